/*
 * Checks how the account-related screens navigate and what they display: the sign-in or register
 * choice, help with its terms, privacy and FAQ links, the FAQ list, and the invite screen's copy
 * and share actions. Tests that need stored data call registerUser first, because the screens read
 * what registration and the general settings put in the preferences.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.activity.FaqActivity;
import com.zenverel.activity.HelpActivity;
import com.zenverel.activity.InviteFriendsActivity;
import com.zenverel.activity.LoginActivity;
import com.zenverel.activity.RegisterActivity;
import com.zenverel.activity.TermsConditionActivity;
import com.zenverel.activity.UserLoginSignupSelectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountScreensTest extends AppTest {

    /**
     * Clicks the button and returns the class of the activity it started; Robolectric's
     * getNextStartedActivity removes that intent from the queue, so two calls in a row see two
     * separate starts.
     */
    private static String startedClass(Activity activity, int button) {
        click(activity, button);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void choiceOpensLoginAndRegister() {
        Activity choice = Robolectric.buildActivity(UserLoginSignupSelectionActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), startedClass(choice, R.id.btn_signin_selection));
        assertEquals(RegisterActivity.class.getName(), startedClass(choice, R.id.btn_register_selection));
    }

    @Test
    public void helpOpensTermsPrivacyAndFaq() {
        // Registering also loads the general settings, which the terms screen shows under the
        // "terms_and_conditions" key.
        registerUser("");
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();

        click(help, R.id.btn_help_terms_condition);
        // The terms and privacy screens are the same class, built from the intent help started, so
        // that intent decides the title and the text each one shows.
        Activity terms = Robolectric.buildActivity(TermsConditionActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("Term & Condition", terms.getTitle().toString());
        assertEquals(pref("terms_and_conditions"), text(terms, R.id.tv_terms_condition_content));

        click(help, R.id.btn_help_privacy_policy);
        Activity privacy = Robolectric.buildActivity(TermsConditionActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("Privacy Policy", privacy.getTitle().toString());
        // Only the opening words of the privacy text are checked, so the rest can change without
        // breaking this test.
        assertTrue(text(privacy, R.id.tv_terms_condition_content).startsWith("We keep your name"));

        assertEquals(FaqActivity.class.getName(), startedClass(help, R.id.btn_help_faq));
    }

    /** Lays the list out again (rows are bound only then) and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // With a condition that is already true, idleUntil runs the main looper once, so pending
        // posts such as an adapter update after a click are handled before the layout pass.
        idleUntil(() -> true);
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean answerOpen(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.ll_faq_item_answer).getVisibility() == View.VISIBLE;
    }

    @Test
    public void faqListOpensOneAnswerAtATime() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.rv_faq);
        // The adapter is attached only once the FAQ data have arrived, so the test waits for it
        // before counting rows.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("How do I earn credits?",
                ((TextView) row(list, 0).findViewById(R.id.tv_faq_item_question)).getText().toString());
        assertFalse(answerOpen(list, 0));

        // Each row lookup lays the list out again, so a row that was rebound after this click
        // shows its new visibility.
        row(list, 0).findViewById(R.id.ib_faq_item_expand).performClick();
        assertTrue(answerOpen(list, 0));
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_faq_item_answer)).getText().toString()
                .startsWith("Spin the wheel"));

        // Opening a second answer must close the first one, so only one answer is ever visible at
        // a time.
        row(list, 1).findViewById(R.id.ib_faq_item_expand).performClick();
        assertTrue(answerOpen(list, 1));
        assertFalse(answerOpen(list, 0));
    }

    @Test
    public void inviteShowsCopiesAndSharesCode() {
        registerUser("");
        // Registration gives the new user an invitation code, which the screen must show exactly
        // as it was stored.
        String code = pref("userInvitationCode");
        assertFalse(code.isEmpty());
        Activity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        assertEquals(code, text(invite, R.id.tv_invite_friends_refer_code));

        click(invite, R.id.btn_invite_friends_copy_code);
        ClipboardManager clipboard = invite.getSystemService(ClipboardManager.class);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(invite, R.id.btn_invite_friends_share);
        // The share button starts a chooser; the ACTION_SEND intent it wraps holds the code in
        // single quotes, for example 'AB12'.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("'" + code + "'"));
    }
}
