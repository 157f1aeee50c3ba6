/*
 * Submits a support ticket. sendSupportRequest builds the request from the given subject and
 * description plus the stored token, unique id and mail id, sends it through ApiClient.getSupport,
 * and reports to RiseATicketView on the main thread. A confirmed ticket shows the server's message
 * as a Toast before onSupportSuccess. The progress dialog is shown before the map is built and
 * closed in onError or onComplete.
 */
package com.zenverel.controller;

import android.content.Context;
import android.widget.Toast;

import com.zenverel.R;
import com.zenverel.api_helper.ApiClient;
import com.zenverel.model.SupportResponse;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RiseATicketPresenter {

    ProgressDialogHelper mProgressDialogHelper;
    Context mContext;
    private RiseATicketView mRiseATicketView;
    /**
     * The instance built in the constructor supplies the token and unique id for each request, so
     * it has to exist before sendSupportRequest runs.
     */
    private InputValidation mInputValidation;

    public RiseATicketPresenter(Context mContext, RiseATicketView riseATicketView) {
        this.mContext = mContext;
        this.mRiseATicketView = riseATicketView;
        this.mInputValidation = new InputValidation(mContext);
    }

    public void sendSupportRequest(String title, String message) {

        // Offline calls skip both the dialog and the request and report the checkMessage() text.
        if (InputValidation.isNetworkAvailable(mContext)) {

            ProgressDialogHelper.showProgressDialog(mContext);

            // The map is rebuilt on every call, so each ticket carries the token and ids read at
            // the moment it is sent.
            Map<String, String> mSupportParam = new HashMap<>();
            mSupportParam.put("token", mInputValidation.getToken());
            mSupportParam.put("uniqueId", mInputValidation.getUniqueId());
            mSupportParam.put("subject", title);
            mSupportParam.put("description", message);
            // The stored value is cast to String, so whatever was saved under mailId must be a
            // String or the cast throws.
            mSupportParam.put("mailId", (String) MyApplication.preferences.getValue("mailId", "str"));

            ApiClient.getInstance().getSupport(mSupportParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SupportResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SupportResponse supportResponse) {

                    if (supportResponse != null) {
                        // Only "true" in any case counts as success; a null response or any other
                        // value sends the server's message to onSupportFailed.
                        if (Boolean.parseBoolean(supportResponse.getResponse())) {
                            Toast.makeText(mContext, supportResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            mRiseATicketView.onSupportSuccess();
                        } else {
                            mRiseATicketView.onSupportFailed(supportResponse.getMessage());
                        }
                    } else {
                        mRiseATicketView.onSupportFailed(mContext.getString(R.string.error_message_response_not_found));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressDialog();
                    // A failed request reports the not-found string resource here, not the
                    // checkMessage() text used when offline.
                    mRiseATicketView.onSupportFailed(mContext.getString(R.string.error_message_response_not_found));
                }

                @Override
                public void onComplete() {
                    ProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            mRiseATicketView.onSupportFailed(InputValidation.checkMessage());
        }
    }

    public interface RiseATicketView {
        void onSupportSuccess();

        void onSupportFailed(String message);
    }
}
