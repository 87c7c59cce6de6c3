/*
 * Typed binding for fragment_chapter: no view fields, only the ChapterVM the layout binds. The
 * Bindable field lets changes to viewModel be reported through data binding's property system;
 * setViewModel is left to the concrete subclass, which also rebinds. The static factories inflate
 * or wrap the layout, the non-deprecated ones passing DataBindingUtil's default component to their
 * deprecated twins.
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

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.ChapterVM;

/**
 * Typed view holder for fragment_chapter. It exposes no views and holds one view model.
 */
public abstract class FragmentChapterBinding extends ViewDataBinding {
  /**
   * Set through the subclass setViewModel; while null, the bound background reads as null.
   */
  @Bindable
  protected ChapterVM mViewModel;

  protected FragmentChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChapterVM viewModel);

  @Nullable
  public ChapterVM getViewModel() {
    // Returns the last value passed to setViewModel, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated root to root.
    return ViewDataBinding.<FragmentChapterBinding>inflateInternal(inflater, R.layout.fragment_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<FragmentChapterBinding>inflateInternal(inflater, R.layout.fragment_chapter, null, false, component);
  }

  @NonNull
  public static FragmentChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChapterBinding)bind(component, view, R.layout.fragment_chapter);
  }
}
