/*
 * Keeps the chapter for a text chapter details screen and gives the theme's main background for
 * the light or dark setting; getData and destroy are empty.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Chapter;

public class DetailsChapterNormalVM extends BaseViewModel {

    private Chapter chapter;

    public String getBackgroundMain(){
        // Only an exact "Dark" setting picks the dark background; null or other values fall
        // through to light.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    public DetailsChapterNormalVM(Context context, Chapter chapter) {
        super(context);
        this.chapter = chapter;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
