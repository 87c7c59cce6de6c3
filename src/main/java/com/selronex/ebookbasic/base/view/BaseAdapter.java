/*
 * Base for RecyclerView adapters whose rows are data-binding layouts: subclasses inflate rows
 * through getViewBinding, wrap the binding in BaseViewHolder, and receive each new page of items
 * through setDatas.
 */
package com.selronex.ebookbasic.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    protected ViewDataBinding getViewBinding(ViewGroup parent, int layoutId) {
        // Inflates with attachToRoot false because RecyclerView attaches row views itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    public abstract void setDatas(List<?> listData);

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
