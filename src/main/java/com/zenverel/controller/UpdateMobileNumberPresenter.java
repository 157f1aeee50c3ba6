/*
 * Updates the user's mobile number. updateMobileNumber checks connectivity, shows a progress
 * dialog, sends the caller's parameters through ApiClient.updateMobileNumber, and on the main
 * thread reports success with the server's message or failure with a generic text. The request
 * runs on the IO scheduler, and the dialog is hidden in onNext as well as in the terminal
 * callbacks.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.UpdateMobileResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class UpdateMobileNumberPresenter {

    private ProgressDialogHelper mProgressDialogHelper;
    private Context mContext;
    UpdateMobileView mUpdateMobileView;

    public UpdateMobileNumberPresenter(Context mContext, UpdateMobileView updateMobileView) {
        this.mContext = mContext;
        this.mUpdateMobileView = updateMobileView;
    }

    public void updateMobileNumber(Map<String, String> parameter) {
        // With no connection the dialog is not shown and the view gets the checkMessage() text.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().updateMobileNumber(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateMobileResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UpdateMobileResponse mobileResponse) {

                    // The dialog is hidden before the result is shown, so the view reacts with it
                    // gone; onComplete hides it again afterwards.
                    ProgressDialogHelper.hideProgressDialog();

                    if (mobileResponse != null) {
                        // Only "true" in any case counts as success, and then the server's message
                        // goes to the view.
                        if (Boolean.parseBoolean(mobileResponse.getResponse())) {
                            mUpdateMobileView.onUpdateMobileNumberSuccess(mobileResponse.getMessage());
                        } else{
                            // A refused update always reports the not-found string resource,
                            // whatever message the server sent.
                            mUpdateMobileView.onUpdateMobileNumberFailed(mContext.getString(R.string.error_message_response_not_found));
                        }
                    } else{
                        mUpdateMobileView.onUpdateMobileNumberFailed(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressDialog();
                    // A failed request reports the same checkMessage() text as the offline case.
                    mUpdateMobileView.onUpdateMobileNumberFailed(InputValidation.checkMessage());
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mUpdateMobileView.onUpdateMobileNumberFailed(InputValidation.checkMessage());
        }
    }

    public interface UpdateMobileView {
        void onUpdateMobileNumberSuccess(String message);

        void onUpdateMobileNumberFailed(String message);
    }
}
