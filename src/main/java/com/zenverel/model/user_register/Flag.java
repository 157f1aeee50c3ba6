/*
 * Gson-mapped set of fifteen String values, one per JSON key, filled when a response is
 * deserialized and read through plain getters. None of the values are converted to booleans or
 * numbers here, so callers decide what each string means and must treat a missing key as null.
 * Setters only overwrite the stored reference, and nothing else in the class reacts to a change.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flag {

    /**
     * Every field is a String, so if the JSON sends a number or boolean, Gson's string adapter
     * still reads it as text: 1 becomes "1" and true becomes "true".
     */
    @SerializedName("unique_flag_id")
    @Expose
    private String uniqueFlagId;
    @SerializedName("app_install_verify")
    @Expose
    private String appInstallVerify;
    @SerializedName("click_ad")
    @Expose
    private String clickAd;
    @SerializedName("daily_check_in")
    @Expose
    private String dailyCheckIn;
    @SerializedName("fb_share")
    @Expose
    private String fbShare;
    @SerializedName("parent_code_verify")
    @Expose
    private String parentCodeVerify;
    @SerializedName("rating_done")
    @Expose
    private String ratingDone;
    @SerializedName("todays_task")
    @Expose
    private String todaysTask;
    @SerializedName("spin")
    @Expose
    private String spin;
    @SerializedName("video_show")
    @Expose
    private String videoShow;
    @SerializedName("quiz")
    @Expose
    private String quiz;
    /**
     * The key string must keep the spelling vocuballary to match the JSON.
     */
    @SerializedName("vocuballary")
    @Expose
    private String vocuballary;
    @SerializedName("whats_app_share")
    @Expose
    private String whatsAppShare;
    @SerializedName("you_tube_subscriber")
    @Expose
    private String youTubeSubscriber;
    @SerializedName("parent_got_point")
    @Expose
    private String parentGotPoint;

    /**
     * Like every getter here, this may return null, so compare as
     * constant.equals(getUniqueFlagId()) rather than calling equals on the result.
     */
    public String getUniqueFlagId() {
        return uniqueFlagId;
    }

    /**
     * Setters store the reference without checks, so passing null clears a value and later getters
     * return null.
     */
    public void setUniqueFlagId(String uniqueFlagId) {
        this.uniqueFlagId = uniqueFlagId;
    }

    public String getAppInstallVerify() {
        return appInstallVerify;
    }

    public void setAppInstallVerify(String appInstallVerify) {
        this.appInstallVerify = appInstallVerify;
    }

    public String getClickAd() {
        return clickAd;
    }

    public void setClickAd(String clickAd) {
        this.clickAd = clickAd;
    }

    public String getDailyCheckIn() {
        return dailyCheckIn;
    }

    public void setDailyCheckIn(String dailyCheckIn) {
        this.dailyCheckIn = dailyCheckIn;
    }

    public String getFbShare() {
        return fbShare;
    }

    public void setFbShare(String fbShare) {
        this.fbShare = fbShare;
    }

    public String getParentCodeVerify() {
        return parentCodeVerify;
    }

    public void setParentCodeVerify(String parentCodeVerify) {
        this.parentCodeVerify = parentCodeVerify;
    }

    public String getRatingDone() {
        return ratingDone;
    }

    public void setRatingDone(String ratingDone) {
        this.ratingDone = ratingDone;
    }

    public String getTodaysTask() {
        return todaysTask;
    }

    public void setTodaysTask(String todaysTask) {
        this.todaysTask = todaysTask;
    }

    public String getSpin() {
        return spin;
    }

    public void setSpin(String spin) {
        this.spin = spin;
    }

    public String getVideoShow() {
        return videoShow;
    }

    public void setVideoShow(String videoShow) {
        this.videoShow = videoShow;
    }

    public String getQuiz() {
        return quiz;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public String getVocuballary() {
        return vocuballary;
    }

    public void setVocuballary(String vocuballary) {
        this.vocuballary = vocuballary;
    }

    public String getWhatsAppShare() {
        return whatsAppShare;
    }

    public void setWhatsAppShare(String whatsAppShare) {
        this.whatsAppShare = whatsAppShare;
    }

    public String getYouTubeSubscriber() {
        return youTubeSubscriber;
    }

    public void setYouTubeSubscriber(String youTubeSubscriber) {
        this.youTubeSubscriber = youTubeSubscriber;
    }

    public String getParentGotPoint() {
        return parentGotPoint;
    }

    public void setParentGotPoint(String parentGotPoint) {
        this.parentGotPoint = parentGotPoint;
    }

    /**
     * Quotes every value, so a field whose key was absent prints as uniqueFlagId='null', which
     * looks the same as the literal text null. The output lists all fifteen fields in declaration
     * order.
     */
    @Override
    public String toString() {
        return "Flag{" +
                "uniqueFlagId='" + uniqueFlagId + '\'' +
                ", appInstallVerify='" + appInstallVerify + '\'' +
                ", clickAd='" + clickAd + '\'' +
                ", dailyCheckIn='" + dailyCheckIn + '\'' +
                ", fbShare='" + fbShare + '\'' +
                ", parentCodeVerify='" + parentCodeVerify + '\'' +
                ", ratingDone='" + ratingDone + '\'' +
                ", todaysTask='" + todaysTask + '\'' +
                ", spin='" + spin + '\'' +
                ", videoShow='" + videoShow + '\'' +
                ", quiz='" + quiz + '\'' +
                ", vocuballary='" + vocuballary + '\'' +
                ", whatsAppShare='" + whatsAppShare + '\'' +
                ", youTubeSubscriber='" + youTubeSubscriber + '\'' +
                ", parentGotPoint='" + parentGotPoint + '\'' +
                '}';
    }
}
