/*
 * Shows Category items in a RecyclerView using the item_category_type_3 row layout, each row bound
 * to an ItemCategoryVM. Rows are backed by the list passed to the constructor. setDatas appends to
 * that list and notifies only the added range, and every bind reuses the holder's view model by
 * replacing its data instead of building a new one.
 */
package com.selronex.ebookbasic.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.databinding.ItemCategoryType3Binding;
import com.selronex.ebookbasic.model.Category;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;

import java.util.Collection;
import java.util.List;

public class CategoryType3Adapter extends BaseAdapter {

    private List<Category> listData;

    public CategoryType3Adapter(Context context, List<?> listData) {
        super(context);
        // The cast keeps the caller's list object, so appends through setDatas change that same
        // list.
        this.listData = (List<Category>) listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        ItemCategoryType3Binding binding = (ItemCategoryType3Binding) getViewBinding(parent, R.layout.item_category_type_3);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ViewHolder) holder).bindViewModel(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void setDatas(List<?> listData) {
        // Recording the size first gives the insert start. For example, 12 existing plus 3 new
        // gives notifyItemRangeInserted(12, 3), and an empty batch notifies zero items.
        int currPos = this.listData.size();
        this.listData.addAll((Collection<? extends Category>) listData);
        notifyItemRangeInserted(currPos, this.listData.size() - currPos);
    }

    class ViewHolder extends BaseViewHolder {
        private ItemCategoryType3Binding binding;

        public ViewHolder(ItemCategoryType3Binding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindViewModel(Category data) {
            // A new view model is made only on a holder's first bind, and recycled holders swap
            // data into the existing one.
            if (binding.getViewModel() == null) {
                ItemCategoryVM vm = new ItemCategoryVM(context, data);
                binding.setViewModel(vm);
            } else {
                binding.getViewModel().setData(data);
            }
        }
    }
}
