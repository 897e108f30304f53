/*
 * Sets up the Flurry and Crashlytics SDKs when the process starts. isFlurryInitialised is set only
 * when onSessionStarted is called.
 */
package com.draletra.spl2;

import android.support.d.b_2;
import android.util.Log;

import com.c.a.c_2;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;

public class GlobalApplication extends b_2 implements c_2 {

    public static boolean isFlurryInitialised;

    private static final String flurryID = "YOUR_FLURRY_API_KEY";

    // Enable / Disable Dev environnment.
    public static boolean bIsDevEnvironemnt = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Flurry is set up before Crashlytics, so Flurry starts even if the later Crashlytics call
        // throws.
        initFlurrySDK();

        // Set up Crashlytics together with native crash reporting
        d.a.a.a.c_2.a(this, new Crashlytics(), new CrashlyticsNdk());
    }

    @Override
    public void onSessionStarted() {
        Log.v("Flurry", "Flurry onSessionStarted Called");
        // Static so other classes can check the flag without a reference to the application.
        isFlurryInitialised =  true;
    }

    private void initFlurrySDK() {
        // configure and start Flurry
        new com.c.a.b_2.a_2()
                .a(true)
                .b(true)
                .a(2 * 60 * 1000L)
                .a(this)
                .a(getApplicationContext(), flurryID);
        Log.v("Flurry", "initFlurrySDK Called");
    }
}
