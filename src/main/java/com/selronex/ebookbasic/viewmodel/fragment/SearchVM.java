/*
 * Gives a search screen the theme's main background for the current light or dark setting; it
 * loads no data, and getData and destroy are empty.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;

public class SearchVM extends BaseViewModel {

    public String getBackgroundMain(){
        // Only an exact "Dark" setting picks the dark background; null or any other value gives
        // the light one.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    public SearchVM(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
