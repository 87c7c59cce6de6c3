/*
 * Holds two lists of books, which Gson fills from the JSON keys "feature" and "hot" through the
 * SerializedName annotations.
 */
package com.selronex.ebookbasic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dashboard {
    @SerializedName("feature")
    private List<Book> mListBookFeature;
    @SerializedName("hot")
    private List<Book> mListBookHot;

    public List<Book> getmListBookFeature() {
        return mListBookFeature;
    }

    public List<Book> getmListBookHot() {
        return mListBookHot;
    }
}
