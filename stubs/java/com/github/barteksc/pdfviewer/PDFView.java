// Stand-in for AndroidPdfViewer's PDFView: opens a PDF from the assets or a file, counts its pages from the file,
// moves between pages (0-based) reporting each to onPageChange, and reports taps; it draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final String TAG = PDFView.class.getSimpleName();
    private static final Pattern OBJECT = Pattern.compile("\\bobj\\b(.*?)\\bendobj\\b", Pattern.DOTALL);
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    private OnTapListener onTapListener;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(null, file);
    }

    public void jumpTo(int page) {
        if (pageCount == 0)
            return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null)
            onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onTapListener != null)
            onTapListener.onTap(event);
        return true;
    }

    /** The page count: /Count of the root /Pages object (the one without /Parent), else the /Page objects. */
    private static int countPages(String pdf) {
        // Unlike AndroidPdfViewer, which opens the document with Pdfium, this stub counts pages by
        // regex over the raw bytes read as Latin-1, so objects kept in compressed object streams
        // are not seen.
        int pages = 0;
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            String body = object.group(1);
            if (PAGES.matcher(body).find() && !body.contains("/Parent")) {
                Matcher count = COUNT.matcher(body);
                if (count.find())
                    return Integer.parseInt(count.group(1));
            }
            if (PAGE.matcher(body).find())
                pages++;
        }
        return pages;
    }

    public class Configurator {
        private final String assetName;
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnTapListener onTapListener;

        private Configurator(String assetName, File file) {
            this.assetName = assetName;
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.onTapListener = onTapListener;
            return this;
        }

        public void load() {
            PDFView.this.onPageChangeListener = onPageChangeListener;
            PDFView.this.onTapListener = onTapListener;
            pageCount = 0;
            currentPage = 0;
            // Reads and counts on the calling thread, whereas AndroidPdfViewer decodes in a
            // background task.
            try (InputStream in = file != null ? new FileInputStream(file) : getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
                pageCount = countPages(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
                return;
            }
            jumpTo(defaultPage);
        }
    }
}
