/*
 * Fills one three-column book grid for many screens; the option integer in the bundle picks the
 * source. Sources are server feeds (home, category, most viewed, search), the on-device library,
 * stored history and bookmarks, or an offline mode that mixes server paging with local books. Each
 * branch also chooses which toolbar icons MainActivity shows, then appends books to the base list
 * either at once or from a callback. onRefresh clears the list and reloads page 1. That clearing
 * is what lets the history and bookmark branches run again, since they skip loading while the list
 * has items.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.datastore.Library;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Category;
import com.selronex.ebookbasic.model.Dashboard;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.view.adapter.ListBookAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListBookVM extends BaseViewModelList {

    private ListBookAdapter mAdapter;
    /**
     * Read on every getData call; it holds the option and, for some options, KEY_CATEGORY as JSON
     * or KEY_SEARCH as text.
     */
    private Bundle bundle;

    public ListBookVM(BaseListFragmentBinding binding, Bundle bundle) {
        super(binding);
        this.bundle = bundle;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Every option uses three columns; for example, 10 books fill four rows, the last holding
        // one.
        return new GridLayoutManager(self, 3);
    }


    public void onRefresh() {
        // The list must be emptied before reloading, because the offline, history and bookmark
        // branches only load into an empty list.
        getListData().clear();
        getData(1);
    }

    @Override
    public void getData(int page) {
        Log.e("eee" , page +" Page");
        // Bundle.getInt returns 0 for a missing key, which matches no case, so nothing is loaded.
        int option_list = bundle.getInt("OPTIONS_FRAGMENT_LIST_BOOK");
        switch (option_list){
            case 1: // home
                ((MainActivity)self).showIconToolbar();

                RequestManager.getHomeLastChapterByBook(self, String.valueOf(page), new ApiManager.CompleteListener() {
                    @Override
                    public void onSuccess(ApiResponse obj) {
                        // Only the dashboard's featured book list is taken from this response and
                        // appended.
                        Dashboard dashboard = obj.getDataObject(Dashboard.class);
                        Log.e("LIST SIZE",""+dashboard.getmListBookFeature().size());
                        addListData(dashboard.getmListBookFeature());
                    }

                    @Override
                    public void onError(String mes) {
                        ((MainActivity)self).showSnackBar(R.string.error);
                    }
                });
                break;
            case 2: // category
                ((MainActivity)self).showIconToolbar();
                ((MainActivity)self).initTootlbarNavi(true);
                // KEY_CATEGORY must hold a Category serialized as JSON; Gson rebuilds it so its id
                // can filter the book list.
                String str_category = bundle.getString("KEY_CATEGORY");
                Category category = new Gson().fromJson(str_category, Category.class);
                // The arguments are "all", the category id, an empty search text and the page as
                // text.
                RequestManager.getBookList(self, "all", category.getId(), "", String.valueOf(page), new ApiManager.CompleteListener() {
                    @Override
                    public void onSuccess(ApiResponse obj) {
                        List<Book> list = obj.getDataList(Book.class);
                        addListData(list);

                        // The server's total_page is parsed and handed to the base class, just as
                        // in the other paged screens.
                        checkLoadingMoreComplete(Integer.parseInt(obj.getValueFromRoot("total_page")));
                    }

                    @Override
                    public void onError(String mes) {
                        ((MainActivity)self).showSnackBar(R.string.error);
                    }
                });
                break;
            case 3: // library
                ((MainActivity)self).showIconToolbar(R.id.action_list_or_grid);

                // The library is read on the device and appended at once, with no network call.
                ArrayList<Book> list = Library.getLibraryBooks(self);
                addListData(list);
                break;
            case 4: // most viewed
                RequestManager.getMostView(self, String.valueOf(page), new ApiManager.CompleteListener() {
                    @Override
                    public void onSuccess(ApiResponse obj) {
                        Dashboard dashboard = obj.getDataObject(Dashboard.class);
                        // Most-viewed uses the dashboard's hot list rather than its featured list.
                        addListData(dashboard.getmListBookHot());
                    }

                    @Override
                    public void onError(String mes) {
                        ((MainActivity)self).showSnackBar(R.string.error);
                    }
                });
                break;
            case 5: // offline
                ((MainActivity)self).showIconToolbar();

                // This request has no category and no keyword; only its total_page is used, and
                // the books shown come from the local library.
                RequestManager.getBookList(self, "all", "", "", String.valueOf(page), new ApiManager.CompleteListener() {
                    @Override
                    public void onSuccess(ApiResponse obj) {
                        // Later pages add nothing: the whole library is already shown.
                        ArrayList<Book> arr = getListData().size() == 0 ? Library.getLibraryBooks(self) : new ArrayList<Book>();
                        addListData(arr);

                        checkLoadingMoreComplete(Integer.parseInt(obj.getValueFromRoot("total_page")));
                    }

                    @Override
                    public void onError(String mes) {
                        // On failure the library is added only while the list is empty, so an
                        // error on a later page does not add it twice.
                        if (getListData().size() == 0){
                            ArrayList<Book> arr = Library.getLibraryBooks(self);
                            addListData(arr);
                        }

                    }
                });
                break;
            case 6: // history
                ((MainActivity)self).showIconToolbar(R.id.action_clear_history,R.id.action_list_or_grid);
                // While the list has items this branch adds nothing, so repeated calls do not
                // append the history again; onRefresh clears the list to allow a reload.
                if (getListData().size() > 0) break;
                // Handler() binds to the calling thread's Looper, so the stored history is
                // appended on that thread 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addListData(DataStoreManager.getListBook("LIST_BOOK_HISTORY"));
                    }
                },500);
                break;
            case 7: // bookmarks
                ((MainActivity)self).showIconToolbar(R.id.action_list_or_grid);
                Log.e("eee" , getListData().size() +" size");
                // Same guard as history: bookmarks load only into an empty list.
                if (getListData().size() > 0) break;
                ((MainActivity)self).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addListData(DataStoreManager.getListBook("LIST_BOOK_MARKS"));
                    }
                });
                break;
            case 8: // search
                // The search text is sent as the keyword, with "all" and no category, for the
                // requested page.
                String key_seach = bundle.getString("KEY_SEARCH");
                ((MainActivity)self).showIconToolbar(R.id.action_list_or_grid);
                RequestManager.getBookList(self, "all", "", key_seach, String.valueOf(page), new ApiManager.CompleteListener() {
                    @Override
                    public void onSuccess(ApiResponse obj) {
                        List<Book> list = obj.getDataList(Book.class);
                        addListData(list);
                    }

                    @Override
                    public void onError(String mes) {
                        ((MainActivity)self).showSnackBar(R.string.error);
                    }
                });
                break;
        }

    }

}
