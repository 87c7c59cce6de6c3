/*
 * Keeps a comment row's views in step with an ItemCommentVM. setViewModel stores the model,
 * listens for its whole-object change notices and marks a dirty bit. executeBindings then copies
 * the name, content, time, text colours and background radius into three text views and an inner
 * container. Because the base class exposes no views, all bound views are private fields here.
 * mDirtyFlags, written under the object's lock, is the only state passed between the callbacks.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.item.ItemCommentVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewLight;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    /**
     * Both tables are null, so all five views are located by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Array order from mapBindings is the root, the inner container, then the bold, regular and
     * light text views at indexes 2 to 4.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextViewBold mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final TextViewLight mboundView4;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The views have already been located, so each tag is reset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the texts start out null before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all 0x2 falls under the 0x3 mask in executeBindings, so it refreshes
                // every view.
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
        // Any id other than viewModel returns false and changes nothing.
        boolean variableSet = true;
        if (com.selronex.ebookbasic.BR.viewModel == variableId) {
            setViewModel((ItemCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemCommentVM ViewModel) {
        // Shifts the slot-0 change listener to the new model, or drops it when the model is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selronex.ebookbasic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemCommentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemCommentVM viewModel, int fieldId) {
        // Only a BR._all notice sets 0x1; a notice for one property returns false and schedules
        // nothing.
        if (fieldId == com.selronex.ebookbasic.BR._all) {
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
        // Snapshot and clear under the lock, so a change made during binding marks new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextColorPrimary = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTextColorSecondary = null;
        java.lang.String viewModelName = null;
        ItemCommentVM viewModel = mViewModel;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelBackgroundRadius = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, and each setter below receives null.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.textColorPrimary
                    viewModelTextColorPrimary = viewModel.getTextColorPrimary();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.backgroundRadius
                    viewModelBackgroundRadius = viewModel.getBackgroundRadius();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.textColorSecondary
                    viewModelTextColorSecondary = viewModel.getTextColorSecondary();
                }
        }
        // Any dirty bit rewrites all views together.
        if ((dirtyFlags & 0x3L) != 0) {

           AppUtil.setBackgroundRadius(this.mboundView1, viewModelBackgroundRadius);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            AppUtil.setColorText(this.mboundView2, viewModelTextColorPrimary);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContent);
            AppUtil.setColorText(this.mboundView3, viewModelTextColorSecondary);
            // The time uses the primary colour, like the name, while the content uses the
            // secondary colour.
            AppUtil.setColorText(this.mboundView4, viewModelTextColorPrimary);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
