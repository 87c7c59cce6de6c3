/*
 * Declares the typed binding for the fragment_details_chapter_normal layout, whose only exposed
 * view is a ViewPager, together with a bindable DetailsChapterNormalVM that the concrete subclass
 * sets. The static inflate overloads create the layout and bind wraps an existing view. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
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
import androidx.viewpager.widget.ViewPager;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterNormalVM;

public abstract class FragmentDetailsChapterNormalBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpNormal;

  @Bindable
  protected DetailsChapterNormalVM mViewModel;

  /**
   * vpNormal is assigned once from the subclass's bindings array and is declared non-null.
   */
  protected FragmentDetailsChapterNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager vpNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpNormal = vpNormal;
  }

  public abstract void setViewModel(@Nullable DetailsChapterNormalVM viewModel);

  @Nullable
  public DetailsChapterNormalVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the unparented variant below, both resolving
    // R.layout.fragment_details_chapter_normal.
    return ViewDataBinding.<FragmentDetailsChapterNormalBinding>inflateInternal(inflater, R.layout.fragment_details_chapter_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<FragmentDetailsChapterNormalBinding>inflateInternal(inflater, R.layout.fragment_details_chapter_normal, null, false, component);
  }

  @NonNull
  public static FragmentDetailsChapterNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from the normal chapter layout.
    return (FragmentDetailsChapterNormalBinding)bind(component, view, R.layout.fragment_details_chapter_normal);
  }
}
