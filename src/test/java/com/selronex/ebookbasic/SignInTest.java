/*
 * Drives LoginActivity's Facebook and Google buttons against SDK stubs whose test hooks choose the
 * account that signs in. The test then returns the sign-in screen's result by hand. A success must
 * save the expected User, set STATUS in the ebook_data preferences, start MainActivity and finish
 * the login screen; no network, no account or a failed profile request must save nothing. Accounts
 * and the token are static, so they are cleared after each test.
 */
package com.selronex.ebookbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.User;
import com.selronex.ebookbasic.view.activity.LoginActivity;
import com.selronex.ebookbasic.view.activity.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Signing in with Facebook or Google from the launcher saves the user and opens MainActivity. */
public class SignInTest extends AppTestBase {

    @After
    public void clearAccounts() {
        FacebookSdk.setTestAccount(null);
        GoogleSignInAccount.setTestAccount(null);
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void facebookSignInSavesTheProfileAndOpensMain() throws Exception {
        FacebookSdk.setTestAccount(new JSONObject("{id:'fb1',first_name:'Ann',last_name:'Lee',name:'Ann Lee',"
                + "email:'ann@example.com',link:'http://fb/ann',picture:{data:{url:'http://fb/ann.png'}}}"));
        LoginActivity login = launch();
        // 64206 is the request code the Facebook LoginManager stub starts its screen with; no data
        // is returned because that stub takes the account from FacebookSdk.setTestAccount.
        signIn(login, R.id.btnFacebook, 64206, false);
        assertSignedIn(login,
                new User("fb1", "Ann", "Lee", "Ann Lee", "http://fb/ann", "http://fb/ann.png", "ann@example.com"));
    }

    @Test
    public void googleSignInSavesTheAccountAndOpensMain() {
        GoogleSignInAccount.setTestAccount(new GoogleSignInAccount("g1", "Bo Kim", "Bo", "Kim", "bo@example.com",
                Uri.parse("http://g/bo.png")));
        LoginActivity login = launch();
        // Google's result carries the started intent back as data, and the expected User has an
        // empty link because the account gives none.
        signIn(login, R.id.btnGoogle, 999, true);
        assertSignedIn(login,
                new User("g1", "Bo", "Kim", "Bo Kim", "", "http://g/bo.png", "bo@example.com"));
    }

    @Test
    public void signInIsRefusedWithoutNetworkOrAccountOrProfile() throws Exception {
        LoginActivity login = launch();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The network info is kept so it can be restored; null makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int button : new int[]{R.id.btnFacebook, R.id.btnGoogle}) {
            // Reset so the latest toast can only come from this click.
            ShadowToast.reset();
            login.findViewById(button).performClick();
            idle();
            assertEquals(login.getString(R.string.msg_connection_network_error), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivityForResult());
        }
        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back, both buttons start their sign-in screens, but no test account is
        // set, so the final null check also covers these two sign-ins.
        signIn(login, R.id.btnFacebook, 64206, false);
        signIn(login, R.id.btnGoogle, 999, true);

        FacebookSdk.setTestAccount(new JSONObject("{id:'fb1'}")); // signed in, then the profile request fails
        login.findViewById(R.id.btnFacebook).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Cleared before idle(): the login result has already granted token fb1, but the profile
        // answer that the Graph stub posts to the main looper runs only during idle() and then
        // finds no account, so it gets null.
        FacebookSdk.setTestAccount(null);
        idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(DataStoreManager.getUser());
    }

    private static LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps the button and hands the sign-in screen's result back, with its intent as data if asked. */
    private static void signIn(LoginActivity login, int button, int requestCode, boolean withData) {
        login.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // Checks that the button started the expected provider's screen before the result is
        // returned.
        assertEquals(requestCode, started.requestCode);
        shadowOf(login).getNextStartedActivity(); // the same sign-in screen, off the started list
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, withData ? started.intent : null);
        idle();
    }

    private static void assertSignedIn(LoginActivity login, User expected) {
        Gson gson = new Gson();
        // Comparing the Gson JSON checks every serialized field without depending on User.equals.
        assertEquals(gson.toJson(expected), gson.toJson(DataStoreManager.getUser()));
        assertTrue(login.getSharedPreferences("ebook_data", Context.MODE_PRIVATE).getBoolean("STATUS", false));
        // The sign-in screens were already taken off the started list in signIn, so the next
        // started activity is the one the app opened after signing in.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
