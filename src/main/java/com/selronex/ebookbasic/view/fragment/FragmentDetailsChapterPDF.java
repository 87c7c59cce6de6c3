/*
 * Shows a PDF chapter in the layout's PDFView, loading it from a downloaded file or from an asset
 * depending on the path. Both routes end in load, which opens at getStartPage, updates the page
 * indicator and saves the page on every change. A tap toggles full screen through
 * FragmentDetailsChapterPaged. Unlike the audio, video and normal screens, this one does not turn
 * on the options menu.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterPdfBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.util.FileUtil;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterPDFVM;

import java.io.File;

public class FragmentDetailsChapterPDF extends FragmentDetailsChapterPaged {

    /**
     * Kept as a field because the download callback and the page listener reach the views after
     * onCreateView has returned.
     */
    private FragmentDetailsChapterPdfBinding binding;

    /**
     * @param page ChapterAdapter.START or CONTINUES (open at the saved page)
     */
    public static FragmentDetailsChapterPDF newInstance(Chapter chapter, Book book, int page) {
        FragmentDetailsChapterPDF fragment = new FragmentDetailsChapterPDF();
        fragment.setArguments(newArguments(chapter, page));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_chapter_pdf, container, false);
        binding.setViewModel(new DetailsChapterPDFVM(getContext(), chapter));
        // A library pdfFile is an asset; a pdfUrl or a server chapter is downloaded first.
        if (chapter.getPath().startsWith("http")) {
            FileUtil.getFile(getContext(), chapter.getPath(), new FileUtil.OnFileListener() {
                @Override
                public void onFile(File file) {
                    load(binding.pdfView.fromFile(file));
                }

                @Override
                public void onError() {
                    ((DetailsBookActivity) getActivity()).showSnackBar(R.string.error);
                }
            });
        } else {
            load(binding.pdfView.fromAsset(chapter.getPath()));
        }
        return binding.getRoot();
    }

    /**
     * The configurator comes from fromFile or fromAsset; the load() call at the end starts the
     * rendering.
     */
    private void load(PDFView.Configurator configurator) {
        int page = getStartPage();
        // defaultPage takes the zero-based index saved earlier, so a saved 7 reopens the chapter
        // on its eighth page.
        configurator.defaultPage(page)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // page is zero-based here as well, so the indicator adds one while the
                        // saved index stays zero-based, as getStartPage expects.
                        binding.tvIndicator.setText(getString(R.string.page_indicator, page + 1, pageCount));
                        DataStoreManager.saveIndexChapter(chapter, page);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Returning true tells the PDF view that this listener has handled the
                        // tap.
                        toggleFullScreen();
                        return true;
                    }
                })
                .load();
    }
}
