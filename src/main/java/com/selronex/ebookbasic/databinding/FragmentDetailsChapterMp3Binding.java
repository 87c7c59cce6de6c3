/*
 * Declares the typed binding for the fragment_details_chapter_mp3 layout. It exposes the avatar
 * image, actor list, video container, cast label and EMVideoView as final fields alongside a
 * bindable DetailsChapterMP3VM. Instances come from the static inflate overloads or from bind on
 * an existing view. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, while the concrete subclass supplies setViewModel and fills
 * the fields through this constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterMP3VM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class FragmentDetailsChapterMp3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final RecyclerView rcvActor;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextViewRegular tvCast;

  @NonNull
  public final EMVideoView videoView;

  @Bindable
  protected DetailsChapterMP3VM mViewModel;

  /**
   * The subclass passes each view cast from its bindings array, so these fields are set once and
   * never reassigned; _localFieldCount sizes the base class's observed-object table.
   */
  protected FragmentDetailsChapterMp3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvAvatar, RecyclerView rcvActor, RelativeLayout rlVideo,
      TextViewRegular tvCast, EMVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAvatar = imvAvatar;
    this.rcvActor = rcvActor;
    this.rlVideo = rlVideo;
    this.tvCast = tvCast;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable DetailsChapterMP3VM viewModel);

  @Nullable
  public DetailsChapterMP3VM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailsChapterMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDetailsChapterMp3Binding>inflateInternal(inflater, R.layout.fragment_details_chapter_mp3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsChapterMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentDetailsChapterMp3Binding>inflateInternal(inflater, R.layout.fragment_details_chapter_mp3, null, false, component);
  }

  @NonNull
  public static FragmentDetailsChapterMp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterMp3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_details_chapter_mp3, since the result is
    // cast to this type.
    return (FragmentDetailsChapterMp3Binding)bind(component, view, R.layout.fragment_details_chapter_mp3);
  }
}
