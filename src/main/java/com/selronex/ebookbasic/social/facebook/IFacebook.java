/*
 * Listener for FacebookManager's sign-in: the login outcome first, then onGettingProfileCompleted
 * carrying the raw Graph JSON.
 */
package com.selronex.ebookbasic.social.facebook;

import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

/**
 * Facebook Interface
 */
public interface IFacebook {

    void onSuccess(LoginResult loginResult);

    void onCancel();

    void onError(FacebookException e);

    void onGettingProfileCompleted(JSONObject jsonObject, GraphResponse graphResponse);
}
