/*
 * Keeps at most one non-cancelable "Please wait..." dialog in a static field; showing a new one
 * first dismisses any still open, and hiding does nothing when none is showing.
 */
package com.zenverel.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared "Please wait..." dialog for the requests.
 */
@SuppressWarnings("deprecation")
public class ProgressDialogHelper {
	
	private static ProgressDialog mProgressDialog;
	
	public static void showProgressDialog(Context mContext) {
		hideProgressDialog();
		mProgressDialog = new ProgressDialog(mContext);
		mProgressDialog.setMessage("Please wait...");
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}
	
	public static void hideProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

}
