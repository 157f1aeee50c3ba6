/*
 * Runs sign-up the same way login runs: check connectivity, show a progress dialog, send the
 * caller's parameters through ApiClient.registration, and on the main thread turn the reply into a
 * RegistrationView callback. A successful reply has its user, advertise, app setting, balance,
 * flag, tag and token sections stored in preferences through JsonParser before
 * onRegistrationSuccess, so the new account is ready for use afterwards. The dialog closes in
 * whichever terminal callback, onError or onComplete, ends the stream.
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.user_register.UserRegister;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.JsonParser;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RegistrationPresenter {
    ProgressDialogHelper mProgressDialogHelper;
    Context mContext;
    private RegistrationView mRegistrationView;

    public RegistrationPresenter(Context mContext, RegistrationView mRegistrationView) {
        this.mContext = mContext;
        this.mRegistrationView = mRegistrationView;
    }

    public void performRegistration(Map<String, String> parameter) {

        // If the device is offline no request is made and the view gets the checkMessage() text
        // with no dialog shown.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            // The call goes to the IO scheduler and its results come back on the main thread, so
            // the view and dialog are only touched on the UI thread.
            ApiClient.getInstance().registration(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserRegister>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserRegister userRegister) {
                    // A null reply is reported with the string resource
                    // error_message_response_not_found rather than being read further.
                    if (userRegister != null) {
                        // Success needs the response field to equal "true" ignoring case; anything
                        // else, including null, passes on the server's own message.
                        if ("true".equalsIgnoreCase(userRegister.getResponse())) {
                            // The stores run in this order before the success callback, so the
                            // view sees complete preferences.
                            JsonParser.addUserDetailsInPreferences(userRegister.getData().getUser());
                            JsonParser.addAdvertiseFieldPreferences(userRegister.getData().getAdvertise());
                            JsonParser.addAppSettingFieldInPreferences(userRegister.getData().getAppSetting());
                            JsonParser.addBalanceFieldInPreferences(userRegister.getData().getBalance());
                            JsonParser.addFlagFieldInPreferences(userRegister.getData().getFlag());
                            JsonParser.addTagFieldPreferences(userRegister.getData().getTag());
                            JsonParser.addTokenDetailsInPreferences(userRegister.getData().getToken());
                            mRegistrationView.onRegistrationSuccess();
                        } else {
                            mRegistrationView.onRegistrationError(userRegister.getMessage());
                        }
                    } else {
                        mRegistrationView.onRegistrationError(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is closed before the error is reported, since onComplete will not
                    // follow an onError.
                    ProgressDialogHelper.hideProgressDialog();
                    mRegistrationView.onRegistrationError(InputValidation.checkMessage());
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mRegistrationView.onRegistrationError(InputValidation.checkMessage());
        }
    }

    public interface RegistrationView {
        void onRegistrationSuccess();
        void onRegistrationError(String message);
    }
}
