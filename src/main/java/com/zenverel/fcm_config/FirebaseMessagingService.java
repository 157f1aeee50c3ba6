/*
 * Handles Firebase Cloud Messaging callbacks. On a new registration token it saves the token to
 * app preferences under "androidId", logs it, and broadcasts it locally in a
 * "registrationComplete" intent with a "token" extra. Incoming message data is logged and wrapped
 * in a JSONObject.
 */
package com.zenverel.fcm_config;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverel.utils.MyApplication;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "FCMMessage";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is read again from FirebaseInstanceId rather than taken from the parameter,
        // and that value is what gets stored and broadcast.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        storeRegIdInPref(refreshedToken);
        sendRegistrationToServer(refreshedToken);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        // LocalBroadcastManager keeps the intent inside this app; only receivers registered for
        // the "registrationComplete" action get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
        Log.e(TAG, "sendRegistrationToServer : " + token);
    }

    private void storeRegIdInPref(String token) {
        Log.e(TAG, "storeRegIdInPref token: " + token);
        MyApplication.preferences.saveValue("androidId", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData() != null) {
            Log.d("MESSAGE", remoteMessage.getData().toString());
            // optString returns an empty string when a key is absent, so a message without title
            // or message fields does not throw here.
            JSONObject json = new JSONObject(remoteMessage.getData());
            json.optString("title");
            json.optString("message");
        }
    }
}
