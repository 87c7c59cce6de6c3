/*
 * Runs form-encoded HTTP POST requests and hands the parsed JSON back to callers. post queues the
 * work on one shared single-thread executor, so requests run one at a time in submission order.
 * request builds the body, sends it and reads the reply. The result or an error string then
 * reaches the listener through a main-looper Handler. Network failures, non-2xx status codes and a
 * reply body that is not a JSON object all end in onError.
 */
package com.selronex.ebookbasic.network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ApiManager {

    private static ApiManager instance;
    /**
     * Shared by all calls, so a slow request delays every one queued behind it.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static ApiManager getInstance() {
        if (instance == null) instance = new ApiManager();
        return instance;
    }

    // Sends the params as a form POST on a background thread; the listener is called on the main thread.
    public static void post(final String url, final HashMap<String, String> params, final CompleteListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject root = null;
                String error = null;
                try {
                    // JSONObject's constructor throws JSONException when the body is not an
                    // object, for example a top-level array or an HTML page, so such replies go to
                    // onError.
                    root = new JSONObject(request(url, params));
                } catch (IOException | JSONException e) {
                    error = e.toString();
                }
                // Copied into final locals because the anonymous Runnable below may capture only
                // effectively final variables.
                final JSONObject result = root;
                final String message = error;
                // Posting to the main looper lets listeners touch views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Exactly one of message and result is set: message on failure, otherwise
                        // a non-null result.
                        if (message != null) {
                            listener.onError(message);
                        } else {
                            // Success here means only that HTTP and JSON parsing worked; the
                            // server's own status still has to be checked with
                            // ApiResponse.isError.
                            listener.onSuccess(new ApiResponse(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Encodes params as key=value pairs joined by '&'. For example, {a=1, b=x y} gives a=1&b=x+y,
     * although HashMap order is not fixed. A null value is sent as an empty string.
     */
    private static String request(String url, HashMap<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Each timeout is 15 seconds; a timeout surfaces as an IOException and so reaches
            // onError.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // Integer division keeps only the hundreds digit, so codes 200 to 299 pass, while 404
            // gives 4 and throws.
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // Runs on success and on every exception path, releasing the connection.
            connection.disconnect();
        }
    }

    /**
     * Both callbacks run on the main thread, and each post calls exactly one of them.
     */
    public interface CompleteListener {
        void onSuccess(ApiResponse response);

        void onError(String message);
    }
}
