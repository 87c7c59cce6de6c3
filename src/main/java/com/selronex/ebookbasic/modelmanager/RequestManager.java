/*
 * Static helpers that turn app actions into HTTP requests. Each method builds a fresh HashMap of
 * query parameters under the key constants below and resolves the endpoint URL from Apis using the
 * Context. It then passes the map, a boolean flag and the caller's CompleteListener to the
 * inherited get. Nothing is kept between calls, so the methods can be called in any order. Every
 * method returns void, so any response reaches the caller only through the listener passed in. The
 * flag is false for the home dashboard and read-count calls and true for every other call.
 */
package com.selronex.ebookbasic.modelmanager;

import android.content.Context;
import android.util.Log;

import com.selronex.ebookbasic.configs.Apis;
import com.selronex.ebookbasic.model.Comment;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.BaseRequest;

import java.util.HashMap;

public class RequestManager extends BaseRequest {

    private static final String TAG = "RequestManager";

    // request param
    private static final String PARAM_FULLNAME = "fullname";
    private static final String PARAM_USERNAME = "username";
    private static final String PARAM_NAME = "name";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_EMAIL = "email";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_PAGE = "page";
    private static final String PARAM_DESCRIPTION = "description";
    /**
     * The key sent on the wire is "ime"; only this string value reaches the server, whatever the
     * constant is called.
     */
    private static final String PARAM_IMEI = "ime";
    private static final String PARAM_GCM_ID = "gcm_id";
    private static final String PARAM_TASK_ID = "task_id";
    private static final String PARAM_USER_ID = "user_id";
    private static final String PARAM_ID = "id";
    private static final String PARAM_KEYWORD = "keyword";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_IMAGE = "image";
    /**
     * The key sent is "status_hot", not "status"; addComment writes a plain "status" key as a
     * literal instead.
     */
    private static final String PARAM_STATUS = "status_hot";
    private static final String PARAM_CHAPTER_ID = "chapter_id";
    private static final String PARAM_CATEGORY_ID = "category_id";
    private static final String PARAM_BOOK_ID = "book_id";

    /**
     * The page is passed as a string and sent unchanged. This call and countReadBook are the only
     * ones that pass false as the third argument to get.
     */
    public static void getHomeLastChapterByBook(Context context, String page, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_PAGE, page);

        get(Apis.getUrlBookDashboard(context), listParam, false, completeListener);

    }

    /**
     * Sends an empty parameter map, so only the category URL identifies the request.
     */
    public static void getCategory(Context context, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();

        get(Apis.getUrlCategory(context), listParam, true, completeListener);

    }

    /**
     * Builds the same dashboard URL and single page parameter as getHomeLastChapterByBook but
     * passes true as the flag. getMostView below builds an identical request.
     */
    public static void getLastest(Context context, String page, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_PAGE, page);
        get(Apis.getUrlBookDashboard(context), listParam, true, completeListener);
    }

    public static void getMostView(Context context, String page, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_PAGE, page);
        get(Apis.getUrlBookDashboard(context), listParam, true, completeListener);
    }

    /**
     * All four values are stored as given. HashMap accepts null values, so a null keyword or
     * category still becomes an entry, and get decides how that entry is sent.
     */
    public static void getBookList(Context context, String type, String categoryId,
                                   String keyword, String page, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_TYPE, type);
        listParam.put(PARAM_CATEGORY_ID, categoryId);
        listParam.put(PARAM_KEYWORD, keyword);
        listParam.put(PARAM_PAGE, page);
        get(Apis.getUrlBookList(context), listParam, true, completeListener);

    }

    /**
     * Lists the chapters of one book by book_id, with type, keyword and page stored unchanged
     * alongside it.
     */
    public static void getChapterByBookId(Context context, String type, String keyword,
                                          String bookId, String page, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_TYPE, type);
        listParam.put(PARAM_KEYWORD, keyword);
        listParam.put(PARAM_BOOK_ID, bookId);
        listParam.put(PARAM_PAGE, page);

        get(Apis.getUrlChapterByBookId(context), listParam, true, completeListener);
    }

    public static void getChapterByChapterId(Context context, String chapterId, String page,
                                             ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_CHAPTER_ID, chapterId);
        listParam.put(PARAM_PAGE, page);
        get(Apis.getUrlChapterByChapterId(context), listParam, true, completeListener);
        // Logs at error level, under the tag "eee", a hand-built URL with chapter_id and page
        // appended. This string is separate from the map handed to get and only aids reading the
        // log.
        Log.e("eee", "getChapterByChapterId  :   " + Apis.getUrlChapterByChapterId(context)
                + "?chapter_id=" + chapterId + "&page=" + page);
    }

    /**
     * The "subject" and "content" keys are string literals rather than constants. The feedback is
     * sent through get with the flag set to true, like the read requests.
     */
    public static void getSendFeedBack(Context context, String name, String email,
                                       String subject, String content, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_NAME, name);
        listParam.put(PARAM_EMAIL, email);
        listParam.put("subject", subject);
        listParam.put("content", content);
        get(Apis.getUrlFeedBack(context), listParam, true, completeListener);
    }

    public static void getCommentByChapter(Context context, String chapterId, String page, ApiManager.CompleteListener completeListener) {

        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_CHAPTER_ID, chapterId);
        listParam.put(PARAM_PAGE, page);
        get(Apis.getUrlGetComment(context), listParam, true, completeListener);

    }

    /**
     * The comment must not be null, because its getters are called directly and would throw a
     * NullPointerException. Appending "" turns each non-string field into text, so a chapter id of
     * 12 is sent as "12". A null reference in one of those fields would be sent as the text
     * "null".
     */
    public static void addComment(Context context, Comment comment, ApiManager.CompleteListener completeListener) {

        HashMap<String, String> listParam = new HashMap<>();
        listParam.put(PARAM_NAME, comment.getName());
        listParam.put("content", comment.getContent());
        listParam.put(PARAM_CHAPTER_ID, comment.getChapterId() + "");
        listParam.put(PARAM_BOOK_ID, comment.getBookId() + "");
        // The value of getDatetime goes out under the key "date", so the wire name and the getter
        // name differ.
        listParam.put("date", comment.getDatetime());
        listParam.put("status", comment.getStatus() + "");


        get(Apis.getUrlAddComment(context), listParam, true, completeListener);

    }

    /**
     * The action is sent unchanged under "action" together with book_id, and like the dashboard
     * call this passes false as the flag.
     */
    public static void countReadBook(Context context, String action, String bookId, ApiManager.CompleteListener completeListener) {
        HashMap<String, String> listParam = new HashMap<>();
        listParam.put("action", action);
        listParam.put(PARAM_BOOK_ID, bookId);
        get(Apis.getUrlCountReadBook(context), listParam, false, completeListener);
    }
}
