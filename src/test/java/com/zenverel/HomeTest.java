/*
 * Checks the home screen's menu buttons and its parent-code field. The menu test needs no user
 * because it only follows each button's intent. The parent-code test registers two users so that
 * it has someone else's code to enter.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenverel.activity.CreditHistoryActivity;
import com.zenverel.activity.HelpActivity;
import com.zenverel.activity.HomeActivity;
import com.zenverel.activity.InviteFriendsActivity;
import com.zenverel.activity.MathsQuizActivity;
import com.zenverel.activity.MyNetworkActivity;
import com.zenverel.activity.RaiseTicketActivity;
import com.zenverel.activity.RedeemVoucherActivity;
import com.zenverel.activity.RedeemVoucherHistoryActivity;
import com.zenverel.activity.SpinActivity;
import com.zenverel.activity.TodayTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // No user is registered here; the test only checks which screen each button starts.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.btn_home_spin, R.id.btn_home_maths_quiz, R.id.btn_home_today_task,
                R.id.btn_home_credit_history, R.id.btn_home_redeem, R.id.btn_home_redeem_history,
                R.id.btn_home_raise_ticket, R.id.btn_home_my_network, R.id.btn_home_invite_friends, R.id.btn_home_help};
        Class<?>[] screens = {SpinActivity.class, MathsQuizActivity.class, TodayTaskActivity.class,
                CreditHistoryActivity.class, RedeemVoucherActivity.class, RedeemVoucherHistoryActivity.class,
                RaiseTicketActivity.class, MyNetworkActivity.class, InviteFriendsActivity.class, HelpActivity.class};
        // The buttons and screens arrays are matched by index, so an entry added to one must be
        // added to the other at the same position.
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            // Each click's intent is read at once, so every iteration sees only the screen that
            // its own button started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void parentCodeAddsTwentyButOwnCodeIsRefused() {
        registerUser("");
        // This code is saved before the second registration, which makes the second user the
        // current one.
        String otherCode = pref("userInvitationCode");
        registerUser("");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A newly registered user starts with a balance of 0.
        assertEquals("0", text(home, R.id.tv_home_balance));

        type(home, R.id.ed_home_parent_code, pref("userInvitationCode"));
        click(home, R.id.btn_home_verify_parent_code);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Entering the user's own code is refused, and the balance does not change.
        assertEquals("You can't use your own code", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(home, R.id.tv_home_balance));

        type(home, R.id.ed_home_parent_code, otherCode);
        click(home, R.id.btn_home_verify_parent_code);
        idleUntil(() -> "20".equals(text(home, R.id.tv_home_balance)));
        // A valid code adds 20 both on screen and in the stored balance.
        assertEquals("20", pref("netBalance"));
    }
}
