/*
 * Declares the typed binding for the search screen: a text field, an image view and a
 * RecyclerView, plus a bindable SearchVM slot. getViewModel returns whatever was last stored in
 * mViewModel, which is null until a view model is set. The concrete subclass implements
 * setViewModel. The inflate and bind overloads follow the same pattern as the other bindings here:
 * the default component is passed to inflateInternal or bind with R.layout.fragment_search.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.SearchVM;

/**
 * Typed view holder for fragment_search: the search field, its button and the result list.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final RecyclerView rcvData;

  @Bindable
  protected SearchVM mViewModel;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imvSearch, RecyclerView rcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imvSearch = imvSearch;
    this.rcvData = rcvData;
  }

  /**
   * Abstract, so the concrete binding can do more than assign the field, such as marking its views
   * dirty and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root, when given, also supplies the layout
    // params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated fragment_search tree; the cast narrows the base result.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
