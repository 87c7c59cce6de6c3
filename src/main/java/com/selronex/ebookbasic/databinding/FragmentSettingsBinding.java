/*
 * Declares the typed binding for the settings screen. It exposes four radio buttons, for dark or
 * light background and for list or grid layout, along with a bindable SettingsVM slot. The
 * concrete subclass passes those buttons in from its slot array and implements setViewModel.
 * getViewModel returns the last stored model, or null before one is set. Inflate and bind forward
 * to inflateInternal or bind with R.layout.fragment_settings, using the default component when
 * none is given.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.SettingsVM;

/**
 * Typed view holder for fragment_settings. The radio buttons have ids, so they are public fields.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbGrid;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RadioButton rbList;

  @Bindable
  protected SettingsVM mViewModel;

  /**
   * The concrete binding passes a local field count of 1, for the view model it observes.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDark, RadioButton rbGrid, RadioButton rbLight, RadioButton rbList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDark = rbDark;
    this.rbGrid = rbGrid;
    this.rbLight = rbLight;
    this.rbList = rbList;
  }

  /**
   * FragmentSettingsBindingImpl implements this: it registers the model for change callbacks, sets
   * a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsVM viewModel);

  @Nullable
  public SettingsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root, when given, also supplies the layout
    // params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated fragment_settings tree; the cast narrows the base result.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
