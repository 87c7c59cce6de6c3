/*
 * A page view model that reads the page's content and image from its ChapterNomal. It reads the
 * text size from DataStoreManager on every call, so a size saved in settings shows up the next
 * time the page binds. setData swaps in another page and notifies every property.
 */
package com.selronex.ebookbasic.viewmodel.item;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModelAdapter;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.ChapterNomal;

/**
 * Page view model for one page of a normal chapter: text, picture and the reading text size.
 */
public class ItemChapterNormalVM extends BaseViewModelAdapter {

    private ChapterNomal chapter;

    public ItemChapterNormalVM(Context self, ChapterNomal chapter) {
        super(self);
        this.chapter = chapter;
    }

    public String getContent() {
        return chapter.getContent();
    }

    public int getSize() {
        // The stored text size is truncated to an int.
        return (int) DataStoreManager.getSettingTextSize();
    }

    public String getImage() {
        return chapter.getImage();
    }

    @Override
    public void setData(Object data) {
        this.chapter = (ChapterNomal) data;
        notifyChange();
    }
}
