/*
 * Shows Category items in a RecyclerView as half-screen-wide tiles inflated from
 * item_category_type_1, each bound to an ItemCategoryVM. Rows are backed by the list passed to the
 * constructor. setDatas appends to that list and notifies only the added range, and every bind
 * reuses the holder's view model by replacing its data. Tile size is recomputed from the screen
 * width on each bind.
 */
package com.selronex.ebookbasic.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.databinding.ItemCategoryType1Binding;
import com.selronex.ebookbasic.model.Category;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.viewmodel.item.ItemCategoryVM;

import java.util.Collection;
import java.util.List;

public class CategoryType1Adapter extends BaseAdapter {

    private List<Category> listData;

    public CategoryType1Adapter(Context context, List<?> listData) {
        super(context);
        this.listData = (List<Category>) listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        ItemCategoryType1Binding binding = (ItemCategoryType1Binding) getViewBinding(parent, R.layout.item_category_type_1);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindViewModel(listData.get(position));
        // Width is half of the screen width minus 8dp, and height is 0.6 of that width. For
        // example, a 1080px screen where 8dp is 24px gives (1080-24)/2 = 528 wide and 528*0.6 =
        // 316.8, truncated to 316, high. The context must be an Activity for the cast.
        viewHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams((AppUtil.getScreenWidth((Activity) context) - AppUtil.convertDpToPixel(context, 8)) / 2, (int) ((AppUtil.getScreenWidth((Activity) context) - AppUtil.convertDpToPixel(context, 8)) / 2 * 0.6)));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void setDatas(List<?> listData) {
        // The old size marks where the new rows start. For example, 6 categories plus 4 gives
        // notifyItemRangeInserted(6, 4).
        int currPos = this.listData.size();
        this.listData.addAll((Collection<? extends Category>) listData);
        notifyItemRangeInserted(currPos, this.listData.size() - currPos);
    }

    class ViewHolder extends BaseViewHolder {
        private ItemCategoryType1Binding binding;

        public ViewHolder(ItemCategoryType1Binding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindViewModel(Category data) {
            // A holder's view model is created once and then only receives new data when the
            // holder is recycled for another position.
            if (binding.getViewModel() == null) {
                ItemCategoryVM vm = new ItemCategoryVM(context, data);
                binding.setViewModel(vm);
            } else {
                binding.getViewModel().setData(data);
            }
        }
    }
}
