/*
 * Exercises the three earning tasks (the spin wheel, the maths quiz and today's install task),
 * each checked for its credit and for the dialog shown once its daily limit is reached. Every test
 * registers a new user, so the balance and the task counters start fresh. To reach a limit, a test
 * writes the task's counter preference equal to its limit preference and then acts, instead of
 * repeating the task many times.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zenverel.activity.MathsQuizActivity;
import com.zenverel.activity.SpinActivity;
import com.zenverel.activity.TodayTaskActivity;
import com.zenverel.services.ApplicationInstallBroadcastReceiver;
import com.zenverel.services.MyJobService;
import com.zenverel.spin_library.LuckyItem;
import com.zenverel.spin_library.LuckyWheelView;
import com.zenverel.utils.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The earning tasks: spin wheel, maths quiz and today's install task, each with its daily limit. */
public class EarnTest extends AppTest {

    /**
     * Reads the stored balance as an int; a missing or non-numeric value makes parseInt throw,
     * which fails the test.
     */
    private static int balance() {
        return Integer.parseInt(pref("netBalance"));
    }

    /**
     * The limit dialog is found as the latest dialog shown and identified by the text of its title
     * view.
     */
    private static void assertLimitDialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("task-complete dialog", dialog);
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_update_dialog_title)).getText().toString());
    }

    @Test
    public void spinCreditsTheNumberUnderThePointerUntilTheLimit() {
        registerUser("");
        int before = balance();
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();
        LuckyWheelView wheel = activity.findViewById(R.id.luckyWheel);
        click(activity, R.id.btn_spin);
        // Advances the main looper by five seconds of simulated time, so the wheel's spin
        // animation finishes and the wheel settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The item list is private to the wheel view, so it is read by reflection to learn how
        // many slices there are and what each one shows.
        List<LuckyItem> items = ReflectionHelpers.getField(wheel, "mLuckyItemList");
        float sweep = 360f / items.size();
        // The double modulo maps any rotation, including negative values and values beyond one
        // full turn, into [0, 360). For example, with 8 items each slice is 45°, and a rotation of
        // 90 gives -90 % 360 = -90, then 270, then 270, which is slice 6.
        float turned = ((-wheel.getRotation()) % 360f + 360f) % 360f;
        // The wheel must stop within 0.01 of a slice from a slice's centre, otherwise the number
        // under the pointer would be ambiguous.
        assertEquals("stops centred on an item", 0f, Math.abs(turned / sweep - Math.round(turned / sweep)), 0.01f);
        // The modulo wraps the rounded index back to 0. For example, 359.99 / 45 rounds to 8, and
        // 8 % 8 = 0.
        int shown = Integer.parseInt(items.get(Math.round(turned / sweep) % items.size()).text);
        idleUntil(() -> balance() != before);
        assertEquals(before + shown, balance());
        assertEquals("Spin credit added", ShadowToast.getTextOfLatestToast());

        // Sets the spin count to the limit, so the next click shows the completed-task dialog
        // instead of spinning again.
        MyApplication.preferences.saveValue("spin", pref("spinLimit"));
        click(activity, R.id.btn_spin);
        assertLimitDialog(activity.getString(R.string.spin_wheel));
    }

    /**
     * Returns the first option whose text equals the correct answer when right is true, or the
     * first one that differs when it is false; it throws if no option fits.
     */
    private static RadioButton answer(Activity activity, boolean right, String correct) {
        for (int id : new int[]{R.id.rb_maths_quiz_answer_a, R.id.rb_maths_quiz_answer_b,
                R.id.rb_maths_quiz_answer_c, R.id.rb_maths_quiz_answer_d}) {
            RadioButton button = activity.findViewById(id);
            if (button.getText().toString().equals(correct) == right) {
                return button;
            }
        }
        throw new AssertionError("no such answer offered");
    }

    /**
     * Removes the " =  ? " suffix from the question (for example "3 + 4 =  ? " becomes "3 + 4")
     * and computes the answer with the activity's own postfix methods.
     */
    private static String correctAnswer(MathsQuizActivity activity) {
        String formula = text(activity, R.id.tv_maths_quiz_question).replace(" =  ? ", "");
        return String.valueOf(activity.evaluatePostfix(activity.findPostfix(formula)));
    }

    @Test
    public void mathsQuizCreditsTheRightAnswerOnly() {
        registerUser("");
        int before = balance();
        MathsQuizActivity activity = Robolectric.buildActivity(MathsQuizActivity.class).setup().get();
        answer(activity, true, correctAnswer(activity)).performClick();
        click(activity, R.id.btn_maths_quiz_answer_submit);
        idleUntil(() -> balance() != before);
        // A right answer is worth 5 credits.
        assertEquals(before + 5, balance());
        assertEquals("Quiz credit added", ShadowToast.getTextOfLatestToast());

        // After a credited answer no option is selected any more, so submitting at once is refused
        // with a toast.
        click(activity, R.id.btn_maths_quiz_answer_submit);
        assertEquals("Please select your answer", ShadowToast.getTextOfLatestToast());

        // The correct answer is computed again because a new question is now showing.
        answer(activity, false, correctAnswer(activity)).performClick();
        click(activity, R.id.btn_maths_quiz_answer_submit);
        assertEquals("Your answer is Wrong", ShadowToast.getTextOfLatestToast());
        // Runs the looper once more, so any credit request the wrong answer might have started
        // would be handled before the balance is checked.
        idleUntil(() -> true);
        assertEquals(before + 5, balance());
    }

    @Test
    public void mathsQuizAtTheLimitShowsTheDialog() {
        registerUser("");
        // With the quiz counter already at the limit, the dialog appears during setup, before any
        // answer is given.
        MyApplication.preferences.saveValue("quizVisible", pref("quizLimit"));
        Robolectric.buildActivity(MathsQuizActivity.class).setup();
        assertLimitDialog("Maths Quiz");
    }

    @Test
    public void todayTaskOpenedAdThenInstallEarnsCredit() {
        registerUser("");
        int before = balance();
        ActivityController<TodayTaskActivity> screen = Robolectric.buildActivity(TodayTaskActivity.class).setup();
        TodayTaskActivity activity = screen.get();
        assertFalse(pref("today_offer_msg").isEmpty());
        assertEquals(pref("today_offer_msg"), text(activity, R.id.tv_task_desc));

        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.ll_adview)).getChildAt(0);
        // The listener is called twice to show that opening the ad again neither adds a second
        // install receiver nor breaks the job scheduling.
        banner.getAdListener().onAdOpened();
        banner.getAdListener().onAdOpened();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .anyMatch(job -> job.getService().getClassName().equals(MyJobService.class.getName())));
        assertEquals("one install receiver however often the ad opens", 1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof ApplicationInstallBroadcastReceiver
                        && r.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED)).count());

        // Any package name will do; the test checks only that an install broadcast earns the
        // credit.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.offer")));
        idleUntil(() -> balance() != before);
        assertEquals(before + 10, balance());
        // The install counter goes to "1" after the first credited install; the limit test below
        // sets this same key to reach the limit.
        assertEquals("1", pref("appInstallVerify"));
        // Destroying the screen must unregister the install receiver.
        screen.destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof ApplicationInstallBroadcastReceiver));
    }

    @Test
    public void todayTaskAtTheLimitShowsTheDialog() {
        registerUser("");
        MyApplication.preferences.saveValue("appInstallVerify", pref("installApplicationLimit"));
        TodayTaskActivity activity = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();
        assertLimitDialog(activity.getString(R.string.today_task));
    }
}
