/*
 * Declares the typed binding for the item_comment layout. Static inflate and bind factories create
 * an instance or attach one to an existing view, and the subclass supplies setViewModel. No view
 * fields are exposed, so callers work only through the ItemCommentVM variable.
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
import com.selronex.ebookbasic.viewmodel.item.ItemCommentVM;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @Bindable 
  protected ItemCommentVM mViewModel;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount 
  ) {
      super(_bindingComponent, _root, _localFieldCount);
  }
    /** Inflates a view and provides access to its UI elements and other views via the returned binding. */
    @NonNull
    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component; with attachToParent false, the parent only
        // supplies layout parameters and the view is returned unattached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
      public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false inflates a detached view that has no parent layout
        // parameters.
        return (ItemCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        // Binds a view that already holds the item_comment layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
    }
    public ItemCommentVM getViewModel() {
        // Null until setViewModel is called, and null again after it is called with null.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable ItemCommentVM ViewModel);

}
