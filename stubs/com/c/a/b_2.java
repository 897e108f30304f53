package com.c.a;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics agent: starts a session on this device and reports to no server. */
public class b_2 {

    public static class a_2 {
        private c_2 listener;

        // Logging, crash reporting and the session timeout shape only what goes to the server.
        public a_2 a(boolean logEnabled) {
            return this;
        }

        public a_2 b(boolean crashReportingEnabled) {
            return this;
        }

        public a_2 a(long continueSessionMillis) {
            return this;
        }

        public a_2 a(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public void a(Context context, String apiKey) {
            Log.v("b_2", "session started for " + apiKey);
            listener.onSessionStarted();
        }
    }
}
