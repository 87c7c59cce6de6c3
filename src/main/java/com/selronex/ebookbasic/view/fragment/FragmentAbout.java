/*
 * Shows a static about screen with the app name and the build's version name, set straight on the
 * generated binding's views with no view model behind them.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.BuildConfig;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.databinding.FragmentAboutBinding;
import com.selronex.ebookbasic.view.activity.MainActivity;

public class FragmentAbout extends BaseFragmentBinding {

    private FragmentAboutBinding binding;

    public static FragmentAbout newInstance() {
        Bundle bundle = new Bundle();
        FragmentAbout fragment = new FragmentAbout();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_about;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns null because this screen binds no data; its text is set directly in initView.
        return null;
    }

    @Override
    protected void setViewDataBinding(ViewDataBinding viewDataBinding) {
        // initView reads binding, so it relies on this having been called first.
        binding = (FragmentAboutBinding) viewDataBinding;
    }

    @Override
    protected void initView(View view) {
        binding.tvAppName.setText(R.string.app_name);
        // Fills the version string resource's format argument with BuildConfig.VERSION_NAME.
        binding.tvVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
    }

    @Override
    protected void initialize() {
    }

    @Override
    public void onResume() {
        // MainActivity's toolbar is shared, so the title and items are reset on every resume;
        // showIconToolbar with no ids hides every menu item.
        super.onResume();
        ((MainActivity) self).setToolbarTitle(R.string.about);
        ((MainActivity) self).showIconToolbar();
    }
}
