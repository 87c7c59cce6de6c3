/*
 * Checks the data layer directly on the application context, with no screen involved. Library
 * turns settings.json into books and chapters. DataStoreManager keeps per-key book lists and saved
 * page indexes. StringUtil checks emails, field length and the action name of a URL.
 * TwitterUtil.share builds a view intent for the tweet composer. The first test also shows that
 * once an empty settings.json sits in the cache directory, getLibraryBooks returns an empty list
 * instead of the two library books.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.datastore.Library;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.social.twitter.TwitterUtil;
import com.selronex.ebookbasic.util.StringUtil;
import com.selronex.ebookbasic.view.activity.LoginActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Library of settings.json, the stored book lists and pages, StringUtil's checks and TwitterUtil.share. */
public class DataTest extends AppTestBase {
    /**
     * Passed wherever a Context is needed. Library reads its cache directory, and DataStoreManager
     * reads saved chapter indexes through it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void libraryReadsSettingsUnlessACopyIsCached() throws Exception {
        // The home library holds exactly two books. Index 0 is the EPUB and index 1 the PDF, so
        // their order is part of what is checked.
        List<Book> books = Library.getLibraryBooks(app);
        assertEquals(2, books.size());
        Book pdf = books.get(1);
        // key packs id, extension, type and library flag into one string, so a single assertEquals
        // covers all four fields.
        assertEquals("0|epub|epubFile|true", key(books.get(0)));
        assertEquals("1|pdf|pdfFile|true", key(pdf));
        assertEquals("books/lighthouse_letters.pdf", pdf.getPath());

        // A library PDF yields one chapter. It shares the book's id and path and takes the book's
        // title, and the chapter's own id and bookId are both "1".
        List<Chapter> chapters = Library.getChapter(pdf);
        assertEquals(1, chapters.size());
        Chapter chapter = chapters.get(0);
        assertEquals("1|1|pdf|books/lighthouse_letters.pdf|true|Letters from the Lighthouse", chapter.getId() + "|"
                + chapter.getBookId() + "|" + chapter.getType() + "|" + chapter.getPath() + "|" + chapter.isLibrary()
                + "|" + chapter.getTitle());

        // createNewFile returns true only if no such file existed, so this also proves no cached
        // copy was left behind. The new file is empty, and reading it yields no books.
        assertTrue(new File(app.getCacheDir(), "settings.json").createNewFile());
        assertTrue(Library.getLibraryBooks(app).isEmpty());
    }

    @Test
    public void bookListsKeepOneEntryPerBookNewestFirst() {
        String key = "LIST_BOOK_MARKS";
        // Trace of the four adds: [Old], then [Library, Old], then [Other, Library, Old], then
        // [New, Other, Library]. The last add of id 1 (not library) replaces Old and goes first.
        // Library also has id 1 but a true library flag, so it stays as its own entry.
        DataStoreManager.addBook(new Book("1", "Old", "a.pdf", "pdf", "pdfUrl", false), key);
        DataStoreManager.addBook(new Book("1", "Library", "b.pdf", "pdf", "pdfFile", true), key);
        DataStoreManager.addBook(new Book("2", "Other", "c.pdf", "pdf", "pdfUrl", false), key);
        DataStoreManager.addBook(new Book("1", "New", "a.pdf", "pdf", "pdfUrl", false), key);
        assertEquals("New Other Library", titles(DataStoreManager.getListBook(key)));
        assertTrue(DataStoreManager.isBookMarks("2", key));
        assertFalse(DataStoreManager.isBookMarks("2", "LIST_BOOK_HISTORY"));

        // Only the id "2" and the false library flag match Other; the empty title, path and types
        // still remove it.
        DataStoreManager.deleteBook(new Book("2", "", "", "", "", false), key);
        assertFalse(DataStoreManager.isBookMarks("2", key));
        assertEquals("New Library", titles(DataStoreManager.getListBook(key)));
        DataStoreManager.clearListBook(key);
        assertTrue(DataStoreManager.getListBook(key).isEmpty());

        // A chapter that was never saved reads back as the string "-1", not a number.
        Chapter chapter = new Chapter("3", "1", "", "epub", "", false);
        assertEquals("-1", DataStoreManager.getIndexChapter(app, chapter));
        DataStoreManager.saveIndexChapter(chapter, 4);
        assertEquals("4", DataStoreManager.getIndexChapter(app, chapter));
        // Same ids but the library flag set to true reads back "-1", so the saved index of 4 is
        // tied to the library flag as well.
        assertEquals("-1", DataStoreManager.getIndexChapter(app, new Chapter("3", "1", "", "epub", "", true)));
    }

    @Test
    public void stringChecks() {
        // isGoodField sets the minimum at six characters: "abcdef" passes and "abcde" fails.
        // isValidEmail rejects null without throwing.
        assertTrue(StringUtil.isValidEmail("ann@example.com"));
        assertFalse(StringUtil.isValidEmail("ann.example.com"));
        assertFalse(StringUtil.isValidEmail(null));
        assertTrue(StringUtil.isGoodField("abcdef"));
        assertFalse(StringUtil.isGoodField("abcde"));
        assertFalse(StringUtil.isGoodField(""));
        assertFalse(StringUtil.isGoodField(null));
        // getAction returns the text after the last path segment. A string with no slash comes
        // back whole.
        assertEquals("read", StringUtil.getAction("http://host/api/read"));
        assertEquals("read", StringUtil.getAction("read"));
    }

    @Test
    public void twitterShareOpensTheComposerWithTitleAndUrl() {
        // The title holds '&' and '#', which would cut the query short or start a fragment unless
        // encoded. The asserts read both parameters back intact.
        String url = "http://127.0.0.1/book?id=1&page=2";
        // from a screen: with the Application context, startActivity throws (no FLAG_ACTIVITY_NEW_TASK)
        TwitterUtil.share(Robolectric.buildActivity(LoginActivity.class).setup().get(), url, "Tom & Jerry #1");
        // The intent started by the activity is read from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        // Host and path are joined so the check does not depend on the URI scheme.
        assertEquals("twitter.com/intent/tweet", uri.getHost() + uri.getPath());
        assertEquals("Tom & Jerry #1", uri.getQueryParameter("text"));
        assertEquals(url, uri.getQueryParameter("url"));
    }

    private static String key(Book book) {
        return book.getId() + "|" + book.getExtension() + "|" + book.getType() + "|" + book.isLibrary();
    }

    /**
     * Joins titles with single spaces and no leading space; an empty list gives "".
     */
    private static String titles(List<Book> books) {
        StringBuilder out = new StringBuilder();
        for (Book book : books) out.append(out.length() > 0 ? " " : "").append(book.getTitle());
        return out.toString();
    }
}
