/*
 * Login screen with three ways in: go straight to MainActivity, or sign in through Facebook or
 * Google. onCreate initializes both social SDKs before wiring the buttons. Each social sign-in
 * first checks the network. Facebook finishes through its IFacebook profile callback. Google
 * finishes through onActivityResult with RC_GOOGLE_SIGN_IN. Both successful paths save the user,
 * store a signed-in status of true, open MainActivity and finish this activity. The signing key
 * hash is logged at start-up.
 */
package com.selronex.ebookbasic.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.network.NetworkUtility;
import com.selronex.ebookbasic.social.facebook.FacebookManager;
import com.selronex.ebookbasic.social.facebook.IFacebook;
import com.selronex.ebookbasic.social.googleplus.GoogleManager;
import com.selronex.ebookbasic.social.googleplus.IGoogle;
import com.selronex.ebookbasic.util.AppUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the Google sign-in screen; onActivityResult matches it to send the result
     * to GoogleManager.
     */
    private static final int RC_GOOGLE_SIGN_IN = 999;

    private Button btnStart;
    private Button btnFacebook;
    private Button btnGoogle;

    // ================================================================================
    // Override
    // ================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

//facebook
        FacebookSdk.sdkInitialize(this);
        //google
        GoogleManager.getInstance().initGoogleApiClient(this); //Init Google Api Client for Signing in/out via Google+

        // Only writes to the log; lookup and digest failures are caught inside, so start-up
        // continues.
        logKeyHash();
        initUi();
        initControl();
    }

    // ================================================================================
    // Private
    // ================================================================================
    private void initUi() {
        btnStart = findViewById(R.id.btnStart);
        btnFacebook = findViewById(R.id.btnFacebook);
        btnGoogle = findViewById(R.id.btnGoogle);
    }

    private void initControl() {
        btnStart.setOnClickListener(this);
        btnFacebook.setOnClickListener(this);
        btnGoogle.setOnClickListener(this);
    }


    // ================================================================================
    // Override
    // ================================================================================
    @Override
    public void onClick(View view) {
        // Separate checks are fine because a view can match at most one button.
        if (view == btnStart) {
            AppUtil.startActivityLTR(this, MainActivity.class);
            // Finishing removes the login screen, so pressing back from MainActivity does not
            // return here.
            finish();
        }

        if (view == btnFacebook) {
            signInViaFacebook();
        }

        if (view == btnGoogle) {
            signInViaGoogle();
        }
    }

    // ================================================================================
    // Private
    // ================================================================================
    private void signInViaFacebook() {
        // Without a network connection the user only sees a toast and no SDK call is made.
        if (NetworkUtility.isNetworkAvailable() == false) {
            Toast.makeText(this, getString(R.string.msg_connection_network_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only onGettingProfileCompleted moves on; the other callbacks leave the user on this
        // screen.
        FacebookManager.getInstance().signIn(this, new IFacebook() {
            @Override
            public void onSuccess(LoginResult loginResult) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }

            @Override
            public void onGettingProfileCompleted(JSONObject json, GraphResponse response) {
                // The saved user is read from FacebookManager, not from the json argument.
                DataStoreManager.saveUser(FacebookManager.getInstance().getUser());
                DataStoreManager.saveStatus(true);

                AppUtil.startActivityLTR(LoginActivity.this, MainActivity.class);
                finish();
            }
        });
    }

    private void signInViaGoogle() {
        if (NetworkUtility.isNetworkAvailable() == false) {
            Toast.makeText(this, getString(R.string.msg_connection_network_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // Starts the Google sign-in screen for a result; its answer comes back through
        // onActivityResult with this request code.
        GoogleManager.getInstance().signIn(this, RC_GOOGLE_SIGN_IN);
    }

    // ================================================================================
    // Override
    // ================================================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook
        if (FacebookManager.getInstance().getCallbackManager() != null)
            FacebookManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);

        // Google
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // On success this takes the same steps as the Facebook path: store the user and
            // status, open MainActivity, finish.
            GoogleManager.getInstance().handleGoogleSignInResult(data, new IGoogle() {
                @Override
                public void onSuccess(GoogleSignInAccount account) {
                    DataStoreManager.saveUser(GoogleManager.getInstance().getUser());
                    DataStoreManager.saveStatus(true);

                    AppUtil.startActivityLTR(LoginActivity.this, MainActivity.class);
                    finish();
                }

                @Override
                public void onError() {

                }
            });
        }
    }


    /**
     * Logs a Base64 SHA digest of each signing certificate of the named package, the key-hash form
     * Facebook login is set up with.
     */
    public void logKeyHash() {
        // Add code to print out the key hash
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.naiscorp.vietnambooks",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest for each signature keeps each logged hash separate from the others.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", "KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
