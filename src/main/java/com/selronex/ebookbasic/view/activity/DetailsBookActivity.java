/*
 * Shows one book's chapter list and controls a full-screen reading mode and the book's bookmark
 * entry. getExtraData stores the intent extras in bundle and puts a FragmentListChapter built from
 * them into content_details. initView reads the same bundle to rebuild the Book, so it finds the
 * book only if getExtraData ran first. The public methods let other code toggle full screen,
 * register a footer view and add or remove the book from the "LIST_BOOK_MARKS" store. Back presses
 * first leave full screen, then close the activity from the chapter list.
 */
package com.selronex.ebookbasic.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appsgeyser.sdk.AppsgeyserSDK;
import com.google.gson.Gson;
import com.selronex.ebookbasic.AppController;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.AbstractActivity;
import com.selronex.ebookbasic.base.view.BaseActivity;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.view.fragment.FragmentListChapter;

public class DetailsBookActivity extends BaseActivity {
    private static final String TAG = "DetailsBookActivity";

    /**
     * Intent extras, or null when the intent carried none; then no fragment is added and mBook
     * stays null.
     */
    private Bundle bundle;
    private Menu menu;
    private Book mBook;
    private Fragment mCurrenFragment;
    /**
     * Optional footer supplied through setFooterChapter; it is null until then, which is why
     * showFullScreen checks it.
     */
    private TextView tvFooterChapter;

    @Override
    protected int getLayoutInflate() {
        return R.layout.activity_details_book;
    }

    @Override
    protected AbstractActivity.ToolbarType getToolbarType() {
        return AbstractActivity.ToolbarType.NAVI;
    }

    @Override
    protected void getExtraData(Intent intent) {
        bundle = intent.getExtras();

        if (bundle != null) {
            FragmentListChapter chapter = FragmentListChapter.newInstance(bundle);
            chapter.setArguments(bundle);

            // The tag "FRAGMENT_CHAPTER" is what onBackPressed compares against to treat the
            // chapter list as the root screen; the transaction is not added to the back stack.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_details, chapter, "FRAGMENT_CHAPTER")
                    .commit();
        }
    }

    @Override
    protected void initView() {
        if (bundle != null) {
            // "KEY_BOOK" holds the Book serialized as JSON; this rebuilt instance is the one the
            // bookmark methods add or delete.
            mBook = new Gson().fromJson(bundle.getString("KEY_BOOK"), Book.class);
            setToolbarTitle(mBook.getTitle());
        }
    }

    @Override
    protected void initilize() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void onBackPressed() {
        String tag = getSupportFragmentManager().findFragmentById(R.id.content_details).getTag();
        Log.e("EEE", "BACK");

        // A hidden toolbar means full-screen mode (showFullScreen(true) hides it), so this back
        // press only restores the bars and portrait orientation and keeps the screen open.
        if (toolbar.getVisibility() == View.GONE) {
            showFullScreen(false);
            ((Activity) self).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((Activity) self).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // On the chapter list the activity finishes; for any other fragment the superclass
            // handles back, popping its back stack entry.
            if (tag.equals("FRAGMENT_CHAPTER")) {
                finish();
            } else
                super.onBackPressed();

            System.gc();
            Runtime.getRuntime().gc();
        }
    }


    /**
     * Show or hide tool bar
     *
     * @param show
     */
    public void showFullScreen(boolean show) {
        TextView tvIndicator = findViewById(R.id.tv_indicator);

        // true hides the toolbar, footer and indicator and sets FLAG_FULLSCREEN, clearing
        // FLAG_FORCE_NOT_FULLSCREEN first so it can take effect; false shows them again.
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            toolbar.setVisibility(View.GONE);
            if (tvFooterChapter != null)
                tvFooterChapter.setVisibility(View.GONE);
            tvIndicator.setVisibility(View.GONE);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            toolbar.setVisibility(View.VISIBLE);
            if (tvFooterChapter != null)
                tvFooterChapter.setVisibility(View.VISIBLE);
            tvIndicator.setVisibility(View.VISIBLE);
        }
    }

    public void addBookrMarks() {
        // Adding leaves RESULT_CANCELED and deleting leaves RESULT_OK, so the result code tells
        // which of the two ran last.
        setResult(RESULT_CANCELED);

        // The store write and snackbar are posted to the UI thread, so these methods may be called
        // from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataStoreManager.addBook(mBook, "LIST_BOOK_MARKS");
                showSnackBar(R.string.message_success_add_bookmarks);
            }
        });
    }

    public void deleteBookrMarks() {
        setResult(RESULT_OK);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataStoreManager.deleteBook(mBook, "LIST_BOOK_MARKS");
                showSnackBar(R.string.message_success_delete_bookmarks);
            }
        });
    }

    public void setFooterChapter(TextView tvFooterChapter) {
        this.tvFooterChapter = tvFooterChapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SDK lifecycle calls are forwarded only once AppController reports the SDK initialized;
        // onPause uses the same check.
        if (AppController.getInstance().isAppsgeyserSDKinited()) {
            AppsgeyserSDK.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppController.getInstance().isAppsgeyserSDKinited()) {
            AppsgeyserSDK.onPause(this);
        }
    }
}
