/*
 * Loads categories for a list screen. The layout manager follows a config value. getData appends
 * an empty list at once and appends the server's categories later, when the response arrives.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.configs.Config;
import com.selronex.ebookbasic.model.Category;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryVM extends BaseViewModelList {

    public CategoryVM(BaseListFragmentBinding content) {
        super(content);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A type of 1 gives a two-column grid; any other value, such as 0 or 2, gives a single
        // vertical list.
        int type = Config.getTypeCategory();
        if (1 == type){
            // self comes from BaseViewModelList and serves as the context for both layout
            // managers.
            return new GridLayoutManager(self, 2);
        }
        return new LinearLayoutManager(self);
    }

    @Override
    public void getData(int page) {
        // Never filled; it is the empty list appended at the end of getData.
        ArrayList<Category> arr = new ArrayList<>();
        // The request is asynchronous, so the server categories are appended later in onSuccess,
        // after the empty list below has already been added. Errors add nothing but a message.
        RequestManager.getCategory(self, new ApiManager.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // The response data is parsed into Category objects, and the whole list is
                // appended in one call.
                List<Category> list = apiResponse.getDataList(Category.class);
                addListData(list);
            }

            @Override
            public void onError(String mes) {
                ((MainActivity) self).showSnackBar(R.string.error);
            }
        });
        addListData(arr);
    }
}
