/*
 * Calls RequestManager and BaseRequest.get straight from the application context, recording each
 * callback in a Calls object. It checks the read counter and hot ranking, then how caching chooses
 * between a cached reply and onError. The failing cases are no network, an error reply (no
 * book_id) and a stopped server. Offline is simulated by clearing the shadow ConnectivityManager's
 * active network and restoring the saved NetworkInfo afterwards. Restarting the server sits in
 * finally, so a failed assert does not leave it stopped for later tests.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selronex.ebookbasic.configs.Apis;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.model.Dashboard;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.network.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** RequestManager's calls with no screen, and BaseRequest's caching and error branches. */
public class NetworkTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void countedReadsRankTheBookInHot() throws Exception {
        Calls counts = new Calls();
        // Four reads of book "1". waitFor polls until all four replies arrive, since they come
        // back asynchronously. The fourth reply carries the running count, 13.
        for (int i = 0; i < 4; i++) RequestManager.countReadBook(app, "read", "1", counts);
        waitFor(() -> counts.ok.size() == 4);
        assertEquals(13, counts.ok.get(3).getDataObject().getInt("count"));
        Calls dashboard = new Calls();
        RequestManager.getLastest(app, "1", dashboard);
        waitFor(() -> dashboard.ok.size() == 1);
        // After the reads, book "1" is first in the hot list, ahead of "5".
        List<Book> hot = dashboard.ok.get(0).getDataObject(Dashboard.class).getmListBookHot();
        assertEquals("1", hot.get(0).getId());
        assertEquals("5", hot.get(1).getId());
    }

    @Test
    public void withCachingFailuresAnswerFromTheCache() throws Exception {
        String url = Apis.getUrlChapterByBookId(app);
        // With caching on, a successful reply is stored under its URL. getCaching returns that
        // stored body as the same JSON text as the reply's root.
        Calls online = get(url, "1", true);
        waitFor(() -> online.ok.size() == 1);
        String cached = DataStoreManager.getCaching(url);
        assertEquals(online.ok.get(0).getRoot().toString(), cached);
        assertEquals(5, online.ok.get(0).getDataList(Chapter.class).size());

        // Without book_id the server answers with an error. With caching on, the listener still
        // gets onSuccess, carrying the cached body.
        Calls errorReply = get(url, null, true);
        waitFor(() -> errorReply.ok.size() == 1);
        assertEquals(cached, errorReply.ok.get(0).getRoot().toString());

        NetworkInfo network = offline();
        Calls offline = get(url, "1", true);
        Calls nothingCached = get(Apis.getUrlCategory(app), null, true);
        // Offline replies come back without a network round trip, so idling the looper is enough
        // here and no waitFor is needed.
        idle();
        assertEquals(cached, offline.ok.get(0).getRoot().toString());
        // The category URL was never cached, so offline it succeeds with an error response and an
        // empty data list instead of calling onError.
        assertTrue(nothingCached.ok.get(0).isError());
        assertTrue(nothingCached.ok.get(0).getDataList(Book.class).isEmpty());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);

        stopServer();
        try {
            Calls serverDown = get(url, "1", true);
            waitFor(() -> serverDown.ok.size() == 1);
            assertEquals(cached, serverDown.ok.get(0).getRoot().toString());
        } finally {
            startServer();
        }
    }

    @Test
    public void withoutCachingErrorsGoToOnError() throws Exception {
        String url = Apis.getUrlChapterByBookId(app);
        NetworkInfo network = offline();
        // With caching off, the same failures reach onError and onSuccess is never called.
        Calls offline = get(url, "1", false);
        idle();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);

        Calls errorReply = get(url, null, false);
        waitFor(() -> errorReply.errors.size() == 1);
        // The server's own error text is passed through unchanged. The offline case gets
        // msg_connection_network_error instead.
        assertEquals("Missing parameter: book_id", errorReply.errors.get(0));
        assertEquals(app.getString(R.string.msg_connection_network_error), offline.errors.get(0));
        assertTrue(offline.ok.isEmpty() && errorReply.ok.isEmpty());

        stopServer();
        try {
            Calls serverDown = get(url, "1", false);
            waitFor(() -> serverDown.errors.size() == 1);
            // For a stopped server only the path (onError, never onSuccess) is checked, not the
            // message.
            assertTrue(serverDown.ok.isEmpty());
        } finally {
            startServer();
        }
    }

    /**
     * Returns the network active before clearing, so the caller can restore it with
     * setActiveNetworkInfo.
     */
    private NetworkInfo offline() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        return network;
    }

    /** BaseRequest.get on the url, with book_id when given. */
    private static Calls get(String url, String bookId, boolean caching) {
        // book_id is left out when null, which makes the server reply with an error.
        HashMap<String, String> params = new HashMap<>();
        if (bookId != null) params.put("book_id", bookId);
        Calls calls = new Calls();
        BaseRequest.get(url, params, false, caching, calls);
        return calls;
    }

    /**
     * Records each callback in arrival order. The tests read the lists only after waitFor or idle
     * has let the callbacks run.
     */
    private static class Calls implements ApiManager.CompleteListener {
        final List<ApiResponse> ok = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onSuccess(ApiResponse response) {
            ok.add(response);
        }

        @Override
        public void onError(String message) {
            errors.add(message);
        }
    }
}
