/*
 * Gives typed access to the views of the item_category_type_3 layout, an ImageView avatar inside a
 * LinearLayout root, and holds the ItemCategoryVM they show. Callers build new views with an
 * inflate overload or wrap inflated ones with bind. All of them route to ViewDataBinding with
 * R.layout.item_category_type_3, and the overloads without a component argument use
 * DataBindingUtil's default. ItemCategoryType3BindingImpl implements setViewModel and applies the
 * model to the views.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;

public abstract class ItemCategoryType3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Model last passed to setViewModel. It is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemCategoryVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class watches. The subclass passes 1,
   * for the view model.
   */
  protected ItemCategoryType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvAvatar, LinearLayout rootView) {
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
  public static ItemCategoryType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_type_3 under root. With attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCategoryType3Binding>inflateInternal(inflater, R.layout.item_category_type_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned root view unattached until the caller places
    // it.
    return ViewDataBinding.<ItemCategoryType3Binding>inflateInternal(inflater, R.layout.item_category_type_3, null, false, component);
  }

  @NonNull
  public static ItemCategoryType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views inflated earlier from this layout. The layout id chooses the binding class, and
    // the result is cast to this type.
    return (ItemCategoryType3Binding)bind(component, view, R.layout.item_category_type_3);
  }
}
