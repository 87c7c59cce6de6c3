/*
 * Typed binding for fragment_details_chapter_video, holding the DetailsChapterVideoVM the layout
 * binds. Static factories either inflate the layout or wrap a view already inflated from it; the
 * non-deprecated ones pass DataBindingUtil's default component to their deprecated twins, and
 * ViewDataBinding's inflateInternal and bind choose the concrete subclass by layout id.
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

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterVideoVM;

/**
 * Typed view holder for fragment_details_chapter_video. Only the player is a public field; the
 * bound texts and image stay private in the subclass.
 */
public abstract class FragmentDetailsChapterVideoBinding extends ViewDataBinding {
  @NonNull
  public final EMVideoView videoView;

  /**
   * Written by the subclass setViewModel, which also subscribes to it and schedules a rebind.
   */
  @Bindable
  protected DetailsChapterVideoVM mViewModel;

  /**
   * The player is located by the subclass and passed in here.
   */
  protected FragmentDetailsChapterVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EMVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable DetailsChapterVideoVM viewModel);

  /**
   * Null until a model is set.
   */
  @Nullable
  public DetailsChapterVideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailsChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the root to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentDetailsChapterVideoBinding>inflateInternal(inflater, R.layout.fragment_details_chapter_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsChapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root.
    return ViewDataBinding.<FragmentDetailsChapterVideoBinding>inflateInternal(inflater, R.layout.fragment_details_chapter_video, null, false, component);
  }

  @NonNull
  public static FragmentDetailsChapterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for the layout id.
    return (FragmentDetailsChapterVideoBinding)bind(component, view, R.layout.fragment_details_chapter_video);
  }
}
