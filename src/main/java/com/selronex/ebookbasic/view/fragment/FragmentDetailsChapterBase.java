package com.selronex.ebookbasic.view.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.model.Chapter;

/**
 * A server chapter's detail screen (normal, audio, video) with its menu item Comments.
 */
public abstract class FragmentDetailsChapterBase extends Fragment {

    protected Chapter chapter;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.details_chapter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_comments) {
            return false;
        }
        // a tag, as DetailsBookActivity.onBackPressed reads the top fragment's tag
        getParentFragmentManager().beginTransaction()
                .add(R.id.content_details, FragmentComment.newInstance(chapter), "FRAGMENT_COMMENT")
                .addToBackStack(null)
                .commit();
        return true;
    }
}
