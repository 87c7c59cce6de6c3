/*
 * Shows the settings screen from fragment_settings, binding the layout to a SettingsVM that
 * carries the screen's behaviour. The fragment itself only sets the toolbar title when it resumes
 * and calls showIconToolbar with no item id.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.databinding.FragmentSettingsBinding;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.viewmodel.fragment.SettingsVM;

public class FragmentSettings extends BaseFragmentBinding {

    private SettingsVM viewModel;
    private FragmentSettingsBinding binding;

    public static FragmentSettings newInstance() {
        Bundle bundle = new Bundle();
        FragmentSettings fragment = new FragmentSettings();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_settings;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // setViewDataBinding reads viewModel, so the binding gets a null view model unless this
        // has run first.
        viewModel = new SettingsVM(self);
        return viewModel;
    }

    @Override
    protected void setViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (FragmentSettingsBinding) viewDataBinding;
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initialize() {
    }

    @Override
    public void onResume() {
        // Unlike FragmentSearch, no item id is passed to showIconToolbar.
        super.onResume();
        ((MainActivity) self).setToolbarTitle(R.string.settings);
        ((MainActivity) self).showIconToolbar();
    }
}
