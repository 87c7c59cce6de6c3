/*
 * Binds the search fragment's layout to a SearchVM; so far the only binding paints the root
 * LinearLayout's background. The constructor locates the views once through mapBindings, using a
 * table that maps view ids to slot indices. A bit mask of dirty flags, guarded by synchronizing on
 * this, records what has changed. Setting the view model, or a whole-object change notification,
 * sets a bit and requests a rebind. executeBindings later reads and clears the mask, fetches
 * getBackgroundMain and hands it to AppUtil.setBackgroundMain.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.fragment.SearchVM;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 3 hold the search icon, text field and list, matching the
        // casts in the private constructor and the array size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_search, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.rcv_data, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the view model uses slot 0, the id passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; it only makes executeBindings take its 0x3
                // branch, so a fresh binding sets the background even before a view model exists,
                // passing null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchVM ViewModel) {
        // Registers the object in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a single property id
        // returns false and causes no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBackgroundMain = null;
        SearchVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the value stays null and is still passed on.
                if (viewModel != null) {
                    // read viewModel.backgroundMain
                    viewModelBackgroundMain = viewModel.getBackgroundMain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtil.setBackgroundMain(this.mboundView0, viewModelBackgroundMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
