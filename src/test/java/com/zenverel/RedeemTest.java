/*
 * Follows gift card redemption from the card list through the request screen and into the redeem
 * history. Balances are earned through the spin presenter, so the server holds real credit. Each
 * request screen is built from the Intent a tapped list row starts, so its gift_card extra is the
 * one the list supplies. The history adapter is also fed hand-built JSON to check how each status
 * code and approved price are shown.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenverel.activity.RedeemVoucherActivity;
import com.zenverel.activity.RedeemVoucherHistoryActivity;
import com.zenverel.activity.RequestRedeemActivity;
import com.zenverel.adapter.GiftCardHistoryAdapter;
import com.zenverel.controller.SpinPresenter;
import com.zenverel.model.GiftCardHistory;
import com.zenverel.model.GiftCardResult;
import com.zenverel.model.SpinResult;
import com.zenverel.utils.JsonParser;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class RedeemTest extends AppTest {

    /** Android creates the manifest's providers before the app starts; Robolectric does not. */
    @Before
    public void createPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the gift card list, taps one card and opens the request screen it starts. */
    private static RequestRedeemActivity openCard(int row) {
        RedeemVoucherActivity list = Robolectric.buildActivity(RedeemVoucherActivity.class).setup().get();
        // The row's view is clicked as a user would; rows 0 and 1 are the PayPal and PayTm cards
        // listed in the first test.
        laidOut(list, R.id.rv_gift_card_history).getChildAt(row).performClick();
        Intent intent = nextStarted(list);
        assertEquals(RequestRedeemActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RequestRedeemActivity.class, intent).setup().get();
    }

    @Test
    public void giftCardsAreListedAndARequestBeyondTheBalanceIsRefused() {
        // A new user has no balance, so any request exceeds it.
        registerUser("");
        RedeemVoucherActivity list = Robolectric.buildActivity(RedeemVoucherActivity.class).setup().get();
        RecyclerView rv = laidOut(list, R.id.rv_gift_card_history);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("PayPal", rowText(rv, 0, R.id.tv_gift_card_item_desc));
        assertEquals("PayTm", rowText(rv, 1, R.id.tv_gift_card_item_desc));

        RequestRedeemActivity request = openCard(0);
        assertEquals("PayPal", ((GiftCardResult.Giftcard) request.getIntent().getSerializableExtra("gift_card")).getName());
        type(request, R.id.ed_redeem_voucher_id, "me@mail.test");
        click(request, R.id.btn_redeem_request);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have not enough balance", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the redeemed total at "0", and the screen stays open for
        // another try.
        assertEquals("0", pref("redeemBalance"));
        assertFalse(request.isFinishing());
    }

    @Test
    public void mobileCardSavesTheNumberThenRedeemMovesPointsIntoHistory() {
        registerUser("");
        // Five spins of 10 points give the net balance of 50 checked next.
        for (int i = 0; i < 5; i++) {
            earnSpin("10");
        }
        assertEquals("50", pref("netBalance"));
        RequestRedeemActivity request = openCard(1);
        // Opening the PayTm card shows a dialog asking for the number before any request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_save_mobile_number)).setText("9123456780");
        dialog.findViewById(R.id.btn_save_mobile_number).performClick();
        // Waits for the server save; mobile_status "1" marks it done, after which the saved number
        // is stored and fills the locked request field.
        idleUntil(() -> "1".equals(pref("mobile_status")));
        assertEquals("9123456780", pref("t_mobile_no"));
        EditText number = request.findViewById(R.id.ed_redeem_voucher_id);
        assertEquals("9123456780", number.getText().toString());
        assertFalse(number.isEnabled());

        click(request, R.id.btn_redeem_request);
        // A successful request moves all 50 points: netBalance drops to "0" and redeemBalance
        // rises to "50".
        idleUntil(() -> "0".equals(pref("netBalance")));
        assertEquals("50", pref("redeemBalance"));
        // The screen closes itself after the request, within the two seconds of looper time run
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(request.isFinishing());
        assertEquals("the saved number, not the registered one", "9123456780",
                ((EditText) openCard(1).findViewById(R.id.ed_redeem_voucher_id)).getText().toString());

        RedeemVoucherHistoryActivity history = Robolectric.buildActivity(RedeemVoucherHistoryActivity.class).setup().get();
        RecyclerView rv = laidOut(history, R.id.rv_gift_voucher_history);
        // The request just made appears as row 0, with status Request and the card name joined to
        // the saved number.
        assertEquals("Request", rowText(rv, 0, R.id.tv_gift_voucher_history_transaction_status));
        assertEquals("PayTm = 9123456780", rowText(rv, 0, R.id.tv_gift_voucher_history_transaction_type));
    }

    /** Earns spin credit through SpinPresenter and stores the balance as SpinActivity does. */
    private static void earnSpin(String point) {
        Map<String, String> params = new HashMap<>();
        params.put("uniqueId", pref("uniqueId"));
        params.put("token", pref("token"));
        params.put("point", point);
        // The one-slot array lets the anonymous callback report back; it stays null until either
        // callback runs, which idleUntil waits on.
        String[] got = new String[1];
        new SpinPresenter(Robolectric.buildActivity(Activity.class).setup().get(), new SpinPresenter.SpinView() {
            @Override
            public void onCreditAddedSuccess(SpinResult spinResult) {
                // Stores the balance from the server reply, so netBalance grows with each spin.
                JsonParser.addBalanceFieldInPreferences(spinResult.getData().getBalance());
                got[0] = "ok";
            }

            @Override
            public void onCreditAddedError(String message) {
                got[0] = message;
            }
        }).addSpinPoint(params);
        idleUntil(() -> got[0] != null);
        assertEquals("ok", got[0]);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void historyRowShowsStatusTextAndApprovedPriceOnlyWhenSet() {
        // Each case holds a status code, an approved price and the expected status text. Only the
        // "250" row has an approved price; "0" and empty both count as unset.
        String[][] cases = {{"0", "", "Request"}, {"1", "250", "Approved"}, {"3", "0", "Pending"}, {"2", "", "Rejected"}};
        StringBuilder json = new StringBuilder("{\"response\":\"true\",\"data\":[");
        for (String[] c : cases) {
            json.append(String.format("{\"transaction_id\":\"T\",\"date\":\"d\",\"point\":\"50\",\"price\":\"10\","
                    + "\"approved_price\":\"%s\",\"paypal\":\"\",\"paytm\":\"9123456780\",\"status\":\"%s\",\"reason\":\"\"},", c[1], c[0]));
        }
        // Drops the comma after the last row object before the closing "]}" is appended.
        json.setLength(json.length() - 1);
        RecyclerView.Adapter adapter = new GiftCardHistoryAdapter(new Gson().fromJson(json + "]}", GiftCardHistory.class));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < cases.length; i++) {
            // Views are created and bound by hand on a plain parent, one fresh holder per row,
            // with no RecyclerView involved.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            TextView approved = holder.itemView.findViewById(R.id.tv_gift_voucher_history_transaction_approved_point);
            assertEquals(cases[i][2], ((TextView) holder.itemView.findViewById(R.id.tv_gift_voucher_history_transaction_status)).getText().toString());
            assertEquals(cases[i][1].equals("250") ? View.VISIBLE : View.GONE, approved.getVisibility());
        }
    }
}
