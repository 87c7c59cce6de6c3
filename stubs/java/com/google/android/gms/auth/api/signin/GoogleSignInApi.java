// Stand-in for Google Sign-In's GoogleSignInApi: the sign-in screen's intent, and the result read from the
// intent it returns: the test account (GoogleSignInAccount.setTestAccount) if one is set, else a failure.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    private static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        // Ignores the client, unlike Play services.
        return new Intent(SIGN_IN_ACTION);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        boolean fromSignIn = data != null && SIGN_IN_ACTION.equals(data.getAction());
        return new GoogleSignInResult(fromSignIn ? GoogleSignInAccount.getTestAccount() : null);
    }
}
