/*
 * Implements the chapter binding for a layout where no view attribute is derived from the view
 * model, so executeBindings only clears the pending flags. Views are resolved once in the
 * constructor through mapBindings. The dirty-flag long records whether a pass is pending, and
 * hasPendingBindings reports it.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class FragmentDetailsChapterBindingImpl extends FragmentDetailsChapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: slot 0 is the root, so content_details_chapter
    // and tv_indicator take slots 1 and 2, giving the array size 3 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_details_chapter, 1);
    sViewsWithIds.put(R.id.tv_indicator, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDetailsChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDetailsChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because only the view model is observed, at local field id
    // 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (TextViewRegular) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag the root carried in the layout, then setRootTag stores this binding on the
    // root so a later bind can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the all-ones start value with bit 0x2 (viewModel.null)
      // so a single pass is still pending.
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
    if (BR.viewModel == variableId) {
      setViewModel((DetailsChapterVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailsChapterVM ViewModel) {
    // Only stores the reference; no observer is registered and no dirty bit is set here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DetailsChapterVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailsChapterVM ViewModel, int fieldId) {
    // Only a whole-object notification (BR._all) marks the model dirty; a single-property id
    // returns false and schedules nothing.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
