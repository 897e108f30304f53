package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

/** Stand-in for the Google Play services sign-in and games client: the entry to the sign-in API. */
public class Auth {
    /**
     * Play services types this field GoogleSignInApi.
     */
    public static final GoogleSignIn GoogleSignInApi = new GoogleSignIn();
}
