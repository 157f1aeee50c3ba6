/*
 * Fetches app-wide settings and caches two of them in MyApplication.preferences.
 * getGeneralSettings checks connectivity, shows the shared progress dialog and calls
 * generalSetting on an IO thread, with callbacks on the main thread. On a true response it saves
 * terms_and_conditions and is_refer_code, then calls onGeneralSettingSuccess with no payload, so
 * the view must read the stored values itself. False responses forward the server message. Null
 * bodies, errors and no network use InputValidation.checkMessage().
 */
package com.zenverel.controller;

import android.content.Context;

import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.GeneralSetting;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GeneralSettingPresenter {
    ProgressDialogHelper mProgressDialogHelper;
    private Context mContext;
    private GeneralSettingView mGeneralSettingView;

    public GeneralSettingPresenter(Context mContext, GeneralSettingView mGeneralSettingView) {
        this.mContext = mContext;
        this.mGeneralSettingView = mGeneralSettingView;
    }

    public void getGeneralSettings() {

        if (InputValidation.isNetworkAvailable(mContext)) {
            ProgressDialogHelper.showProgressDialog(mContext);
            ApiClient.getInstance().generalSetting()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GeneralSetting>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {


                        }

                        @Override
                        public void onNext(@NonNull GeneralSetting mGeneralSetting) {
                            if (mGeneralSetting != null) {
                                if (Boolean.parseBoolean(mGeneralSetting.getResponse())) {
                                    // Both values are saved before the success callback, so a view
                                    // that reads preferences inside onGeneralSettingSuccess finds
                                    // them already stored.
                                    MyApplication.preferences.saveValue("terms_and_conditions",mGeneralSetting.getData().getTerms_and_conditions());
                                    // "terms_and_conditions" and "is_refer_code" are the keys
                                    // written here; any code reading these settings must use the
                                    // same strings.
                                    MyApplication.preferences.saveValue("is_refer_code",mGeneralSetting.getData().getIsReferCode());

                                    mGeneralSettingView.onGeneralSettingSuccess();
                                } else {
                                    mGeneralSettingView.onGeneralSettingFailed(mGeneralSetting.getMessage());
                                }
                            } else {
                                mGeneralSettingView.onGeneralSettingFailed(InputValidation.checkMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The dialog is hidden before the view is told, so a view that shows
                            // its own dialog in the callback does not stack it under the progress
                            // dialog.
                            ProgressDialogHelper.hideProgressDialog();
                            mGeneralSettingView.onGeneralSettingFailed(InputValidation.checkMessage());
                        }

                        @Override
                        public void onComplete() {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    });

        } else {
            mGeneralSettingView.onGeneralSettingFailed(InputValidation.checkMessage());
        }

    }

    public interface GeneralSettingView {
        /**
         * No data is passed; the fetched settings reach the app only through the two preference
         * keys saved above.
         */
        void onGeneralSettingSuccess();

        void onGeneralSettingFailed(String message);
    }
}
