package com.selronex.ebookbasic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.selronex.ebookbasic.view.activity.LoginActivity;
import com.selronex.ebookbasic.view.activity.MainActivity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/**
 * Starts the API server stand-in and the app from its launcher, as a person would: LoginActivity, then Start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * One server is shared by all tests of a class. It starts once before them and stops after
     * them.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The data path is relative to the directory the tests run in.
        server = ApiServer.start(18080, Paths.get("stubs/server/data"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** LoginActivity -> Start -> the MainActivity it opens. */
    protected MainActivity startApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click only records the started intent, and follow reads it back from the shadow.
        login.findViewById(R.id.btnStart).performClick();
        return (MainActivity) follow(login);
    }

    /** Builds and shows the activity that {@code from} started last. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup drives the activity through create, start and resume until it is visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            // Runs the posted work, such as fragment transactions, before the activity is
            // returned.
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers of the server come on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds, checking every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first applies results posted back to the main thread before the condition is
            // checked.
            idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** The texts of every TextView under the view, depth first. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews count. The children of a hidden group are still walked.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** Opens a drawer item's screen and returns the fragment shown in R.id.content. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T drawer(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
        // The cast is unchecked, so a wrong T fails at the caller.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The text of the snackbar shown last, or null. */
    protected static String snackbar(Activity activity) {
        SnackbarContentLayout bar = find(activity.findViewById(android.R.id.content), SnackbarContentLayout.class);
        return bar == null ? null : bar.getMessageView().getText().toString();
    }

    /** The last view of that type under the view, depth first, or null. */
    protected static <V extends View> V find(View view, Class<V> type) {
        V found = type.isInstance(view) ? type.cast(view) : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V inner = find(((ViewGroup) view).getChildAt(i), type);
                // A later match replaces an earlier one, so the last in child order wins.
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    /** Lays out the list so that its rows exist, and returns it. */
    protected static RecyclerView layout(RecyclerView list) {
        // A RecyclerView creates rows only once it is measured and laid out. 1080 by 1920 pixels
        // gives it room for several.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle(); // rows bound by this layout show their data on the next frame
        return list;
    }
}
