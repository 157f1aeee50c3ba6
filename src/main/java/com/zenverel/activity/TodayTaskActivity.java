/*
 * Shows the day's task text read from stored preferences, a banner ad built in code and a
 * preloaded full-screen ad, and on every resume checks whether the stored install count has
 * reached its limit. Opening the banner ad sets a clicked flag in preferences. On Android O and up
 * it also schedules a delayed MyJobService job and registers one package-install receiver. onStart
 * starts the same service with a Messenger wrapping mHandler so the service can post back to this
 * activity's thread. onDestroy unregisters the receiver if one was registered.
 */
package com.zenverel.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.zenverel.R;
import com.zenverel.services.ApplicationInstallBroadcastReceiver;
import com.zenverel.services.MyJobService;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.UserDialog;
import com.zenverel.utils.UserSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;

public class TodayTaskActivity extends BaseActivity {
    public static String downloadPackageName;
    public static String earnMoreAmount;
    public static String earnMoreId;
    TextView tvContent ;
    /**
     * Handler that receives messages from the service.
     */
    private IncomingMessageHandler mHandler;
    /**
     * Next job ID passed to JobScheduler, incremented on each schedule, so one activity instance
     * uses IDs 1, 2, 3 and so on. A new instance starts again at 1, and scheduling an ID that is
     * still pending replaces that job.
     */
    private int mJobID = 1;
    /**
     * ComponentName to schedule the service
     */
    private ComponentName mServiceComponent;
    /**
     * Full-screen ad obtained in onCreate; it may be null, which onShowInterstitialAdsButtonClick
     * checks before use.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Null until the first banner-ad open registers a receiver; a non-null value means a live
     * registration that onDestroy must release.
     */
    private ApplicationInstallBroadcastReceiver mInstallReceiver;
    /**
     * A subclass of Handler that receives messages from the service.
     */
    public static class IncomingMessageHandler extends Handler {

        // Prevent possible leaks with a weak reference.
        WeakReference<TodayTaskActivity> mActivityWeakReference;

        IncomingMessageHandler(TodayTaskActivity activity) {
            // With no looper argument the handler binds to the constructing thread's looper, which
            // is the main thread because onCreate builds it.
            super(/* default looper */);
            this.mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_task);
        tvContent = findViewById(R.id.tv_task_desc);
        setTitle("Today Task");
        setBackButton();
        // scheduledJob hands this component to JobScheduler, so it must be set before the banner
        // can open.
        mServiceComponent = new ComponentName(this, MyJobService.class);
        // Built here so that onStart, which always follows onCreate, can wrap it in a Messenger.
        mHandler = new IncomingMessageHandler(this);

        setupBannerAds();
        mInterstitialAd = UserSettings.getInstance(this).setUpFullScreenAds();

        // The cast assumes the value stored under this key with the "str" tag is a String.
        tvContent.setText((String) MyApplication.preferences.getValue("today_offer_msg","str"));
    }

    /**
     * Compares two counters stored as strings. With limit "3", a verified count of "3" or "4"
     * shows the task-complete dialog and "2" does not. Integer.parseInt throws
     * NumberFormatException if either value is empty or not a whole number.
     */
    public void checkAppInstall() {
        Log.d("INSTALL_APP",
                MyApplication.preferences.getValue("installApplicationLimit", "str")
                        + "-" + MyApplication.preferences.getValue("appInstallVerify", "str"));
        if (Integer.parseInt((String) MyApplication.preferences.getValue("installApplicationLimit", "str"))
                <= Integer.parseInt((String) MyApplication.preferences.getValue("appInstallVerify", "str"))) {
            UserDialog.showTaskCompleteDialog(this, getString(R.string.today_task));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back after an install can show the dialog,
        // and it shows again on each resume while the condition still holds.
        checkAppInstall();
    }

    @Override
    protected void onStart() {
        super.onStart();

        Intent startServiceIntent = new Intent(this, MyJobService.class);
        // The Messenger travels in the intent extra under MESSENGER_INTENT_KEY. Because this runs
        // on every onStart, each return to the foreground delivers a fresh start request to the
        // service.
        startServiceIntent.putExtra(MyApplication.MESSENGER_INTENT_KEY,
                new Messenger(mHandler));
        startService(startServiceIntent);
    }

    /**
     * Builds the banner with the unit ID stored under adMobBanner, adds it to ll_adview and
     * requests an ad. The listener is attached after the load request.
     */
    public void setupBannerAds() {
        LinearLayout layout = findViewById(R.id.ll_adview);
        AdView adView = new AdView(this);
        adView.setAdUnitId((String) MyApplication.preferences.getValue("adMobBanner", "str"));
        adView.setAdSize(AdSize.BANNER);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Acts only once onAdOpened has saved the flag as true; nothing here clears it, so
                // every later close also passes.
                if((Boolean) MyApplication.preferences.getValue("is_banner_clicked","bool")) {
                    sendClickDetails();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, Integer.parseInt((String) MyApplication.preferences.getValue("clickBlockTIme", "str")) * 10000);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // scheduledJob is annotated for Lollipop, but this guard limits it to O and up, so
                // on older devices opening the ad only sets the flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    scheduledJob();
                }
                MyApplication.preferences.saveValue("is_banner_clicked",true);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    private void sendClickDetails() {
    }

    /**
     * Schedules a one-off MyJobService job that may not start before 5 minutes and must run by 25
     * minutes after scheduling. The 5-minute figure is passed to the service as an extra. It then
     * makes sure the install receiver is registered.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void scheduledJob() {
        JobInfo.Builder builder = new JobInfo.Builder(mJobID++, mServiceComponent);
        // 5 * 60 * 1000 = 300000 ms is used both as the minimum latency and as the extra under
        // WORK_DURATION_KEY; the deadline below is 25 * 60 * 1000 = 1500000 ms.
        long durationMillis = 5 * 60 * 1000;
        builder.setMinimumLatency(durationMillis);
        builder.setOverrideDeadline(25 * 60 * 1000);
        PersistableBundle extras = new PersistableBundle();
        extras.putLong(MyApplication.WORK_DURATION_KEY, durationMillis);
        builder.setExtras(extras);
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
        startApplicationBroadCastIntent();
    }

    public void startApplicationBroadCastIntent() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_INSTALL_PACKAGE);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.setPriority(999);
        // ACTION_PACKAGE_ADDED intents carry a package: URI, so without this data scheme the
        // filter would not match them.
        filter.addDataScheme("package");
        // One receiver serves every ad open; it is released when the screen is destroyed.
        if (mInstallReceiver == null) {
            mInstallReceiver = new ApplicationInstallBroadcastReceiver();
            registerReceiver(mInstallReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when scheduledJob registered a receiver, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (mInstallReceiver != null) {
            unregisterReceiver(mInstallReceiver);
        }
        super.onDestroy();
    }

    /**
     * Click handler with the View parameter used by layout onClick bindings. It shows the ad only
     * if it exists and has finished loading; otherwise the click does nothing.
     */
    public void onShowInterstitialAdsButtonClick(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
