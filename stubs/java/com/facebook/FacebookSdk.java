// Stand-in for the Facebook SDK entry point: initialisation, and the test hook that sets the account a sign-in gets.
package com.facebook;

import android.content.Context;

import org.json.JSONObject;

public final class FacebookSdk {
    private static JSONObject testAccount;

    // Nothing to set up: the stand-in reaches no server.
    public static void sdkInitialize(Context context) {
    }

    /** Test hook: the Graph profile (with "id") of the account that signs in; null leaves no account. */
    public static void setTestAccount(JSONObject profile) {
        testAccount = profile;
    }

    public static JSONObject getTestAccount() {
        return testAccount;
    }
}
