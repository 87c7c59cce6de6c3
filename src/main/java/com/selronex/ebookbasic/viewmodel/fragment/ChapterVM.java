/*
 * Keeps the book for a chapter screen and gives the theme's main background for the current light
 * or dark setting; loading and teardown do nothing.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;

public class ChapterVM extends BaseViewModel {

    private Book mBook;

    public String getBackgroundMain(){
        // Putting the "Dark" literal first means a null setting does not throw; anything but
        // exactly "Dark" picks the light value.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    public ChapterVM(Context context, Book book) {
        super(context);
        this.mBook = book;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
