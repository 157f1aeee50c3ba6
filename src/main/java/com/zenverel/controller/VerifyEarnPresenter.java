/*
 * Sends a parent code to the server through ApiClient and reports the outcome to a VerifyEarnView
 * callback. applyVerifyCode first checks the network. It then builds the request from the stored
 * unique id, the token and the code, shows a progress dialog, runs the call on the io scheduler
 * and delivers results on the main thread. A successful reply writes the returned flag and balance
 * into preferences through JsonParser before calling onVerifyEarnSuccess. Other outcomes end in
 * onVerifyEarnError with a message.
 */
package com.zenverel.controller;

import android.content.Context;
import android.widget.Toast;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.VerifyEarnResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.JsonParser;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VerifyEarnPresenter {
    Context mContext;
    VerifyEarnView mVerifyEarnView;
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * Built from the same context; its checkMessage supplies the error text both when there is no
     * network and when the request fails.
     */
    private final InputValidation inputValidation;

    public VerifyEarnPresenter(VerifyEarnView mVerifyEarnView, Context mContext) {
        this.mVerifyEarnView = mVerifyEarnView;
        this.mContext = mContext;
        inputValidation = new InputValidation(mContext);
    }

    /**
     * Api for verifying the parent code
     * @param code parent code entered by the user.
     */
    public void applyVerifyCode(String code) {
        if (InputValidation.isNetworkAvailable(mContext)) {
            Map<String, String> map = new HashMap<>();
            map.put("uniqueId", InputValidation.getUniqueId());
            map.put("token", InputValidation.getToken());
            map.put("parentCode", code);
            // The dialog opened here is closed only in onComplete or onError, so it stays up until
            // the stream terminates, including while onNext runs.
            ProgressDialogHelper.showProgressDialog(mContext);
            ApiClient.getInstance().getParentCodeVerify(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VerifyEarnResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VerifyEarnResponse mVerifyEarnResponse) {
                            if (mVerifyEarnResponse != null) {
                                // Boolean.parseBoolean yields true only for the text "true" in any
                                // letter case; null or any other text, such as "1" or "yes", is
                                // treated as a failure and goes to onVerifyEarnError with the
                                // server message.
                                boolean response = Boolean.parseBoolean(mVerifyEarnResponse.getResponse());
                                if (response) {
                                    Toast.makeText(mContext, mVerifyEarnResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    // Preferences are updated before the view is notified, so the
                                    // view's success handler runs after the new flag and balance
                                    // are stored.
                                    JsonParser.addFlagFieldInPreferences(mVerifyEarnResponse.getData().getFlag());
                                    JsonParser.addBalanceFieldInPreferences(mVerifyEarnResponse.getData().getBalance());
                                    mVerifyEarnView.onVerifyEarnSuccess();
                                } else {
                                    mVerifyEarnView.onVerifyEarnError(mVerifyEarnResponse.getMessage());
                                }

                            } else {
                                // A null body reports a fixed string resource instead of a server
                                // message.
                                mVerifyEarnView.onVerifyEarnError(mContext.getString(R.string.error_message_response_not_found));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            mVerifyEarnView.onVerifyEarnError(inputValidation.checkMessage());
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });
        } else {
            // Without a network no request starts and no dialog is shown; the view still receives
            // an error text from checkMessage.
            mVerifyEarnView.onVerifyEarnError(inputValidation.checkMessage());
        }

    }

    /**
     * Receives the outcome of applyVerifyCode; error text comes from the server message, a string
     * resource or checkMessage.
     */
    public interface VerifyEarnView {

        void onVerifyEarnSuccess();

        void onVerifyEarnError(String error);

    }
}
