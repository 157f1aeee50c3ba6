/*
 * Signs in through the login screen against a registered user and checks where each attempt leads.
 * A correct login goes home with the user's data stored, a wrong password shows the server's
 * message, and an empty field shows its error.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.zenverel.activity.HomeActivity;
import com.zenverel.activity.LoginActivity;
import com.zenverel.utils.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void byMobileOrEmailOpensHomeWithUserStored() {
        String mobile = registerUser("");
        // Kept before clearing, so the login below can be shown to restore this same user rather
        // than any value.
        String uniqueId = pref("uniqueId");
        MyApplication.preferences.clearPrefData();

        LoginActivity activity = loginAs(mobile, "secret1");
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(uniqueId, pref("uniqueId"));
        assertEquals(mobile, pref("mobileNo"));

        MyApplication.preferences.clearPrefData();
        // The same user signs in by email after another clear, proved by the same uniqueId coming
        // back.
        nextStarted(loginAs("user" + mobile + "@mail.test", "secret1"));
        assertEquals(uniqueId, pref("uniqueId"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        String mobile = registerUser("");
        LoginActivity activity = loginAs(mobile, "wrong-password");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid login details, please check your mobile number and password",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsItsErrorAndSendsNothing() {
        LoginActivity activity = loginAs("9876543210", "");
        idleUntil(() -> true);
        assertEquals("Enter password", ((EditText) activity.findViewById(R.id.ed_login_password)).getError().toString());
        // No toast and no started screen show that the empty password stopped the login before any
        // request was made.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
