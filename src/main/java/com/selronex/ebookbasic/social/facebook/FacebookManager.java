/*
 * Signs the user in with Facebook through LoginManager, then fetches their profile with a Graph
 * "me" request and stores it as a User. signIn creates a new CallbackManager, logs out any current
 * session, registers the result callbacks and starts login with public_profile and email
 * permissions. The hosting activity must forward its activity results to the manager from
 * getCallbackManager() for those callbacks to fire. The single shared instance keeps the latest
 * callback manager and parsed user.
 */
package com.selronex.ebookbasic.social.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selronex.ebookbasic.model.User;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facebook manager
 */
public class FacebookManager {
    private static final String TAG = FacebookManager.class.getSimpleName();

    /**
     * Created on the first getInstance call, with no locking.
     */
    private static FacebookManager instance;

    /**
     * Null until the first signIn, and replaced by every later signIn.
     */
    private CallbackManager mCallbackManager;
    /**
     * The last profile parsed from a Graph response; null until one parses, and left unchanged
     * when parsing fails.
     */
    private User mUserObj;

    /**
     * picture.type(large) makes the response nest the image URL as picture.data.url, which is read
     * below.
     */
    private static final String FIELDS = "id,first_name,last_name,name,link,email,picture.type(large)";

    private FacebookManager() {
    }

    public static FacebookManager getInstance() {
        if (instance == null)
            instance = new FacebookManager();

        return instance;
    }

    /**
     * Runs asynchronously, so the listener hears about the profile only after this method has
     * returned.
     */
    private void getProfileViaToken(final AccessToken token, final IFacebook iFacebook) {
        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
                // A failed request (network or token) brings no profile: it is reported as an error.
                if (jsonObject == null) {
                    iFacebook.onError(new FacebookException("Profile request failed"));
                    return;
                }
                Log.i(TAG, jsonObject.toString());
                try {
                    //Get User data
                    String id = jsonObject.optString("id");
                    String firstName = jsonObject.optString("first_name");
                    String lastName = jsonObject.optString("last_name");
                    String name = jsonObject.optString("name");
                    String email = jsonObject.optString("email");
                    String link = jsonObject.optString("link");
                    // getJSONObject throws JSONException when picture or data is absent, unlike
                    // optString, which yields "" for missing keys; in that case no User is built.
                    String picUrl = jsonObject.getJSONObject("picture").getJSONObject("data").optString("url");

                    //Create User profile
                    mUserObj = new User(id, firstName, lastName, name, link, picUrl, email);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached even after a JSONException, so the listener must not assume getUser
                // holds this response's profile.
                iFacebook.onGettingProfileCompleted(jsonObject, graphResponse);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", FIELDS);
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void signIn(Activity activity, final IFacebook iFacebook) {
        mCallbackManager = CallbackManager.Factory.create();

        // Clears the cached token so each sign-in starts from a signed-out state.
        if (AccessToken.getCurrentAccessToken() != null)
            LoginManager.getInstance().logOut();

        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i(TAG, "Logged in successfully");
                // Fires before the profile request is sent, so getUser may still be null or hold
                // an earlier user at this point.
                iFacebook.onSuccess(loginResult);
                //Get user's profile
                getProfileViaToken(loginResult.getAccessToken(), iFacebook);
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "User canceled");
                iFacebook.onCancel();
            }

            @Override
            public void onError(FacebookException e) {
                Log.e(TAG, "Facebook Login error: " + e.getMessage());
                iFacebook.onError(e);
            }
        });

        // The outcome comes back through the callback registered above, once results reach
        // mCallbackManager.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    public User getUser() {
        return mUserObj;
    }
}
