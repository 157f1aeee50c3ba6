/*
 * Drives the login screen: performLogin checks connectivity, shows a progress dialog, sends the
 * caller's parameter map through ApiClient's login call and reports the outcome through the
 * LoginView callbacks. On a successful reply it copies each section of the returned data into
 * preferences before signalling success, so whatever the view opens next can read them. The
 * request runs on the IO scheduler and every callback arrives on the main thread, where the dialog
 * is closed by whichever terminal callback fires.
 */
package com.zenverel.controller;

import android.content.Context;
import android.util.Log;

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

public class LoginPresenter {

    private ProgressDialogHelper mProgressDialogHelper;
    /**
     * Used for the connectivity check, the progress dialog and string lookup, and held for as long
     * as the presenter lives.
     */
    private Context mContext;
    private LoginView mLoginView;

    public LoginPresenter(Context mContext, LoginView mLoginView) {
        this.mContext = mContext;
        this.mLoginView = mLoginView;
    }

    /**
     * The map goes to the API unchanged, so its keys are set by the caller and the login endpoint.
     */
    public void performLogin(Map<String, String> parameter) {

        // With no connection no dialog is shown and the view gets the checkMessage() text straight
        // away.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            // subscribeOn moves the request onto the IO scheduler and observeOn brings every
            // callback back to the main thread, which the dialog and view calls need.
            ApiClient.getInstance().login(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserRegister>() {

                // The Disposable is not kept, so nothing in this class cancels a login that is
                // already running.
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(UserRegister userLogin) {
                    if (userLogin != null) {

                        Log.d("LOGIN", userLogin.toString());

                        // Only a response value equal to "true" in any letter case counts as
                        // success, so "TRUE" succeeds while "1", "false" or null go to the
                        // server's message.
                        if ("true".equalsIgnoreCase(userLogin.getResponse())) {
                            // All seven data sections are stored before onLoginSuccess, so the
                            // view can rely on them when it reacts.
                            JsonParser.addUserDetailsInPreferences(userLogin.getData().getUser());
                            JsonParser.addAdvertiseFieldPreferences(userLogin.getData().getAdvertise());
                            JsonParser.addAppSettingFieldInPreferences(userLogin.getData().getAppSetting());
                            JsonParser.addBalanceFieldInPreferences(userLogin.getData().getBalance());
                            JsonParser.addFlagFieldInPreferences(userLogin.getData().getFlag());
                            JsonParser.addTagFieldPreferences(userLogin.getData().getTag());
                            JsonParser.addTokenDetailsInPreferences(userLogin.getData().getToken());
                            mLoginView.onLoginSuccess();
                        } else {
                            mLoginView.onLoginError(userLogin.getMessage());
                        }
                    } else {
                        mLoginView.onLoginError(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                // Under the RxJava contract onError and onComplete are terminal and exclusive, so
                // the dialog is hidden on either path, while onNext leaves it showing.
                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressDialog();
                    mLoginView.onLoginError(InputValidation.checkMessage());
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mLoginView.onLoginError(InputValidation.checkMessage());
        }
    }

    public interface LoginView {
        void onLoginSuccess();

        void onLoginError(String message);
    }
}
