/*
 * Adapts one Comment for a list row, exposing the author name, content and datetime text along
 * with colors chosen from the theme by the stored background type. Clicks do nothing, and setData
 * swaps the comment before calling notifyChange.
 */
package com.selronex.ebookbasic.viewmodel.item;

import android.content.Context;
import android.view.View;

import com.selronex.ebookbasic.base.vm.BaseViewModelAdapter;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.listener.IOnItemClickedListener;
import com.selronex.ebookbasic.listener.ISetDataListener;
import com.selronex.ebookbasic.model.Comment;

import java.util.Date;

public class ItemCommentVM extends BaseViewModelAdapter implements IOnItemClickedListener, ISetDataListener {

    private Comment comment;
    private Date specDate;

    public ItemCommentVM(Context self, Comment comment) {
        super(self);
        this.comment = comment;
    }

    /**
     * Gives the theme's dark primary color when the background type is "Dark", and white
     * otherwise.
     */
    public String getBackgroundRadius() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getColorPrimaryDark();
        }
        return "#ffffff";
    }

    public String getTextColorSecondary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getTextColorSecondaryDark();
        }
        return DataStoreManager.getTheme().getTextColorSecondaryLight();
    }

    public String getTextColorPrimary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getTextColorPrimaryDark();
        }
        return DataStoreManager.getTheme().getTextColorPrimaryLight();
    }

    public String getName() {
        return comment.getName();
    }

    public String getContent() {
        return comment.getContent();
    }

    /**
     * Returns the datetime string exactly as stored, with no conversion, unlike the history date
     * in the book item.
     */
    public String getTime() {
        return comment.getDatetime();
    }

    @Override
    public void onItemClicked(View view) {

    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException unless data is a Comment.
        this.comment = (Comment) data;
        notifyChange();
    }
}
