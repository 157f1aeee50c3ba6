/*
 * Reports whether any network the system knows of is currently connected.
 */
package com.zenverel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkModule {
	
	public static boolean checkNetworkAvailability(Context mContext) {
		boolean isAvailable = false;
		ConnectivityManager conMgr = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
		// A null or empty array leaves the result false; the loop stops at the first CONNECTED
		// entry, so one connected network of any type is enough.
		if (netInfo != null) {
			if (netInfo.length > 0) {
				for (NetworkInfo networkInfo : netInfo) {
					if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
						isAvailable = true;
						break;
					}
				}
			}
		}
		return isAvailable;
	}

}
