// Stand-in for Google Play services' GoogleApiClient: managed by its activity, connected while that activity is
// started; the connection never fails, so the failure listener is never called.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private boolean connected;

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {
        private FragmentActivity autoManageActivity;

        public Builder(Context context) {
        }

        /**
         * The listener is dropped here, unlike Play services, which calls it when an auto-managed
         * connection fails.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManageActivity = activity;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            final GoogleApiClient client = new GoogleApiClient();
            if (autoManageActivity != null) {
                autoManageActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        // Connecting here is instant on start; the real client connects
                        // asynchronously.
                        if (event == Lifecycle.Event.ON_START)
                            client.connected = true;
                        else if (event == Lifecycle.Event.ON_STOP)
                            client.connected = false;
                    }
                });
            }
            return client;
        }
    }
}
