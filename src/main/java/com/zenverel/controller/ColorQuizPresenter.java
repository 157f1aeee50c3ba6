/*
 * Sends a color quiz point claim for the stored user and reports the outcome to a ColorQuizView.
 * sendColorQuizPoint checks connectivity and reads uniqueId and token from
 * MyApplication.preferences. It then shows the shared progress dialog and runs addColorQuizPoint
 * on an IO thread, with callbacks on the main thread. A true response updates the cached balance
 * and flag through JsonParser before the view's success callback, and anything else reaches
 * onColorQuizFailed. The dialog is closed only in onComplete or onError, so it stays up while
 * onNext runs.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.ColorQuizResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.JsonParser;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ColorQuizPresenter {
    Context mContext;
    private ColorQuizView mColorQuizView;
    ProgressDialogHelper mProgressDialogHelper;

    public ColorQuizPresenter(Context mContext, ColorQuizView mColorQuizView) {
        this.mContext = mContext;
        this.mColorQuizView = mColorQuizView;
    }

    /**
     * With no network no dialog is shown and the view gets InputValidation.checkMessage() at once,
     * so that path has nothing to hide.
     */
    public void sendColorQuizPoint() {

        if (InputValidation.isNetworkAvailable(mContext)) {
            Map<String, String> mMap = new HashMap<>();
            // Credentials are read on every call, so a presenter reused after the stored values
            // change sends the new ones.
            mMap.put("uniqueId",(String) MyApplication.preferences.getValue("uniqueId", "str"));
            mMap.put("token",(String) MyApplication.preferences.getValue("token", "str"));
            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().addColorQuizPoint(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ColorQuizResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }


                        @Override
                        public void onNext(@NonNull ColorQuizResponse response) {

                            if (response != null) {
                                // Boolean.parseBoolean is true only for "true" in any letter case,
                                // so "1", "yes" or a null field all take the failure branch.
                                if (Boolean.parseBoolean(response.getResponse())) {

                                    // Preferences are written before onColorQuizSuccess so the
                                    // view already sees the new balance and flag when it refreshes
                                    // inside that callback.
                                    JsonParser.addBalanceFieldInPreferences(response.getData().getBalance());
                                    JsonParser.addFlagFieldInPreferences(response.getData().getFlag());
                                    mColorQuizView.onColorQuizSuccess(response.getMessage());

                                } else {
                                    // The false-response and null-response branches send the same
                                    // fixed text; the server's message is passed on only on
                                    // success.
                                    mColorQuizView.onColorQuizFailed("you already done all done today");
                                }
                            } else {
                                mColorQuizView.onColorQuizFailed("you already done all done today");
                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            mColorQuizView.onColorQuizFailed(InputValidation.checkMessage());

                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });
        } else {
            mColorQuizView.onColorQuizFailed(InputValidation.checkMessage());
        }



    }

    /**
     * Both callbacks arrive on the Android main thread because of observeOn, so implementations
     * may update views directly.
     */
    public interface ColorQuizView {
        void onColorQuizSuccess(String message);

        void onColorQuizFailed(String message);
    }
}
