/*
 * Reports an app install for a reward: when a package broadcast arrives, it takes the package name
 * from the intent's data URI and stores it in TodayTaskActivity.downloadPackageName. Only if the
 * saved is_banner_clicked preference is true does it post that name, with the stored uniqueId and
 * token, through ApiClient. The reply clears that preference, saves flag and balance on success,
 * and shows the server message as a toast.
 */
package com.zenverel.services;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.zenverel.activity.TodayTaskActivity;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.TodayInstall;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.JsonParser;
import com.zenverel.utils.MyApplication;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ApplicationInstallBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "ApplicationInstallBroad";
    ProgressDialog pd;
    /**
     * Copied from TodayTaskActivity's statics when the receiver object is created; the later write
     * in onReceive updates the static, not this field.
     */
    String package_name = TodayTaskActivity.downloadPackageName;
    String amount = TodayTaskActivity.earnMoreAmount;
    String app_id = TodayTaskActivity.earnMoreId;
    /**
     * Kept from onReceive so that the network check and the toasts, which run after the
     * asynchronous reply, have a context.
     */
    private Context mContext;
    private String packageName;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, such as a NullPointerException when the intent carries no data URI, is
        // printed and the broadcast is dropped.
        try {
            this.mContext = context;
            Uri packageUri = intent.getData();

            // "package:com.example.app" becomes "com.example.app"; replace removes every
            // occurrence, not just the prefix.
            TodayTaskActivity.downloadPackageName = packageUri.toString().replace("package:", "");
            this.packageName = packageUri.toString().replace("package:", "");

            boolean isClicked = (boolean) MyApplication.preferences.getValue("is_banner_clicked", "bool");
            if (isClicked) {
                Log.e(TAG, "onReceive come add full screen: ");
                //api event here
                Log.e(TAG, "onReceive: " + this.packageName);
                sendClickCredits(this.packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendClickCredits(String packageName) {
        Map<String, String> data = new HashMap<>();
        data.put("uniqueId", (String) MyApplication.preferences.getValue("uniqueId", "str"));
        data.put("token", (String) MyApplication.preferences.getValue("token", "str"));
        data.put("tagId", "8");
        data.put("PackageId", packageName);
        data.put("AppName", "");
        Log.e(TAG, "sendClickCredits: " + packageName);
        // When offline, nothing is sent and is_banner_clicked stays true, so a later install
        // broadcast would be reported instead.
        if (InputValidation.isNetworkAvailable(mContext)) {
            ApiClient.getInstance().todayInstallTask(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TodayInstall>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(TodayInstall todayInstall) {
                            // Cleared on any reply, whether it succeeded or not, whereas onError
                            // leaves it set.
                            MyApplication.preferences.saveValue("is_banner_clicked", false);
                            // Only the text "true", in any letter case, counts as success; null or
                            // "1" parse to false and skip saving.
                            if (Boolean.parseBoolean(todayInstall.getResponse())) {
                                JsonParser.addFlagFieldInPreferences(todayInstall.getData().getFlag());
                                JsonParser.addBalanceFieldInPreferences(todayInstall.getData().getBalance());
                            }
                            Toast.makeText(mContext, todayInstall.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

}
