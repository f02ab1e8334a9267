// Stand-in for Google Sign-In (not the real service): there is no account to sign out of.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
