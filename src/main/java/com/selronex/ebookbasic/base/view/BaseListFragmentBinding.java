/*
 * List screen on the shared base_list layout, where the view model drives the list and the
 * subclass only configures the RecyclerView. After binding, initView applies the view model's
 * layout manager, lets the subclass set up the list, links any BaseAdapter to the view model, and
 * requests page 1.
 */
package com.selronex.ebookbasic.base.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.databinding.ListDataBinding;

public abstract class BaseListFragmentBinding extends BaseFragmentBinding {

    private ListDataBinding binding;

    @Override
    protected int getLayoutInflate() {
        return R.layout.base_list;
    }

    @Override
    protected void setViewDataBinding(ViewDataBinding viewDataBinding) {
        // getViewModel must return a BaseViewModelList, or this cast and the one in initView fail.
        binding = (ListDataBinding) viewDataBinding;
        binding.setViewModel((BaseViewModelList) baseViewModel);
    }

    @Override
    protected void initView(View view) {
        BaseViewModelList viewModel = (BaseViewModelList) baseViewModel;
        RecyclerView rcv = binding.rcvData;
        rcv.setLayoutManager(viewModel.getLayoutManager());
        setUpRecyclerView(rcv);
        // The adapter shares the view model's list, so new pages go through its setDatas.
        if (rcv.getAdapter() instanceof BaseAdapter) {
            viewModel.setAdapter((BaseAdapter) rcv.getAdapter());
        }
        // Runs after the adapter link, so the first page goes through the adapter.
        viewModel.getData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseViewModel.destroy();
    }

    protected abstract void setUpRecyclerView(RecyclerView recyclerView);
}
