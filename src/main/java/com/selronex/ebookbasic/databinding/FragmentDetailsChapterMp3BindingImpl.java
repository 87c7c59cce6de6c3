/*
 * Binds a DetailsChapterMP3VM to the mp3 chapter layout. setViewModel registers the model as
 * observed field 0, raises the dirty bit and requests a rebind. executeBindings later reads the
 * title, time, description, image, colours and background from the model and pushes them into the
 * views. Change notifications from the model re-enter through onFieldChange, which marks the model
 * dirty only for whole-object notifications. The dirty-flag long, guarded by synchronizing on
 * this, is the state shared between the setters and executeBindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterMP3VM;
import com.selronex.ebookbasic.widgets.textview.TextViewLight;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class FragmentDetailsChapterMp3BindingImpl extends FragmentDetailsChapterMp3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 6 to 9; slots 0 to 5 hold the root and the views that
    // executeBindings writes to, which is why mapBindings is asked for 10 slots.
    sViewsWithIds.put(R.id.rl_video, 6);
    sViewsWithIds.put(R.id.video_view, 7);
    sViewsWithIds.put(R.id.tv_cast, 8);
    sViewsWithIds.put(R.id.rcv_actor, 9);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextViewRegular mboundView3;
  @NonNull
  private final TextViewRegular mboundView4;
  @NonNull
  private final TextViewLight mboundView5;

  public FragmentDetailsChapterMp3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDetailsChapterMp3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[9]
        , (RelativeLayout) bindings[6]
        , (TextViewRegular) bindings[8]
        , (EMVideoView) bindings[7]
        );
    // Clears the layout tag on each bound view once it is stored; imvAvatar is bound too, so its
    // tag is cleared through the inherited field.
    this.imvAvatar.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextViewRegular) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextViewRegular) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextViewLight) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with no model set yet, it passes null to each view setter.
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
      setViewModel((DetailsChapterMP3VM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailsChapterMP3VM ViewModel) {
    // Registering under field id 0 drops the listener on any previously set model and observes the
    // new one, matching case 0 in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in 0x1 so a pending 0x2 from invalidateAll survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DetailsChapterMP3VM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailsChapterMP3VM ViewModel, int fieldId) {
    // Only BR._all marks the model dirty; a notification for a single property id returns false,
    // so the views are not refreshed by it.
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
      // Snapshots and clears the flags under the lock, so a change arriving during the pass sets
      // fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    String viewModelTextColorSecondary = null;
    String viewModelBackgroundMain = null;
    String viewModelDescription = null;
    String viewModelTime = null;
    String viewModelTextColorPrimary = null;
    String viewModelImage = null;
    DetailsChapterMP3VM viewModel = mViewModel;

    // Mask 0x3 covers both bits: after setViewModel on a new binding the flags are 0x3, after a
    // whole-object notification 0x1, after invalidateAll 0x2; any of these re-reads every getter.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every local null, so null is passed to each setter below rather than
        // the writes being skipped.
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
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
    if ((dirtyFlags & 0x3L) != 0) {

        // Uses the same mask as the read step, so all seven values are written in one pass; the
        // text colours are applied after setText on the same view.
        AppUtil.setImage(this.imvAvatar, viewModelImage);
        AppUtil.setBackgroundMain(this.mboundView1, viewModelBackgroundMain);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        AppUtil.setColorText(this.mboundView3, viewModelTextColorPrimary);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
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
