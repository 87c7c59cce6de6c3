/*
 * Turns a book path into a local file in the cache directory, by copying an app asset or by
 * downloading a URL; getFile chooses the route from the path prefix and reports through
 * OnFileListener. Both routes end in copy, which streams the bytes into a cache file named after
 * the path's last segment, so two sources with the same file name overwrite each other.
 */
package com.selronex.ebookbasic.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Puts a book file into the cache directory: an asset is copied, a URL ("http...") downloaded.
 */
public class FileUtil {

    public interface OnFileListener {
        void onFile(File file);

        void onError();
    }

    public static File copyAsset(Context context, String assetPath) throws IOException {
        // Keeps only the file name, e.g. asset "books/sample.epub" becomes cache file sample.epub;
        // FileOutputStream replaces any file already there.
        return copy(context.getAssets().open(assetPath), new File(context.getCacheDir(), new File(assetPath).getName()));
    }

    /**
     * An asset is copied at once; a URL is downloaded on a background thread and the listener is
     * called on the main thread.
     */
    public static void getFile(final Context context, final String path, final OnFileListener listener) {
        // Any path not starting with "http" is treated as an asset; both http and https URLs take
        // the download route.
        if (!path.startsWith("http")) {
            try {
                // This branch calls the listener synchronously on the caller's thread, after the
                // whole copy.
                listener.onFile(copyAsset(context, path));
            } catch (IOException e) {
                listener.onError();
            }
            return;
        }
        // Starts a fresh thread for each download.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                    // Names the file from the URL's path without its query, e.g. a path ending in
                    // /files/book.pdf gives book.pdf.
                    file = copy(connection.getInputStream(), new File(context.getCacheDir(), new File(new URL(path).getPath()).getName()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Null here means the connection or the copy failed, which routes to onError.
                final File result = file;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onFile(result);
                        } else {
                            listener.onError();
                        }
                    }
                });
            }
        }).start();
    }

    private static File copy(InputStream input, File file) throws IOException {
        // try-with-resources closes both streams even when a read or write throws; the stream
        // passed in is closed here too.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 only at end of stream, so the loop copies everything.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }
}
