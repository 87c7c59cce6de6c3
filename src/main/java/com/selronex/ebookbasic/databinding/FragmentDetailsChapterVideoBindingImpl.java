/*
 * Concrete binding for the video chapter layout: it fills the image, title, author, time and
 * description from a DetailsChapterVideoVM, colours those texts from the model's colour values and
 * paints the root background. setViewModel subscribes to the model and requests a rebind;
 * executeBindings takes the dirty bits under the lock, reads each getter once if a model is set,
 * then writes all views in one pass. The player view is only located and handed to the parent.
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

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterVideoVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewLight;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class FragmentDetailsChapterVideoBindingImpl extends FragmentDetailsChapterVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 5 are the root and the tagged views; the player follows them.
    sViewsWithIds.put(R.id.video_view, 6);
  }
  /**
   * Root layout; its background comes from backgroundMain.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Shows the model's image through AppUtil.setImage.
   */
  @NonNull
  private final ImageView mboundView1;
  /**
   * Title text, coloured with the primary text colour.
   */
  @NonNull
  private final TextViewBold mboundView2;
  /**
   * Author text; this and the next two views use the secondary colour.
   */
  @NonNull
  private final TextViewRegular mboundView3;
  @NonNull
  private final TextViewLight mboundView4;
  @NonNull
  private final TextViewRegular mboundView5;

  public FragmentDetailsChapterVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, matching the highest index 6 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDetailsChapterVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (EMVideoView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextViewBold) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextViewRegular) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextViewLight) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextViewRegular) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass applies the bindings even without a model.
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
    if (BR.viewModel == variableId) {
      setViewModel((DetailsChapterVideoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailsChapterVideoVM ViewModel) {
    // Drops any earlier model's subscription before storing the new one.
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
        return onChangeViewModel((DetailsChapterVideoVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailsChapterVideoVM ViewModel, int fieldId) {
    // Only an all-properties change marks dirty; notifying a single property such as title leaves
    // the views as they are.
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
    // Snapshot and clear under the lock, so flags set during the pass schedule another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    String viewModelAuthor = null;
    String viewModelTextColorSecondary = null;
    String viewModelBackgroundMain = null;
    String viewModelDescription = null;
    String viewModelTime = null;
    String viewModelTextColorPrimary = null;
    String viewModelImage = null;
    DetailsChapterVideoVM viewModel = mViewModel;

    // With no model every value stays null and is still written below, leaving the handling of
    // null to the adapters.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.author
          viewModelAuthor = viewModel.getAuthor();
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
          // read viewModel.time
          viewModelTime = viewModel.getTime();
          // read viewModel.textColorSecondary
          viewModelTextColorSecondary = viewModel.getTextColorSecondary();
          // read viewModel.image
          viewModelImage = viewModel.getImage();
          // read viewModel.textColorPrimary
          viewModelTextColorPrimary = viewModel.getTextColorPrimary();
          // read viewModel.backgroundMain
          viewModelBackgroundMain = viewModel.getBackgroundMain();
        }
    }
    // Example: setViewModel leaves dirty 0x1, and 0x1 & 0x3 is nonzero, so all ten view updates
    // below run together.
    if ((dirtyFlags & 0x3L) != 0) {

        AppUtil.setBackgroundMain(this.mboundView0, viewModelBackgroundMain);
        AppUtil.setImage(this.mboundView1, viewModelImage);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        // Each view gets its text, then its colour, both from the same snapshot of the model.
        AppUtil.setColorText(this.mboundView2, viewModelTextColorPrimary);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelAuthor);
        AppUtil.setColorText(this.mboundView3, viewModelTextColorSecondary);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
        AppUtil.setColorText(this.mboundView4, viewModelTextColorSecondary);
        TextViewBindingAdapter.setText(this.mboundView5, viewModelDescription);
        AppUtil.setColorText(this.mboundView5, viewModelTextColorSecondary);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
