package com.draletra.spl2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The launcher activity: shows the game's view and opens the Play Games sign-in screen.
 */
public class AppActivity extends Activity {

    public static AppActivity StickCricketInstance;

    // The view that Play Games popups show in
    public static View gpsPopUpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last created instance wins; it is kept static so static callers can reach it.
        StickCricketInstance = this;
        gpsPopUpView = new FrameLayout(this);
        setContentView(gpsPopUpView);
        // Opens the sign-in screen on every create, including re-creation after a configuration
        // change.
        startActivity(new Intent(this, GameServicesLoginActivity.class));
    }

    // The game engine that takes these results is not in this project: they are logged.
    public static void nativeGoogleSignInCallback(String result) {
        Log.v("AppActivity", "nativeGoogleSignInCallback " + result);
    }

    public static void nativeGoogleSignOutCallback(String result) {
        Log.v("AppActivity", "nativeGoogleSignOutCallback " + result);
    }
}
