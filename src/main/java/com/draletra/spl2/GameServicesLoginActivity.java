/*
 * Runs Google sign-in for game services and reports the outcome to the game as the strings "true"
 * or "false" via AppActivity's native callbacks. onCreate builds a shared client once, and onStart
 * tries a silent sign-in. If the silent sign-in needs user action, the sign-in screen is launched
 * and its outcome arrives in onActivityResult. Every outcome except a null client finishes the
 * activity, and the finish override then points game popups at the game's view. signOut is static
 * and reuses the same shared client.
 */
package com.draletra.spl2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GameServicesLoginActivity extends Activity {


    // Client used to sign in with Google APIs
    public static GoogleSignInClient signInClient;

    // The account that was signed in last
    private static GoogleSignInAccount signedInAccount;

    /**
     * Request code that links the launched sign-in screen to its result; results with any other
     * code only reach super.
     */
    private final int RC_SIGN_IN = 9001;

    private static final String TAG = "GameServicesLogin";

    /**
     * Set in onCreate to the most recently created instance and never cleared here; the silent
     * sign-in listener finishes through it.
     */
    public static GameServicesLoginActivity sharedInstance;


    public static GameServicesLoginActivity getInstance()
    {
        return sharedInstance;
    }

    /**
     * Passed to requestServerAuthCode, so a successful sign-in also requests a server auth code
     * for this web client id.
     */
    private String WEB_SERVER_CLIENT_ID = "YOUR_WEB_SERVER_CLIENT_ID.apps.googleusercontent.com";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedInstance = this;

        Log.v(TAG, "GameServicesLogin onCreate");

        // The client is static, so it is built once per process and shared by later instances and
        // by signOut; if building returned null because the game activity was missing, the next
        // onCreate tries again.
        if (signInClient == null){
            signInClient = buildGoogleSignInClientForGameServices();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the silent attempt is repeated
        // whenever it returns to the foreground.
        signInSilently();
    }

    @Override
    public void finish() {
        super.finish();

        // This runs on every finish path, failures included; popups are bound only when the game
        // activity exists and an account was last signed in, otherwise nothing is set.
        if (AppActivity.StickCricketInstance!=null)
        {
            signedInAccount = GoogleSignIn.getLastSignedInAccount(AppActivity.StickCricketInstance);

            if (signedInAccount!=null)
            {
                GamesClient gps_client = Games.getGamesClient(AppActivity.StickCricketInstance, signedInAccount);
                gps_client.setViewForPopups(AppActivity.gpsPopUpView);
            }
        }
    }

    private GoogleSignInClient buildGoogleSignInClientForGameServices() {
        GoogleSignInClient client = null;

        // preset sign-in options extended with the web server client id
        GoogleSignInOptions gso_gs = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestServerAuthCode(WEB_SERVER_CLIENT_ID)
                .build();

        // Without the game activity the method returns null, which callers guard against before
        // using the client.
        if (AppActivity.StickCricketInstance!=null)
        {
            client = GoogleSignIn.getClient(AppActivity.StickCricketInstance, gso_gs);
        }

        return client;
    }

    public void signInSilently() {
        Log.v(TAG, "Trying to sign in silently");

        if (signInClient!=null)
        {
            // The listener is scoped to this activity, so the Tasks library drops it if the
            // activity stops before the task completes.
            signInClient.silentSignIn().addOnCompleteListener(
                    this,
                    new OnCompleteListener<GoogleSignInAccount>() {

                        @Override
                        public void onComplete(Task<GoogleSignInAccount> task) {
                            if (task.isSuccessful()) {
                                AppActivity.nativeGoogleSignInCallback("true");
                                sharedInstance.finish();
                            } else {
                                ApiException exception = (ApiException) task.getException();
                                // Only SIGN_IN_REQUIRED escalates to the interactive screen; any
                                // other failure, or a missing exception, finishes without calling
                                // the native callback.
                                if (exception != null && exception.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_REQUIRED) {

                                    Log.v(TAG,"Trying to sign in interactively");

                                    startSignInIntent();
                                } else {
                                    Log.v(TAG,"Trying to sign in failed");
                                    sharedInstance.finish();
                                }
                            }
                        }

                    });
        }
        else
        {
            // Nothing else happens here, so the activity stays open and no callback reaches the
            // game.
            Log.v(TAG, "signInClient is null in signInSilently");
        }
    }

    private void startSignInIntent() {
        if (signInClient!=null)
        {
            Intent intent = signInClient.getSignInIntent();
            startActivityForResult(intent, RC_SIGN_IN);
        }
        else
        {
            Log.v(TAG, "signInClient is null in startSignInIntent");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result for this request code ends in exactly one native callback followed by
        // finish.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            // A null result (e.g. backing out of the account picker) is a failed sign-in.
            if (result!=null)
            {
                if (result.isSuccess()) {
                    Log.v(TAG, "Signed in");
                    AppActivity.nativeGoogleSignInCallback("true");
                    finish();
                } else {
                    Log.v(TAG, "Sign in error : " + result.getStatus().getStatusMessage());
                    AppActivity.nativeGoogleSignInCallback("false");
                    finish();
                }
            }
            else
            {
                Log.v(TAG, "OnActivityResult : Result is null");
                AppActivity.nativeGoogleSignInCallback("false");
                finish();
            }
        }
    }

    /**
     * Static so the game can call it without an instance; with no client it returns without firing
     * any callback.
     */
    public static void signOut() {

        if (signInClient==null)
        {
            return;
        }

        // The completion listener is scoped to the game activity rather than this one, since
        // sign-out can happen when this activity is not running.
        signInClient.signOut().addOnCompleteListener(AppActivity.StickCricketInstance,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.v(TAG, "Signed out successfully");
                            AppActivity.nativeGoogleSignOutCallback("true");
                        } else {
                            Log.v(TAG, "Sign out failed");
                            AppActivity.nativeGoogleSignOutCallback("false");
                        }
                    }
                });
    }

}
