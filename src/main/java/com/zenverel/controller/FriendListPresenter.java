/*
 * Loads the signed-in user's friend list and passes it to a FriendListView. getFriendList checks
 * connectivity, builds a request map from InputValidation.getUniqueId() and getToken(), shows the
 * shared progress dialog and calls userFriendList on an IO thread with callbacks on the main
 * thread. A true response goes to onFriendListSuccess and a false one forwards the server message.
 * A null body uses the error_message_response_not_found resource, and errors or no network use
 * InputValidation.checkMessage(). The dialog is hidden when the stream completes or fails.
 */
package com.zenverel.controller;

import android.content.Context;
import android.util.Log;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.FriendListResult;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FriendListPresenter {
    private final InputValidation inputValidation;
    private Context mContext;
    private FriendListView mFriendListView;

    public FriendListPresenter(Context mContext, FriendListView mFriendListView) {
        this.mContext = mContext;
        this.mFriendListView = mFriendListView;

        // One InputValidation instance is built per presenter from the same context; the request
        // below uses only its static methods.
        inputValidation = new InputValidation(mContext);
    }

    public void getFriendList() {
        if (InputValidation.isNetworkAvailable(mContext)) {

            Map<String, String> mMap = new HashMap<>();
            // uniqueId and token are fetched at call time, so each request carries the values
            // current at that moment.
            mMap.put("uniqueId", InputValidation.getUniqueId());
            mMap.put("token", InputValidation.getToken());
            ProgressDialogHelper.showProgressDialog(mContext);

            ApiClient.getInstance().userFriendList(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FriendListResult>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {


                        }

                        @Override
                        public void onNext(@NonNull FriendListResult mFriendListResult) {
                            if (mFriendListResult != null) {
                                // The whole parsed result is logged at debug level before
                                // branching, so false responses are logged too.
                                Log.d("FRIEND_LIST", mFriendListResult.toString());


                                // Only "true" in any letter case counts as success; a null or
                                // other value sends the server message to the failure callback.
                                if (Boolean.parseBoolean(mFriendListResult.getResponse())) {
                                    mFriendListView.onFriendListSuccess(mFriendListResult);
                                } else {
                                    mFriendListView.onFriendListFailed(mFriendListResult.getMessage());
                                }
                            } else {
                                mFriendListView.onFriendListFailed(mContext.getString(R.string.error_message_response_not_found));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.hideProgressDialog();
                            mFriendListView.onFriendListFailed(InputValidation.checkMessage());
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });

        } else {
            mFriendListView.onFriendListFailed(InputValidation.checkMessage());

        }
    }

    //interface for view
    public interface FriendListView {
        /**
         * Receives the full parsed result, and runs on the main thread because of observeOn.
         */
        void onFriendListSuccess(FriendListResult mResponse);
        void onFriendListFailed(String message);
    }
}
