package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.listener.IOnRefresh;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.adapter.ChapterAdapter;

/**
 * An EPUB or PDF chapter read page by page: it opens at the saved page on Continue, and a tap
 * switches full screen.
 */
public abstract class FragmentDetailsChapterPaged extends FragmentDetailsChapterBase {
    /**
     * Optional. onDestroy checks it for null.
     */
    private IOnRefresh onRefresh;

    protected static Bundle newArguments(Chapter chapter, int page) {
        Bundle bundle = newArguments(chapter);
        // KEY_TYPE holds the open mode, ChapterAdapter.START or CONTINUES, not a page number.
        bundle.putInt("KEY_TYPE", page);
        return bundle;
    }

    /**
     * Returns the fragment itself so the call can be chained after newInstance.
     */
    public Fragment setOnRefresh(IOnRefresh onRefresh) {
        this.onRefresh = onRefresh;
        return this;
    }

    /**
     * The saved page for ChapterAdapter.CONTINUES, else the first.
     */
    protected int getStartPage() {
        String index = DataStoreManager.getIndexChapter(getContext(), chapter);
        // "-1" means no page is saved, so Continue then opens at 0 like Start. The index must not
        // be null and must parse as an int.
        return getArguments().getInt("KEY_TYPE") == ChapterAdapter.CONTINUES && !index.equals("-1") ? Integer.parseInt(index) : 0;
    }

    protected void toggleFullScreen() {
        ((DetailsBookActivity) getActivity()).showFullScreen(getActivity().findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the chapter list shows Continue once a page is saved
        if (onRefresh != null) {
            onRefresh.refresh();
        }
    }
}
