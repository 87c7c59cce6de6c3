/*
 * Keeps a chapter row in step with an ItemChapterNormalVM. setViewModel stores and observes the
 * model and marks a dirty bit, and executeBindings copies the model's image, content and size into
 * the image view and the chapter text view. A whole-object change notice from the model marks the
 * same bit. mDirtyFlags, guarded by the object's lock, is the only state the callbacks share.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.item.ItemChapterNormalVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class ItemDetailsChapterNormalBindingImpl extends ItemDetailsChapterNormalBinding  {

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

    public ItemDetailsChapterNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the image view at 1 and the chapter text at 2, as the
        // casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailsChapterNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextViewRegular) bindings[2]
            );
        this.imvAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapter.setTag(null);
        setRootTag(root);
        // Queues a first full bind; with no model the text is null and the size is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the 0x3 mask in executeBindings covers it together
                // with the model bit.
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
        // Only viewModel is accepted; any other id returns false.
        if (com.selronex.ebookbasic.BR.viewModel == variableId) {
            setViewModel((ItemChapterNormalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemChapterNormalVM ViewModel) {
        // Registers this binding on the new model in slot 0 and releases the old one.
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
                return onChangeViewModel((ItemChapterNormalVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemChapterNormalVM viewModel, int fieldId) {
        // Only BR._all marks the model dirty; a notice for a named property returns false and
        // triggers no rebind.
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
        // Reads and clears the flags atomically, so a concurrent change is kept for the next pass
        // rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        // Stays 0 when the model is null, so setTextSize then receives 0.
        int viewModelSize = 0;
        ItemChapterNormalVM viewModel = mViewModel;
        java.lang.String viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // Image, text and size are always rewritten together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtil.setImage(this.imvAvatar, viewModelImage);
            TextViewBindingAdapter.setText(this.tvChapter, viewModelContent);
            TextViewBindingAdapter.setTextSize(this.tvChapter, viewModelSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
