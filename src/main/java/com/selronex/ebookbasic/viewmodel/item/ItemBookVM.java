/*
 * Adapts one Book for a list row, passing its fields through and picking each color from the theme
 * DataStoreManager returns, according to the stored background type. A click sends the book as
 * JSON to DetailsBookActivity, started for a result. It then stamps the book with the current time
 * and adds it to the stored history list. setData swaps in another book and calls notifyChange so
 * bound views can re-read the getters.
 */
package com.selronex.ebookbasic.viewmodel.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.vm.BaseViewModelAdapter;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.listener.IOnItemClickedListener;
import com.selronex.ebookbasic.listener.ISetDataListener;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.util.DateTimeUtility;
import com.selronex.ebookbasic.util.StringUtil;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.activity.MainActivity;

public class ItemBookVM extends BaseViewModelAdapter implements IOnItemClickedListener, ISetDataListener {


    private Book book;


    /**
     * Returns the theme's dark primary color only when the stored background type equals "Dark".
     * Any other value, null included, gives white, and calling equals on the literal means a null
     * type cannot throw.
     */
    public String getBackgroundRadius() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getColorPrimaryDark();
        }
        return "#ffffff";
    }

    public ItemBookVM(Context self, Book book) {
        super(self);
        this.book = book;
    }

    public String getTitle() {
        return book.getTitle();
    }

    public String getImage() {
        return book.getImage();
    }

    public String getType() {
        return book.getType();
    }

    public boolean isSelected() {
        return true;
    }

    /**
     * Uses the same "Dark" test to choose between the theme's dark and light secondary text
     * colors.
     */
    public String getTextColorSecondary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getTextColorSecondaryDark();
        }
        return DataStoreManager.getTheme().getTextColorSecondaryLight();
    }

    public int getBgStatus() {
        return 0;
    }

    public String getStatus() {
        return "";
    }

    public String getTextColorPrimary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getTextColorPrimaryDark();
        }
        return DataStoreManager.getTheme().getTextColorPrimaryLight();
    }

    public String getAuthor() {
        return book.getAuthor();
    }

    public String getPublisher() {
        return book.getPublisher();
    }

    public String getDescription() {
        return book.getDescription();
    }

    /**
     * Converts the stored timestamp through DateTimeUtility only when StringUtil reports it
     * non-empty; otherwise returns an empty string without converting.
     */
    public String getDateHistory() {
        if (!StringUtil.isEmpty(book.getDateHistory())) {
            return DateTimeUtility.convertTimeStampToDate(book.getDateHistory());
        } else {
            return "";
        }
    }


    @Override
    public void onItemClicked(View view) {
        // The details screen gets the whole book as a JSON string under KEY_BOOK, plus
        // KEY_OPEN_LAST_CHAPTER set to true.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BOOK", new Gson().toJson(book));
        bundle.putBoolean("KEY_OPEN_LAST_CHAPTER", true);
        Intent intent = new Intent(self, DetailsBookActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an instance of DetailsBookActivity already in
        // the task is brought forward and receives this intent, and activities above it are
        // closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        ((MainActivity) self).startActivityForResult(intent, 69);
        ((Activity) self).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        // Record the opening time so the book shows up in the reading history
        book.setDateHistory(DateTimeUtility.getCurrentTimeStamp());
        // The history date is set after the JSON above was built, so the details screen receives
        // the book without this new timestamp. The updated book is stored under the key
        // LIST_BOOK_HISTORY.
        DataStoreManager.addBook(book, "LIST_BOOK_HISTORY");
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException if data is not a Book.
        this.book = (Book) data;
        notifyChange();
    }
}
