/*
 * Binds the item_book_grid layout. It exposes the avatar ImageView, the content LinearLayout, the
 * root RelativeLayout, a regular description text and a bold title text, and keeps the current
 * ItemBookVM. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_book_grid, and the bind overloads attach to an already inflated view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). ItemBookGridBindingImpl
 * implements setViewModel and copies view model values into the views.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemBookVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class ItemBookGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvAvatar;

    @NonNull
    public final LinearLayout rltContent;

    /**
     * The clickable root of the item: ItemBookGridBindingImpl puts the view model's click listener
     * on it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextViewRegular tvDescription;

    @NonNull
    public final TextViewBold tvTitle;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected ItemBookVM mViewModel;

    /**
     * The view arguments are passed by the subclass in this order from its mapped bindings array;
     * _localFieldCount is 1 there, the slot for the view model.
     */
    protected ItemBookGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imvAvatar, LinearLayout rltContent, RelativeLayout rootView,
        TextViewRegular tvDescription, TextViewBold tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvAvatar = imvAvatar;
        this.rltContent = rltContent;
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ItemBookVM viewModel);

    @Nullable
    public ItemBookVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view as a child.
        return ViewDataBinding.<ItemBookGridBinding>inflateInternal(inflater, R.layout.item_book_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the view detached, with a null parent and no parent layout parameters.
        return ViewDataBinding.<ItemBookGridBinding>inflateInternal(inflater, R.layout.item_book_grid, null, false, component);
    }

    public static ItemBookGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by the item_book_grid layout id, and its result is cast to this
        // type.
        return (ItemBookGridBinding)bind(component, view, R.layout.item_book_grid);
    }
}
