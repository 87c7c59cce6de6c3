// Stand-in for the Facebook SDK's LoginManager: starts the login screen for a result; the result succeeds only
// with RESULT_OK and a test account set (FacebookSdk.setTestAccount), else the login is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

public class LoginManager {
    private static final int REQUEST_CODE = 64206;
    private static final String LOGIN_ACTION = "com.facebook.login.LOGIN";

    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                // Unlike the Facebook SDK, which reads the outcome from the returned data and can
                // report onError, this stub ignores data, builds the token from the test account
                // and cancels in every other case.
                JSONObject account = FacebookSdk.getTestAccount();
                if (resultCode == Activity.RESULT_OK && account != null) {
                    AccessToken token = new AccessToken(account.optString("id"));
                    AccessToken.setCurrentAccessToken(token);
                    callback.onSuccess(new LoginResult(token));
                } else {
                    callback.onCancel();
                }
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(LOGIN_ACTION);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
