/*
 * Holds the chapter given by a PDF chapter screen; getData and destroy do nothing.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.model.Chapter;

public class DetailsChapterPDFVM extends BaseViewModel {

    private Chapter chapter;

    public DetailsChapterPDFVM(Context context, Chapter chapter) {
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
