/*
 * Walks the drawer's Settings, Feedback and About screens of a started MainActivity, using helpers
 * and a test server from AppTestBase. The settings test stores choices through DataStoreManager
 * and then checks that the Library and a book's reader opened afterwards show them. The feedback
 * test expects only a valid form to reach the server.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.databinding.ItemBookGridBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;

/** The drawer's Settings, Feedback and About screens. */
public class SettingsTest extends AppTestBase {

    @Test
    public void settingsReachTheScreensOpenedAfter() {
        MainActivity main = startApp();
        drawer(main, R.id.nav_settings);
        main.findViewById(R.id.rb_dark).performClick();
        main.findViewById(R.id.rb_grid).performClick();
        // Progress is set to 24 - 12 because the later check expects 24sp text in the reader, so
        // the bar's progress is read as an offset from 12.
        find(main.findViewById(R.id.content), SeekBar.class).setProgress(24 - 12);
        idle();
        assertEquals("Dark", DataStoreManager.getTypeBackgroundApp());
        // Id 2 is taken as the grid list type; the binding check below confirms the Library then
        // uses grid items.
        assertEquals(2, DataStoreManager.getListType().getId());

        drawer(main, R.id.nav_library);
        assertEquals(Color.parseColor(DataStoreManager.getTheme().getBackgroundMainDark()),
                ((ColorDrawable) main.findViewById(R.id.view_pagger).getBackground()).getColor());
        // Laid out first so the RecyclerView has created its rows; before that, getChildAt(0)
        // gives null.
        RecyclerView list = layout((RecyclerView) main.findViewById(R.id.rcv_data));
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ItemBookGridBinding);

        list.getChildAt(0).performClick();
        Activity details = follow(main);
        layout((RecyclerView) details.findViewById(R.id.rcv_data)).getChildAt(0).findViewById(R.id.tv_read_now).performClick();
        idle();
        // The decor view is measured and laid out at an exact 1080 by 1920 so the pages inside the
        // reader's layout are created before one is looked up.
        View root = details.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        TextView page = (TextView) ((ViewGroup) ((ViewGroup) root.findViewById(R.id.fragment_main_layout)).getChildAt(0)).getChildAt(0);
        // getTextSize is in pixels, and dividing by scaledDensity gives sp: 48px at a scaled
        // density of 2 gives 24, matched within 0.01.
        assertEquals(24f, page.getTextSize() / details.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        final MainActivity main = startApp();
        drawer(main, R.id.nav_feedback);
        // The first two sends each break one rule, the email and then a 2-character subject under
        // the 6 minimum, while every other field stays valid.
        send(main, "Ann Lee", "ann@", "Hello there", "Some content");
        assertEquals(main.getString(R.string.msg_invalid_email), snackbar(main));
        send(main, "Ann Lee", "ann@example.com", "Hi", "Some content");
        assertEquals("Subject must have at least 6 characters", snackbar(main));
        send(main, "Ann Lee", "ann@example.com", "Hello there", "Some content");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return main.getString(R.string.msg_feedback_sent).equals(snackbar(main));
            }
        });
        List<Map<String, String>> sent = server.feedbacks();
        // One entry shows that the two rejected sends never reached the server; the order check
        // relies on the map keeping the fields in the order they were sent.
        assertEquals(1, sent.size());
        assertEquals(Arrays.asList("Ann Lee", "ann@example.com", "Hello there", "Some content"),
                new ArrayList<>(sent.get(0).values()));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        MainActivity main = startApp();
        drawer(main, R.id.nav_about);
        List<String> shown = texts(main.findViewById(R.id.content));
        assertTrue(shown.contains("Book Reader"));
        assertTrue(shown.contains("Version " + BuildConfig.VERSION_NAME));
    }

    private static void send(MainActivity main, String... fields) {
        int[] ids = {R.id.edt_name, R.id.edt_email, R.id.edt_subject, R.id.edt_content};
        // Fields are matched to the four ids by position, so fewer than four fields throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) ((EditText) main.findViewById(ids[i])).setText(fields[i]);
        main.findViewById(R.id.btn_send).performClick();
        idle();
    }

}
