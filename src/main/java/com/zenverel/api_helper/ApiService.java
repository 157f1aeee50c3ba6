/*
 * Declares the server's POST endpoints as Retrofit methods, each returning an RxJava Observable of
 * the parsed reply. Most methods send form-encoded fields from a map the caller builds;
 * generalSetting and getFaq send no fields. Paths are relative and resolve against the base URL of
 * the Retrofit instance that creates this interface. That instance needs a call adapter for
 * Observable and converters for the reply types. A request goes out only when its Observable is
 * subscribed, and once again for each further subscription.
 */
package com.zenverel.api_helper;

import com.zenverel.model.ColorQuizResponse;
import com.zenverel.model.CreditHistory;
import com.zenverel.model.FaqResponse;
import com.zenverel.model.ForgetPasswordJson;
import com.zenverel.model.FriendListResult;
import com.zenverel.model.GeneralSetting;
import com.zenverel.model.GiftCardHistory;
import com.zenverel.model.GiftCardResult;
import com.zenverel.model.RedeemRequestResponse;
import com.zenverel.model.ResetPassword;
import com.zenverel.model.SpinResult;
import com.zenverel.model.SupportHistoryResponse;
import com.zenverel.model.SupportResponse;
import com.zenverel.model.TodayInstall;
import com.zenverel.model.UpdateMobileResponse;
import com.zenverel.model.VerifyEarnResponse;
import com.zenverel.model.user_register.UserRegister;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("signin/users/users_post/")
    Observable<UserRegister> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("userauthentication/users/users_post/")
    Observable<UserRegister> registration(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("resetpassword/users/users_post/")
    Observable<ResetPassword> resetPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("usersforgot/users/users_post/")
    Observable<ForgetPasswordJson> userForgotPassword(@FieldMap Map<String, String> map);

    @POST("generalsettings/users/users_post/")
    Observable<GeneralSetting> generalSetting();


    @FormUrlEncoded
    @POST("support/users/users_post/")
    Observable<SupportResponse> getSupport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("support_history/users/users_post/")
    Observable<SupportHistoryResponse> getSupportHistory(@FieldMap Map<String, String> map);

    /**
     * This path uses the segment user_post where the other endpoints use users_post, so edit it on
     * its own.
     */
    @POST("Faq/users/user_post/")
    Observable<FaqResponse> getFaq();


    /**
     * Method names do not always follow their paths: tagpoint_history answers getWallet with a
     * CreditHistory.
     */
    @FormUrlEncoded
    @POST("tagpoint_history/users/users_post/")
    Observable<CreditHistory> getWallet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("giftcard/users/users_post/")
    Observable<GiftCardResult> getGiftCardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("redeem/users/users_post/")
    Observable<RedeemRequestResponse> redeemRequest(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("redeemhistory/users/users_post/")
    Observable<GiftCardHistory> getGiftCardHistory(@FieldMap Map<String, String> map);

    /**
     * Same endpoint and fields as getParentCodeVerify, but the body comes back as raw text. That
     * needs a converter able to produce String, such as the scalars converter.
     */
    @FormUrlEncoded
    @POST("parentpoint/users/users_post/")
    Observable<String> verifyEarn(@FieldMap Map<String, String> map);

    /**
     * This is the parsed counterpart of verifyEarn. Both post the same map to parentpoint and
     * differ only in how the reply is read.
     */
    @FormUrlEncoded
    @POST("parentpoint/users/users_post/")
    Observable<VerifyEarnResponse> getParentCodeVerify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("package/users/users_post/")
    Observable<TodayInstall> todayInstallTask(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("quizwin/users/users_post/")
    Observable<ColorQuizResponse> addColorQuizPoint(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("spinwin/users/users_post/")
    Observable<SpinResult> addSpinPoint(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("updatenumber/users/users_post/")
    Observable<UpdateMobileResponse> updateMobileNumber(@FieldMap Map<String, String> map);

    /**
     * Like the others, this returns a single-reply Observable, so subscribers get one item or an
     * error.
     */
    @FormUrlEncoded
    @POST("myfriend/users/users_post/")
    Observable<FriendListResult> userFriendList(@FieldMap Map<String, String> map);



   }
