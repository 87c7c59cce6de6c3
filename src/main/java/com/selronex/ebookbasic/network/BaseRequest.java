/*
 * Wraps ApiManager in a process-wide singleton that sends requests, reports the start and end of
 * loading to an optional listener, and can back each URL with a cached JSON reply. The static get
 * overloads fill in defaults and all go through request. request checks connectivity first. On a
 * reply it either forwards the response and stores it through DataStoreManager or, when caching is
 * on, falls back to the JSON stored for that URL. init must run before any get, since getInstance
 * throws until then.
 */
package com.selronex.ebookbasic.network;

import android.content.Context;

import com.selronex.ebookbasic.AppController;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.datastore.DataStoreManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest {
    private final static String PARAM_USER_ID = "user_id";
    private final static String PARAM_TOKEN = "token";
    private static BaseRequest instance;
    private Context mActivity;
    private ListenerLoading listenerLoading;


    /**
     * Replaces any earlier instance, so a listener set on the old one is dropped; it also makes
     * ApiManager create its own instance up front.
     */
    public static void init(Context context) {
        instance = new BaseRequest();
        ApiManager.getInstance();
    }

    private static void addDefaultParams(HashMap<String, String> params) {
        params.put(PARAM_USER_ID, DataStoreManager.getUser() != null ? DataStoreManager.getUser().getId() : "");
        params.put(PARAM_TOKEN, AppController.getInstance().getToken());
    }

    public static BaseRequest getInstance() {
        if (instance == null)
            throw new IllegalStateException("Not initialized");
        return instance;
    }

    public ListenerLoading getListenerLoading() {
        return listenerLoading;
    }

    public void setListenerLoading(ListenerLoading listenerLoading) {
        this.listenerLoading = listenerLoading;
    }

    /**
     * Both progress methods do nothing unless the caller asked for progress and a listener is set,
     * so a request without progress never touches the listener.
     */
    private void showProgress(boolean isShowProgress) {
        if (isShowProgress) {
            if (listenerLoading != null) {
                listenerLoading.onLoadingIsProcessing();
            }
        }
    }

    public void hideProgress(boolean isShowProgress) {
        if (isShowProgress) {
            if (listenerLoading != null) {
                listenerLoading.onLoadingIsCompleted();
            }
        }
    }


    /**
     * With isCaching, each reply that carries data is stored under its URL and replayed when
     * offline, on an empty reply or on an error.
     */
    public static void get(String url, HashMap<String, String> params, boolean isShowProgress, boolean isCaching, ApiManager.CompleteListener completeListener) {
        getInstance().request(url, params, isShowProgress, isCaching, completeListener);
    }

    public static void get(String url, HashMap<String, String> params, boolean isShowProgress, ApiManager.CompleteListener completeListener) {
        getInstance().request(url, params, isShowProgress, false, completeListener);
    }

    /**
     * The shortest form shows progress and skips caching.
     */
    public static void get(String url, HashMap<String, String> params, ApiManager.CompleteListener completeListener) {
        getInstance().request(url, params, true, false, completeListener);
    }



    /**
     * Each ApiManager callback, or the offline branch, leads to exactly one call on
     * completeListener, and progress is hidden before that call whenever it was shown.
     */
    private void request(final String url, HashMap<String, String> params, final boolean isShowProgress, final boolean isCaching, final ApiManager.CompleteListener completeListener) {

        if (NetworkUtility.isNetworkAvailable()) {
            showProgress(isShowProgress);
            ApiManager.post(url, params, new ApiManager.CompleteListener() {
                @Override
                public void onSuccess(ApiResponse response) {
                    hideProgress(isShowProgress);
                    // A reply counts as data if it has either an object or an array. The root is
                    // serialized before the listener runs, and it is saved with its time_updated
                    // value only after the listener returns.
                    if (response.getDataObject() != null || response.getDataArray() != null) {
                        String json = response.getRoot().toString();
                        completeListener.onSuccess(response);
                        if (isCaching)
                            DataStoreManager.saveCaching(url, json, response.getValueFromRoot("time_updated"));
                    } else {
                        if (isCaching) {
                            // With caching on, an empty reply is answered from the cache even when
                            // the server flagged an error.
                            completeListener.onSuccess(new ApiResponse(getOfflineResponse(url)));
                        } else {
                            // Without caching, an empty error reply goes to onError with the
                            // server's message.
                            if (!response.isError()) completeListener.onSuccess(response);
                            else completeListener.onError(response.getValueFromRoot("message"));
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    hideProgress(isShowProgress);
                    // Transport errors on a caching request are likewise answered from the cache,
                    // and the error message is dropped.
                    if (!isCaching) {
                        completeListener.onError(message);
                    } else {
                        completeListener.onSuccess(new ApiResponse(getOfflineResponse(url)));
                    }
                }
            });
        } else {
            // When offline, caching requests answer from the cache and others get an error, with no
            // progress shown.
            if (isCaching)
                completeListener.onSuccess(new ApiResponse(getOfflineResponse(url)));
            else
                completeListener.onError(AppController.getInstance().getString(R.string.msg_connection_network_error));
        }
    }

    /**
     * When the cached text is not valid JSON, the exception is printed and null is returned, so
     * the listener gets an ApiResponse built from null.
     */
    private JSONObject getOfflineResponse(String url) {
        try {
            return new JSONObject(DataStoreManager.getCaching(url));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Set through setListenerLoading; because the instance is shared, one listener receives
     * loading events for every request that asks for progress.
     */
    public interface ListenerLoading {
        void onLoadingIsProcessing();

        void onLoadingIsCompleted();
    }

}
