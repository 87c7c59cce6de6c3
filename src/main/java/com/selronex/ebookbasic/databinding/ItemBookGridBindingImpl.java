/*
 * Copies an ItemBookVM into the grid item's views: a status image and text, the title, and the
 * author in the description view with its secondary color and selected state. The same state is
 * set on the title, and a click on the root is routed to the view model. setViewModel, and the
 * view model's whole-object notices, set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock, then pushes every value at once. A single
 * OnClickListenerImpl is created lazily and reused, retargeted on each pass.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemBookVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class ItemBookGridBindingImpl extends ItemBookGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots after the five tagged views (0
        // to 4): the avatar is 5 and the content layout is 6, for 7 in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_avatar, 5);
        sViewsWithIds.put(R.id.rlt_content, 6);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextViewBold mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    public ItemBookGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slot count, so mapBindings returns indices 0 to 6: 0 is the root, 1 the
        // status image, 2 the status text, 3 the description, 4 the title, and 5 and 6 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextViewRegular) bindings[3]
            , (TextViewBold) bindings[4]
            );
        // The status image and status text have no public fields, so they are kept here for
        // executeBindings.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass that writes defaults (image 0, null texts, no listener)
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        // Any id other than viewModel returns false; a value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ItemBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemBookVM ViewModel) {
        // Slot 0 re-registers the change observer on the new view model, so its notices arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((ItemBookVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemBookVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notices trigger a rebind; property-specific field ids fall through
            // and return false.
            case BR._all: {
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
            // The flags are copied and zeroed under one lock, so a change during binding leaves a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBgStatus = 0;
        java.lang.String viewModelAuthor = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTextColorSecondary = null;
        boolean viewModelIsSelected = false;
        com.selronex.ebookbasic.databinding.ItemBookGridBindingImpl.OnClickListenerImpl viewModelOnItemClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnItemClickedAndroidViewViewOnClickListenerGetValueInt0 = null;
        java.lang.String viewModelStatus = null;
        com.selronex.ebookbasic.viewmodel.item.ItemBookVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null view model the locals keep their defaults: bgStatus 0, strings null,
                // selected false and listener null.
                if (viewModel != null) {
                    // read viewModel.bgStatus
                    viewModelBgStatus = viewModel.getBgStatus();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.textColorSecondary
                    viewModelTextColorSecondary = viewModel.getTextColorSecondary();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel::onItemClicked
                    viewModelOnItemClickedAndroidViewViewOnClickListener = (mViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickedAndroidViewViewOnClickListener;
                    // The listener created just above is stored in a field and reused on every
                    // rebind; setValue only swaps its target and returns it for the root.
                    viewModelOnItemClickedAndroidViewViewOnClickListenerGetValueInt0 = viewModelOnItemClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selronex.ebookbasic.util.AppUtil.setImage(this.mboundView1, viewModelBgStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatus);
            // A null listener, which comes from a null view model, removes click handling from the
            // root.
            this.rootView.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListenerGetValueInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelAuthor);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.tvDescription, viewModelTextColorSecondary);
            // The same isSelected value goes to both the description and the title.
            this.tvDescription.setSelected(viewModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            this.tvTitle.setSelected(viewModelIsSelected);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selronex.ebookbasic.viewmodel.item.ItemBookVM value;
        public OnClickListenerImpl setValue(com.selronex.ebookbasic.viewmodel.item.ItemBookVM value) {
            this.value = value;
            // Returning null for a null value means no listener is installed that could call
            // onItemClicked on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // in the other case.
            this.value.onItemClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
