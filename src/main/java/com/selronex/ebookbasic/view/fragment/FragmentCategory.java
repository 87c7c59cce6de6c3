/*
 * Lists categories in MainActivity's content area; CategoryVM holds the data, and one of four
 * adapters shows it. The base list fragment supplies the RecyclerView, and setUpRecyclerView reads
 * viewModel's list, so getViewModel has to have run before it.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.configs.Config;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.adapter.CategoryType1Adapter;
import com.selronex.ebookbasic.view.adapter.CategoryType2Adapter;
import com.selronex.ebookbasic.view.adapter.CategoryType3Adapter;
import com.selronex.ebookbasic.view.adapter.CategoryType4Adapter;
import com.selronex.ebookbasic.viewmodel.fragment.CategoryVM;

public class FragmentCategory extends BaseListFragmentBinding {

    private CategoryVM viewModel;

    public static FragmentCategory newInstance() {
        Bundle bundle = new Bundle();
        FragmentCategory fragment = new FragmentCategory();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Creates and stores a new view model on each call; setUpRecyclerView depends on this
        // field being set.
        viewModel = new CategoryVM(this);
        return viewModel;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void setUpRecyclerView(RecyclerView recyclerView) {
        // The configured category type picks the row layout.
        BaseAdapter adapter;
        // Values 2, 3 and 4 select their own adapters; any other value, 1 or otherwise, falls back
        // to CategoryType1Adapter.
        switch (Config.getTypeCategory()) {
            case 2:
                adapter = new CategoryType2Adapter(self, viewModel.getListData());
                break;
            case 3:
                adapter = new CategoryType3Adapter(self, viewModel.getListData());
                break;
            case 4:
                adapter = new CategoryType4Adapter(self, viewModel.getListData());
                break;
            default:
                adapter = new CategoryType1Adapter(self, viewModel.getListData());
                break;
        }
        // Whichever adapter was chosen gets the same list from the view model.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Resets the shared toolbar's title and hides every menu item each time the screen comes
        // back.
        super.onResume();
        ((MainActivity) self).setToolbarTitle(R.string.categories);
        ((MainActivity) self).showIconToolbar();
    }
}
