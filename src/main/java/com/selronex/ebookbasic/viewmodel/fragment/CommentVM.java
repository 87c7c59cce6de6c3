/*
 * Pages through the comments of one chapter. Each getData call asks the server for that page of
 * the chapter's comments and appends them to the base list. It then passes the server's total page
 * count to checkLoadingMoreComplete, inherited from BaseViewModelList.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.AbstractActivity;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModelList;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.model.Comment;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;

import java.util.List;

public class CommentVM extends BaseViewModelList {

    private Chapter chapter;

    public CommentVM(BaseListFragmentBinding binding, Chapter chapter) {
        super(binding);
        this.chapter = chapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(self);
    }

    @Override
    public void getData(int page) {
        // The page number is sent as text, so page 2 goes out as "2", next to the chapter's id.
        RequestManager.getCommentByChapter(self, chapter.getId(), String.valueOf(page),new ApiManager.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse obj) {
                List<Comment> list = obj.getDataList(Comment.class);
                addListData(list);

                // total_page is read from the response root; Integer.parseInt turns "3" into 3 and
                // throws NumberFormatException if the value is missing or not a number.
                checkLoadingMoreComplete(Integer.parseInt(obj.getValueFromRoot("total_page")));
            }

            // On failure nothing is appended and only a snackbar is shown; self must be an
            // AbstractActivity for this cast.
            @Override
            public void onError(String mes) {
                ((AbstractActivity) self).showSnackBar(R.string.error);
            }
        });
    }
}
