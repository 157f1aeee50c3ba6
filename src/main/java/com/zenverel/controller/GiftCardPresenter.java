/*
 * Loads the list of available gift cards and passes it to a GiftCardView. getGiftCard checks
 * connectivity, puts only the token from InputValidation.getToken() in the request, shows the
 * shared progress dialog, and calls getGiftCardList on an IO thread with callbacks on the main
 * thread. True responses reach onGiftCardSuccess, and false ones forward the server message. A
 * null body uses the error_message_response_not_found resource, and errors or no network use
 * InputValidation.checkMessage(). The dialog is hidden in onComplete or onError.
 */
package com.zenverel.controller;

import android.content.Context;
import android.util.Log;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.GiftCardResult;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GiftCardPresenter {
    private final InputValidation mInputValidation;
    private Context mContext;
    private GiftCardView mGiftCardView;
    private ProgressDialogHelper mProgressDialogHelper;

    public GiftCardPresenter(Context mContext, GiftCardView mGiftCardView) {

        this.mContext = mContext;
        this.mGiftCardView = mGiftCardView;
        // One InputValidation instance is built per presenter from the given context; the request
        // path below calls only static InputValidation methods.
        this.mInputValidation = new InputValidation(mContext);
    }

    public void getGiftCard() {
        if (InputValidation.isNetworkAvailable(mContext)) {

            Map<String, String> mMap = new HashMap<>();
            // Unlike the friend list and gift card history requests, no uniqueId is sent; the list
            // is requested with the token alone.
            mMap.put("token", InputValidation.getToken());
            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().getGiftCardList(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GiftCardResult>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {


                        }

                        @Override
                        public void onNext(@NonNull GiftCardResult mGiftCardResult) {
                            if (mGiftCardResult != null) {
                                // Logs under the FRIEND_LIST tag, the same tag FriendListPresenter
                                // uses, so a logcat filter on that tag shows both responses.
                                Log.d("FRIEND_LIST", mGiftCardResult.toString());


                                // "true" in any letter case counts as success; a null or other
                                // value sends the server message to onGiftCardFailed.
                                if (Boolean.parseBoolean(mGiftCardResult.getResponse())) {
                                    mGiftCardView.onGiftCardSuccess(mGiftCardResult);
                                } else {
                                    mGiftCardView.onGiftCardFailed(mGiftCardResult.getMessage());
                                }
                            } else {
                                mGiftCardView.onGiftCardFailed(mContext.getString(R.string.error_message_response_not_found));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The dialog is hidden before the failure callback, so the view's
                            // error display is not covered by it.
                            ProgressDialogHelper.hideProgressDialog();
                            mGiftCardView.onGiftCardFailed(InputValidation.checkMessage());
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });

        } else {
            mGiftCardView.onGiftCardFailed(InputValidation.checkMessage());

        }
    }

    //interface for view
    public interface GiftCardView {
        /**
         * Receives the full parsed result on the main thread, because of observeOn.
         */
        void onGiftCardSuccess(GiftCardResult mResponse);
        void onGiftCardFailed(String message);
    }
}
