/*
 * Static store over one private SharedPreferences file. It saves the user and a status flag,
 * caches a JSON response and its update time for each URL, and keeps lists of books as Gson JSON
 * under keys the caller chooses. It also holds the app background, list type, text size and the
 * saved page for each chapter. Every write uses apply(), so reads through the same preferences see
 * it at once while the disk write happens later. Book lists are read-modify-write: each add or
 * delete loads the whole list, changes it and writes all of it back.
 */
package com.selronex.ebookbasic.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selronex.ebookbasic.AppController;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.model.ListType;
import com.selronex.ebookbasic.model.Theme;
import com.selronex.ebookbasic.model.User;

import java.util.Iterator;
import java.util.List;

public class DataStoreManager {

    private static final String PREF_NAME = "ebook_data";
    private static final String KEY_USER = "USER";
    private static final String KEY_STATUS = "STATUS";
    /**
     * KEY_CACHE, KEY_CACHE_TIME and KEY_INDEX_CHAPTER are prefixes; the URL or chapter key is
     * appended, e.g. "CACHE_" + url.
     */
    private static final String KEY_CACHE = "CACHE_";
    private static final String KEY_CACHE_TIME = "CACHE_TIME_";
    private static final String KEY_BACKGROUND_APP = "TYPE_BACKGROUND_APP";
    private static final String KEY_LIST_TYPE = "LIST_TYPE";
    private static final String KEY_TEXT_SIZE = "SETTING_TEXT_SIZE";
    private static final String KEY_INDEX_CHAPTER = "INDEX_CHAPTER_";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Uses the application instance from AppController, so callers need no Context.
     */
    private static SharedPreferences getPreferences() {
        return getPreferences(AppController.getInstance());
    }

    // A null user is stored as JSON null and read back as null.
    public static void saveUser(User user) {
        getPreferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public static User getUser() {
        // With nothing saved, getString gives null and Gson turns a null string into a null User.
        return new Gson().fromJson(getPreferences().getString(KEY_USER, null), User.class);
    }

    public static void saveStatus(boolean status) {
        getPreferences().edit().putBoolean(KEY_STATUS, status).apply();
    }

    public static void saveCaching(String url, String json, String timeUpdated) {
        // Both keys go in one editor, so the JSON and its time are applied together.
        getPreferences().edit().putString(KEY_CACHE + url, json).putString(KEY_CACHE_TIME + url, timeUpdated).apply();
    }

    // "" when nothing is cached: BaseRequest's JSONObject parse then fails and it answers with no data.
    public static String getCaching(String url) {
        return getPreferences().getString(KEY_CACHE + url, "");
    }

    public static List<Book> getListBook(String key) {
        // The "[]" default yields an empty list; Gson builds a mutable ArrayList, which removeBook
        // and addBook change in place.
        return new Gson().fromJson(getPreferences().getString(key, "[]"), new TypeToken<List<Book>>() {
        }.getType());
    }

    private static void saveListBook(List<Book> list, String key) {
        getPreferences().edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static void removeBook(List<Book> list, Book book) {
        Iterator<Book> iterator = list.iterator();
        while (iterator.hasNext()) {
            Book item = iterator.next();
            // A match needs both the same id and the same library flag, so one id can appear once
            // as a library book and once as another book. Every matching entry is removed.
            if (item.getId().equals(book.getId()) && item.isLibrary() == book.isLibrary()) {
                iterator.remove();
            }
        }
    }

    // The book goes first; an older entry of the same book is dropped.
    public static void addBook(Book book, String key) {
        List<Book> list = getListBook(key);
        removeBook(list, book);
        // E.g. [A, B, C] with B added again becomes [B, A, C].
        list.add(0, book);
        saveListBook(list, key);
    }

    public static void deleteBook(Book book, String key) {
        List<Book> list = getListBook(key);
        removeBook(list, book);
        saveListBook(list, key);
    }

    public static boolean isBookMarks(String bookId, String key) {
        for (Book book : getListBook(key)) {
            // Unlike removeBook, this matches on id alone and ignores the library flag.
            if (book.getId().equals(bookId)) return true;
        }
        return false;
    }

    public static void clearListBook(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static Theme getTheme() {
        // Returns a fresh Theme each time; nothing is read from preferences.
        return new Theme();
    }

    // "Dark" or "Light"
    public static String getTypeBackgroundApp() {
        return getPreferences().getString(KEY_BACKGROUND_APP, "Light");
    }

    public static void saveTypeBackgroundApp(String type) {
        getPreferences().edit().putString(KEY_BACKGROUND_APP, type).apply();
    }

    public static ListType getListType() {
        // Defaults to 1 when no list type has been saved.
        return new ListType(getPreferences().getInt(KEY_LIST_TYPE, 1));
    }

    public static void saveListType(int id) {
        getPreferences().edit().putInt(KEY_LIST_TYPE, id).apply();
    }

    // In sp
    public static float getSettingTextSize() {
        return getPreferences().getFloat(KEY_TEXT_SIZE, 16f);
    }

    public static void saveSettingTextSize(float size) {
        getPreferences().edit().putFloat(KEY_TEXT_SIZE, size).apply();
    }

    private static String getKeyIndexChapter(Chapter chapter) {
        // E.g. a library chapter "3" of book "7" gives "INDEX_CHAPTER_true_7_3", so library and
        // other copies keep separate pages.
        return KEY_INDEX_CHAPTER + chapter.isLibrary() + "_" + chapter.getBookId() + "_" + chapter.getId();
    }

    // The saved page of the chapter, "-1" when none is saved.
    public static String getIndexChapter(Context context, Chapter chapter) {
        // Reads through the given context instead of the application instance; the int is returned
        // as text.
        return String.valueOf(getPreferences(context).getInt(getKeyIndexChapter(chapter), -1));
    }

    public static void saveIndexChapter(Chapter chapter, int page) {
        // Overwrites any page saved before for the same chapter.
        getPreferences().edit().putInt(getKeyIndexChapter(chapter), page).apply();
    }
}
