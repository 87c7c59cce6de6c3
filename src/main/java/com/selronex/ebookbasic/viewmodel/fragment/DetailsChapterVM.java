/*
 * Bound only to a context; getData and destroy have empty bodies, so nothing is loaded or
 * released.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.model.Chapter;

public class DetailsChapterVM extends BaseViewModel {


    private Chapter chapter;

    public DetailsChapterVM(Context context) {
        super(context);
    }


    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
