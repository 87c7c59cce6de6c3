/*
 * Copies an ItemActorVM's image and name into the avatar ImageView and a TextViewRegular.
 * setViewModel, and whole-object change notices from the view model, set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under the object lock, then applies the
 * values through AppUtil.setImage and TextViewBindingAdapter.setText. Either dirty bit (mask 0x3)
 * triggers the same full rebind, so there is no per-property update.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.viewmodel.item.ItemActorVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class ItemActorBindingImpl extends ItemActorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextViewRegular mboundView2;

    public ItemActorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 views: index 0 is the root LinearLayout, 1 is the
        // avatar, and 2 is the name text; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Once mapBindings has found the views, their tags are cleared; setRootTag then stores
        // this binding on root so a later static bind can find it.
        this.imvAvatar.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass runs and writes null image and text even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the 0x1 bit, but both bits lead to the same
                // full rebind under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, so the caller knows the
        // variable was ignored, and a value that is not an ItemActorVM throws ClassCastException.
        if (com.selronex.ebookbasic.BR.viewModel == variableId) {
            setViewModel((ItemActorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemActorVM ViewModel) {
        // Slot 0 moves the change observer to the new view model; its notices come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selronex.ebookbasic.BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemActorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemActorVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object (BR._all) notices mark the binding dirty; a notice for a single
            // property returns false and leaves the views as they are.
            case com.selronex.ebookbasic.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under one lock means a change that arrives while
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        java.lang.String viewModelName = null;
        com.selronex.ebookbasic.viewmodel.item.ItemActorVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, so the avatar and the name are set
                // to null.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selronex.ebookbasic.util.AppUtil.setImage(this.imvAvatar, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
