/*
 * Plays a video chapter in the layout's VideoView and passes both the chapter and its book to
 * DetailsChapterVideoVM. It is the only chapter screen shown here that keeps the book, carried as
 * JSON in the arguments next to the chapter. Playback starts when the view is created and pauses
 * in onPause, and the Comments item comes from the base class.
 */
package com.selronex.ebookbasic.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class FragmentDetailsChapterVideo extends FragmentDetailsChapterBase {

    private FragmentDetailsChapterVideoBinding binding;

    public static Fragment newInstance(Chapter chapter, Book book) {
        FragmentDetailsChapterVideo fragment = new FragmentDetailsChapterVideo();
        Bundle bundle = newArguments(chapter);
        // Added to the bundle that newArguments built, so the chapter entry stays next to the
        // book.
        bundle.putString("KEY_BOOK", new Gson().toJson(book));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Gson builds a new Book from the JSON each time the view is created.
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
}
