/*
 * Gives typed access to the views of the item_category_type_2 layout, a plain ImageView avatar
 * inside a RelativeLayout root, and holds the ItemCategoryVM they show. An inflate overload builds
 * new views, and bind wraps views that were inflated earlier. Every path reaches ViewDataBinding
 * with R.layout.item_category_type_2, and the short forms supply DataBindingUtil's default
 * component. ItemCategoryType2BindingImpl implements setViewModel, which pushes the model into
 * these views.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;

public abstract class ItemCategoryType2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Model most recently passed to setViewModel. It is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ItemCategoryVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 1, for the view model.
   */
  protected ItemCategoryType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvAvatar, RelativeLayout rootView) {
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
  public static ItemCategoryType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_type_2 under root. When attachToRoot is false, root only provides
    // layout parameters and the caller attaches the result.
    return ViewDataBinding.<ItemCategoryType2Binding>inflateInternal(inflater, R.layout.item_category_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemCategoryType2Binding>inflateInternal(inflater, R.layout.item_category_type_2, null, false, component);
  }

  @NonNull
  public static ItemCategoryType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryType2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The layout id decides which binding class is built, and the
    // result is cast to this type.
    return (ItemCategoryType2Binding)bind(component, view, R.layout.item_category_type_2);
  }
}
