/*
 * Drives user journeys across several screens, building each next screen from the Intent the
 * previous one started so extras travel as they would on a device. The register and terms checks
 * read general settings loaded first. The password journey registers a user, clears stored data,
 * recovers with a new password and signs in with it. The interstitial check reads the screen's own
 * ad and waits on its load state. The quiz check calls the formula methods directly after any
 * opening dialog is dismissed.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.ads.InterstitialAd;
import com.zenverel.activity.ForgotPasswordActivity;
import com.zenverel.activity.HomeActivity;
import com.zenverel.activity.LoginActivity;
import com.zenverel.activity.MathsQuizActivity;
import com.zenverel.activity.RegisterActivity;
import com.zenverel.activity.ResetPasswordActivity;
import com.zenverel.activity.TermsConditionActivity;
import com.zenverel.activity.TodayTaskActivity;
import com.zenverel.utils.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test follows a job across the parts it joins: screens, the extras they pass and the
 * settings they read.
 */
public class JoinedPartsTest extends AppTest {

    @Test
    public void registerTermsLinkShowsTerms() {
        loadGeneralSettings();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.btn_registration_terms_conditions);
        Intent started = shadowOf(register).getNextStartedActivity();
        assertEquals(TermsConditionActivity.class.getName(), started.getComponent().getClassName());

        // Building the terms screen from the started Intent, not a fresh one, keeps whatever
        // extras the register screen put on it.
        TermsConditionActivity terms = Robolectric.buildActivity(TermsConditionActivity.class, started).setup().get();
        assertEquals("Term & Condition", terms.getTitle().toString());
        assertEquals(pref("terms_and_conditions"), text(terms, R.id.tv_terms_condition_content));
        // Guards the equality above: if the settings were never loaded, both sides could be empty
        // and still match.
        assertTrue(pref("terms_and_conditions").startsWith("Credits are earned"));
    }

    @Test
    public void optionalReferCodeHint() {
        loadGeneralSettings();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("Refer Code (Optional)",
                ((EditText) register.findViewById(R.id.ed_registration_refer_code)).getHint().toString());
    }

    @Test
    public void forgotThenResetThenLoginWithNewPassword() {
        String mobile = registerUser("");
        // Clearing stored data after registering starts the journey signed out, so the final login
        // must succeed on the server's record and not on values left from registration.
        MyApplication.preferences.clearPrefData();

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.ed_forget_password_name, "Asha");
        type(forgot, R.id.ed_forget_password_mobile_number, mobile);
        // The email follows the same form LoginTest signs in with for a registered mobile number.
        type(forgot, R.id.ed_forget_password_email, "user" + mobile + "@mail.test");
        type(forgot, R.id.ed_forget_password_password, "newpass1");
        click(forgot, R.id.btn_forget_password_submit);
        Intent toReset = nextStarted(forgot);
        assertEquals(ResetPasswordActivity.class.getName(), toReset.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, toReset).setup().get();
        type(reset, R.id.ed_register_new_password, "newpass1");
        type(reset, R.id.ed_register_confirm_password, "newpass1");
        click(reset, R.id.btn_reset_password_submit);
        assertEquals(LoginActivity.class.getName(), nextStarted(reset).getComponent().getClassName());

        // Built without the reset screen's Intent, as a fresh login screen a user would open.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_login_mobile_number, mobile);
        type(login, R.id.ed_login_password, "newpass1");
        click(login, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void todayTaskButtonShowsInterstitial() {
        registerUser("");
        TodayTaskActivity task = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();
        idleUntil(() -> true);
        // Reads the private field by its name, so renaming mInterstitialAd in the activity breaks
        // this test.
        InterstitialAd ad = ReflectionHelpers.getField(task, "mInterstitialAd");
        assertNotNull("the screen sets up its full-screen ad", ad);
        idleUntil(ad::isLoaded);

        click(task, R.id.btn_today_task_show_interstitial);
        assertFalse("shown, so no longer loaded", ad.isLoaded());
        idleUntil(ad::isLoaded); // the next one is loaded after it closed
    }

    @Test
    public void mathsQuizFormulaKeepsOrderAndPrecedence() {
        registerUser("");
        MathsQuizActivity quiz = Robolectric.buildActivity(MathsQuizActivity.class).setup().get();
        // The quiz may open a dialog at start; the null check lets the test run whether or not one
        // appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Each formula gives its expected value only when operators of equal precedence run left
        // to right and * and / bind tighter. 5-3+1 gives 3, not 1 from 5-(3+1), and 7-1+1 gives 7,
        // not 5. 2+3*4 gives 14, not 20, and 8-6/2 gives 5, not 1. A delta of 0 demands exact
        // floats.
        assertEquals(3.0f, quiz.evaluatePostfix(quiz.findPostfix("5-3+1")), 0f);
        assertEquals(7.0f, quiz.evaluatePostfix(quiz.findPostfix("7-1+1")), 0f);
        assertEquals(14.0f, quiz.evaluatePostfix(quiz.findPostfix("2+3*4")), 0f);
        assertEquals(5.0f, quiz.evaluatePostfix(quiz.findPostfix("8-6/2")), 0f);
    }
}
