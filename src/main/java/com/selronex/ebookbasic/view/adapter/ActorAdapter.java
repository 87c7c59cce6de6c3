/*
 * Shows a growing list of Actor records in a RecyclerView, one row per actor. Each row is inflated
 * from item_actor through the base class's binding helper and is driven by an ItemActorVM. The
 * adapter keeps the caller's list object, so setDatas appends to that same list and reports only
 * the new range.
 */
package com.selronex.ebookbasic.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.databinding.ItemActorBinding;
import com.selronex.ebookbasic.model.Actor;
import com.selronex.ebookbasic.viewmodel.item.ItemActorVM;

import java.util.Collection;
import java.util.List;

public class ActorAdapter extends BaseAdapter {

    private List<Actor> listData;

    public ActorAdapter(Context context, List<?> listData) {
        super(context);
        // The cast does not copy the list, so rows appended later through setDatas also appear in
        // the caller's reference.
        this.listData = (List<Actor>) listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        ItemActorBinding binding = (ItemActorBinding) getViewBinding(parent, R.layout.item_actor);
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
        // The size before appending is the start of the inserted range. For example, 10 rows plus
        // 5 new ones give notifyItemRangeInserted(10, 5), and an empty batch gives a range of
        // length 0.
        int currPos = this.listData.size();
        this.listData.addAll((Collection<? extends Actor>) listData);
        notifyItemRangeInserted(currPos, this.listData.size() - currPos);
    }

    class ViewHolder extends BaseViewHolder {
        private ItemActorBinding binding;

        public ViewHolder(ItemActorBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindViewModel(Actor data) {
            // The first bind of a holder creates its view model, and later binds of a recycled
            // holder only swap the data in that same model.
            if (binding.getViewModel() == null) {
                ItemActorVM vm = new ItemActorVM(context, data);
                binding.setViewModel(vm);
            } else {
                binding.getViewModel().setData(data);
            }
        }
    }
}
