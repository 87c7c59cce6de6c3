/*
 * Shows a text chapter as pages in a ViewPager, fetching them from the server one result page at a
 * time. Each answer's items are appended to a list that the adapter already holds. Each successful
 * answer then asks for the next page until total_page is reached, so the pager keeps growing while
 * the user reads. The Comments item comes from the base class.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterNormalBinding;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.model.ChapterNomal;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.adapter.ChapterDetailsNormalAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterNormalVM;

import java.util.ArrayList;
import java.util.List;

public class FragmentDetailsChapterNORMAL extends FragmentDetailsChapterBase {

    /**
     * This same list instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the pager without creating a new adapter.
     */
    private List<ChapterNomal> listData;
    private ChapterDetailsNormalAdapter mAdapter;

    public static Fragment newInstance(Chapter chapter, Book book) {
        FragmentDetailsChapterNORMAL fragment = new FragmentDetailsChapterNORMAL();
        fragment.setArguments(newArguments(chapter));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        FragmentDetailsChapterNormalBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_chapter_normal, container, false);
        binding.setViewModel(new DetailsChapterNormalVM(getContext(), chapter));
        listData = new ArrayList<>();
        mAdapter = new ChapterDetailsNormalAdapter(getChildFragmentManager(), listData);
        binding.vpNormal.setAdapter(mAdapter);
        // Result pages are numbered from 1, so the first request asks for page 1.
        getData(1);
        return binding.getRoot();
    }

    /**
     * Loads the given page, then the next ones until total_page.
     */
    private void getData(final int page) {
        // Example: with total_page at 3, requests go out for pages 1, 2 and 3, each sent from the
        // answer to the one before, so items are appended in order. An error shows a snackbar and
        // ends the chain; pages already loaded stay in the pager.
        RequestManager.getChapterByChapterId(getContext(), chapter.getId(), String.valueOf(page), new ApiManager.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                listData.addAll(response.getDataList(ChapterNomal.class));
                mAdapter.notifyDataSetChanged();
                // The page count is read again from every answer. If total_page is 1 or less, the
                // chain ends after the first answer.
                if (page < Integer.parseInt(response.getValueFromRoot("total_page"))) {
                    getData(page + 1);
                }
            }

            @Override
            public void onError(String message) {
                ((DetailsBookActivity) getActivity()).showSnackBar(R.string.error);
            }
        });
    }
}
