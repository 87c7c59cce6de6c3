/*
 * Plays an audio chapter through the layout's VideoView, using the chapter's path, and shows the
 * chapter's actors in a horizontal list filled by ActorAdapter. The Comments menu item comes from
 * the base class. Playback starts as soon as the view is created and is paused in onPause.
 */
package com.selronex.ebookbasic.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterMp3Binding;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.view.adapter.ActorAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterMP3VM;

public class FragmentDetailsChapterMP3 extends FragmentDetailsChapterBase {

    private FragmentDetailsChapterMp3Binding binding;

    public static Fragment newInstance(Chapter chapter, Book book) {
        FragmentDetailsChapterMP3 fragment = new FragmentDetailsChapterMP3();
        fragment.setArguments(newArguments(chapter));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns on the Comments item, which FragmentDetailsChapterBase inflates and handles.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_chapter_mp3, container, false);
        binding.setViewModel(new DetailsChapterMP3VM(getContext(), chapter));
        binding.rcvActor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rcvActor.setAdapter(new ActorAdapter(getContext(), chapter.getActors()));
        // The path is parsed directly as a URI; unlike the EPUB and PDF screens, there is no
        // download step first.
        binding.videoView.setVideoURI(Uri.parse(chapter.getPath()));
        binding.videoView.start();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the foreground; this class has no resume handler
        // of its own.
        binding.videoView.pause();
    }
}
