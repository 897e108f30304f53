/*
 * Drives the launcher and Games sign-in flow under Robolectric. Each test starts from the login
 * activity AppActivity opened with nobody signed in, answers its request-9001 sign-in screen with
 * a chosen intent, and reads the outcome from the last message logged under the AppActivity tag.
 */
package com.draletra.spl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * getSignInResultFromIntent reads the account extra as the picked email and makes that account
     * the signed-in one.
     */
    private static final Intent PICKED = new Intent().putExtra("account", "player@example.com");

    private AppActivity app;
    private GameServicesLoginActivity login;

    @Before
    public void startAppSignedOut() {
        // Reset because static fields can outlive a single test.
        GameServicesLoginActivity.signInClient = null;
        app = Robolectric.setupActivity(AppActivity.class);
        // Clears the account GoogleSignIn keeps in a static, so the login activity built next
        // finds nobody signed in.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
        login = Robolectric.buildActivity(GameServicesLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
    }

    // Answers the sign-in screen that the activity started.
    private static void answer(GameServicesLoginActivity activity, Intent result) {
        IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, 0, result);
    }

    private static String lastCallback() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppActivity");
        // Null when nothing has been logged under the tag yet.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startCreatesApplicationAndLauncherOpensSignIn() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof GlobalApplication);
        assertTrue(GlobalApplication.isFlurryInitialised);

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        assertSame(activity, AppActivity.StickCricketInstance);
        // setContentView puts gpsPopUpView inside the android.R.id.content frame, so that frame is
        // its parent.
        assertSame(activity.findViewById(android.R.id.content), AppActivity.gpsPopUpView.getParent());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameServicesLoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void signInRequiredOpensSignInScreenAndPickedAccountSignsIn() {
        answer(login, PICKED);

        assertEquals("nativeGoogleSignInCallback true", lastCallback());
        assertTrue(login.isFinishing());
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(app);
        assertEquals("player@example.com", account.getEmail());
        // Games keys clients by account identity, so this lookup returns the same client the login
        // activity set the popup view on.
        assertSame(AppActivity.gpsPopUpView, Games.getGamesClient(app, account).getViewForPopups());
    }

    @Test
    public void backingOutOrPickingNoAccountFailsAndSignedInStartIsSilent() {
        // A null intent makes getSignInResultFromIntent return null, not a failed result.
        answer(login, null);
        assertEquals("nativeGoogleSignInCallback false", lastCallback());
        assertTrue(login.isFinishing());

        ShadowLog.clear();
        GameServicesLoginActivity retry = Robolectric.setupActivity(GameServicesLoginActivity.class);
        // An intent with no account extra yields a result whose status message is set, so
        // isSuccess is false.
        answer(retry, new Intent());
        assertEquals("nativeGoogleSignInCallback false", lastCallback());
        assertTrue(retry.isFinishing());

        // Signs in through a fresh activity so the next one starts with an account present.
        answer(Robolectric.setupActivity(GameServicesLoginActivity.class), PICKED);
        ShadowLog.clear();
        shadowOf(app).clearNextStartedActivities();
        // With an account present silentSignIn succeeds, and the test expects true with no sign-in
        // screen started.
        GameServicesLoginActivity next = Robolectric.setupActivity(GameServicesLoginActivity.class);
        assertEquals("nativeGoogleSignInCallback true", lastCallback());
        assertTrue(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void signOutSignsTheAccountOut() {
        answer(login, PICKED);

        GameServicesLoginActivity.signOut();
        // Task posts its listener to the main looper, so the sign-out callback is logged only once
        // that looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("nativeGoogleSignOutCallback true", lastCallback());
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
    }
}
