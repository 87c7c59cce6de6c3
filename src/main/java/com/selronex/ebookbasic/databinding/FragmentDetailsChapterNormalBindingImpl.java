/*
 * Binds a DetailsChapterNormalVM to the normal chapter layout, where the only bound value is the
 * background of the root RelativeLayout. setViewModel observes the model, sets the dirty bit and
 * requests a rebind. executeBindings then reads getBackgroundMain and applies it through AppUtil.
 * The ViewPager is only resolved by id and receives no bound data.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterNormalVM;

public class FragmentDetailsChapterNormalBindingImpl extends FragmentDetailsChapterNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // vp_normal takes slot 1 and slot 0 is the root, hence the 2 slots requested from mapBindings.
    sViewsWithIds.put(R.id.vp_normal, 1);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDetailsChapterNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDetailsChapterNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ViewPager) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's layout tag is cleared and replaced with this binding, then invalidateAll queues
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones start value with 0x2, so only one pass is pending.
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
      setViewModel((DetailsChapterNormalVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailsChapterNormalVM ViewModel) {
    // Slot 0 matches the case in onFieldChange; setting a different model drops the listener on
    // the old one.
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
        return onChangeViewModel((DetailsChapterNormalVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailsChapterNormalVM ViewModel, int fieldId) {
    // A whole-object notification sets bit 0x1; a single-property id returns false and does not
    // schedule a pass.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under one lock; changes during the pass set new bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelBackgroundMain = null;
    DetailsChapterNormalVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the background stays null and is still passed to AppUtil. For example,
        // after invalidateAll on a new binding the flags are 0x2, the mask 0x3 is non-zero, and
        // null is applied.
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
