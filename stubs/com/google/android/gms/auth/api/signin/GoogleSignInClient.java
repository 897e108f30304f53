package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/** Stand-in for the Google Play services sign-in and games client: signs in and out. */
public class GoogleSignInClient {

    public Task<GoogleSignInAccount> silentSignIn() {
        return new Task<>(GoogleSignIn.signedIn != null ? null
                : new ApiException(GoogleSignInStatusCodes.SIGN_IN_REQUIRED));
    }

    /** The sign-in screen; its result intent carries the picked account's email as "account". */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** Signs out. */
    public Task<Void> signOut() {
        // Signs out at once, while Play services finishes asynchronously.
        GoogleSignIn.signedIn = null;
        return new Task<>(null);
    }
}
