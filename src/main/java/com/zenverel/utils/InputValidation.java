package com.zenverel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

/**
 * Field checks for the forms, plus small helpers the screens share. Each check sets the field's
 * error and returns false when it fails.
 */
public class InputValidation {
	
	Context mContext;
	
	public InputValidation(Context mContext) {
		this.mContext = mContext;
	}
	
	/**
	 * Text holding "@" is checked as an email, anything else as a mobile number.
	 */
	public static boolean checkEmailOrMobileNumber(EditText editText) {
		if (editText.getText().toString().contains("@")) {
			return checkEmail(editText);
		}
		return checkMobileNumber(editText);
	}
	
	public static boolean checkPassword(EditText editText) {
		String password = editText.getText().toString();
		if (TextUtils.isEmpty(password)) {
			editText.setError("Enter password");
			return false;
		}
		if (password.length() < 6) {
			editText.setError("Password must be at least 6 characters");
			return false;
		}
		return true;
	}
	
	public static boolean checkName(EditText editText) {
		if (TextUtils.isEmpty(editText.getText().toString().trim())) {
			editText.setError("Enter name");
			return false;
		}
		return true;
	}
	
	public static boolean checkMobileNumber(EditText editText) {
		if (!editText.getText().toString().matches("\\d{10}")) {
			editText.setError("Enter valid mobile number");
			return false;
		}
		return true;
	}
	
	public static boolean checkEmail(EditText editText) {
		if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches()) {
			editText.setError("Enter valid email");
			return false;
		}
		return true;
	}
	
	/**
	 * The error goes on the confirming field.
	 */
	public static boolean checkPasswordIsMatch(EditText password, EditText confirmPassword) {
		if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
			confirmPassword.setError("Password does not match");
			return false;
		}
		return true;
	}
	
	/**
	 * The code is optional only when the general settings stored "is_refer_code" as "0".
	 */
	public static boolean checkReferralCode(EditText editText) {
		if ("0".equals(MyApplication.preferences.getValue("is_refer_code", "str"))) {
			return true;
		}
		if (TextUtils.isEmpty(editText.getText().toString().trim())) {
			editText.setError("Enter refer code");
			return false;
		}
		return true;
	}
	
	public static boolean isNetworkAvailable(Context mContext) {
		return NetworkModule.checkNetworkAvailability(mContext);
	}
	
	/**
	 * Text shown when a request cannot be made or fails.
	 */
	public static String checkMessage() {
		return "Please check your internet connection and try again";
	}
	
	public static String getUniqueId() {
		return (String) MyApplication.preferences.getValue("uniqueId", "str");
	}
	
	public static String getToken() {
		return (String) MyApplication.preferences.getValue("token", "str");
	}
	
	/**
	 * @return "1" while the active network is Wi-Fi, otherwise "0"
	 */
	public static String getWiFiStatus(Context mContext) {
		ConnectivityManager conMgr = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
			return "1";
		}
		return "0";
	}
	
	public static String getWifiIpAddress(Context mContext) {
		WifiManager wifiManager = (WifiManager) mContext.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		int ip = wifiManager.getConnectionInfo().getIpAddress();
		// The address comes back as an int with the first octet in the lowest byte.
		return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
	}
	
	/**
	 * @return the first non-loopback IPv4 address of this device, or "" when there is none
	 */
	public static String getIpAddress() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : interfaces) {
				List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
				for (InetAddress address : addresses) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static void copyReferralCode(Context mContext, String code) {
		UserSettings.getInstance(mContext).copyCode(code);
		Toast.makeText(mContext, "Copied", Toast.LENGTH_SHORT).show();
	}
	
	public static void shareApp(String text, Context mContext) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		mContext.startActivity(Intent.createChooser(sendIntent, "Share via"));
	}
	
	/**
	 * Finishes the activity about a second later, so a toast shown just before stays readable.
	 */
	public static void finishWithDelay(final Context mContext) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				((Activity) mContext).finish();
			}
		}, 1000);
	}

}
