/*
 * Shows one list of books in a RecyclerView, laid out as a three-column grid when the stored list
 * type id is 2 and as a single column otherwise, with the items and scroll listener supplied by
 * ListBookVM. setUpRecyclerView reads viewModel, so getViewModel has to run before it. A parent
 * can call setUpListOrGrid later to switch the layout without rebuilding the data. A successful
 * result for request 69 empties the adapter and asks the view model to reload.
 */
package com.selronex.ebookbasic.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsgeyser.sdk.AppsgeyserSDK;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.adapter.ListBookAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.ListBookVM;

public class FragmentListBook extends BaseListFragmentBinding {

    private ListBookVM viewModel;
    /**
     * Static, so every instance reads the value passed to the most recent newInstance call; when
     * true, setUpRecyclerView attaches the view model's scroll listener.
     */
    private static boolean mLoadMore = false;
    private ListBookAdapter mAdapter;
    private RecyclerView recyclerView;

    /**
     * The arguments bundle starts empty, and callers such as HomeFragment replace it with one
     * carrying the list options and toolbar title.
     */
    public static FragmentListBook newInstance(boolean isLoadMore) {
        mLoadMore = isLoadMore;
        Bundle bundle = new Bundle();
        FragmentListBook fragment = new FragmentListBook();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ListBookAdapter getmAdapter() {
        return mAdapter;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The fragment's arguments go to ListBookVM here, so whatever the caller put in them
        // reaches the view model.
        viewModel = new ListBookVM(this, getArguments());
        return viewModel;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void setUpRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The adapter shares the view model's list and gets the stored list type, so its item
        // layout matches the layout manager chosen below.
        mAdapter = new ListBookAdapter(self, viewModel.getListData(), DataStoreManager.getListType().getId());
        // list type 2 is the grid layout
        if (2 == DataStoreManager.getListType().getId()) {
            recyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(self));
        }
        recyclerView.setAdapter(mAdapter);
        if (mLoadMore) recyclerView.addOnScrollListener(viewModel.getOnScrollListener());
        // 8 dp converted to pixels for the screen density, used as right and bottom padding;
        // setUpListOrGrid sets the bottom back to 0 when it switches to grid.
        int dp = AppUtil.convertDpToPixel(self, 8.0F);
        view.setPadding(0,0,dp,dp);
    }

    /**
     * Uses recyclerView and mAdapter from setUpRecyclerView, so it only works after that has run.
     * Padding changes only for the grid case, so switching back to list keeps the grid's zero
     * bottom padding.
     */
    public void setUpListOrGrid(int type) {
        if (type == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(self));
        }
        mAdapter.setType(type);
        // Setting the adapter again after setType makes the rows bind again with the new item
        // layout.
        recyclerView.setAdapter(mAdapter);

        if (type == 2){
            int dp = AppUtil.convertDpToPixel(self, 8.0F);
            view.setPadding(0, 0, dp, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the KEY_TITLE_TOOLBAR argument, or an empty string when it is
        // absent.
        String title = getArguments().getString("KEY_TITLE_TOOLBAR", "");
        ((MainActivity) self).setToolbarTitle(title);
        AppsgeyserSDK.getFastTrackAdsController().showFullscreen("on_resume", getActivity(), "FS_BookList", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) self).initTootlbarNavi(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload the list when request 69 comes back successfully
        if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            // Both the clear and the reload run on the UI thread because they change what the
            // RecyclerView shows.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getmAdapter().removeAll();
                    viewModel.onRefresh();
                }
            });
        }
    }

}
