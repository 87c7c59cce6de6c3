package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterPdfBinding;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.listener.IOnRefresh;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.util.FileUtil;
import com.selronex.ebookbasic.view.activity.DetailsBookActivity;
import com.selronex.ebookbasic.view.adapter.ChapterAdapter;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterPDFVM;

import java.io.File;

public class FragmentDetailsChapterPDF extends Fragment {

    private FragmentDetailsChapterPdfBinding binding;
    private Chapter chapter;
    private IOnRefresh onRefresh;

    /**
     * @param page ChapterAdapter.START or CONTINUES (open at the saved page)
     */
    public static FragmentDetailsChapterPDF newInstance(Chapter chapter, Book book, int page) {
        FragmentDetailsChapterPDF fragment = new FragmentDetailsChapterPDF();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CHAPTER", new Gson().toJson(chapter));
        bundle.putInt("KEY_TYPE", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentDetailsChapterPDF setOnRefresh(IOnRefresh onRefresh) {
        this.onRefresh = onRefresh;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chapter = new Gson().fromJson(getArguments().getString("KEY_CHAPTER"), Chapter.class);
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

    private void load(PDFView.Configurator configurator) {
        String index = DataStoreManager.getIndexChapter(getContext(), chapter);
        int page = getArguments().getInt("KEY_TYPE") == ChapterAdapter.CONTINUES && !index.equals("-1") ? Integer.parseInt(index) : 0;
        configurator.defaultPage(page)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        binding.tvIndicator.setText(getString(R.string.page_indicator, page + 1, pageCount));
                        DataStoreManager.saveIndexChapter(chapter, page);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        ((DetailsBookActivity) getActivity()).showFullScreen(getActivity().findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
                        return true;
                    }
                })
                .load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the chapter list shows Continue once a page is saved
        if (onRefresh != null) {
            onRefresh.refresh();
        }
    }
}
