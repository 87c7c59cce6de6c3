package com.selronex.ebookbasic;

import android.app.Application;

import com.selronex.ebookbasic.network.BaseRequest;

public class AppController extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the Application is created.
     */
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before BaseRequest.init, so getInstance already works during that call.
        BaseRequest.init(this);
    }

    // Nothing in this app signs in to the API or starts the ad SDK: no token, no ads.
    public String getToken() {
        return null;
    }

    public boolean isAppsgeyserSDKinited() {
        return false;
    }
}
