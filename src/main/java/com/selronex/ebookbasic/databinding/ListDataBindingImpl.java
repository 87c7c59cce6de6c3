/*
 * Ties the base list screen to a BaseViewModelList: the root layout's background follows the
 * model's backgroundMain, and the visibility of tvNoData follows the model's observable
 * isDataAvailable integer. Two observed slots feed one dirty word. Slot 0 watches the model and
 * slot 1 watches its isDataAvailable field. executeBindings re-registers slot 1 on every pass, so
 * a replaced model or field is followed. The RecyclerView and the other no-data text view are only
 * located, never bound.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class ListDataBindingImpl extends ListDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding tag, so mapBindings finds them by id and stores
        // them at indexes 2 and 3; index 0 is the root and index 1 is tvNoData.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_list_no_data, 2);
        sViewsWithIds.put(R.id.rcv_data, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ListDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the model in slot 0 and its isDataAvailable in slot 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextViewRegular) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it falls under both the 0x5 and 0x7 masks, so the
                // background and the visibility are both refreshed.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModelList ViewModel) {
        // Moves the slot-0 listener to the new model; slot 1 is re-registered later, in
        // executeBindings.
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
                return onChangeViewModel((BaseViewModelList) object, fieldId);
            // Slot 1 holds whichever ObservableInt the last pass registered.
            case 1 :
                return onChangeViewModelIsDataAvailable((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseViewModelList viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(ObservableInt viewModelIsDataAvailable, int fieldId) {
        // For example, after isDataAvailable.set(8) sends a BR._all notice, only 0x2 is marked:
        // the next pass skips the background (0x2 & 0x5 is 0) and updates only the visibility (0x2
        // & 0x7 is 2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModelList viewModel = mViewModel;
        int viewModelIsDataAvailableGet = 0;
        ObservableInt viewModelIsDataAvailable = null;
        java.lang.String viewModelBackgroundMain = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only a model change or a full refresh rereads backgroundMain; an isDataAvailable
                // change alone leaves the background as it is.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundMain
                            viewModelBackgroundMain = viewModel.getBackgroundMain();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.isDataAvailable
                    viewModelIsDataAvailable = viewModel.isDataAvailable;
                }
                // Re-registered on every pass so slot 1 tracks the current model's field; when
                // there is no model or no field, null is passed and no field is watched.
                updateRegistration(1, viewModelIsDataAvailable);


                // Stays 0 when the model or the field is null; 0 is View.VISIBLE, so tvNoData is
                // then shown.
                if (viewModelIsDataAvailable != null) {
                    // read viewModel.isDataAvailable.get()
                    viewModelIsDataAvailableGet = viewModelIsDataAvailable.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AppUtil.setBackgroundMain(this.mboundView0, viewModelBackgroundMain);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes straight to setVisibility, so isDataAvailable must hold
            // View.VISIBLE, INVISIBLE or GONE (0, 4 or 8) rather than a count or a flag.
            this.tvNoData.setVisibility(viewModelIsDataAvailableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isDataAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
