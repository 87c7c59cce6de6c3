/*
 * Shows one ItemCategoryVM in the item_category_type_2 views: the ImageView avatar gets the image,
 * a TextView gets the name and its color, and a click on the root calls onItemClicked on the
 * model. Setting the model, directly or through setVariable, registers it for change
 * notifications, sets dirty bit 0 and requests a rebind. A later whole-object notification sets
 * the same bit through onFieldChange. executeBindings takes and clears the bits under the instance
 * lock, then writes every value in one pass.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryType2BindingImpl extends ItemCategoryType2Binding {

    /**
     * Null because this layout has no included layouts and no id-only views beyond the tagged
     * ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings collects three views: 0 the RelativeLayout root, 1 the ImageView avatar, 2 the
     * name TextView. The private constructor then casts each of them.
     */
    public ItemCategoryType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the view model, which setViewModel registers as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The binding tags were needed only while mapBindings found the views, so they are cleared
        // here.
        this.imvAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the views are filled on the first pass even if setViewModel
        // is never called. They then get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR: 0x2 is the invalidate-all bit, and it also replaces
                // the all-ones initial value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, meaning executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for every other id. A value of the wrong
        // type fails the cast with ClassCastException.
        if (com.selronex.ebookbasic.BR.viewModel == variableId) {
            setViewModel((com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM ViewModel) {
        // Registers the model as local field 0, replacing any earlier registration in that slot,
        // so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 means the model changed. ORing preserves a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that viewModel changed.
        notifyPropertyChanged(com.selronex.ebookbasic.BR.viewModel);
        // Schedules executeBindings for later instead of binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is ever registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM ViewModel, int fieldId) {
        // Marks the model dirty only when it reports a change to all its properties. A
        // single-property notification returns false and triggers no rebind.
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
        synchronized(this) {
            // Copies and zeroes the bits together under the lock, so a change flagged during the
            // writes below stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextColorPrimary = null;
        com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM viewModel = mViewModel;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelName = null;
        com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM viewModelCast = null;
        OnClickListenerImpl viewModelOnItemClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. For example, a setViewModel call leaves 0x1, and 0x1 & 0x3 =
        // 1, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null: the image and text are set from null and
                // the root loses its click listener.
                if (viewModel != null) {
                    // read viewModel.textColorPrimary
                    viewModelTextColorPrimary = viewModel.getTextColorPrimary();
                    // read viewModel::onItemClicked
                    viewModelCast = (com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM) viewModel;
                    // The listener is created once and reused. Each rebind only swaps its target
                    // model.
                    if (mViewModelOnItemClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnItemClickedAndroidViewViewOnClickListener = mViewModelOnItemClickedAndroidViewViewOnClickListener.setValue(viewModelCast);
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // The four writes are not split per property, so any change rewrites the image, the name,
        // the color and the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selronex.ebookbasic.util.AppUtil.setImage(this.imvAvatar, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.mboundView2, viewModelTextColorPrimary);
            this.rootView.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model for clicks, reset on every rebind through setValue.
         */
        private com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM value;
        public OnClickListenerImpl setValue(com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM value) {
            this.value = value;
            // A null model yields a null listener, which clears the root's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked root view to the model's onItemClicked.
            this.value.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
