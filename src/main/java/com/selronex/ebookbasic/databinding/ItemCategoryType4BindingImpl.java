/*
 * Keeps a category row's views in step with an ItemCategoryVM. setViewModel stores the model,
 * listens for its change notices and marks a dirty bit. executeBindings later copies the model's
 * image, name, description, text colours and background radius into the avatar, the two text views
 * and the inner container. The only state these callbacks share is mDirtyFlags, which setters and
 * change callbacks set under the object's lock and executeBindings reads and clears. Clicks on the
 * inner RelativeLayout go through one reused OnClickListenerImpl to the model's onItemClicked.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joooonho.SelectableRoundedImageView;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class ItemCategoryType4BindingImpl extends ItemCategoryType4Binding  {

    /**
     * Both tables are null: this layout includes no other layouts, and every view it needs is
     * found by its binding tag rather than by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Created on the first bind that has a model and kept afterwards; each later bind only points
     * it at the current model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 5-slot array: 0 is the root LinearLayout, 1
     * the RelativeLayout, 2 the image view, and 3 and 4 the bold and regular text views, matching
     * the casts below.
     */
    public ItemCategoryType4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryType4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the view model in slot 0.
        super(bindingComponent, root, 1
            , (SelectableRoundedImageView) bindings[2]
            , (TextViewRegular) bindings[4]
            , (TextViewBold) bindings[3]
            );
        // mapBindings has already located these views, so their tags are reset.
        this.imvAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled with null values even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the catch-all flag; executeBindings tests the mask 0x3, so setting it refreshes
        // every view, just as a model change (0x1) does.
        synchronized(this) {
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
        // Returns false for any variable id other than viewModel, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (com.selronex.ebookbasic.BR.viewModel == variableId) {
            setViewModel((ItemCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemCategoryVM ViewModel) {
        // Moves the change listener in slot 0 from the previous model to this one, so
        // onFieldChange hears only from the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of touching
        // the views at once.
        notifyPropertyChanged(com.selronex.ebookbasic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemCategoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemCategoryVM viewModel, int fieldId) {
        // Only a BR._all notice marks the model dirty; a notice for a single property returns
        // false and leaves the views as they are.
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
        // Snapshot and clear under the lock: a change that arrives while the views update sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextColorPrimary = null;
        View.OnClickListener viewModelOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTextColorSecondary = null;
        ItemCategoryVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelBackgroundRadius = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so each setter below receives null and
                // the click listener is removed.
                if (viewModel != null) {
                    // read viewModel.textColorPrimary
                    viewModelTextColorPrimary = viewModel.getTextColorPrimary();
                    // read viewModel::onItemClicked
                    viewModelOnItemClickedAndroidViewViewOnClickListener = (((mViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.textColorSecondary
                    viewModelTextColorSecondary = viewModel.getTextColorSecondary();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.backgroundRadius
                    viewModelBackgroundRadius = viewModel.getBackgroundRadius();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // Both flags fall under the same mask 0x3, so any change rewrites all seven properties;
        // there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtil.setImage(this.imvAvatar, viewModelImage);
            this.mboundView1.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
           AppUtil.setBackgroundRadius(this.mboundView1, viewModelBackgroundRadius);
            TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
            AppUtil.setColorText(this.tvDescription, viewModelTextColorSecondary);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
            AppUtil.setColorText(this.tvTitle, viewModelTextColorPrimary);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemCategoryVM value;
        /**
         * Returns null for a null model, so no listener is installed; otherwise it returns this
         * same instance, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(ItemCategoryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onItemClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
