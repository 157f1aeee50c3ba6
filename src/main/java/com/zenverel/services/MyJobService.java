package com.zenverel.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.zenverel.utils.MyApplication;


/**
 * Job service that waits for the duration passed in the job extras. It reports start and finish to
 * a Messenger if one was supplied.
 */
public class MyJobService extends JobService {

    private static final String TAG = "MyJobService";
    Messenger mActivityMessenger;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: Service Created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onCreate: Service Destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keep the caller's Messenger so job events can be reported back to it.
        mActivityMessenger = intent.getParcelableExtra(MyApplication.MESSENGER_INTENT_KEY);
        // NOT_STICKY: if the process is killed, the service is not recreated just to receive a
        // null intent.
        return START_NOT_STICKY;
    }


    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        // The work that this service "does" is simply wait for a certain duration and finish
        // the job.
        sendMessage(MyApplication.MSG_COLOR_START, jobParameters.getJobId());
        // getLong returns 0 when the key is missing, so the job then finishes on the next pass of
        // the handler loop.
        long duration = jobParameters.getExtras().getLong(MyApplication.WORK_DURATION_KEY);

        // The Handler binds to the thread running onStartJob, which is the main thread, so the
        // Toast below is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Report that the job has finished, then call jobFinished() as the last step.
                sendMessage(MyApplication.MSG_COLOR_STOP, jobParameters.getJobId());
                // false means the job is not rescheduled.
                jobFinished(jobParameters, false);
                Toast.makeText(MyJobService.this, "Job Finished", Toast.LENGTH_SHORT).show();
            }
        }, duration);
        Log.i(TAG, "onStartJob: " + jobParameters.getJobId());
        // Return true as there's more work to be done with this job.
        return true;
    }

    // Send a message with what and the job id to the stored Messenger.
    private void sendMessage(int messageID, int jobId) {
        // If this service is launched by the JobScheduler, there's no callback Messenger. It
        // only exists when the service is started with the callback in the Intent.
        if (mActivityMessenger == null) {
            Log.d(TAG, "Service is bound, not started." + "There's no callback to send a message to.");
            return;
        }
        Message message = Message.obtain();
        message.what = messageID;
        message.obj = jobId;
        try {
            mActivityMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.d(TAG, "Error passing service object back to activity");
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // This sends the same MSG_COLOR_STOP as normal completion, so the receiver cannot tell a
        // stopped job from a finished one.
        sendMessage(MyApplication.MSG_COLOR_STOP, jobParameters.getJobId());
        Log.i(TAG, "onStopJob: " + jobParameters.getJobId());
        // false means a stopped job is not retried by the scheduler.
        return false;
    }
}
