/*
 * Base fragment for data-binding layouts. onCreateView asks the subclass for its view model first,
 * inflates the layout, hands the binding to setViewDataBinding, keeps the root in view, then calls
 * initView and initialize. Fetching the view model before binding lets setViewDataBinding attach
 * it, and the context stored by onAttach is already set when getViewModel runs.
 */
package com.selronex.ebookbasic.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selronex.ebookbasic.base.vm.BaseViewModel;

public abstract class BaseFragmentBinding extends Fragment {

    protected Context self;
    protected View view;
    // Kept for BaseListFragmentBinding, which binds and drives it.
    BaseViewModel baseViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        self = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseViewModel = getViewModel();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutInflate(), container, false);
        setViewDataBinding(binding);
        view = binding.getRoot();
        initView(view);
        initialize();
        return view;
    }

    protected abstract int getLayoutInflate();

    protected abstract BaseViewModel getViewModel();

    protected abstract void setViewDataBinding(ViewDataBinding viewDataBinding);

    protected abstract void initView(View view);

    protected abstract void initialize();
}
