/*
 * Registers through the register screen twice: once with a referrer's invitation code taken from
 * an earlier user, and once with a code the server does not know.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zenverel.activity.HomeActivity;
import com.zenverel.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {

    @Test
    public void newUserOpensHome() {
        registerUser("");
        String code = pref("userInvitationCode");
        // A second number, so the new user does not clash with the referrer registered above.
        String mobile = newMobile();
        RegisterActivity activity = register(code, mobile, "secret1");
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(mobile, pref("mobileNo"));
        // The referrer's invitation code becomes the new user's parent code.
        assertEquals(code, pref("userParentCode"));
    }

    @Test
    public void unknownReferCodeIsRefused() {
        RegisterActivity activity = register("NOCODE", newMobile(), "secret1");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid refer code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
