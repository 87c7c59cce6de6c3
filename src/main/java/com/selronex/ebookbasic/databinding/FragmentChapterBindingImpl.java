/*
 * Concrete binding for fragment_chapter that paints the root background from the view model.
 * setViewModel subscribes to the model, sets a dirty bit and requests a rebind; executeBindings
 * later takes the bits under the lock, reads backgroundMain if a model is set, and passes it to
 * AppUtil.setBackgroundMain. An all-properties change from the subscribed model also marks it
 * dirty.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.fragment.ChapterVM;

public class FragmentChapterBindingImpl extends FragmentChapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are found by id; the root is the only slot.
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: slot 0 holds the view model's registration.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the viewModel.null flag so the first rebind applies the background even before a
      // model is set.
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
    if (com.selronex.ebookbasic.BR.viewModel == variableId) {
      setViewModel((ChapterVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ChapterVM ViewModel) {
    // Replaces any earlier subscription, so change events come only from the current model.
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
        return onChangeViewModel((ChapterVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ChapterVM ViewModel, int fieldId) {
    // Only a change to all properties marks the model dirty; a single-property event returns false
    // and schedules no rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelBackgroundMain = null;
    ChapterVM viewModel = mViewModel;

    // 0x3 covers both flags; for example, 0x1 after setViewModel is nonzero, so the background is
    // read and applied, as null when the model is null.
    if ((dirtyFlags & 0x3L) != 0) {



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
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
