package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the Google Play services sign-in and games client: one games client an account. */
public class Games {

    private static final Map<GoogleSignInAccount, GamesClient> clients = new WeakHashMap<>();

    public static GamesClient getGamesClient(Context context, GoogleSignInAccount account) {
        return clients.computeIfAbsent(account, key -> new GamesClient());
    }
}
