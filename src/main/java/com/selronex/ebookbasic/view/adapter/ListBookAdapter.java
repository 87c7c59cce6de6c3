/*
 * Shows Book items as a grid when type is 2 (item_book_grid) and as a list for any other value
 * (item_book_list). Each bind sets the row's ItemBookVM, then loads the cover, then adjusts size
 * or the publisher line by mode and library flag. Library books with a usable numeric id use
 * MainActivity's bundled bitmaps, and other books load through Picasso. setType changes what later
 * holder creation and binds read, but each holder keeps the binding chosen when it was created.
 */
package com.selronex.ebookbasic.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.databinding.ItemBookGridBinding;
import com.selronex.ebookbasic.databinding.ItemBookListBinding;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.viewmodel.item.ItemBookVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

public class ListBookAdapter extends BaseAdapter {
    private List<Book> listData;
    /**
     * 2 selects the grid layout and any other value the list layout, both when holders are created
     * and when rows are bound.
     */
    private int type;

    public ListBookAdapter(Context context, List<?> listData, int type) {
        super(context);
        this.listData = (List<Book>) listData;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void removeAll() {
        // All rows go at once, so a full data-set change is reported instead of a range.
        listData.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        // The mode is read at creation, and the holder records it so bindViewModel later uses the
        // matching binding.
        if (type == 2) {
            ItemBookGridBinding binding = (ItemBookGridBinding) getViewBinding(parent, R.layout.item_book_grid);
            return new ViewHolder(binding, 2);
        } else {
            ItemBookListBinding binding = (ItemBookListBinding) getViewBinding(parent, R.layout.item_book_list);
            return new ViewHolder(binding, 1);
        }


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Book book = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindViewModel(book);
        ImageView imageView = viewHolder.itemView.findViewById(R.id.imv_avatar);
        // Library books use bundled cover bitmaps indexed by the numeric book id
        int resId = -1;
        // A non-numeric or null id leaves resId at -1, which fails the range check below and sends
        // the book down the Picasso path.
        try {
            resId = Integer.parseInt(book.getId());
        } catch (NumberFormatException ignored){}
        List<Bitmap> imageBitmaps = MainActivity.getBooksImageBitmaps();
        // All four conditions are needed before indexing the bitmaps. For example, id "3" with 5
        // bitmaps uses bitmaps.get(3), while id "5" with 5 bitmaps, or a missing bitmap list,
        // falls through to Picasso.
        if (book.isLibrary() && resId >= 0 && imageBitmaps != null && imageBitmaps.size() > resId) {
            // A load still pending for the book this row showed before would replace the cover.
            Picasso.with(imageView.getContext()).cancelRequest(imageView);
            imageView.setImageBitmap(imageBitmaps.get(resId));
        } else {
            // With no image URL, the placeholder drawable is loaded into the view so a cover left
            // by the row's previous book is replaced.
            if (book.getImage() == null || book.getImage().equals("")) {
                Picasso.with(imageView.getContext()).load(R.drawable.placeholder).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
            }else{
                // The placeholder shows while the URL loads and also replaces the cover if loading
                // fails.
                Picasso.with(imageView.getContext()).load(book.getImage()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
            }
        }

        // A non-library book in grid mode gets a tile one third of the screen width minus 12dp,
        // with a height of 1.4 times that width. For example, 1080px with 12dp as 36px gives 348
        // wide and 487 high. A library book in grid mode fills the width and wraps its height.
        if (type == 2 && !book.isLibrary())
            viewHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams((AppUtil.getScreenWidth((Activity) context) - AppUtil.convertDpToPixel(context, 12)) / 3, (int) ((AppUtil.getScreenWidth((Activity) context) - AppUtil.convertDpToPixel(context, 12)) / 3 * 1.4)));
        else if (type == 2)
            viewHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        else if (type == 1) {
            // Library books in list mode hide the publisher line; other books show it.
            TextViewRegular tv = viewHolder.itemView.findViewById(R.id.item_book_list_publisher);
            tv.setVisibility(book.isLibrary() ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void setDatas(List<?> listData) {
        // The old size is the first new position. For example, 15 books plus 15 gives
        // notifyItemRangeInserted(15, 15).
        int currPos = this.listData.size();
        this.listData.addAll((Collection<? extends Book>) listData);
        notifyItemRangeInserted(currPos, this.listData.size() - currPos);
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * Only the binding matching this holder's type is set, and the other stays null.
         */
        private ItemBookGridBinding bindingGrid;
        private ItemBookListBinding bindingList;
        private int type;

        public ViewHolder(ItemBookGridBinding binding, int type) {
            super(binding);
            this.bindingGrid = binding;
            this.type = type;
        }

        public ViewHolder(ItemBookListBinding binding, int type) {
            super(binding);
            this.bindingList = binding;
            this.type = type;
        }

        public void bindViewModel(Book data) {
            // The holder's own type picks which binding receives the view model. A new model is
            // created on first bind, and later binds replace its data.
            if (type == 2) {
                if (bindingGrid.getViewModel() == null) {
                    ItemBookVM vm = new ItemBookVM(context, data);
                    bindingGrid.setViewModel(vm);
                } else {
                    bindingGrid.getViewModel().setData(data);
                }
            } else {
                if (bindingList.getViewModel() == null) {
                    ItemBookVM vm = new ItemBookVM(context, data);
                    bindingList.setViewModel(vm);
                } else {
                    bindingList.getViewModel().setData(data);
                }
            }

        }
    }
}
