/*
 * Shows an EPUB chapter as swipeable pages. It fetches the file through FileUtil, splits it into
 * sections with the Reader library and puts one page per section into a ViewPager built in code.
 * The base class restores the chapter from the arguments in onCreate, before onCreateView runs.
 * FragmentDetailsChapterPaged supplies the start page, the full-screen toggle and the refresh on
 * destroy. Each page change updates the page indicator and saves the position through
 * DataStoreManager, and getStartPage reads that position back when the chapter is opened with
 * CONTINUES.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.github.mertakdut.BookSection;
import com.github.mertakdut.Reader;
import com.github.mertakdut.exception.OutOfPagesException;
import com.github.mertakdut.exception.ReadingException;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.util.FileUtil;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.adapter.EpubPagerAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentDetailsChapterEpub extends FragmentDetailsChapterPaged {

    /**
     * Kept as a field because showBook adds the pager and sets the indicator through it, and
     * showBook runs from the file callback, which can come after onCreateView has returned.
     */
    private FragmentDetailsChapterBinding binding;

    /**
     * @param page ChapterAdapter.START or CONTINUES (open at the saved page)
     */
    public static FragmentDetailsChapterEpub newInstance(Chapter chapter, Book book, int page) {
        FragmentDetailsChapterEpub fragment = new FragmentDetailsChapterEpub();
        // Only the chapter and the page mode go into the arguments; the book parameter is not
        // stored.
        fragment.setArguments(newArguments(chapter, page));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_chapter, container, false);
        binding.setViewModel(new DetailsChapterVM(getContext()));
        // The file comes back through a callback: on success showBook builds the pages, and on
        // error a snackbar is shown instead. The root view is returned straight away either way.
        FileUtil.getFile(getContext(), chapter.getPath(), new FileUtil.OnFileListener() {
            @Override
            public void onFile(File file) {
                showBook(file);
            }

            @Override
            public void onError() {
                ((DetailsBookActivity) getActivity()).showSnackBar(R.string.error);
            }
        });
        return binding.getRoot();
    }

    private void showBook(File file) {
        final List<BookSection> sections = new ArrayList<>();
        Reader reader = new Reader();
        // Caps how much content each section holds, as the Reader library counts it, so a long
        // chapter is split into several pages.
        reader.setMaxContentPerSection(1000);
        reader.setIsIncludingTextContent(true);
        try {
            reader.setFullContent(file.getPath());
            // Reads sections 0, 1, 2 and so on with no upper bound. The loop ends only when
            // readSection throws OutOfPagesException after the last section. A ReadingException
            // instead shows a snackbar and returns without adding a pager.
            for (int i = 0; ; i++) {
                sections.add(reader.readSection(i));
            }
        } catch (OutOfPagesException e) {
            // past the last section: the book is read
        } catch (ReadingException e) {
            ((DetailsBookActivity) getActivity()).showSnackBar(R.string.error);
            return;
        }

        // Turns a single tap into a full-screen toggle; a swipe is not reported as a single tap,
        // so paging still works.
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                toggleFullScreen();
                return true;
            }
        });
        // The pages' scroll views take the touches, so taps are watched before they are handed on.
        ViewPager pager = new ViewPager(getContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // The event is passed on to super whatever the detector does with it, so the pager
                // and its pages still receive swipes and scrolls.
                gestureDetector.onTouchEvent(ev);
                return super.dispatchTouchEvent(ev);
            }
        };
        // A ViewPager needs a view id to hold the fragment pages its adapter adds through the
        // child fragment manager. generateViewId supplies one that will not clash with ids from
        // the layout.
        pager.setId(View.generateViewId());
        binding.contentDetailsChapter.addView(pager);
        pager.setAdapter(new EpubPagerAdapter(getChildFragmentManager(), sections));

        // Example: opening with CONTINUES and a saved index of "4" goes to position 4, the fifth
        // page, and the indicator is given 5 and the section count. Opening with START goes to
        // position 0, shown as 1.
        int page = getStartPage();
        pager.setCurrentItem(page);
        binding.tvIndicator.setText(getString(R.string.page_indicator, page + 1, sections.size()));
        // The listener is added after setCurrentItem, so the opening jump is not written back;
        // only later page changes are saved.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvIndicator.setText(getString(R.string.page_indicator, position + 1, sections.size()));
                // Saves the zero-based position, which is the form getStartPage parses back.
                DataStoreManager.saveIndexChapter(chapter, position);
            }
        });
    }
}
