/*
 * Binds the item_actor layout: it holds the avatar ImageView and the root LinearLayout, keeps the
 * current ItemActorVM, and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_actor. Each bind overload attaches to a view
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemActorBindingImpl supplies setViewModel and the logic
 * that copies view model values into the views.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemActorVM;

public abstract class ItemActorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvAvatar;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected ItemActorVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks;
     * ItemActorBindingImpl passes 1, the slot for the view model.
     */
    protected ItemActorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imvAvatar, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvAvatar = imvAvatar;
        this.rootView = rootView;
    }

    public abstract void setViewModel(@Nullable ItemActorVM viewModel);

    @Nullable
    public ItemActorVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // also receives the view as a child.
        return ViewDataBinding.<ItemActorBinding>inflateInternal(inflater, R.layout.item_actor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false inflate the view detached, so it gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ItemActorBinding>inflateInternal(inflater, R.layout.item_actor, null, false, component);
    }

    public static ItemActorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActorBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by the item_actor layout id, and its result is cast to this type.
        return (ItemActorBinding)bind(component, view, R.layout.item_actor);
    }
}
