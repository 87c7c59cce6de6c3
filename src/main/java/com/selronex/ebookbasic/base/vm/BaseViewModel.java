/*
 * Observable base for layout view models: keeps a context, loads data by page number, and cleans
 * up in destroy.
 */
package com.selronex.ebookbasic.base.vm;

import android.content.Context;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {

    protected Context self;

    public BaseViewModel(Context context) {
        this.self = context;
    }

    public abstract void destroy();

    public abstract void getData(int page);
}
