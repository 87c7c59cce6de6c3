/*
 * Gives typed access to the views of the item_category_type_1 layout, a rounded avatar image
 * inside a RelativeLayout root, and holds the ItemCategoryVM those views show. Callers get an
 * instance from an inflate overload to create new views, or from bind to wrap views that already
 * exist. Every overload ends in ViewDataBinding with R.layout.item_category_type_1. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 * ItemCategoryType1BindingImpl supplies setViewModel, which is where the model reaches the views.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;

public abstract class ItemCategoryType1Binding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView imvAvatar;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Last model passed to setViewModel. It is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemCategoryVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass
   * passes 1, for the view model.
   */
  protected ItemCategoryType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView imvAvatar, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAvatar = imvAvatar;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable ItemCategoryVM viewModel);

  @Nullable
  public ItemCategoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_type_1 under root. With attachToRoot false, root only supplies layout
    // parameters, and the caller adds the returned root view itself.
    return ViewDataBinding.<ItemCategoryType1Binding>inflateInternal(inflater, R.layout.item_category_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (null root, attachToRoot false), so the new views belong to no
    // hierarchy until the caller adds them.
    return ViewDataBinding.<ItemCategoryType1Binding>inflateInternal(inflater, R.layout.item_category_type_1, null, false, component);
  }

  @NonNull
  public static ItemCategoryType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id picks the binding class to build, and
    // the result is cast to this type.
    return (ItemCategoryType1Binding)bind(component, view, R.layout.item_category_type_1);
  }
}
