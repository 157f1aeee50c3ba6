/*
 * Fetches the user's gift card history and passes it to a GiftCardHistoryView. getGiftCardHistory
 * checks connectivity and shows the shared progress dialog. It then builds a uniqueId and token
 * map from MyApplication.preferences and calls getGiftCardHistory on an IO thread, with callbacks
 * on the main thread. True responses go to the success callback and false ones forward the server
 * message. Null bodies and stream errors share the error_message_response_not_found resource, and
 * no network uses InputValidation.checkMessage(); the dialog is hidden in onComplete or onError.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.GiftCardHistory;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GiftCardHistoryPresenter {
    GiftCardHistoryView mGiftCardHistoryView;
    ProgressDialogHelper mProgressDialogHelper;
    Context mContext;

    public GiftCardHistoryPresenter(Context mContext, GiftCardHistoryView mGiftCardHistoryView) {
        this.mContext = mContext;
        this.mGiftCardHistoryView = mGiftCardHistoryView;
    }

    public void getGiftCardHistory() {
        if (InputValidation.isNetworkAvailable(mContext)) {
            // The dialog is shown before the credentials are read, but both happen only on the
            // online path, so the offline branch never leaves a dialog to close.
            ProgressDialogHelper.showProgressDialog(mContext);
            Map<String, String> mMap = new HashMap<>();
            // Reads the current uniqueId and token on each call, so a reused presenter sends
            // whatever values are stored at that moment.
            mMap.put("uniqueId",(String) MyApplication.preferences.getValue("uniqueId", "str"));
            mMap.put("token",(String) MyApplication.preferences.getValue("token", "str"));

            ApiClient.getInstance().getGiftCardHistory(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GiftCardHistory>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull GiftCardHistory giftCardHistory) {
                            if (giftCardHistory != null) {
                                // Only "true" in any letter case counts as success; a null or
                                // other value forwards the server message.
                                if (Boolean.parseBoolean(giftCardHistory.getResponse())) {

                                    mGiftCardHistoryView.onGiftCardHistorySuccess(giftCardHistory);
                                } else {
                                    mGiftCardHistoryView.onGiftCardHistoryFailed(giftCardHistory.getMessage());
                                }
                            } else {
                                mGiftCardHistoryView.onGiftCardHistoryFailed(mContext.getString(R.string.error_message_response_not_found));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            // Errors report the same resource string as a null body, not the
                            // checkMessage text used when offline.
                            mGiftCardHistoryView.onGiftCardHistoryFailed(mContext.getString(R.string.error_message_response_not_found));
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();

                        }
                    });


        } else {
            mGiftCardHistoryView.onGiftCardHistoryFailed(InputValidation.checkMessage());
        }
    }

    /**
     * Both callbacks arrive on the main thread; the success one gets the whole parsed history
     * object.
     */
    public interface GiftCardHistoryView {
        void onGiftCardHistorySuccess(GiftCardHistory mGiftCardHistory);

        void onGiftCardHistoryFailed(String message);
    }
}
