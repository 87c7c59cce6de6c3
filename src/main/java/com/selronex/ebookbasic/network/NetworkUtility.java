/*
 * Reports whether the active network is connected, reaching the system service through
 * AppController's context; it returns false when no network is active.
 */
package com.selronex.ebookbasic.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selronex.ebookbasic.AppController;

public class NetworkUtility {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
