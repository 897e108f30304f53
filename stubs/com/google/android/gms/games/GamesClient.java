package com.google.android.gms.games;

import android.view.View;

/** Stand-in for the Google Play services sign-in and games client: an account's games client. */
public class GamesClient {

    private View viewForPopups;

    public void setViewForPopups(View view) {
        viewForPopups = view;
    }

    public View getViewForPopups() {
        return viewForPopups;
    }
}
