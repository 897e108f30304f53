package com.google.android.gms.common.api;

/** Stand-in for the Google Play services sign-in and games client: a call's status. */
public class Status {

    private final String statusMessage;

    public Status(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
