/*
 * Sends a redeem request and, when it succeeds, writes the updated balances into the shared
 * preferences store before telling the RedeemRequestView. The caller builds the parameter map. The
 * network call runs on the IO scheduler and the results come back on the main thread. The progress
 * dialog opens before the call and closes in onError or onComplete, whichever ends the stream.
 */
package com.zenverel.controller;

import android.content.Context;
import android.util.Log;

import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.RedeemRequestResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RedeemRequestPresenter {
    ProgressDialogHelper mProgressDialogHelper;
    Context mContext;
    private RedeemRequestView mRedeemRequestView;

    public RedeemRequestPresenter(Context mContext, RedeemRequestView redeemRequestView) {
        this.mContext = mContext;
        this.mRedeemRequestView = redeemRequestView;
    }

    public void redeemRequestSend(Map<String, String> parameter) {

        // Without a connection the dialog never opens and the failure callback gets the
        // checkMessage() text.
        if (InputValidation.isNetworkAvailable(mContext)) {
            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().redeemRequest(parameter).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RedeemRequestResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(RedeemRequestResponse redeemRequestResponse) {
                    // The reply is logged and then read with no null check, so this path assumes
                    // the API emits a non-null response.
                    Log.d("RESPONSE", redeemRequestResponse.toString());
                    // Boolean.parseBoolean is true only for "true" in any case; null or any other
                    // text, such as "1", counts as a refusal.
                    if (Boolean.parseBoolean(redeemRequestResponse.getResponse())) {
                        // The keys totalbalance, netBalance and redeemBalance are written before
                        // the view callback, so screens that read them afterwards see the new
                        // figures.
                        MyApplication.preferences.saveValue("totalbalance", redeemRequestResponse.getData().getTotalbalance());
                        MyApplication.preferences.saveValue("netBalance", redeemRequestResponse.getData().getNet_balance());
                        MyApplication.preferences.saveValue("redeemBalance", redeemRequestResponse.getData().getRedeem_balance());

                        mRedeemRequestView.onRedeemRequestSuccess(redeemRequestResponse.getMessage());

                    } else {
                        // A refused request always shows this fixed text, whatever message the
                        // server sent.
                        mRedeemRequestView.onRedeemRequestFailed("You have not enough balance");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressDialog();
                    // String.valueOf turns a null exception message into the text "null" for the
                    // log.
                    Log.d("ERROR", String.valueOf(e.getMessage()));
                    mRedeemRequestView.onRedeemRequestFailed(InputValidation.checkMessage());
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });

        } else {
            mRedeemRequestView.onRedeemRequestFailed(InputValidation.checkMessage());
        }
    }

    public interface RedeemRequestView {
        void onRedeemRequestSuccess(String message);

        void onRedeemRequestFailed(String message);
    }
}
