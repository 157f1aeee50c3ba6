/*
 * Credits the points from a spin. addSpinPoint checks connectivity, shows a progress dialog, sends
 * the caller's parameters through ApiClient.addSpinPoint, and gives the whole SpinResult to
 * SpinView on success so the view can read the returned figures. The request runs on the IO
 * scheduler and its callbacks on the main thread.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.SpinResult;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SpinPresenter {

    private ProgressDialogHelper mProgressDialogHelper;
    private Context mContext;
    private SpinView mSpinView;

    public SpinPresenter(Context mContext, SpinView spinView) {
        this.mContext = mContext;
        this.mSpinView = spinView;
    }

    public void addSpinPoint(Map<String, String> parameter) {
        // With no connection the dialog is not shown and the view gets the checkMessage() text.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().addSpinPoint(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SpinResult>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(SpinResult spinResult) {

                    // The dialog is hidden before the view is called, so the view acts with it
                    // already gone; onComplete calls hide once more afterwards.
                    ProgressDialogHelper.hideProgressDialog();

                    if (spinResult != null) {
                        // parseBoolean treats only "true" in any case as success, so null or "1"
                        // count as a failure.
                        if (Boolean.parseBoolean(spinResult.getResponse())) {
                            mSpinView.onCreditAddedSuccess(spinResult);
                        } else {
                            // A refused spin reports the generic not-found string, not a message
                            // from the server.
                            mSpinView.onCreditAddedError(mContext.getString(R.string.error_message_response_not_found));
                        }
                    } else{
                        mSpinView.onCreditAddedError(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Request failures use the same checkMessage() text as the offline case.
                    ProgressDialogHelper.hideProgressDialog();
                    mSpinView.onCreditAddedError(InputValidation.checkMessage());
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mSpinView.onCreditAddedError(InputValidation.checkMessage());
        }
    }

    public interface SpinView {
        void onCreditAddedSuccess(SpinResult spinResult);
        void onCreditAddedError(String message);
    }
}
