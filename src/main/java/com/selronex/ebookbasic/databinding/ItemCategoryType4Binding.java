/*
 * Gives typed access to three views of the item_category_type_4 layout, a rounded avatar image, a
 * regular-weight description text and a bold title text, and holds the ItemCategoryVM they show.
 * Unlike the other category item bindings, it exposes no root layout field. Callers create views
 * with an inflate overload or wrap existing ones with bind. Each call reaches ViewDataBinding with
 * R.layout.item_category_type_4, and the overloads without a component argument take
 * DataBindingUtil's default component. A subclass implements setViewModel to put the model into
 * these views.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class ItemCategoryType4Binding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView imvAvatar;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Model last given to setViewModel. It is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemCategoryVM mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The
   * three views arrive already cast to their widget types.
   */
  protected ItemCategoryType4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView imvAvatar, TextViewRegular tvDescription, TextViewBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAvatar = imvAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding stores the model, registers it for change notifications and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemCategoryVM viewModel);

  @Nullable
  public ItemCategoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_type_4 under root. When attachToRoot is false, root contributes only
    // layout parameters.
    return ViewDataBinding.<ItemCategoryType4Binding>inflateInternal(inflater, R.layout.item_category_type_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ItemCategoryType4Binding>inflateInternal(inflater, R.layout.item_category_type_4, null, false, component);
  }

  @NonNull
  public static ItemCategoryType4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views inflated earlier from this layout. The layout id picks the binding class, and
    // the result is cast to this type.
    return (ItemCategoryType4Binding)bind(component, view, R.layout.item_category_type_4);
  }
}
