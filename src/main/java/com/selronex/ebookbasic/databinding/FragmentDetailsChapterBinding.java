/*
 * Declares the typed binding for the fragment_details_chapter layout: final references to a frame
 * container and an indicator text view, plus a bindable DetailsChapterVM slot that a concrete
 * subclass fills through setViewModel. Callers get an instance either by inflating the layout with
 * the static inflate overloads or by wrapping an already inflated view with bind. The overloads
 * without a component argument forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class FragmentDetailsChapterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentDetailsChapter;

  @NonNull
  public final TextViewRegular tvIndicator;

  @Bindable
  protected DetailsChapterVM mViewModel;

  /**
   * Receives the child views already resolved by the subclass; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected FragmentDetailsChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentDetailsChapter, TextViewRegular tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailsChapter = contentDetailsChapter;
    this.tvIndicator = tvIndicator;
  }

  public abstract void setViewModel(@Nullable DetailsChapterVM viewModel);

  @Nullable
  public DetailsChapterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailsChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsChapterBinding>inflateInternal(inflater, R.layout.fragment_details_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and no layout params are
    // taken from a parent.
    return ViewDataBinding.<FragmentDetailsChapterBinding>inflateInternal(inflater, R.layout.fragment_details_chapter, null, false, component);
  }

  @NonNull
  public static FragmentDetailsChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view; the cast only holds
    // for a view inflated from fragment_details_chapter.
    return (FragmentDetailsChapterBinding)bind(component, view, R.layout.fragment_details_chapter);
  }
}
