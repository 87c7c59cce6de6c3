/*
 * Paged list state for BaseListFragmentBinding: loaded items, current and last page, and a loading
 * flag. Subclasses fetch in getData, pass each page to addListData and the page count to
 * checkLoadingMoreComplete; the scroll listener requests the next page once the last row is
 * visible.
 */
package com.selronex.ebookbasic.base.vm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.base.view.BaseAdapter;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewModelList extends BaseViewModel {

    // View.VISIBLE shows the "no data" text; it is set after each load.
    public ObservableInt isDataAvailable = new ObservableInt(View.GONE);
    private List listData = new ArrayList();
    private BaseAdapter adapter;
    private int page = 1;
    private int totalPage = 1;
    private boolean isLoading;

    public BaseViewModelList(BaseListFragmentBinding fragment) {
        // Takes the fragment's context, so the fragment must already be attached.
        super(fragment.getContext());
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public List getListData() {
        return listData;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    protected void addListData(List<?> list) {
        // The adapter is built around listData, so its setDatas appends to it and notifies.
        if (adapter != null) {
            adapter.setDatas(list);
        } else {
            listData.addAll(list);
        }
        // Checked after adding, so the no-data text shows only while the list is still empty, for
        // example after an empty page 1.
        isDataAvailable.set(listData.isEmpty() ? View.VISIBLE : View.GONE);
        // Clearing the flag here lets the scroll listener ask for the next page.
        isLoading = false;
    }

    protected void checkLoadingMoreComplete(int totalPage) {
        this.totalPage = totalPage;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list's layout manager must be a LinearLayoutManager or a subclass, or this
                // cast fails.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: totalPage 3, page 1, ten rows with row 9 visible gives page 2 and
                // getData(2); further scrolls wait until addListData clears isLoading.
                if (!isLoading && page < totalPage
                        && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    isLoading = true;
                    page++;
                    getData(page);
                }
            }
        };
    }

    public String getBackgroundMain() {
        // Only the exact string Dark picks the dark background; any other value, null included,
        // uses the light one.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    @Override
    public void destroy() {
    }
}
