/*
 * Starts the app: it obtains the phone-state permission, stores the device id, and, once a stored
 * androidId is present, subscribes to the application topic and requests the general settings. A
 * successful settings call triggers a login with the stored mobile number, mail id, device id and
 * password. The login result opens HomeActivity or LoginActivity as a fresh task. While androidId
 * is still empty, progress waits for a local broadcast, which the receiver registered in onResume
 * and removed in onPause turns into another getFCMID attempt.
 */
package com.zenverel.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverel.R;
import com.zenverel.controller.GeneralSettingPresenter;
import com.zenverel.controller.LoginPresenter;
import com.zenverel.utils.MyApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends AppCompatActivity implements LoginPresenter.LoginView, GeneralSettingPresenter.GeneralSettingView {
  private static final String TAG = "SplashActivity";
  /**
   * Request code matched in onRequestPermissionsResult to pick out the answer to the phone-state
   * request.
   */
  private static final int REQUEST_PERMISSION = 1;
  LoginPresenter mLoginPresenter;
  GeneralSettingPresenter mGeneralSettingPresenter;
  String[] arrPermissions;
  private Intent intent;

  private BroadcastReceiver mRegistrationBroadcastReceiver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    mLoginPresenter = new LoginPresenter(this, SplashActivity.this);
    mGeneralSettingPresenter = new GeneralSettingPresenter(this, SplashActivity.this);
    checkPermission();

  }

  /**
   * Initializes SplashActivity parameters
   */
  public void init() {
    // Platforms that refuse the device id even with the permission throw here; the start goes on
    // without it.
    String deviceId = null;
    try {
      TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
      deviceId = telephonyManager.getDeviceId();
    } catch (SecurityException e) {
      e.printStackTrace();
    }

    // Saved even when it stays null after a refused read; the login later sends this value as
    // deviceId.
    MyApplication.preferences.saveValue("deviceId", deviceId);

    mRegistrationBroadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // checking for type intent filter

        if (intent.getAction().equals("registrationComplete")) {
          // subscribe to `global` topic
          FirebaseMessaging.getInstance().subscribeToTopic("global");

        }

        // Any received action, registration or push, retries the androidId check, so the start can
        // go ahead once the id has been stored.
        getFCMID();
      }
    };
    // Tries at once; when androidId is already stored, the settings request starts here without
    // waiting for a broadcast.
    getFCMID();
  }

  public void splashMove() {
    mGeneralSettingPresenter.getGeneralSettings();
  }

  /**
   * reads the stored id, subscribes to the application topic and requests the general settings
   */
  private void getFCMID() {
    String androidId = (String) MyApplication.preferences.getValue("androidId", "str");
    Log.e(TAG, (String) MyApplication.preferences.getValue("androidId", "str"));
    if (!TextUtils.isEmpty(androidId)) {
      // Writes back the value just read, so the stored id stays the same.
      MyApplication.preferences.saveValue("androidId", androidId);
      // subscribing to application wide topic
      FirebaseMessaging.getInstance().subscribeToTopic("application");

      // Repeats the emptiness test done above, so it passes whenever the outer check did.
      if (!TextUtils.isEmpty((String) MyApplication.preferences.getValue("androidId", "str"))) {
        splashMove();
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // registering the receiver for new notification
    LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
        new IntentFilter("registrationComplete"));

    // The same receiver instance is registered for both actions, and the single unregister call in
    // onPause removes it from both.
    LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
        new IntentFilter("pushNotification"));

  }

  /**
   * function to check for runtime permissions
   *
   * @param permissions list of permissions to check
   */
  public void checkRuntimePermission(String[] permissions) {
    ArrayList<String> permissionsList = new ArrayList<>();

    // granted ends false if any permission is missing, and only the missing ones are requested;
    // when all are granted, init runs at once.
    boolean granted = true;
    for (String per : permissions) {
      if (!(ContextCompat.checkSelfPermission(this, per) == PackageManager.PERMISSION_GRANTED)) {
        granted = false;
        permissionsList.add(per);
      }
    }
    if (!granted) {
      ActivityCompat.requestPermissions(this,
          permissionsList.toArray(new String[permissionsList.size()]),
          REQUEST_PERMISSION);
    } else {
      init();
    }
  }


  @Override
  protected void onPause() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    super.onPause();
  }


  //RuntimePermission
  public void checkPermission() {
    // Runtime permissions exist only from API 23; older versions grant them at install time, so
    // init runs directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      arrPermissions = new String[]{Manifest.permission.READ_PHONE_STATE};

      checkRuntimePermission(arrPermissions);
    } else {
      init();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case REQUEST_PERMISSION: {
        // An empty result, as when the request is interrupted, does nothing, leaving the splash
        // screen open without calling init or finish.
        if (grantResults.length > 0) {
          boolean granted = true;
          for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
              granted = false;

            }
          }

          // Any denied permission closes the activity after a toast.
          if (granted) {
            init();
          } else {
            Toast.makeText(this, "Phone permission is needed to start the app", Toast.LENGTH_LONG).show();
            finish();
          }
        }
        break;
      }
    }
  }

  @Override
  public void onLoginSuccess() {
    Intent intent = new Intent(this, HomeActivity.class);
    // NEW_TASK together with CLEAR_TASK drops the splash screen from the back stack, so back does
    // not return to it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public void onLoginError(String message) {
    Intent intent = new Intent(this, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public void onGeneralSettingSuccess() {

    Map<String, String> mapParams = new HashMap<>();
    mapParams.put("mobileNo", (String) MyApplication.preferences.getValue("mobileNo", "str"));
    mapParams.put("mailId", (String) MyApplication.preferences.getValue("mailId", "str"));
    mapParams.put("deviceId", (String) MyApplication.preferences.getValue("deviceId", "str"));
    mapParams.put("password", (String) MyApplication.preferences.getValue("password", "str"));

    // The credentials are read from preferences; a login failure sends the user to LoginActivity.
    mLoginPresenter.performLogin(mapParams);
  }

  @Override
  public void onGeneralSettingFailed(String message) {
    // Only a toast is shown, so the start stops here on the splash screen.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }
}
