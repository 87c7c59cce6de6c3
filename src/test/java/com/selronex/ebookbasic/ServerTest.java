/*
 * Runs search, category browsing, a server book's chapters and their comments through MainActivity
 * and DetailsBookActivity against the server, using waitFor because replies arrive asynchronously.
 * The helpers chain together: search opens the drawer's search screen and waits for a row count;
 * openRiverSong opens the first "river" hit and waits for its five chapters. read taps a chapter's
 * Read and returns the fragment in content_details, and comments opens that chapter's comments.
 * The paging test subclasses BaseViewModelList locally to check page requests with no network.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.fragment.FragmentCategory;
import com.selronex.ebookbasic.view.fragment.FragmentComment;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterEpub;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterMP3;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterNORMAL;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterVideo;
import com.selronex.ebookbasic.view.fragment.FragmentListBook;
import com.selronex.ebookbasic.view.fragment.FragmentSearch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Search, categories, a server book's chapters and their comments, against the API server stand-in. */
public class ServerTest extends AppTestBase {

    @Test
    public void searchListsTheServerBooksHoldingTheWord() throws Exception {
        MainActivity main = startApp();
        // "river" matches two books, and the success snackbar confirms the search.
        RecyclerView list = search(main, "river", 2);
        assertEquals(main.getString(R.string.successfully), snackbar(main));
        assertTrue(texts(row(list, 0)).contains("The River Song"));
        assertTrue(texts(row(list, 1)).contains("Across the Dark River"));
    }

    @Test
    public void searchRefusesNoMatchAnEmptyWordAndADownServer() throws Exception {
        MainActivity main = startApp();
        // Three refusals: "zebra" finds nothing (no_data), an empty word gets
        // message_search_empty, and a stopped server gets error with the adapter left empty.
        RecyclerView list = search(main, "zebra", 0);
        assertEquals(main.getString(R.string.no_data), snackbar(main));
        search(main, "", 0);
        assertEquals(main.getString(R.string.message_search_empty), snackbar(main));
        stopServer();
        try {
            search(main, "river", 0);
            assertEquals(main.getString(R.string.error), snackbar(main));
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            startServer();
        }
    }

    @Test
    public void categoryListsItsBooksPageByPageUntilTheLast() throws Exception {
        MainActivity main = startApp();
        // The category list holds three categories, with Novels first. Tapping it replaces the
        // content with a FragmentListBook for that category.
        FragmentCategory categories = drawer(main, R.id.nav_categories);
        final RecyclerView rows = categories.getView().findViewById(R.id.rcv_data);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(rows, 0)).contains("Novels"));
        row(rows, 0).performClick();
        idle();
        FragmentListBook books = (FragmentListBook) main.getSupportFragmentManager().findFragmentById(R.id.content);
        final RecyclerView list = books.getView().findViewById(R.id.rcv_data);
        // the first page fills less than the screen: the layout reaches its end and page 2 comes
        layout(list);
        // Page 1 alone does not fill the screen, so laying the list out reaches its end and asks
        // for page 2. The rows then total three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) shown.addAll(texts(row(list, i)));
        // Each title must appear exactly once, which shows page 2 did not repeat page 1's books.
        for (String title : Arrays.asList("The River Song", "Stones of the Valley", "Across the Dark River")) {
            assertEquals(1, Collections.frequency(shown, title));
        }
    }

    @Test
    public void aServerBookReadsItsNormalAudioVideoAndEpubChapters() throws Exception {
        final DetailsBookActivity details = openRiverSong();
        // Chapter positions hold the kinds: 2 is text, 3 audio, 4 video and 0 EPUB.
        FragmentDetailsChapterNORMAL normal = read(details, 2);
        final ViewPager pages = normal.getView().findViewById(R.id.vp_normal);
        // The text chapter's content arrives asynchronously; waits until its three pages are
        // built.
        waitFor(() -> pages.getAdapter().getCount() == 3);
        idle();
        assertTrue(texts(pages).contains("Dear mother, the river is higher than last spring and the ferry is busy every day."));
        details.onBackPressed();

        FragmentDetailsChapterMP3 audio = read(details, 3);
        RecyclerView actors = layout((RecyclerView) audio.getView().findViewById(R.id.rcv_actor));
        // The first text of each actor row is the actor's name, in the server's order.
        assertEquals(Arrays.asList("Ada Lorne", "Ben Hale"), Arrays.asList(texts(row(actors, 0)).get(0), texts(row(actors, 1)).get(0)));
        EMVideoView player = audio.getView().findViewById(R.id.video_view);
        assertTrue(player.getVideoUri().toString().endsWith("/api/files/river_song.mp3"));
        // Audio starts playing as soon as its chapter opens. The video chapter is only checked for
        // its URI.
        assertTrue(player.isPlaying());
        details.onBackPressed();

        FragmentDetailsChapterVideo video = read(details, 4);
        player = video.getView().findViewById(R.id.video_view);
        assertTrue(player.getVideoUri().toString().endsWith("/api/files/river_song.mp4"));
        details.onBackPressed();

        final FragmentDetailsChapterEpub epub = read(details, 0);
        // The EPUB is fetched before showing, so this waits until the indicator reads "1 / 2".
        waitFor(() -> texts(epub.getView()).contains("1 / 2"));
        assertTrue(String.join(" ", texts(epub.getView())).contains("High in the hills a thin stream of snowmelt"));
    }

    @Test
    public void commentsOfAChapterListAndTakeANewOne() throws Exception {
        DetailsBookActivity details = openRiverSong();
        read(details, 2);
        // The chapter at position 2 has two comments, listed newest first.
        final RecyclerView list = comments(details, 2);
        assertTrue(texts(row(list, 0)).contains("The second letter is my favourite."));
        assertTrue(texts(row(list, 1)).contains("Lovely letters."));

        addComment(details, "A fine crossing.");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 0)).contains("A fine crossing."));
        // The last comment the server stored: the chapter at position 2 has id "3", and the name
        // defaults to "Anonymous".
        Map<String, String> stored = server.comments().get(server.comments().size() - 1);
        assertEquals(Arrays.asList("A fine crossing.", "3", "Anonymous"),
                Arrays.asList(stored.get("content"), stored.get("chapterId"), stored.get("name")));

        details.onBackPressed();
        idle();
        assertEquals("The River Song", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        // Reopening comments for the same chapter now lists three, with the new one first.
        assertTrue(texts(row(comments(details, 3), 0)).contains("A fine crossing."));

        // a chapter with no comments: "No data" goes once the first one is listed
        details.onBackPressed();
        details.onBackPressed();
        idle();
        read(details, 3);
        final RecyclerView none = comments(details, 0);
        final View noData = ((View) none.getParent()).findViewById(R.id.tv_no_data);
        // The audio chapter starts with no comments, so tv_no_data shows. Adding the first comment
        // must hide it.
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        addComment(details, "First.");
        waitFor(() -> none.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, noData.getVisibility());
    }

    /** The comments screen's only menu item, Add comment, and the comment sent from its dialog. */
    private static void addComment(DetailsBookActivity details, String content) {
        // Exactly one item is expected, and it must be Add comment, so the action below cannot
        // trigger some other item.
        Menu menu = ((Toolbar) details.findViewById(R.id.toolbar)).getMenu();
        assertEquals(1, menu.size());
        assertEquals(details.getString(R.string.add_comment), menu.getItem(0).getTitle());
        ((MenuBuilder) menu).performItemAction(menu.getItem(0), 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's only EditText takes the comment text before OK sends it.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(content);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pagingAsksEachPageOnceAndStopsAtTotalPage() throws Exception {
        final FragmentCategory host = drawer(startApp(), R.id.nav_categories);
        final RecyclerView list = host.getView().findViewById(R.id.rcv_data);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        final List<Integer> asked = new ArrayList<>();
        // Local BaseViewModelList: getData only records the requested page, and answer adds items
        // and reports 3 as the total page count.
        class Pages extends BaseViewModelList {
            Pages() {
                super(host);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return null;
            }

            @Override
            public void getData(int page) {
                asked.add(page);
            }

            void answer(String... items) {
                addListData(Arrays.asList(items));
                checkLoadingMoreComplete(3);
            }
        }
        Pages vm = new Pages();
        // An empty answer makes isDataAvailable VISIBLE, and one with items makes it GONE.
        vm.answer();
        assertEquals(View.VISIBLE, vm.isDataAvailable.get());
        vm.answer("a", "b", "c");
        assertEquals(View.GONE, vm.isDataAvailable.get());
        RecyclerView.OnScrollListener listener = vm.getOnScrollListener();
        // The first scroll near the end asks for page 2. The second, while page 2 is still
        // loading, asks nothing.
        listener.onScrolled(layout(list), 0, 10);
        listener.onScrolled(list, 0, 10);
        assertEquals(Arrays.asList(2), asked); // once while page 2 loads
        // Page 2 answered, the next scroll asks for 3. After page 3 no further request is made,
        // since 3 is the total.
        vm.answer("d");
        listener.onScrolled(list, 0, 10);
        vm.answer("e");
        listener.onScrolled(list, 0, 10);
        assertEquals(Arrays.asList(2, 3), asked); // none past total_page
    }

    /** Drawer Search, the word typed and the search icon tapped; waits for that many rows. */
    private RecyclerView search(MainActivity main, String word, final int count) throws Exception {
        // Advances 5 s so the previous snackbar is gone. The wait below then only passes on the
        // new search's snackbar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the last snackbar goes
        Fragment search = main.getSupportFragmentManager().findFragmentById(R.id.content);
        // Reuses the search screen when it is already showing, instead of opening it again from
        // the drawer.
        if (!(search instanceof FragmentSearch)) search = drawer(main, R.id.nav_search);
        ((EditText) search.getView().findViewById(R.id.edt_search)).setText(word);
        search.getView().findViewById(R.id.imv_search).performClick();
        final RecyclerView list = search.getView().findViewById(R.id.rcv_data);
        waitFor(() -> snackbar(main) != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private DetailsBookActivity openRiverSong() throws Exception {
        MainActivity main = startApp();
        row(search(main, "river", 2), 0).findViewById(R.id.root_view).performClick();
        final DetailsBookActivity details = (DetailsBookActivity) follow(main);
        // The River Song has five chapters; waits until all are listed.
        waitFor(() -> chapters(details).getAdapter() != null && chapters(details).getAdapter().getItemCount() == 5);
        return details;
    }

    private static RecyclerView chapters(DetailsBookActivity details) {
        return details.getSupportFragmentManager().findFragmentByTag("FRAGMENT_CHAPTER").getView().findViewById(R.id.rcv_data);
    }

    /** Taps Read on the chapter row and returns the detail screen it opens. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T read(DetailsBookActivity details, int position) {
        row(chapters(details), position).findViewById(R.id.tv_read_now).performClick();
        idle();
        // Read puts its fragment in content_details, and the caller picks the expected type.
        return (T) details.getSupportFragmentManager().findFragmentById(R.id.content_details);
    }

    /** The chapter screen's menu item Comments; waits for that many comments. */
    private RecyclerView comments(DetailsBookActivity details, final int count) throws Exception {
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_comments, 0);
        idle();
        FragmentComment fragment = (FragmentComment) details.getSupportFragmentManager().findFragmentById(R.id.content_details);
        final RecyclerView list = fragment.getView().findViewById(R.id.rcv_data);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Looks the row up by adapter position rather than child index, after laying the list out.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

}
