package com.zenverel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.activity.LoginActivity;
import com.zenverel.activity.RegisterActivity;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.backend.BackendStub;
import com.zenverel.controller.GeneralSettingPresenter;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.ProgressDialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs in-process, once for all tests, and the app
 * reaches it through ApiClient's base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static BackendStub backend;
    static int users;

    @Before
    public void startBackend() {
        if (backend == null) {
            backend = BackendStub.start(Integer.getInteger("backend.port", 0));
            System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + backend.getPort() + "/");
        }
    }

    /** The dialog helper is static, so one test's dialog must not reach the next test. */
    @After
    public void closeDialog() {
        ProgressDialogHelper.hideProgressDialog();
    }

    /** Runs the main looper until the condition holds; replies arrive from Rx's io threads. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Lays the list's whole window (its decor view) out at a phone's size, 480×800 px, so that
     * only the rows the screen shows are bound.
     */
    public static RecyclerView layOut(RecyclerView rv) {
        View window = rv.getRootView();
        window.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        return rv;
    }

    /** Waits until the list has rows and lays it out. */
    public static RecyclerView laidOut(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return layOut(rv);
    }

    public static String rowText(RecyclerView rv, int row, int field) {
        return ((android.widget.TextView) rv.getChildAt(row).findViewById(field)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Fills in and sends LoginActivity's form. */
    public static LoginActivity loginAs(String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.ed_login_mobile_number, login);
        type(activity, R.id.ed_login_password, password);
        click(activity, R.id.btn_login);
        return activity;
    }

    /** Loads the general settings the way SplashActivity does before anything else. */
    public static void loadGeneralSettings() {
        boolean[] done = new boolean[1];
        new GeneralSettingPresenter(Robolectric.buildActivity(Activity.class).setup().get(),
                new GeneralSettingPresenter.GeneralSettingView() {
                    @Override
                    public void onGeneralSettingSuccess() {
                        done[0] = true;
                    }

                    @Override
                    public void onGeneralSettingFailed(String message) {
                        fail(message);
                    }
                }).getGeneralSettings();
        idleUntil(() -> done[0]);
    }

    /** A new mobile number for each user of the run: the stand-in keeps them all. */
    public static String newMobile() {
        users++;
        return String.valueOf(9000000000L + users * 7919L + (System.nanoTime() % 1000));
    }

    /** Registers a new user through RegisterActivity; the app then holds that user's data. */
    public static RegisterActivity register(String referCode, String mobile, String password) {
        loadGeneralSettings();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.ed_registration_refer_code, referCode);
        type(activity, R.id.ed_registration_name, "Asha");
        type(activity, R.id.ed_registration_mobile_number, mobile);
        type(activity, R.id.ed_registration_email, "user" + mobile + "@mail.test");
        type(activity, R.id.ed_registration_password, password);
        type(activity, R.id.ed_registration_confirm_password, password);
        ((android.widget.CheckBox) activity.findViewById(R.id.cb_registration_check_term_condition)).setChecked(true);
        click(activity, R.id.btn_registration_submit);
        return activity;
    }

    /** Registers a new user and waits until the app has stored it. */
    public static String registerUser(String referCode) {
        String mobile = newMobile();
        nextStarted(register(referCode, mobile, "secret1"));
        return mobile;
    }

    public static String pref(String key) {
        return (String) MyApplication.preferences.getValue(key, "str");
    }
}
