package com.selronex.ebookbasic.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterVideoBinding;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterVideoVM;

public class FragmentDetailsChapterVideo extends Fragment {

    private FragmentDetailsChapterVideoBinding binding;
    private Chapter chapter;

    public static Fragment newInstance(Chapter chapter, Book book) {
        FragmentDetailsChapterVideo fragment = new FragmentDetailsChapterVideo();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CHAPTER", new Gson().toJson(chapter));
        bundle.putString("KEY_BOOK", new Gson().toJson(book));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        chapter = new Gson().fromJson(getArguments().getString("KEY_CHAPTER"), Chapter.class);
        Book book = new Gson().fromJson(getArguments().getString("KEY_BOOK"), Book.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_chapter_video, container, false);
        binding.setViewModel(new DetailsChapterVideoVM(getContext(), chapter, book));
        binding.videoView.setVideoURI(Uri.parse(chapter.getPath()));
        binding.videoView.start();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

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
