/*
 * Sends a password reset and, on success, sends the user back to a fresh login screen instead of
 * calling the view. ResetPasswordView therefore only receives errors: a false reply, a null reply,
 * a failed request or no connection. The request runs on the IO scheduler with its callbacks on
 * the main thread. The progress dialog opens before the call and closes in onError or onComplete.
 */
package com.zenverel.controller;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zenverel.R;
import com.zenverel.activity.LoginActivity;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.ResetPassword;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ResetPasswordPresenter {

    private ProgressDialogHelper mProgressDialogHelper;
    private Context mContext;
    private ResetPasswordView mResetPasswordView;

    public ResetPasswordPresenter(Context mContext, ResetPasswordView mResetPasswordView) {
        this.mContext = mContext;
        this.mResetPasswordView = mResetPasswordView;
    }

    public void resetPassword(Map<String, String> parameter) {

        // Offline calls skip the dialog and report the checkMessage() text at once.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            // observeOn(mainThread) is what lets the Toast and startActivity below run safely from
            // the callback.
            ApiClient.getInstance().resetPassword(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResetPassword>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResetPassword resetPassword) {
                    if (resetPassword != null) {
                        // parseBoolean accepts only "true" in any case, so null or "yes" take the
                        // error branch with the server's message.
                        if (Boolean.parseBoolean(resetPassword.getResponse())) {
                            Toast.makeText(mContext, "Login with new password", Toast.LENGTH_SHORT).show();
                            InputValidation.finishWithDelay(mContext);
                            // NEW_TASK together with CLEAR_TASK clears the existing task, so
                            // LoginActivity becomes its only activity and Back cannot return to
                            // the reset screen. NEW_TASK also allows mContext to be a non-activity
                            // Context.
                            Intent mIntent = new Intent(mContext, LoginActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(mIntent);
                        } else {
                            mResetPasswordView.onResetPasswordError(resetPassword.getMessage());
                        }
                    } else {
                        mResetPasswordView.onResetPasswordError(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is closed before the error goes out, because onComplete does not
                    // follow onError.
                    ProgressDialogHelper.hideProgressDialog();
                    mResetPasswordView.onResetPasswordError(InputValidation.checkMessage());
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mResetPasswordView.onResetPasswordError(InputValidation.checkMessage());
        }
    }

    /**
     * There is no success method here; success is handled inside the presenter by starting
     * LoginActivity.
     */
    public interface ResetPasswordView {
        void onResetPasswordError(String message);
    }
}
