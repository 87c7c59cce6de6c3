/*
 * Searches books by the typed text and shows the matches in a RecyclerView, as a three-column grid
 * when the stored list type id is 2 and as a single column otherwise. The keyboard's search action
 * clicks the search icon, and its handler hides the keyboard and reads the text. When the text is
 * not empty, it requests the first page of matching books while MainActivity shows progress. Each
 * outcome goes through setDataRecycleView, which builds a new adapter. setUpListOrGrid lets the
 * activity switch the layout of the results already shown.
 */
package com.selronex.ebookbasic.view.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.databinding.FragmentSearchBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.util.StringUtil;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.adapter.ListBookAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.SearchVM;

import java.util.ArrayList;
import java.util.List;

public class FragmentSearch extends BaseFragmentBinding {

    private SearchVM viewModel;
    private FragmentSearchBinding binding;
    private String key;
    private ListBookAdapter mAdapter;
    /**
     * Holds the last results; empty text or a failed request shows this list again rather than
     * clearing it, and it stays null until the first success.
     */
    private List<Book> dataList;

    public static FragmentSearch newInstance() {
        Bundle bundle = new Bundle();
        FragmentSearch fragment = new FragmentSearch();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ListBookAdapter getmAdapter() {
        return mAdapter;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_search;
    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new SearchVM(self);
        return viewModel;
    }

    @Override
    protected void setViewDataBinding(ViewDataBinding viewDataBinding) {
        // The binding gets the SearchVM made in getViewModel, so that has to run first.
        binding = (FragmentSearchBinding) viewDataBinding;
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView(View view) {

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.imvSearch.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.imvSearch.setColorFilter(Color.BLACK);
        binding.imvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(((Activity) self));
                key = binding.edtSearch.getText().toString();
                if (StringUtil.isEmpty(key)) {
                    ((MainActivity) self).showSnackBar(R.string.message_search_empty);
                    // Empty text shows a message and redraws the previous results, or an empty
                    // list before the first search.
                    setDataRecycleView(dataList);
                } else {
                    ((MainActivity) self).showProgress(true);
                    // Same "all" filter and page "1" as the chapter request, with the typed key as
                    // the search text.
                    RequestManager.getBookList(self, "all", "", key, String.valueOf(1), new ApiManager.CompleteListener() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            dataList = response.getDataList(Book.class);
                            setDataRecycleView(dataList);
                            // The snackbar depends on whether the parsed list is empty; progress
                            // is hidden on success and on error alike.
                            if (dataList.isEmpty()) {
                                ((MainActivity) self).showSnackBar(R.string.no_data);
                            } else {
                                ((MainActivity) self).showSnackBar(R.string.successfully);
                            }
                            ((MainActivity) self).showProgress(false);
                        }

                        @Override
                        public void onError(String dataError) {
                            ((MainActivity) self).showSnackBar(R.string.error);
                            // On error the previous results, if any, stay on screen.
                            setDataRecycleView(dataList);
                            ((MainActivity) self).showProgress(false);
                        }
                    });
                }
            }
        });
    }

    void setDataRecycleView(List<Book> dataList) {
        // A null list becomes an empty one, so the adapter always gets a list.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // list type 2 is the grid layout
        if (2 == DataStoreManager.getListType().getId()) {
            binding.rcvData.setLayoutManager(new GridLayoutManager(self, 3));
        } else {
            binding.rcvData.setLayoutManager(new LinearLayoutManager(self));
        }
        // A new adapter is made for each search; before the first one setUpListOrGrid only changes
        // the layout manager.
        mAdapter = new ListBookAdapter(self, dataList, DataStoreManager.getListType().getId());
        binding.rcvData.setAdapter(mAdapter);
        // Same 8 dp right and bottom padding as FragmentListBook uses for its first layout.
        int dp = AppUtil.convertDpToPixel(self, 8.0F);
        view.setPadding(0,0,dp,dp);
    }

    @Override
    protected void initialize() {
    }


    public void setUpListOrGrid(int type) {
        if (type == 2) {
            binding.rcvData.setLayoutManager(new GridLayoutManager(self, 3));
        } else {
            binding.rcvData.setLayoutManager(new LinearLayoutManager(self));
        }
        // Returning here also skips the padding change, since there are no results to lay out.
        if (mAdapter == null) return;
        mAdapter.setType(type);
        binding.rcvData.setAdapter(mAdapter);

        // Only the grid case touches padding, so going back to list keeps the zero bottom padding.
        if (type == 2){
            int dp = AppUtil.convertDpToPixel(self, 8.0F);
            view.setPadding(0, 0, dp, 0);
        }
    }

    @Override
    public void onResume() {
        // The list-or-grid action is shown in the toolbar so the user can switch the layout of the
        // results.
        super.onResume();
        ((MainActivity) self).setToolbarTitle(R.string.search);
        ((MainActivity) self).showIconToolbar(R.id.action_list_or_grid);
    }
}
