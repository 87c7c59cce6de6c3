/*
 * Drives MainActivity, and DetailsBookActivity opened from it, through Robolectric. It checks the
 * list/grid toggle, adding and removing bookmarks, reading history, a recycled row whose cover
 * load ends late, and every navigation drawer entry. The home list shows the two library books,
 * GARDEN at row 0 and LIGHTHOUSE at row 1. The helpers at the end reach the toolbar menu and the
 * rcv_data RecyclerView. tap runs a menu action and then idles, so the result is visible before
 * the next assert.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.databinding.ItemBookGridBinding;
import com.selronex.ebookbasic.databinding.ItemBookListBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.datastore.Library;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.util.DateTimeUtility;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.adapter.ListBookAdapter;
import com.selronex.ebookbasic.view.fragment.FragmentAbout;
import com.selronex.ebookbasic.view.fragment.FragmentCategory;
import com.selronex.ebookbasic.view.fragment.FragmentFeedback;
import com.selronex.ebookbasic.view.fragment.FragmentListBook;
import com.selronex.ebookbasic.view.fragment.FragmentSearch;
import com.selronex.ebookbasic.view.fragment.FragmentSettings;
import com.selronex.ebookbasic.view.fragment.HomeFragment;
import com.squareup.picasso.Picasso;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** List or grid, bookmarks, history, and the drawer's screens. */
public class ListsTest extends AppTestBase {

    /**
     * Titles of home rows 0 and 1, in that order.
     */
    private static final String GARDEN = "The Little Garden", LIGHTHOUSE = "Letters from the Lighthouse";

    @Test
    public void listOrGridSwitchesRowsAndIconAndIsKept() {
        // Starts in list mode with the grid icon offered. Each toggle swaps the row binding and
        // the icon, and stores the mode: id 2 for grid, 1 for list.
        MainActivity main = startApp();
        assertRows(main, ItemBookListBinding.class, R.drawable.ic_grid);
        tap(main, R.id.action_list_or_grid);
        assertRows(main, ItemBookGridBinding.class, R.drawable.ic_list);
        assertEquals(2, DataStoreManager.getListType().getId());
        tap(main, R.id.action_list_or_grid);
        assertRows(main, ItemBookListBinding.class, R.drawable.ic_grid);
        assertEquals(1, DataStoreManager.getListType().getId());
    }

    @Test
    public void bookmarkAddedListedRemovedAndListRefreshed() {
        MainActivity main = startApp();
        // Row 0 is GARDEN. follow takes the DetailsBookActivity that the tap started.
        tapRow(main, 0);
        Activity details = follow(main);
        tap(details, R.id.action_bookmarks);
        assertEquals(details.getString(R.string.message_success_add_bookmarks), snackbar(details));
        assertEquals(R.drawable.ic_book_marks_yellow, icon(details, R.id.action_bookmarks));

        drawer(main, R.id.nav_bookmarks);
        RecyclerView list = list(main);
        assertEquals(1, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).contains(GARDEN));

        // The intent is kept because receiveResult below must match the request that started this
        // details screen.
        Intent started = tapRow(main, 0);
        details = follow(main);
        assertEquals(R.drawable.ic_book_marks_yellow, icon(details, R.id.action_bookmarks));
        tap(details, R.id.action_bookmarks);
        assertEquals(R.drawable.ic_book_marks_white, icon(details, R.id.action_bookmarks));
        // Delivers the details screen's result back to main as if the user returned. Main then
        // refreshes the bookmark list, which is now empty.
        shadowOf(main).receiveResult(started, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        idle();
        assertEquals(0, list(main).getChildCount());
    }

    @Test
    public void historyNewestFirstWithDatesThenCleared() {
        MainActivity main = startApp();
        // Rows 0, 1, 0 open GARDEN, LIGHTHOUSE, GARDEN. History keeps one entry per book and puts
        // the last opened first, giving [GARDEN, LIGHTHOUSE].
        for (int row : new int[]{0, 1, 0}) tapRow(main, row); // the garden re-opened: first again, not twice
        drawer(main, R.id.nav_history);
        // Advances the main looper by 500 ms before the history rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = list(main);
        List<Book> stored = DataStoreManager.getListBook("LIST_BOOK_HISTORY");
        assertEquals(2, list.getChildCount());
        String[] titles = {GARDEN, LIGHTHOUSE};
        for (int i = 0; i < 2; i++) {
            List<String> row = texts(list.getChildAt(i));
            assertTrue(row.contains(titles[i]));
            // Each row shows the stored timestamp of its entry, formatted by
            // convertTimeStampToDate. The stored list is in the same order as the rows.
            assertTrue(row.contains(DateTimeUtility.convertTimeStampToDate(stored.get(i).getDateHistory())));
        }

        // Clear history empties both the shown list and the stored LIST_BOOK_HISTORY.
        tap(main, R.id.action_clear_history);
        assertEquals(0, list(main).getChildCount());
        assertTrue(DataStoreManager.getListBook("LIST_BOOK_HISTORY").isEmpty());
    }

    @Test
    public void aRowReboundFromAServerBookToALibraryBookShowsOnlyTheLibraryBook() throws Exception {
        MainActivity main = startApp();
        RecyclerView list = list(main);
        ListBookAdapter adapter = (ListBookAdapter) list.getAdapter();
        BaseAdapter.BaseViewHolder row = (BaseAdapter.BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        List<Book> library = Library.getLibraryBooks(main);
        // The nanoTime query makes the URL new on every run, so Picasso has no cached copy and the
        // load stays pending.
        String cover = main.getString(R.string.base_url) + "files/cover.png?t=" + System.nanoTime(); // not cached
        adapter.removeAll();
        // Gson accepts the unquoted names and single quotes here, building a server book with a
        // cover URL.
        adapter.setDatas(Collections.singletonList(new Gson().fromJson(
                "{id:'7',title:'River Song',publisher:'Delta',image:'" + cover + "'}", Book.class)));
        adapter.onBindViewHolder(row, 0); // the cover's load is pending
        idle();
        assertEquals("River Song", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());

        adapter.removeAll();
        // The same holder is rebound to the first library book while the server cover is still
        // loading.
        adapter.setDatas(library.subList(0, 1));
        adapter.onBindViewHolder(row, 0);
        // A second load of the same URL into a probe view. Once the probe has its drawable, the
        // row's earlier request has finished too.
        ImageView probe = new ImageView(main); // the same cover: once it is in, the row's load has ended too
        Picasso.with(main).load(cover).into(probe);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso hands loads over on a delay
            return probe.getDrawable() != null;
        });
        ImageView image = row.itemView.findViewById(R.id.imv_avatar);
        // The row must still show the library bitmap. assertSame proves the late server cover did
        // not overwrite it.
        assertSame(MainActivity.getBooksImageBitmaps().get(0), ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void eachDrawerItemOpensItsScreenWithTitleAndToolbarItems() {
        MainActivity main = startApp();
        // Each entry: drawer item, fragment class in R.id.content, toolbar title, and whether
        // list/grid and clear-history are visible. Library comes last and returns to HomeFragment
        // under the app name.
        Object[][] screens = {
                {R.id.nav_search, FragmentSearch.class, R.string.search, true, false},
                {R.id.nav_categories, FragmentCategory.class, R.string.categories, false, false},
                {R.id.nav_bookmarks, FragmentListBook.class, R.string.bookmarks, true, false},
                {R.id.nav_history, FragmentListBook.class, R.string.history, true, true},
                {R.id.nav_settings, FragmentSettings.class, R.string.settings, false, false},
                {R.id.nav_feedback, FragmentFeedback.class, R.string.feedback, false, false},
                {R.id.nav_about, FragmentAbout.class, R.string.about, false, false},
                {R.id.nav_library, HomeFragment.class, R.string.app_name, true, false}};
        for (Object[] s : screens) {
            drawer(main, (Integer) s[0]);
            String name = main.getString((Integer) s[2]);
            // The screen name is the assert message, so a failure names the screen.
            assertEquals(name, s[1], main.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
            assertEquals(name, ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
            assertEquals(name, s[3], item(main, R.id.action_list_or_grid).isVisible());
            assertEquals(name, s[4], item(main, R.id.action_clear_history).isVisible());
        }
    }

    private void assertRows(MainActivity main, Class<?> rowBinding, int icon) {
        RecyclerView list = list(main);
        assertEquals(2, list.getChildCount());
        // Both visible rows must use the given binding class. getBinding reads the binding
        // attached to each row view.
        for (int i = 0; i < 2; i++) assertTrue(rowBinding.isInstance(DataBindingUtil.getBinding(list.getChildAt(i))));
        assertEquals(icon, icon(main, R.id.action_list_or_grid));
    }

    /** Taps the book row; returns the intent it starts. */
    private static Intent tapRow(MainActivity main, int row) {
        // peekNextStartedActivity leaves the intent queued rather than taking it.
        list(main).getChildAt(row).findViewById(R.id.root_view).performClick();
        return shadowOf(main).peekNextStartedActivity();
    }

    private static RecyclerView list(Activity activity) {
        return layout((RecyclerView) activity.findViewById(R.id.rcv_data));
    }

    private static MenuItem item(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static int icon(Activity activity, int id) {
        // Returns the drawable resource id the menu icon was created from, which the tests compare
        // with R.drawable values.
        return shadowOf(item(activity, id).getIcon()).getCreatedFromResId();
    }

    private static void tap(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

}
