package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.model.Chapter;

/**
 * A chapter's detail screen, given its chapter as JSON; the normal, audio and video screens turn on
 * the menu item Comments with setHasOptionsMenu.
 */
public abstract class FragmentDetailsChapterBase extends Fragment {

    protected Chapter chapter;

    /**
     * The chapter travels as JSON under KEY_CHAPTER. Every subclass must set these arguments
     * before the fragment is added, because onCreate reads them back.
     */
    protected static Bundle newArguments(Chapter chapter) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CHAPTER", new Gson().toJson(chapter));
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, so a fragment built without
        // newArguments fails here.
        chapter = new Gson().fromJson(getArguments().getString("KEY_CHAPTER"), Chapter.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops items that others already added, so only this menu's items show.
        menu.clear();
        inflater.inflate(R.menu.details_chapter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_comments) {
            // Returning false leaves any other item to the activity or to other fragments.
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
