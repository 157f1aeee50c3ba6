/*
 * Launches the splash screen with the phone permission granted, a set device id and a delivered
 * push token, then reports which screen the splash opens next. The tests vary the stored user,
 * device id access and the permission answer. They check that the splash goes to login or home, or
 * closes with an explanation.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.zenverel.activity.HomeActivity;
import com.zenverel.activity.LoginActivity;
import com.zenverel.activity.SplashActivity;
import com.zenverel.fcm_config.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app the way a phone would (README "Start"): READ_PHONE_STATE granted, the device id
 * the phone gives, the push token delivered as FCM delivers it. Prints the screen it reached.
 */
public class LaunchTest extends AppTest {

    static String launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The same id is checked later as the stored deviceId, so both places must change
        // together.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The token arrives after the splash is set up, while the app is already running.
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("new-token");
        String reached = nextStarted(splash).getComponent().getClassName();
        System.out.println("SplashActivity reached " + reached);
        return reached;
    }

    @Test
    public void withoutStoredUserReachesLogin() {
        assertEquals(LoginActivity.class.getName(), launch());
        assertEquals("356938035643809", pref("deviceId"));
    }

    @Test
    public void withRegisteredUserReachesHome() {
        registerUser("");
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void refusedDeviceIdStillReachesLogin() {
        // Only the telephony shadow refuses the id here; launch still grants the app permission,
        // so this checks that the splash copes with a failed id read.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void deniedPhonePermissionIsExplainedAndClosesTheSplash() {
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = screen.get();
        // Calls the result callback directly with a denial, as the system would after the user
        // refuses.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Phone permission is needed to start the app", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // Without these steps the finishing activity would stay created after the test.
        screen.pause().stop().destroy(); // as the system ends a finishing screen
    }
}
