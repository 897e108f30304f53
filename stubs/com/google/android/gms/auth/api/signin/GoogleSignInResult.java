package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Google Play services sign-in and games client: the outcome of the sign-in screen. */
public class GoogleSignInResult {

    private final Status status;

    GoogleSignInResult(String failure) {
        status = new Status(failure);
    }

    public boolean isSuccess() {
        return status.getStatusMessage() == null;
    }

    public Status getStatus() {
        return status;
    }
}
