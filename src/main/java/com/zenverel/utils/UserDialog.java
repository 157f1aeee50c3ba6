/*
 * Shows a modal completion message that closes the current screen when the user confirms.
 */
package com.zenverel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenverel.R;

public class UserDialog {
	
	public static void showTaskCompleteDialog(final Context mContext, String title) {
		final Dialog mDialog = new Dialog(mContext);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so back presses and outside taps cannot close it; only the button does,
		// and it then finishes the activity.
		mDialog.setCancelable(false);
		// Reuses the update-app layout, replacing its title, message and button text.
		mDialog.setContentView(R.layout.dialog_update_app);
		TextView tv_dialog_message = mDialog.findViewById(R.id.tv_update_dialog_message);
		TextView tv_dialog_title = mDialog.findViewById(R.id.tv_update_dialog_title);
		tv_dialog_title.setText(title);
		tv_dialog_message.setText(R.string.message_complete_task);
		Button btn_dialog_update = mDialog.findViewById(R.id.btn_update_dialog_update);
		btn_dialog_update.setText(R.string.finish);
		// mContext must be an Activity, or the cast after dismiss throws ClassCastException.
		btn_dialog_update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				((Activity)mContext).finish();
			}
		});
		
		mDialog.show();
	}

}
