/*
 * Runs the app from the launcher's Start button through to the Library. It saves a PNG screenshot
 * of each screen under target/screens and prints the toolbar title and each book row's text.
 * NATIVE graphics mode makes drawing onto a Canvas produce real pixels, which the screenshots
 * need.
 */
package com.selronex.ebookbasic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.view.activity.LoginActivity;
import com.selronex.ebookbasic.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): not a test, run alone with {@code mvn test -Dtest=StartApp}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen(login, "1-login");
        login.findViewById(R.id.btnStart).performClick();
        MainActivity main = (MainActivity) follow(login);
        RecyclerView list = main.findViewById(R.id.rcv_data);
        // Laid out so the rows exist for the screenshot and for the loop below.
        layout(list);
        screen(main, "2-library");
        System.out.println("Toolbar: " + ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Book: " + String.join(" ", texts(list.getChildAt(i))).trim());
        }
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ARGB_8888 at the same 1080 by 1920 the view was laid out to, so the whole screen fits.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, which is fine here since only
        // opening the file below must succeed.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screens/" + name + ".png");
    }
}
