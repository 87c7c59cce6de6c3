/*
 * Sets up a Google sign-in client that requests email, launches the sign-in screen, and turns the
 * returned intent into a User. The order of calls is initGoogleApiClient with an
 * AppCompatActivity, then signIn with a request code, then handleGoogleSignInResult with the
 * intent that onActivityResult receives for that code. The shared instance holds the client and
 * the last signed-in user.
 */
package com.selronex.ebookbasic.social.googleplus;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.selronex.ebookbasic.model.User;

/**
 * Google manager
 */
public class GoogleManager implements GoogleApiClient.OnConnectionFailedListener {
    private final static String TAG = GoogleManager.class.getSimpleName();

    private static GoogleManager instance;

    /**
     * Set only by initGoogleApiClient, and signIn reads it, so initialization must come first.
     */
    private GoogleApiClient mGoogleApiClient;
    private User mUserObj;

    public static GoogleManager getInstance() {
        if (instance == null)
            instance = new GoogleManager();

        return instance;
    }

    /**
     * Returns early when a connected client already exists; otherwise it builds the client,
     * managed by the activity, with sign-in options requesting email.
     */
    public void initGoogleApiClient(final AppCompatActivity activity) {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            return;
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();

        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle and
        // routes unresolved connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
            .enableAutoManage(activity, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build();
    }

    public User getUser() {
        return mUserObj;
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The same request code comes back in the activity's onActivityResult, where the caller
     * matches it before passing the intent on.
     */
    public void signIn(final Activity activity, int googlePlusRqCode) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        activity.startActivityForResult(signInIntent, googlePlusRqCode);
    }


    public void handleGoogleSignInResult(Intent data,final IGoogle iGoogle) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // A missing photo becomes "", and the link is passed as "", so neither string reaches
            // User as null from here.
            String picUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
            mUserObj = new User(acct.getId(), acct.getGivenName(), acct.getFamilyName(), acct.getDisplayName(), "", picUrl, acct.getEmail());
            iGoogle.onSuccess(acct);
        } else {
            // The listener gets no failure detail, and mUserObj keeps its previous value.
            iGoogle.onError();
        }
    }
}
