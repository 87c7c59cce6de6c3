/*
 * Lists the chapters of one book and opens a reader fragment for the chapter the user taps. The
 * book is decoded from JSON under KEY_BOOK in the arguments. Chapters come from Library for a
 * library book and otherwise from a request for the book's chapters; either path ends in
 * setDataFragment, which builds a fresh adapter over listData. The options menu holds a bookmark
 * action whose icon and isBookMasrks flag stay in step, while the actual add or delete is left to
 * DetailsBookActivity. PDF and EPUB readers get this fragment as their IOnRefresh, and refresh
 * reloads the list.
 */
package com.selronex.ebookbasic.view.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsgeyser.sdk.AppsgeyserSDK;
import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.AbstractActivity;
import com.selronex.ebookbasic.base.view.BaseFragment;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.datastore.Library;
import com.selronex.ebookbasic.listener.IOnRefresh;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.adapter.ChapterAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListChapter extends BaseFragment implements IOnRefresh {

    private ChapterAdapter mAdapter;
    private RecyclerView rcvData;
    private List<Chapter> listData;
    private Bundle bundle;
    private Book mBook;
    private Menu menu;
    /**
     * Mirrors whether the book is in the stored LIST_BOOK_MARKS list; read from storage when the
     * menu is built and flipped on each bookmark tap.
     */
    private boolean isBookMasrks = true;

    public static FragmentListChapter newInstance(Bundle bundle) {
        FragmentListChapter fragment = new FragmentListChapter();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        listData = new ArrayList<>();
        // Without this, Android does not call this fragment's onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        bundle = getArguments();
        if (bundle != null) {
            // mBook stays null when there are no arguments, and getData then loads nothing.
            mBook = new Gson().fromJson(bundle.getString("KEY_BOOK"), Book.class);
        }
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_list_chapter;
    }

    @Override
    protected void initView(View view) {
        LinearLayout layoutAll = view.findViewById(R.id.layoutAll);
        // Color.parseColor throws IllegalArgumentException if the stored theme string is not a
        // colour it can parse.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            layoutAll.setBackgroundColor(Color.parseColor(DataStoreManager.getTheme().getBackgroundMainDark()));
        } else {
            layoutAll.setBackgroundColor(Color.parseColor(DataStoreManager.getTheme().getBackgroundMainLight()));
        }

        rcvData = view.findViewById(R.id.rcv_data);
        rcvData.setLayoutManager(new LinearLayoutManager(self));
    }

    @Override
    protected void getData() {
        // Library books take their chapters from Library.getChapter with no request and show them
        // at once.
        if (mBook != null && mBook.isLibrary()) {
            listData = Library.getChapter(mBook);
            setDataFragment();
        } else if (mBook != null) {
            // Asks for page "1" of the book's chapters with the "all" filter and empty text; the
            // list is only shown once the callback arrives.
            RequestManager.getChapterByBookId(self, "all", "", mBook.getId(), String.valueOf(1), new ApiManager.CompleteListener() {
                @Override
                public void onSuccess(ApiResponse response) {
                    if (listData == null) {
                        listData = new ArrayList<>();
                    } else {
                        listData.clear();
                    }
                    // listData is replaced by the parsed list, so the adapter built next sees the
                    // fresh chapters.
                    listData = response.getDataList(Chapter.class);
                    Log.e("List chapter", listData.size() + "");
                    setDataFragment();
                }

                @Override
                public void onError(String dataError) {
                    ((AbstractActivity) self).showSnackBar(R.string.error);
                }
            });
        }
    }

    /**
     * Each load makes a new adapter and click listener, so the click handler always indexes the
     * listData set just before.
     */
    private void setDataFragment() {
        mAdapter = new ChapterAdapter((Activity) self, listData);
        rcvData.setAdapter(mAdapter);
        mAdapter.setIOnItemClick(new ChapterAdapter.IOnItemClick() {
            @Override
            public void onClick(int pos, int page) {
                // The reader is added over content_details under the tag FRAGMENT_DETAILS_CHAPTER
                // and put on the back stack, so Back returns to this list. The click's page
                // reaches only the pdf and epub readers, and only those two get this fragment as
                // their refresh callback.
                Chapter mChapter = listData.get(pos);
                Fragment fragment = null;
                switch (mChapter.getType()) {
                    case "normal":
                        fragment = FragmentDetailsChapterNORMAL.newInstance(mChapter, mBook);
                        break;
                    case "pdf":
                        fragment = FragmentDetailsChapterPDF.newInstance(mChapter, mBook, page).setOnRefresh(FragmentListChapter.this);
                        break;
                    case "epub":
                        fragment = FragmentDetailsChapterEpub.newInstance(mChapter, mBook, page).setOnRefresh(FragmentListChapter.this);
                        break;
                    case "audio":
                        fragment = FragmentDetailsChapterMP3.newInstance(mChapter, mBook);
                        break;
                    case "video":
                        fragment = FragmentDetailsChapterVideo.newInstance(mChapter, mBook);
                        break;
                }
                ((FragmentActivity) self).getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_details, fragment, "FRAGMENT_DETAILS_CHAPTER")
                        .addToBackStack(null)
                        .commit();
            }

        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.e("EEE:", "onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        // Clears whatever items the menu already holds, so the chapter menu is not stacked on
        // items added earlier.
        menu.clear();
        inflater.inflate(R.menu.chapter, menu);
        this.menu = menu;
        MenuItem menuItem = menu.findItem(R.id.action_bookmarks);
        // A saved book shows the yellow icon and a book that is not saved shows the white icon,
        // and the flag is set to match.
        if (DataStoreManager.isBookMarks(mBook.getId().toString(), "LIST_BOOK_MARKS")) {
            menuItem.setIcon(R.drawable.ic_book_marks_yellow);
            isBookMasrks = true;
        } else {
            menuItem.setIcon(R.drawable.ic_book_marks_white);
            isBookMasrks = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.e("EEE:", "onOptionsItemSelected");
        // Returning false for other items lets the activity or other fragments handle them.
        if (item.getItemId() != R.id.action_bookmarks) {
            return false;
        }
        // Nothing toggles until onCreateOptionsMenu has stored the menu, but the tap is still
        // reported as handled.
        if (menu != null) {
            if (isBookMasrks) {
                ((DetailsBookActivity) self).deleteBookrMarks();
                item.setIcon(R.drawable.ic_book_marks_white);
                isBookMasrks = false;
            } else {
                ((DetailsBookActivity) self).addBookrMarks();
                item.setIcon(R.drawable.ic_book_marks_yellow);
                isBookMasrks = true;
            }
        }
        return true;
    }

    @Override
    public void refresh() {
        // Shows a fullscreen ad for the "on_timeout" placement before reloading the chapters
        // through getData.
        AppsgeyserSDK.getFastTrackAdsController().showFullscreen("on_timeout", getActivity(), "FS_ChapterList", true);
        getData();
    }
}
