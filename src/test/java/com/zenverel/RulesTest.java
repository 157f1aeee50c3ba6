/*
 * Checks shared rules in isolation. InputValidation's field checks set an error on the EditText
 * they fail, and UserPreferences reads values back by a type name. Login is tried with no network,
 * and the backend URL is pointed at a local HTTP server whose reply omits the response flag, then
 * restored. The placeholder adapters are checked for their fixed row counts and for the voucher
 * row's history button.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.activity.LoginActivity;
import com.zenverel.activity.RedeemVoucherHistoryActivity;
import com.zenverel.adapter.MyNetworkAdapter;
import com.zenverel.adapter.RaiseTicketHistoryAdapter;
import com.zenverel.adapter.RedeemVoucherAdapter;
import com.zenverel.adapter.RedeemVoucherHistoryAdapter;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.controller.RegistrationPresenter;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.UserPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import static com.zenverel.utils.MyApplication.preferences;

/**
 * The shared rules: field checks, typed preferences, the offline path, a reply without its flag
 * and the placeholder lists.
 */
public class RulesTest extends AppTest {

    private static EditText field(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        return field;
    }

    /** Runs the check and returns the error it left on the field, or null when it passed. */
    private static String errorOf(boolean passed, EditText field) {
        // The returned flag and the field's error must agree: a pass leaves no error and a failure
        // always leaves one, so a check that returns false without setting an error fails here.
        assertEquals(passed, field.getError() == null);
        return passed ? null : field.getError().toString();
    }

    @Test
    public void fieldChecksSetTheirErrors() {
        EditText f;
        // Ten digits pass as a mobile number and a full address passes as email. Nine or eleven
        // digits fail as a mobile number, and asha@mail is refused as email.
        assertNull(errorOf(InputValidation.checkEmailOrMobileNumber(f = field("9876543210")), f));
        assertNull(errorOf(InputValidation.checkEmailOrMobileNumber(f = field("asha@mail.test")), f));
        assertEquals("Enter valid email", errorOf(InputValidation.checkEmailOrMobileNumber(f = field("asha@mail")), f));
        assertEquals("Enter valid mobile number", errorOf(InputValidation.checkEmailOrMobileNumber(f = field("987654321")), f));
        assertEquals("Enter valid mobile number", errorOf(InputValidation.checkMobileNumber(f = field("98765432101")), f));
        // Passwords need at least six characters: empty gets its own message, five characters get
        // the length message, and six pass.
        assertEquals("Enter password", errorOf(InputValidation.checkPassword(f = field("")), f));
        assertEquals("Password must be at least 6 characters", errorOf(InputValidation.checkPassword(f = field("12345")), f));
        assertNull(errorOf(InputValidation.checkPassword(f = field("123456")), f));

        EditText password = field("secret1");
        EditText confirm = field("secret2");
        // Only the confirm field gets the mismatch error; the password field is left clear.
        assertFalse(InputValidation.checkPasswordIsMatch(password, confirm));
        assertNull(password.getError());
        assertEquals("Password does not match", confirm.getError().toString());
        assertTrue(InputValidation.checkPasswordIsMatch(password, field("secret1")));

        // The refer code is required only while is_refer_code is "1", and then a single space
        // counts as empty. With "0", an empty field passes.
        preferences.saveValue("is_refer_code", "1");
        assertEquals("Enter refer code", errorOf(InputValidation.checkReferralCode(f = field(" ")), f));
        preferences.saveValue("is_refer_code", "0");
        assertNull(errorOf(InputValidation.checkReferralCode(f = field("")), f));
    }

    @Test
    public void preferencesKeepTypedValues() {
        UserPreferences p = preferences;
        p.saveValue("s", "text");
        p.saveValue("i", 42);
        p.saveValue("f", 1.5f);
        p.saveValue("b", true);
        // The second argument names the stored type to read, and each read returns a boxed value
        // compared with equals.
        assertEquals("text", p.getValue("s", "str"));
        assertEquals(42, p.getValue("i", "integer"));
        assertEquals(1.5f, p.getValue("f", "float"));
        assertEquals(true, p.getValue("b", "bool"));
        // Missing keys fall back to "", 0, 0f and false for the four types.
        assertEquals("", p.getValue("none", "str"));
        assertEquals(0, p.getValue("none", "integer"));
        assertEquals(0f, p.getValue("none", "float"));
        assertEquals(false, p.getValue("none", "bool"));

        assertTrue(p.checkField("s"));
        // Clearing one key leaves the others, as the still-present "i" shows.
        p.clearKeyData("s");
        assertFalse(p.checkField("s"));
        assertEquals("", p.getValue("s", "str"));
        assertTrue(p.checkField("i"));
    }

    @Test
    public void offlineLoginReportsTheConnectionAndSendsNothing() {
        // Wi-Fi is already down; take the mobile network down too.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setNetworkInfo(
                ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.ed_login_mobile_number, "9876543210");
        type(activity, R.id.ed_login_password, "secret1");
        click(activity, R.id.btn_login);
        // Running the main looper lets any queued toast or dialog appear before they are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The expected toast is whatever InputValidation.checkMessage returns, so the test follows
        // that text if it changes.
        assertEquals(InputValidation.checkMessage(), ShadowToast.getTextOfLatestToast());
        assertNull("no progress dialog, so no request", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A reply without its response flag is a refusal: login and registration pass on its message. */
    @Test
    public void replyWithoutResponseFlagIsARefusal() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The reply has a success status and a message, but no response field.
            byte[] body = "{\"message\":\"Try again later\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The current backend URL is saved so the finally block can restore it for later tests,
        // even if an assert fails.
        String backendUrl = System.getProperty(ApiClient.BASE_URL_PROPERTY);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            LoginActivity activity = loginAs("9876543210", "secret1");
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            String[] error = new String[1];
            // The presenter is called directly with empty params, since only its reply handling is
            // under test. The one-slot array records which callback ran and with what text.
            new RegistrationPresenter(activity, new RegistrationPresenter.RegistrationView() {
                @Override
                public void onRegistrationSuccess() {
                    error[0] = "success";
                }

                @Override
                public void onRegistrationError(String message) {
                    error[0] = message;
                }
            }).performRegistration(new HashMap<>());
            idleUntil(() -> error[0] != null);
            assertEquals("Try again later", error[0]);
        } finally {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backendUrl);
            server.stop(0);
        }
    }

    /**
     * Asserts the adapter's fixed row count, then creates a holder and binds the last position,
     * count - 1, so binding shows the final row is valid.
     */
    private static RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, Activity activity, int count) {
        assertEquals(count, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, count - 1);
        return holder;
    }

    @Test
    public void placeholderAdaptersGiveTheirRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        row(new MyNetworkAdapter(), activity, 10);
        row(new RaiseTicketHistoryAdapter(), activity, 5);
        row(new RedeemVoucherHistoryAdapter(), activity, 5);
        // The holder's parent was made from activity, so the button's click starts the history
        // screen on that activity, where the next line looks for it.
        row(new RedeemVoucherAdapter(), activity, 5).itemView.findViewById(R.id.btn_redeem_history).performClick();
        assertEquals(RedeemVoucherHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
