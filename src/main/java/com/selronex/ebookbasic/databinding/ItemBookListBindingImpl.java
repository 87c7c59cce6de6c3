/*
 * Copies an ItemBookVM into the list item's views. These are the publisher, history date, status
 * image and status text, and the author, title and description. Each of the last three text views
 * gets a primary or secondary text color from the view model, and the RelativeLayout field
 * rootView also gets a click listener and a background radius. Author and title are each written
 * to two views: an inner pair and the public tvDescription and tvTitle. setViewModel, and
 * whole-object change notices, set a dirty bit and request a rebind. executeBindings clears the
 * bits under the lock and applies every value at once.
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

public class ItemBookListBindingImpl extends ItemBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three id-only views take slots after the twelve tagged ones (0 to 11): rl_image is
        // 12, imv_avatar 13 and rlt_content 14, which gives the count of 15 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_image, 12);
        sViewsWithIds.put(R.id.imv_avatar, 13);
        sViewsWithIds.put(R.id.rlt_content, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView10;
    @NonNull
    private final TextViewRegular mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextViewBold mboundView3;
    @NonNull
    private final TextViewRegular mboundView6;
    @NonNull
    private final TextViewRegular mboundView7;
    @NonNull
    private final TextViewRegular mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    public ItemBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 entries. Indices 0 to 11 are views with binding expressions, and
        // 12 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: the avatar is 13, the publisher 9, rlImage 12, rltContent 14, the field
        // rootView 1, tvDescription 5 and tvTitle 4. The real root LinearLayout at index 0 goes to
        // mboundView0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (TextViewRegular) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (TextViewRegular) bindings[5]
            , (TextViewBold) bindings[4]
            );
        // Views that have expressions have their tags cleared after mapping; views found only by
        // id (12 to 14) keep theirs.
        this.itemBookListPublisher.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextViewRegular) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextViewRegular) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewBold) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextViewRegular) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextViewRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write defaults (bgStatus 0, null strings and colors, no
        // listener) even with no view model.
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
        // Only viewModel is accepted; any other id returns false, and a non-ItemBookVM value fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ItemBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemBookVM ViewModel) {
        // Slot 0 moves observation to the new view model; its notices reach onFieldChange with
        // localFieldId 0.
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
            // Only BR._all notices mark the binding dirty; a change to one property alone does not
            // refresh these views.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a change made during binding
            // set a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        int viewModelBgStatus = 0;
        java.lang.String viewModelPublisher = null;
        com.selronex.ebookbasic.viewmodel.item.ItemBookVM viewModel = mViewModel;
        java.lang.String viewModelTextColorPrimary = null;
        java.lang.String viewModelAuthor = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTextColorSecondary = null;
        java.lang.String viewModelDateHistory = null;
        com.selronex.ebookbasic.databinding.ItemBookListBindingImpl.OnClickListenerImpl viewModelOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBackgroundRadius = null;
        android.view.View.OnClickListener viewModelOnItemClickedAndroidViewViewOnClickListenerGetValueInt0 = null;
        java.lang.String viewModelStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every value is read at once; with a null view model the strings stay null,
                // bgStatus stays 0 and the listener stays null.
                if (viewModel != null) {
                    // read viewModel.bgStatus
                    viewModelBgStatus = viewModel.getBgStatus();
                    // read viewModel.publisher
                    viewModelPublisher = viewModel.getPublisher();
                    // read viewModel.textColorPrimary
                    viewModelTextColorPrimary = viewModel.getTextColorPrimary();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.textColorSecondary
                    viewModelTextColorSecondary = viewModel.getTextColorSecondary();
                    // read viewModel.dateHistory
                    viewModelDateHistory = viewModel.getDateHistory();
                    // read viewModel::onItemClicked
                    viewModelOnItemClickedAndroidViewViewOnClickListener = (mViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickedAndroidViewViewOnClickListener;
                    // The lazily created listener above is stored in a field and reused; setValue
                    // retargets it at this view model and returns it for the root.
                    viewModelOnItemClickedAndroidViewViewOnClickListenerGetValueInt0 = viewModelOnItemClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.backgroundRadius
                    viewModelBackgroundRadius = viewModel.getBackgroundRadius();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The publisher field gets only a color here. Its text is not bound; the publisher
            // string goes to mboundView10.
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.itemBookListPublisher, viewModelTextColorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPublisher);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.mboundView10, viewModelTextColorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDateHistory);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.mboundView11, viewModelTextColorSecondary);
            com.selronex.ebookbasic.util.AppUtil.setImage(this.mboundView2, viewModelBgStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatus);
            // Author appears twice: here with the secondary color, and again on tvDescription at
            // the end without a color call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAuthor);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.mboundView6, viewModelTextColorSecondary);
            // Title likewise goes to mboundView7 with the primary color and again to tvTitle
            // without one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitle);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.mboundView7, viewModelTextColorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDescription);
            com.selronex.ebookbasic.util.AppUtil.setColorText(this.mboundView8, viewModelTextColorSecondary);
            // A null listener, which comes from a null view model, clears click handling on this
            // view.
            this.rootView.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListenerGetValueInt0);
            // The radius arrives as a String and is applied by AppUtil.setBackgroundRadius to the
            // field rootView.
            com.selronex.ebookbasic.util.AppUtil.setBackgroundRadius(this.rootView, viewModelBackgroundRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selronex.ebookbasic.viewmodel.item.ItemBookVM value;
        public OnClickListenerImpl setValue(com.selronex.ebookbasic.viewmodel.item.ItemBookVM value) {
            this.value = value;
            // Returning null for a null value keeps a listener off the view when there is no view
            // model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, since the listener is installed only when setValue returned
            // this.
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
