/*
 * Declares the typed binding for the item_details_chapter_normal layout. It exposes the layout's
 * image view, its chapter text view and the ItemChapterNormalVM variable. Static inflate and bind
 * factories inflate the layout or bind an existing view, and the subclass supplies setViewModel.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemChapterNormalVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class ItemDetailsChapterNormalBinding extends ViewDataBinding {
  @Bindable 
  protected ItemChapterNormalVM mViewModel;

  /**
   * The subclass fills this view with the model's image through AppUtil.setImage on every bind.
   */
  @NonNull
  public final ImageView imvAvatar;
  /**
   * The subclass writes the model's content as text and its size as text size here.
   */
  @NonNull
  public final TextViewRegular tvChapter;

  protected ItemDetailsChapterNormalBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , ImageView imvAvatar  
        , TextViewRegular tvChapter  
  ) {
      // Holds the references found by the subclass's mapBindings call, so callers can reach these
      // views directly.
      super(_bindingComponent, _root, _localFieldCount);
      this.imvAvatar = imvAvatar;
      this.tvChapter = tvChapter;
  }
    /** Inflates a view and provides access to its UI elements and other views via the returned binding. */
    @NonNull
    public static ItemDetailsChapterNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component; attachToParent decides whether the new view
        // is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDetailsChapterNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_chapter_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
      public static ItemDetailsChapterNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attach false returns a detached view that has no parent layout
        // parameters.
        return (ItemDetailsChapterNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_details_chapter_normal, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDetailsChapterNormalBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetailsChapterNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDetailsChapterNormalBinding)bind(bindingComponent, view, R.layout.item_details_chapter_normal);
    }
    public ItemChapterNormalVM getViewModel() {
        // Null until a model is set, or after a null model is set.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable ItemChapterNormalVM ViewModel);

}
