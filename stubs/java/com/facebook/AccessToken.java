// Stand-in for the Facebook SDK's AccessToken: the grant a sign-in gives one user, and the current one.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
