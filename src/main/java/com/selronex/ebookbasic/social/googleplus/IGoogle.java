/*
 * Listener for handleGoogleSignInResult: the account on success, no detail on failure.
 */
package com.selronex.ebookbasic.social.googleplus;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Google plus Interface
 */
public interface IGoogle {
    void onSuccess(GoogleSignInAccount acct);
    void onError();
}
