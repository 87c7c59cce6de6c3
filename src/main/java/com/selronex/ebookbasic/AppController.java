package com.selronex.ebookbasic;

import android.app.Application;

import com.selronex.ebookbasic.network.BaseRequest;

public class AppController extends Application {

    private static AppController instance;
    // Nothing in this app signs in to the API or starts the ad SDK, so both keep their defaults.
    private String token;
    private boolean isAppsgeyserSDKinited;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseRequest.init(this);
    }

    public String getToken() {
        return token;
    }

    public boolean isAppsgeyserSDKinited() {
        return isAppsgeyserSDKinited;
    }
}
