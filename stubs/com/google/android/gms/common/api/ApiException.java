package com.google.android.gms.common.api;

/** Stand-in for the Google Play services sign-in and games client: a failed call. */
public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
