/*
 * Shows Comment items in a RecyclerView, each row inflated from item_comment and bound to an
 * ItemCommentVM. Comments arrive two ways: create puts a single new comment at the top, and
 * setDatas appends a batch at the bottom. Both change the list passed to the constructor and
 * notify only the affected range.
 */
package com.selronex.ebookbasic.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.databinding.ItemCommentBinding;
import com.selronex.ebookbasic.model.Comment;
import com.selronex.ebookbasic.viewmodel.item.ItemCommentVM;

import java.util.Collection;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private List<Comment> listData;

    public CommentAdapter(Context context, List<?> listData) {
        super(context);
        this.listData = (List<Comment>) listData;
    }

    public void create(Comment data) {
        // Inserting at index 0 and notifying position 0 lets the list animate the new comment at
        // the top and shift the others down by one. For example, 3 comments become 4 with the new
        // one at position 0.
        listData.add(0, data);
        notifyItemInserted(0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        ItemCommentBinding binding = (ItemCommentBinding) getViewBinding(parent, R.layout.item_comment);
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
        // The size before appending is where the batch starts. For example, 20 comments plus 10
        // gives notifyItemRangeInserted(20, 10).
        int currPos = this.listData.size();
        this.listData.addAll((Collection<? extends Comment>) listData);
        notifyItemRangeInserted(currPos, this.listData.size() - currPos);
    }

    class ViewHolder extends BaseViewHolder {
        private ItemCommentBinding binding;

        public ViewHolder(ItemCommentBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindViewModel(Comment data) {
            // The view model is built on a holder's first bind, and recycled holders only replace
            // its data.
            if (binding.getViewModel() == null) {
                ItemCommentVM vm = new ItemCommentVM(context, data);
                binding.setViewModel(vm);
            } else {
                binding.getViewModel().setData(data);
            }
        }
    }
}
