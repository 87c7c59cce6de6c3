/*
 * Binds the item_book_list layout. It exposes the avatar ImageView, a publisher text, the image
 * and content RelativeLayouts, the RelativeLayout field named rootView, and the description and
 * title texts, and it keeps the current ItemBookVM. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_book_list, and the bind overloads attach to
 * an existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * ItemBookListBindingImpl supplies setViewModel and the copying of view model values.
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

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.item.ItemBookVM;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class ItemBookListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvAvatar;

    @NonNull
    public final TextViewRegular itemBookListPublisher;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final RelativeLayout rltContent;

    /**
     * Despite its name, ItemBookListBindingImpl takes this from binding index 1, not from the
     * layout root, which is a separate LinearLayout at index 0; it is the view that gets the click
     * listener and the background radius.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextViewRegular tvDescription;

    @NonNull
    public final TextViewBold tvTitle;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until one is
     * set.
     */
    @Bindable
    protected ItemBookVM mViewModel;

    /**
     * The subclass supplies these views in this order from its bindings array and passes
     * _localFieldCount 1, the slot for the view model.
     */
    protected ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imvAvatar, TextViewRegular itemBookListPublisher, RelativeLayout rlImage,
        RelativeLayout rltContent, RelativeLayout rootView, TextViewRegular tvDescription,
        TextViewBold tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvAvatar = imvAvatar;
        this.itemBookListPublisher = itemBookListPublisher;
        this.rlImage = rlImage;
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
    public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and no parent layout parameters.
        return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, null, false, component);
    }

    public static ItemBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by the item_book_list layout id, and its result is cast to this
        // type.
        return (ItemBookListBinding)bind(component, view, R.layout.item_book_list);
    }
}
