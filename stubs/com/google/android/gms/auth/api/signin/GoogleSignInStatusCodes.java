package com.google.android.gms.auth.api.signin;

/** Stand-in for the Google Play services sign-in and games client: why a sign-in failed. */
public class GoogleSignInStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
}
