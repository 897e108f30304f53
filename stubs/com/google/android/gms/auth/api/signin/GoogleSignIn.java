package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Google Play services sign-in and games client: keeps the account signed in on this device. */
public class GoogleSignIn {

    static GoogleSignInAccount signedIn;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // Ignores both arguments, unlike Play services.
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** Reads the sign-in screen's result: the account picked there is then the signed-in one. */
    public GoogleSignInResult getSignInResultFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String email = intent.getStringExtra("account");
        if (email == null) {
            return new GoogleSignInResult("no account was picked");
        }
        signedIn = new GoogleSignInAccount(email);
        return new GoogleSignInResult(null);
    }
}
