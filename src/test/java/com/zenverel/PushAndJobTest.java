/*
 * Checks two background paths. The messaging service's new-token callback must store the token and
 * announce it through a local broadcast. The job service reports through a Messenger passed in its
 * bind Intent. The job test turns each message into "what:obj" text, so the order and job id of
 * the reports compare as one list.
 */
package com.zenverel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PersistableBundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zenverel.fcm_config.FirebaseMessagingService;
import com.zenverel.services.MyJobService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The push token refresh and the job service's start and finish reports. */
public class PushAndJobTest extends AppTest {

    @Test
    public void newTokenIsStoredAndBroadcast() {
        List<String> received = new ArrayList<>();
        // Registered before the token arrives, so the broadcast is not missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));

        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("refreshed");
        // Local broadcasts are delivered through the main looper, so it must run before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The stored value is compared with FirebaseInstanceId's token, not the literal passed in,
        // so the test holds whatever that token returns.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, pref("androidId"));
        // Exactly one broadcast, carrying the same token.
        assertEquals(List.of(token), received);
    }

    @Test
    public void jobReportsStartThenFinishAfterItsDuration() {
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what + ":" + msg.obj);
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyJobService.class)
                .putExtra("com.zenverel.MESSENGER_INTENT_KEY", new Messenger(handler));
        // The system binds a job service before it starts a job.
        MyJobService service = Robolectric.buildService(MyJobService.class, intent)
                .create().startCommand(0, 1).bind().get();
        PersistableBundle extras = new PersistableBundle();
        // The job runs for 1000 ms, which is why the finish report below needs one second of
        // looper time.
        extras.putLong("com.zenverel.WORK_DURATION_KEY", 1000);
        JobParameters params = new JobParameters(null, null, 7, extras, null, null, 0,
                false, false, false, null, null, null);

        service.onStartJob(params);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the start report, what 2 with job id 7 as obj, arrives before time advances.
        assertEquals(List.of("2:7"), messages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the finish report, what 3, follows for the same job id.
        assertEquals(List.of("2:7", "3:7"), messages);
    }
}
