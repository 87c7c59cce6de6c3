// Stand-in for the ad service SDK: lifecycle hooks and a full-screen ad controller that show no ad.
package com.appsgeyser.sdk;

import android.app.Activity;

public class AppsgeyserSDK {
    private static final FastTrackAdsController fastTrackAdsController = new FastTrackAdsController();

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static FastTrackAdsController getFastTrackAdsController() {
        return fastTrackAdsController;
    }

    public static class FastTrackAdsController {
        public void showFullscreen(String placement, Activity activity, String tag, boolean loadTagBeforeShow) {
        }
    }
}
