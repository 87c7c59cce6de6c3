/*
 * Loads and shows one chapter's comments and lets the user post a new one through a dialog. The
 * chapter goes in as JSON in the fragment arguments and is parsed back when the view model is
 * made. From there it feeds both CommentVM and the ids of outgoing comments. A sent comment is
 * appended locally only after the request succeeds. While shown, the toolbar reads the comments
 * label; the title captured in initialize is put back when the view is destroyed.
 */
package com.selronex.ebookbasic.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.AbstractActivity;
import com.selronex.ebookbasic.base.view.BaseListFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.model.Comment;
import com.selronex.ebookbasic.model.User;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.util.DateTimeUtility;
import com.selronex.ebookbasic.view.adapter.CommentAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.CommentVM;

/**
 * Comments of one chapter, shown in DetailsBookActivity; the "add" menu item sends a new one.
 */
public class FragmentComment extends BaseListFragmentBinding {

    private CommentVM viewModel;
    private CommentAdapter adapter;
    private Chapter chapter;
    /**
     * Captured in initialize, before onResume changes the title, and restored in onDestroyView.
     */
    private CharSequence bookTitle;

    public static FragmentComment newInstance(Chapter chapter) {
        Bundle bundle = new Bundle();
        // Stored as a JSON string because Chapter is a plain class a Bundle cannot hold; arguments
        // survive fragment re-creation.
        bundle.putString("KEY_CHAPTER", new Gson().toJson(chapter));
        FragmentComment fragment = new FragmentComment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Sets both chapter and viewModel, so setUpRecyclerView and sendComment can use them only
        // after this has run.
        chapter = new Gson().fromJson(getArguments().getString("KEY_CHAPTER"), Chapter.class);
        viewModel = new CommentVM(this, chapter);
        return viewModel;
    }

    @Override
    protected void initialize() {
        // Without this, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true);
        // Keeps the current title so onDestroyView can restore it; this has to happen before
        // onResume replaces it, and it needs a non-null action bar.
        bookTitle = ((AbstractActivity) self).getSupportActionBar().getTitle();
    }

    @Override
    protected void setUpRecyclerView(RecyclerView recyclerView) {
        // Both the adapter and the scroll listener come from viewModel, so getViewModel must have
        // run first.
        adapter = new CommentAdapter(self, viewModel.getListData());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(viewModel.getOnScrollListener());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the shared menu, so the add item is the only one shown.
        menu.clear();
        // The item has no id; this listener handles its click and, by returning true, keeps
        // onOptionsItemSelected from seeing it.
        menu.add(R.string.add_comment).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showAddComment();
                return true;
            }
        });
    }

    private void showAddComment() {
        // An EditText built in code serves as the dialog body; its text is read only when the send
        // button is pressed.
        final EditText edtContent = new EditText(self);
        new AlertDialog.Builder(self)
                .setTitle(R.string.add_comment)
                .setView(edtContent)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendComment(edtContent.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void sendComment(String content) {
        User user = DataStoreManager.getUser();
        // Falls back to the anonymous string when no user is stored.
        String name = user != null ? user.getName() : getString(R.string.anonymous);
        // The row shows the datetime as sent, so it goes out already formatted.
        String time = DateTimeUtility.convertTimeStampToDate(DateTimeUtility.getCurrentTimeStamp());
        // Status is sent as "1", and the comment's id stays unset.
        final Comment comment = new Comment(name, content, chapter.getId(), chapter.getBookId(), time, "1");
        // The comment reaches the list only in onSuccess, so a failed send shows the error
        // snackbar and leaves the list unchanged.
        RequestManager.addComment(self, comment, new ApiManager.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                adapter.create(comment);
                // Sets the view model's visibility flag to GONE now that the list holds at least
                // this comment.
                viewModel.isDataAvailable.set(View.GONE);
            }

            @Override
            public void onError(String message) {
                ((AbstractActivity) self).showSnackBar(R.string.error);
            }
        });
    }

    @Override
    public void onResume() {
        // Set on every resume, because the activity's toolbar is shared and other screens may
        // change it.
        super.onResume();
        ((AbstractActivity) self).setToolbarTitle(R.string.comments);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the screens under it show the book's title again
        ((AbstractActivity) self).setToolbarTitle(bookTitle.toString());
    }
}
