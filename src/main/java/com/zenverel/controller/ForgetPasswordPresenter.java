/*
 * Submits a forgotten-password request and, on success, moves the user to ResetPasswordActivity.
 * applyForForgetPassword checks connectivity, shows the shared progress dialog, and sends the
 * caller's map through userForgotPassword on an IO thread, with results on the main thread. A true
 * response starts the reset screen with the whole parsed response as the "forget_password" extra.
 * Every other outcome goes to the view's single error callback. The dialog is hidden in onComplete
 * or onError.
 */
package com.zenverel.controller;

import android.content.Context;
import android.content.Intent;

import com.zenverel.R;
import com.zenverel.activity.ResetPasswordActivity;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.ForgetPasswordJson;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ForgetPasswordPresenter {
    private Context mContext;
    private ForgetPasswordView mForgetPasswordView;

    private ProgressDialogHelper mProgressDialogHelper;

    public ForgetPasswordPresenter(Context mContext, ForgetPasswordView mForgetPasswordView) {
        this.mContext = mContext;
        this.mForgetPasswordView = mForgetPasswordView;
    }

    /**
     * mMap is sent unchanged, so the caller builds all request fields.
     */
    public void applyForForgetPassword(Map<String, String> mMap) {
        if (InputValidation.isNetworkAvailable(mContext)) {


            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().userForgotPassword(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ForgetPasswordJson>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {


                        }

                        @Override
                        public void onNext(@NonNull ForgetPasswordJson mForgetPasswordJson) {
                            if (mForgetPasswordJson != null) {
                                if (Boolean.parseBoolean(mForgetPasswordJson.getResponse())) {
                                    // Success is handled here by navigation rather than through
                                    // the view, which is why ForgetPasswordView has only an error
                                    // method.
                                    Intent intent = new Intent(mContext, ResetPasswordActivity.class);
                                    // Putting an object in an Intent compiles only through the
                                    // Parcelable or Serializable overloads, so ForgetPasswordJson
                                    // is one of those; the reset screen must read it back under
                                    // the same "forget_password" key.
                                    intent.putExtra("forget_password", mForgetPasswordJson);
                                    mContext.startActivity(intent);

                                } else {
                                    mForgetPasswordView.onForgetPasswordError(mForgetPasswordJson.getMessage());
                                }
                            } else {
                                // A null body reports the resource string, while onError and the
                                // offline branch report checkMessage.
                                mForgetPasswordView.onForgetPasswordError(mContext.getString(R.string.error_message_response_not_found));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            mForgetPasswordView.onForgetPasswordError(InputValidation.checkMessage());
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });

        } else {
            mForgetPasswordView.onForgetPasswordError(InputValidation.checkMessage());
        }

    }

    /**
     * Called with the server message, the resource string or checkMessage depending on which
     * failure path was taken.
     */
    public interface ForgetPasswordView {
        void onForgetPasswordError(String message);
    }
}
