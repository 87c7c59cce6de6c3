package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bound-views array; slots 1 to 3 follow the root view at
        // slot 0.
        sViewsWithIds.put(R.id.imv_search, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.rcv_data, 3);
    }
    // views
    @NonNull
    private final LinearLayoutHolder.Type mboundView0Placeholder = null;
}
