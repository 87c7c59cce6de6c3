/*
 * Base fragment that inflates the subclass layout without data binding, then runs init, initView
 * with the inflated root, and getData, in that order, before returning the view. The context from
 * onAttach is kept in self for those hooks.
 */
package com.selronex.ebookbasic.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Context self;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        self = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutInflate(), container, false);
        init();
        initView(view);
        getData();
        return view;
    }

    protected abstract void init();

    protected abstract void getData();

    protected abstract void initView(View view);

    protected abstract int getLayoutInflate();
}
