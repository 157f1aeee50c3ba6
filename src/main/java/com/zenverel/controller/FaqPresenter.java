/*
 * Loads FAQ entries and passes them to a FaqView. getFaq takes no input: after a connectivity
 * check it shows the shared progress dialog and calls getFaq on the API client, running the
 * request on an IO thread and delivering results on the main thread. A false response reports the
 * server message. Null bodies and stream errors both report the error_message_response_not_found
 * string resource, and no network reports InputValidation.checkMessage(). The dialog is hidden in
 * onComplete or onError.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.FaqResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FaqPresenter {
    private Context mContext;
    private FaqView mFaqView;
    private ProgressDialogHelper progressDialogHelper;

    public FaqPresenter(Context mContext, FaqView mFaqView) {
        this.mContext = mContext;
        this.mFaqView = mFaqView;
    }

    /**
     * mContext must stay usable for the whole request, because it is used for the dialog and for
     * getString in the failure callbacks.
     */
    public void getFaq() {
        if (InputValidation.isNetworkAvailable(mContext)) {


            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().getFaq()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FaqResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {


                        }

                        @Override
                        public void onNext(@NonNull FaqResponse mFaqResponse) {
                            if (mFaqResponse != null) {
                                // "true" in any case counts as success; any other value, including
                                // null, shows the server message.
                                if (Boolean.parseBoolean(mFaqResponse.getResponse())) {
                                    mFaqView.onFaqSuccess(mFaqResponse);
                                } else {
                                    mFaqView.onFaqFailed(mFaqResponse.getMessage());
                                }
                            } else {
                                mFaqView.onFaqFailed(mContext.getString(R.string.error_message_response_not_found));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            // Errors use the same resource string as a null body, while the
                            // offline branch below uses checkMessage instead.
                            mFaqView.onFaqFailed(mContext.getString(R.string.error_message_response_not_found));
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });

        } else {
            mFaqView.onFaqFailed(InputValidation.checkMessage());
        }

    }

    //interface for view
    public interface FaqView {
        void onFaqSuccess(FaqResponse mFaqResponse);
        void onFaqFailed(String message);

    }
}
