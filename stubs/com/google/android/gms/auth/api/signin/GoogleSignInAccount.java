package com.google.android.gms.auth.api.signin;

/** Stand-in for the Google Play services sign-in and games client: a signed-in account. */
public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
