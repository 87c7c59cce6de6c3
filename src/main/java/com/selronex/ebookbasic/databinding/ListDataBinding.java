/*
 * Declares the typed binding for the base_list layout, which holds a RecyclerView, two no-data
 * text views and a BaseViewModelList variable. Static factories inflate the layout or bind an
 * existing view. The subclass supplies setViewModel and observes the model's data-availability
 * value.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class ListDataBinding extends ViewDataBinding {
  @Bindable 
  protected BaseViewModelList mViewModel;

  /**
   * Located by id only; the subclass never writes to it, so any change to this view comes from
   * outside the binding.
   */
  @NonNull
  public final TextView baseListNoData;
  /**
   * Located by id only; the binding sets no adapter or data, so callers configure the list through
   * this field.
   */
  @NonNull
  public final RecyclerView rcvData;
  /**
   * Its visibility follows the model's isDataAvailable value on each bind.
   */
  @NonNull
  public final TextViewRegular tvNoData;

  protected ListDataBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , TextView baseListNoData  
        , RecyclerView rcvData  
        , TextViewRegular tvNoData  
  ) {
      // Stores the views found by the subclass so they remain reachable after binding.
      super(_bindingComponent, _root, _localFieldCount);
      this.baseListNoData = baseListNoData;
      this.rcvData = rcvData;
      this.tvNoData = tvNoData;
  }
    /** Inflates a view and provides access to its UI elements and other views via the returned binding. */
    @NonNull
    public static ListDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the base_list layout resource; the result is cast to this binding type.
        return (ListDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
      public static ListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list, null, false, bindingComponent);
    }
    @NonNull
    public static ListDataBinding bind(@NonNull View view) {
        // Binds a view that already holds the base_list layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListDataBinding)bind(bindingComponent, view, R.layout.base_list);
    }
    public BaseViewModelList getViewModel() {
        // Null until setViewModel is given a model.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable BaseViewModelList ViewModel);

}
