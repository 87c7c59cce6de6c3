/*
 * Builds endpoint URLs by appending a fixed path to the base_url string resource, one getter per
 * endpoint.
 */
package com.selronex.ebookbasic.configs;

import android.content.Context;

import com.selronex.ebookbasic.R;

public class Apis {

    /**
     * Plain concatenation with no separator: base_url followed directly by "books", so the
     * resource must end with any slash the paths need.
     */
    private static String getUrl(Context context, String path) {
        return context.getString(R.string.base_url) + path;
    }

    /**
     * Each getter needs a Context only to read the resource.
     */
    public static String getUrlBookDashboard(Context context) {
        return getUrl(context, "dashboard");
    }

    public static String getUrlCategory(Context context) {
        return getUrl(context, "categories");
    }

    public static String getUrlBookList(Context context) {
        return getUrl(context, "books");
    }

    public static String getUrlChapterByBookId(Context context) {
        return getUrl(context, "chapters");
    }

    public static String getUrlChapterByChapterId(Context context) {
        return getUrl(context, "chapter_pages");
    }

    public static String getUrlFeedBack(Context context) {
        return getUrl(context, "feedback");
    }

    public static String getUrlGetComment(Context context) {
        return getUrl(context, "comments");
    }

    public static String getUrlAddComment(Context context) {
        return getUrl(context, "add_comment");
    }

    public static String getUrlCountReadBook(Context context) {
        return getUrl(context, "count_read");
    }
}
