package com.google.android.gms.auth.api.signin;

/** Stand-in for the Google Play services sign-in and games client: what a sign-in asks for; the stand-in needs none of it. */
public class GoogleSignInOptions {

    /** The games sign-in preset. */
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /** Asks for a server auth code for this web server client id. */
        public Builder requestServerAuthCode(String serverClientId) {
            // Ignores the id, while Play services requests the code.
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
