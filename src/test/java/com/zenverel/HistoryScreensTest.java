/*
 * Checks the history-style screens: the credit history, the friend network and the support
 * tickets, each filled through the same requests the app makes. The user whose data the app holds
 * is the one most recently registered or logged in, so tests that need two users register them in
 * order and log back in when the first one must act. An adapter-level check at the end covers how
 * support rows are rebound.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.activity.CreditHistoryActivity;
import com.zenverel.activity.HomeActivity;
import com.zenverel.activity.MyNetworkActivity;
import com.zenverel.activity.RaiseTicketActivity;
import com.zenverel.adapter.SupportHistoryAdapter;
import com.zenverel.model.SupportHistoryResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HistoryScreensTest extends AppTest {

    /** Waits until the list has rows, lays it out and returns the text of one view of its first row. */
    private static String firstRow(Activity activity, int list, int field) {
        // Uses getChildAt(0) through rowText, which is the first row only while the list is
        // unscrolled, as it is right after the layout pass.
        RecyclerView rv = laidOut(activity, list);
        assertEquals(View.VISIBLE, rv.getVisibility());
        return rowText(rv, 0, field);
    }

    @Test
    public void creditHistoryIsEmptyUntilACreditIsEarned() {
        // The first user exists only to supply a parent code; the second registration makes the
        // second user the current one.
        registerUser("");
        String parentCode = pref("userInvitationCode");
        registerUser("");
        CreditHistoryActivity empty = Robolectric.buildActivity(CreditHistoryActivity.class).setup().get();
        // The history loads asynchronously, so the test waits for the empty-state view instead of
        // checking it at once.
        idleUntil(() -> empty.findViewById(R.id.ll_create_history_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rv_credit_history).getVisibility());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        type(home, R.id.ed_home_parent_code, parentCode);
        click(home, R.id.btn_home_verify_parent_code);
        // A valid parent code credits 20, and that credit must then appear as the first history
        // row.
        idleUntil(() -> "20".equals(text(home, R.id.tv_home_balance)));

        CreditHistoryActivity history = Robolectric.buildActivity(CreditHistoryActivity.class).setup().get();
        assertEquals("Parent Code", firstRow(history, R.id.rv_credit_history, R.id.tv_credit_history_title));
        assertEquals("20", firstRow(history, R.id.rv_credit_history, R.id.tv_credit_history_point));
    }

    @Test
    public void myNetworkListsFriendWhoRegisteredWithMyCode() {
        String mobile = registerUser("");
        String friend = registerUser(pref("userInvitationCode"));
        // Registering the friend switched the stored user to the friend, so logging in again is
        // needed to see the first user's network.
        nextStarted(loginAs(mobile, "secret1"));

        MyNetworkActivity network = Robolectric.buildActivity(MyNetworkActivity.class).setup().get();
        assertEquals("user" + friend + "@mail.test", firstRow(network, R.id.rv_friend_list, R.id.tv_friend_list_email));
        // Exactly one friend registered with this code, so the list must hold exactly one row.
        assertEquals(1, ((RecyclerView) network.findViewById(R.id.rv_friend_list)).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void raisedTicketShowsInHistoryTabAndEmptySubjectIsRefused() {
        registerUser("");
        RaiseTicketActivity activity = Robolectric.buildActivity(RaiseTicketActivity.class).setup().get();
        // findViewById returns null until the pager page that holds the form is attached, so the
        // test runs the looper until the button exists.
        idleUntil(() -> activity.findViewById(R.id.btn_rise_ticket_submit) != null);
        click(activity, R.id.btn_rise_ticket_submit);
        assertEquals("Enter Subject", ((EditText) activity.findViewById(R.id.ed_rise_a_ticket_subject)).getError().toString());

        type(activity, R.id.ed_rise_a_ticket_subject, "Credits missing");
        type(activity, R.id.ed_rise_a_ticket_desc, "My spin credit did not arrive");
        click(activity, R.id.btn_rise_ticket_submit);
        // A successful submit switches the pager to its second tab, the ticket history.
        idleUntil(() -> RaiseTicketActivity.vpRiseATicket.getCurrentItem() == 1);
        assertEquals("Credits missing", firstRow(activity, R.id.rv_rise_ticket_history, R.id.tv_support_history_item_subject));

        // An unanswered ticket bound to a row that showed an answer shows none.
        RecyclerView.Adapter adapter = new SupportHistoryAdapter(new Gson().fromJson(
                "{\"data\":[{\"subject\":\"a\",\"answer\":\"Done\"},{\"subject\":\"b\",\"answer\":\"\"}]}",
                SupportHistoryResponse.class));
        // A plain FrameLayout serves as the parent, so the holder can be built without a list; the
        // same holder is then bound twice, the way a RecyclerView reuses a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_support_history_answer)).getText().toString());
    }
}
