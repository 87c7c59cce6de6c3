/*
 * Pages through the entries of one chapter for a vertical list. Each getData call requests that
 * page for the chapter's id, parses the items as ChapterNomal and appends them to the base list.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.model.ChapterNomal;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;

import java.util.List;

public class ListChapterNormalVM extends BaseViewModelList {

    private Chapter chapter;

    public ListChapterNormalVM(BaseListFragmentBinding binding, Chapter chapter) {
        super(binding);
        this.chapter = chapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(self);
    }

    @Override
    public void getData(int page) {
        Log.e("eee" , page +"MENU_LEFT_HOME");
        // The page goes out as decimal text, so page 3 is sent as "3".
        RequestManager.getChapterByChapterId(self, chapter.getId(), String.valueOf(page),new ApiManager.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse obj) {
                List<ChapterNomal> list = obj.getDataList(ChapterNomal.class);
                // Items are appended in server order after those already in the list.
                addListData(list);
            }

            // On failure nothing is appended and no message is shown, so the list keeps its
            // current items.
            @Override
            public void onError(String mes) {
            }
        });
    }

}
