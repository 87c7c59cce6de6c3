/*
 * Binds the settings screen to a SettingsVM through a bit set of dirty flags. setViewModel
 * registers the model as observed field 0 and sets bit 0x1, and each property change callback sets
 * one bit. executeBindings takes and clears the bits, reads only the values whose bits (or the
 * model bit) are set, then pushes them into the views. The three listener stub objects are cached
 * once and pointed at the current model, forwarding radio and seek bar events to its handlers.
 * invalidateAll sets 0x20, which every mask includes, so it refreshes all views.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.fragment.SettingsVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

/**
 * Shows the stored settings and hands the user's choices to the view model's handlers
 * (method references onBackgroundChanged, onListTypeChanged, onTextSizeChanged).
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is needed: mapBindings fills all twelve slots from the views' binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextViewBold mboundView1;
  @NonNull
  private final RadioGroup mboundView2;
  @NonNull
  private final TextViewBold mboundView5;
  @NonNull
  private final RadioGroup mboundView6;
  @NonNull
  private final TextViewBold mboundView9;
  @NonNull
  private final SeekBar mboundView10;
  @NonNull
  private final TextViewRegular mboundView11;
  // listeners
  private OnCheckedChangeListenerImpl mViewModelOnBackgroundChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
  private OnCheckedChangeListenerImpl1 mViewModelOnListTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
  private OnProgressChangedImpl mViewModelOnTextSizeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, indices 0 to 11: the root, the labels, both radio groups, four radio buttons,
    // the seek bar and its value label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field (the view model at index 0); slots 3, 8, 4 and 7 are rbDark, rbGrid,
    // rbLight and rbList.
    super(bindingComponent, root, 1
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextViewBold) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (SeekBar) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextViewRegular) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (RadioGroup) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (TextViewBold) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (RadioGroup) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (TextViewBold) bindings[9];
    this.mboundView9.setTag(null);
    // The radio buttons' binding tags are cleared too, since they are reached through the base
    // class fields.
    this.rbDark.setTag(null);
    this.rbGrid.setTag(null);
    this.rbLight.setTag(null);
    this.rbList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is outside the property bits, but every mask in executeBindings contains it, so this
      // forces every view to update.
      mDirtyFlags = 0x20L;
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
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((SettingsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SettingsVM ViewModel) {
    // Moves the observer in slot 0 from the old model to the new one, so later property changes
    // reach onFieldChange with localFieldId 0; a null model only unregisters.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // All masks include 0x1, so a new model makes every derived value be read again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings instead of running it here, so several changes can share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SettingsVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SettingsVM ViewModel, int fieldId) {
    // BR._all means the whole object changed, so it is treated like a new model.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.backgroundApp) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.backgroundMain) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.textColorPrimary) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.listType) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unknown property ids return false, so no rebind is scheduled for them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock; a change arriving during the pass sets
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelBackgroundApp = null;
    int viewModelBackgroundAppDarkRbDarkRbLight = 0;
    String viewModelBackgroundMain = null;
    String viewModelTextColorPrimary = null;
    int viewModelListType = 0;
    int viewModelListTypeInt2RbGridRbList = 0;
    int viewModelTextSize = 0;
    OnCheckedChangeListenerImpl viewModelOnBackgroundChanged = null;
    OnCheckedChangeListenerImpl1 viewModelOnListTypeChanged = null;
    OnProgressChangedImpl viewModelOnTextSizeChanged = null;
    SettingsVM viewModel = mViewModel;

    // 0x3f covers all six bits; without any of them no value is read.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x23L) != 0) {
        if (viewModel != null) {
          // read viewModel.backgroundApp
          viewModelBackgroundApp = viewModel.getBackgroundApp();
        }
        // Only an exact "Dark" checks rb_dark; "Light", any other text, or null with no model
        // checks rb_light.
        viewModelBackgroundAppDarkRbDarkRbLight = ("Dark".equals(viewModelBackgroundApp)) ? (R.id.rb_dark) : (R.id.rb_light);
      }
      if ((dirtyFlags & 0x25L) != 0) {
        if (viewModel != null) {
          // read viewModel.backgroundMain
          viewModelBackgroundMain = viewModel.getBackgroundMain();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {
        if (viewModel != null) {
          // read viewModel.textColorPrimary
          viewModelTextColorPrimary = viewModel.getTextColorPrimary();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.listType
          viewModelListType = viewModel.getListType();
        }
        // A list type of 2 checks rb_grid; any other value, such as 1 or the 0 left when there is
        // no model, checks rb_list.
        viewModelListTypeInt2RbGridRbList = (viewModelListType == 2) ? (R.id.rb_grid) : (R.id.rb_list);
      }
      if ((dirtyFlags & 0x21L) != 0) {
        if (viewModel != null) {
          // read viewModel.textSize
          viewModelTextSize = viewModel.getTextSize();
          // setValue returns the stub only for a non-null model. With no model these three stay
          // null, and the setters below then remove the listeners.
          viewModelOnBackgroundChanged = ((mViewModelOnBackgroundChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnBackgroundChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnBackgroundChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel);
          viewModelOnListTypeChanged = ((mViewModelOnListTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnListTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelOnListTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel);
          viewModelOnTextSizeChanged = ((mViewModelOnTextSizeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelOnTextSizeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelOnTextSizeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel);
        }
      }
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // With no model this passes null.
        AppUtil.setBackgroundMain(this.mboundView0, viewModelBackgroundMain);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // Mask 0x29 (model, color or invalidate): all eight text views get the same primary color.
        AppUtil.setColorText(this.mboundView1, viewModelTextColorPrimary);
        AppUtil.setColorText(this.rbDark, viewModelTextColorPrimary);
        AppUtil.setColorText(this.rbLight, viewModelTextColorPrimary);
        AppUtil.setColorText(this.mboundView5, viewModelTextColorPrimary);
        AppUtil.setColorText(this.rbList, viewModelTextColorPrimary);
        AppUtil.setColorText(this.rbGrid, viewModelTextColorPrimary);
        AppUtil.setColorText(this.mboundView9, viewModelTextColorPrimary);
        AppUtil.setColorText(this.mboundView11, viewModelTextColorPrimary);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        RadioGroupBindingAdapter.setCheckedButton(this.mboundView2, viewModelBackgroundAppDarkRbDarkRbLight);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        RadioGroupBindingAdapter.setCheckedButton(this.mboundView6, viewModelListTypeInt2RbGridRbList);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // The progress is offset by SettingsVM.MIN_TEXT_SIZE so the smallest size sits at 0, while
        // the label below shows the unshifted size.
        SeekBarBindingAdapter.setProgress(this.mboundView10, viewModelTextSize - SettingsVM.MIN_TEXT_SIZE);
        TextViewBindingAdapter.setText(this.mboundView11, String.valueOf(viewModelTextSize));
        // Listeners go on after the values, so the first pass does not report the stored
        // values back to the view model as choices.
        RadioGroupBindingAdapter.setListeners(this.mboundView2, viewModelOnBackgroundChanged, (InverseBindingListener)null);
        RadioGroupBindingAdapter.setListeners(this.mboundView6, viewModelOnListTypeChanged, (InverseBindingListener)null);
        // Only progress changes are forwarded; the start and stop tracking hooks and two-way
        // binding are left null.
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView10, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelOnTextSizeChanged, (InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
    /**
     * Target model for the forwarded callback, replaced on each pass by setValue.
     */
    private SettingsVM value;
    public OnCheckedChangeListenerImpl setValue(SettingsVM value) {
      this.value = value;
      // Returns null for a null model, so the stub is never attached then and onCheckedChanged can
      // use value without a null check.
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {
      this.value.onBackgroundChanged(arg0, arg1);
    }
  }
  public static class OnCheckedChangeListenerImpl1 implements RadioGroup.OnCheckedChangeListener{
    private SettingsVM value;
    /**
     * Same pattern as the background stub, forwarding to onListTypeChanged.
     */
    public OnCheckedChangeListenerImpl1 setValue(SettingsVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {
      this.value.onListTypeChanged(arg0, arg1);
    }
  }
  public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
    private SettingsVM value;
    /**
     * Same pattern, forwarding seek bar progress and the fromUser flag to onTextSizeChanged.
     */
    public OnProgressChangedImpl setValue(SettingsVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
      this.value.onTextSizeChanged(arg0, arg1, arg2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.backgroundApp
      flag 2 (0x4L): viewModel.backgroundMain
      flag 3 (0x8L): viewModel.textColorPrimary
      flag 4 (0x10L): viewModel.listType
      flag 5 (0x20L): null
    flag mapping end*/
}
