/*
 * Starts the app and checks the Library: the Book Reader title, exactly two laid-out rows with the
 * two book titles in order, and each row's cover.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.view.activity.MainActivity;

import org.junit.Test;

/** The launcher's Start opens MainActivity on the Library of settings.json. */
public class StartTest extends AppTestBase {

    @Test
    public void startShowsTheLibraryWithTitlesAndCovers() {
        MainActivity main = startApp();
        assertEquals("Book Reader", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = layout((RecyclerView) main.findViewById(R.id.rcv_data));
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).contains("The Little Garden"));
        assertTrue(texts(list.getChildAt(1)).contains("Letters from the Lighthouse"));
        for (int i = 0; i < 2; i++) {
            ImageView cover = list.getChildAt(i).findViewById(R.id.imv_avatar);
            // assertSame demands the very Bitmap object held at the same index in MainActivity's
            // static list, not just equal pixels.
            assertSame(MainActivity.getBooksImageBitmaps().get(i), ((BitmapDrawable) cover.getDrawable()).getBitmap());
        }
    }
}
