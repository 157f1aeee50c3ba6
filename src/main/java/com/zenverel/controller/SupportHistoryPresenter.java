/*
 * Fetches the user's past support tickets. getSupportHistory builds a request from the stored
 * token and unique id alone, sends it through ApiClient.getSupportHistory, and gives the whole
 * response to SupportHistoryView on success so the view can read the list itself. A progress
 * dialog covers the request and closes in onError or onComplete. The callbacks run on the main
 * thread.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.SupportHistoryResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SupportHistoryPresenter {

    private ProgressDialogHelper mProgressDialogHelper;
    private Context mContext;
    private SupportHistoryView mSupportHistoryView;
    /**
     * Created in the constructor; gives the token and unique id that every history request needs.
     */
    private InputValidation mInputValidation;

    public SupportHistoryPresenter(Context mContext, SupportHistoryView supportHistoryView) {
        this.mContext = mContext;
        this.mSupportHistoryView = supportHistoryView;
        this.mInputValidation = new InputValidation(mContext);
    }

    public void getSupportHistory() {

        // Offline calls skip the dialog and the request and report the checkMessage() text.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            // Only these two keys are sent, so the history is chosen by the stored credentials
            // alone.
            Map<String, String> mParam = new HashMap<>();
            mParam.put("token", mInputValidation.getToken());
            mParam.put("uniqueId", mInputValidation.getUniqueId());

            ApiClient.getInstance().getSupportHistory(mParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SupportHistoryResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SupportHistoryResponse supportHistoryResponse) {
                    if (supportHistoryResponse != null) {
                        // parseBoolean accepts only "true" in any case; a false or null response
                        // passes the server's message to onHistoryFailed.
                        if (Boolean.parseBoolean(supportHistoryResponse.getResponse())) {
                            mSupportHistoryView.onHistorySuccess(supportHistoryResponse);
                        } else {
                            mSupportHistoryView.onHistoryFailed(supportHistoryResponse.getMessage());
                        }
                    } else {
                        // A null reply falls back to the not-found string resource.
                        mSupportHistoryView.onHistoryFailed(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressDialog();
                    // A failed request reports the not-found resource, not the checkMessage() text
                    // used when offline.
                    mSupportHistoryView.onHistoryFailed(mContext.getString(R.string.error_message_response_not_found));
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mSupportHistoryView.onHistoryFailed(InputValidation.checkMessage());
        }
    }

    public interface SupportHistoryView {
        void onHistorySuccess(SupportHistoryResponse response);

        void onHistoryFailed(String message);
    }
}
