/*
 * Fetches wallet credit history with caller-supplied parameters and hands the parsed CreditHistory
 * to a CreditHistoryView. getCreditHistory checks connectivity, shows the shared progress dialog,
 * and subscribes to getWallet on an IO thread with results observed on the main thread. A response
 * whose response field parses as true goes to onCreditHistorySuccess, and a false one forwards the
 * server message. Null bodies and stream errors fall back to InputValidation.checkMessage(). The
 * dialog is hidden when the stream completes or fails.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.CreditHistory;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CreditHistoryPresenter {
    Context mContext;
    CreditHistoryView mCreditHistoryView;
    ProgressDialogHelper mProgressDialogHelper;

    public CreditHistoryPresenter(Context mContext, CreditHistoryView mCreditHistoryView) {
        this.mContext = mContext;
        this.mCreditHistoryView = mCreditHistoryView;
    }

    /**
     * mMap goes to getWallet without additions, so the caller must already put in every field the
     * endpoint needs; other presenters here add uniqueId and token themselves.
     */
    public void getCreditHistory(Map<String, String> mMap) {

        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().getWallet(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CreditHistory>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull CreditHistory mCreditHistory) {
                            if (mCreditHistory != null) {
                                if (Boolean.parseBoolean(mCreditHistory.getResponse())) {
                                    mCreditHistoryView.onCreditHistorySuccess(mCreditHistory);
                                } else {
                                    // When response is false the server's own message is shown,
                                    // not a fixed text.
                                    mCreditHistoryView.onCreditHistoryFailed(mCreditHistory.getMessage());
                                }
                            } else {
                                mCreditHistoryView.onCreditHistoryFailed(InputValidation.checkMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            mCreditHistoryView.onCreditHistoryFailed(InputValidation.checkMessage());
                        }

                        // For a successful call onComplete follows onNext, so the dialog closes
                        // after the view has already received the data.
                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();

                        }
                    });

        } else {
            mCreditHistoryView.onCreditHistoryFailed(InputValidation.checkMessage());

        }
    }

    /**
     * Both methods are invoked on the main thread; the success one gets the whole parsed object,
     * not only its list.
     */
    public interface CreditHistoryView {
        void onCreditHistorySuccess(CreditHistory mCreditHistory);

        void onCreditHistoryFailed(String message);
    }
}
