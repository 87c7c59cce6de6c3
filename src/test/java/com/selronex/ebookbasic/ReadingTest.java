/*
 * Opens a library book from the home list and checks DetailsBookActivity's chapter row, reading
 * the EPUB and the PDF, the saved reading position, and the full-screen toggle. openBook starts
 * the app, taps a home row and follows into details. click taps a chapter button, then forces a
 * 1080×1920 measure and layout so the ViewPager or PDFView builds its pages before any assert.
 * Leaving the reader with Back saves the page. tv_read_continues reopens that page, while
 * tv_read_now starts at the first.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.mertakdut.BookSection;
import com.google.gson.Gson;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.datastore.Library;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterEpub;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterEpubItem;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterPDF;

import java.util.List;

import org.junit.Test;

/** Opening a book, reading the EPUB and the PDF, full screen, and the page rules under them. */
public class ReadingTest extends AppTestBase {

    @Test
    public void openBookShowsTitleChapterAndHistory() {
        // Home row 1 is the PDF book.
        DetailsBookActivity details = openBook(1);
        assertEquals("Letters from the Lighthouse", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        View row = chapterRow(details);
        assertTrue(texts(row).contains("Letters from the Lighthouse"));
        ImageView cover = row.findViewById(R.id.imv_avatar);
        // The cover is the very bitmap MainActivity holds at index 1, not a fresh decode.
        assertSame(MainActivity.getBooksImageBitmaps().get(1), ((BitmapDrawable) cover.getDrawable()).getBitmap());
        List<Book> history = DataStoreManager.getListBook("LIST_BOOK_HISTORY");
        assertEquals("Letters from the Lighthouse", history.get(0).getTitle());
        // Opening the book puts it first in history with a non-empty date.
        assertFalse(history.get(0).getDateHistory().isEmpty());
    }

    @Test
    public void readEpubSavesThePageAndContinueReopensIt() {
        DetailsBookActivity details = openBook(0);
        click(chapterRow(details), R.id.tv_read_now);
        assertShown(details, FragmentDetailsChapterEpub.class);
        ViewPager pager = pager(details);
        // The indicator shows current / total, 1-based. setCurrentItem(2) is the third page of
        // three, so it shows "3 / 3".
        assertEquals("1 / 3", indicator(details));
        assertTrue(pageText(pager).contains("Chapter One. Behind the old stone wall"));
        pager.setCurrentItem(2, false);
        assertEquals("3 / 3", indicator(details));
        // Back leaves the reader and saves page index 2. After that, tv_read_continues is visible
        // on the chapter row.
        details.onBackPressed();
        View row = chapterRow(details);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_read_continues).getVisibility());
        click(row, R.id.tv_read_continues);
        assertEquals("3 / 3", indicator(details));
        assertEquals(2, pager(details).getCurrentItem());
        assertTrue(pageText(pager(details)).contains("Chapter Three."));

        // a page whose image is a path, not inline data, shows its text without the image
        Fragment page = FragmentDetailsChapterEpubItem.newInstance(new Gson().fromJson(
                "{sectionContent:'<p>A map</p><img src=\"images/figure.png\">'}", BookSection.class));
        // commitNow adds the fragment synchronously, with no container and no tag, so its view
        // exists on the next line.
        details.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        assertTrue(texts(page.getView()).get(0).startsWith("A map"));
    }

    @Test
    public void readPdfSavesThePageAndContinueReopensIt() {
        DetailsBookActivity details = openBook(1);
        click(chapterRow(details), R.id.tv_read_now);
        assertShown(details, FragmentDetailsChapterPDF.class);
        assertEquals("1 / 3", indicator(details));
        ((PDFView) details.findViewById(R.id.pdf_view)).jumpTo(1);
        assertEquals("2 / 3", indicator(details));
        details.onBackPressed();
        click(chapterRow(details), R.id.tv_read_continues);
        assertEquals("2 / 3", indicator(details));
    }

    @Test
    public void tapTogglesFullScreenAndBackLeavesItFirst() {
        DetailsBookActivity details = openBook(1);
        click(chapterRow(details), R.id.tv_read_now);
        // A single ACTION_UP on the PDF view is enough to hide the toolbar and indicator.
        details.findViewById(R.id.pdf_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 500, 0));
        assertFullScreen(details, true);
        // Back unwinds in three steps: first it leaves full screen, then it removes the reader
        // fragment tagged FRAGMENT_DETAILS_CHAPTER, and only the third Back finishes the activity.
        details.onBackPressed();
        idle();
        assertFullScreen(details, false);
        assertShown(details, FragmentDetailsChapterPDF.class);
        details.onBackPressed();
        idle();
        assertNull(details.getSupportFragmentManager().findFragmentByTag("FRAGMENT_DETAILS_CHAPTER"));
        assertFalse(details.isFinishing());
        details.onBackPressed();
        assertTrue(details.isFinishing());

        DetailsBookActivity epub = openBook(0);
        click(chapterRow(epub), R.id.tv_read_now);
        ViewPager pager = pager(epub);
        // The EPUB pager needs a DOWN and an UP 50 ms apart at the same point to count as a tap.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 500, 500, 0));
        assertFullScreen(epub, true);
    }

    @Test
    public void readStartsAtFirstPageAndUnopenedChapterHasNoSavedPage() {
        DetailsBookActivity details = openBook(0);
        // The first history entry is the book just opened, and this is its first chapter.
        Chapter chapter = Library.getChapter(DataStoreManager.getListBook("LIST_BOOK_HISTORY").get(0)).get(0);
        assertEquals("-1", DataStoreManager.getIndexChapter(details, chapter));
        assertEquals(View.GONE, chapterRow(details).findViewById(R.id.tv_read_continues).getVisibility());
        click(chapterRow(details), R.id.tv_read_now);
        pager(details).setCurrentItem(2, false);
        details.onBackPressed();
        // The saved index is 0-based: the third page is stored as "2".
        assertEquals("2", DataStoreManager.getIndexChapter(details, chapter));
        // Read now ignores the saved page and starts at index 0.
        click(chapterRow(details), R.id.tv_read_now);
        assertEquals(0, pager(details).getCurrentItem());
        assertEquals("1 / 3", indicator(details));
    }

    private DetailsBookActivity openBook(int row) {
        MainActivity main = startApp();
        RecyclerView list = layout((RecyclerView) main.findViewById(R.id.rcv_data));
        list.getChildAt(row).findViewById(R.id.root_view).performClick();
        return (DetailsBookActivity) follow(main);
    }

    private static View chapterRow(Activity details) {
        // Idles first, so the work left by the previous step has run before the row is read.
        idle();
        return layout((RecyclerView) details.findViewById(R.id.rcv_data)).getChildAt(0);
    }

    /** Taps a button of the chapter row, then lays the screen out so the reader's pages exist. */
    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
        View root = ((Activity) row.getContext()).getWindow().getDecorView();
        // Exact specs force a 1080×1920 layout regardless of what the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    private static void assertShown(DetailsBookActivity details, Class<?> type) {
        assertTrue(type.isInstance(details.getSupportFragmentManager().findFragmentByTag("FRAGMENT_DETAILS_CHAPTER")));
    }

    private static ViewPager pager(Activity details) {
        // The reader's ViewPager is the first child of content_details_chapter.
        return (ViewPager) ((ViewGroup) details.findViewById(R.id.content_details_chapter)).getChildAt(0);
    }

    private static String pageText(ViewPager pager) {
        // For a position already created, instantiateItem returns that page's fragment, so its
        // text can be read.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return String.join(" ", texts(page.getView()));
    }

    private static String indicator(Activity details) {
        return ((TextView) details.findViewById(R.id.tv_indicator)).getText().toString();
    }

    private static void assertFullScreen(Activity details, boolean full) {
        // Full screen hides both the toolbar and the indicator; leaving it shows them again.
        int shown = full ? View.GONE : View.VISIBLE;
        assertEquals(shown, details.findViewById(R.id.toolbar).getVisibility());
        assertEquals(shown, details.findViewById(R.id.tv_indicator).getVisibility());
    }
}
