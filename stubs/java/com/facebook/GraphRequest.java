// Stand-in for the Facebook SDK's GraphRequest: a "me" request answers, on the main thread and with no network,
// with the profile of the test account (FacebookSdk.setTestAccount) the token was granted to, else with null.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        // The "fields" are not applied: the answer is the whole profile.
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Reads the test account; the SDK would call the Graph API.
                JSONObject account = FacebookSdk.getTestAccount();
                boolean granted = account != null && account.optString("id").equals(accessToken.userId);
                callback.onCompleted(granted ? account : null, new GraphResponse());
            }
        });
    }
}
