/*
 * Observable base for per-row view models: holds a context and takes its row's data through
 * setData.
 */
package com.selronex.ebookbasic.base.vm;

import android.content.Context;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModelAdapter extends BaseObservable {

    protected Context self;

    public BaseViewModelAdapter(Context self) {
        this.self = self;
    }

    public abstract void setData(Object data);
}
