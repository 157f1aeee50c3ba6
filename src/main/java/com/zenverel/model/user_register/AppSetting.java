/*
 * Gson-mapped bundle of app-wide settings read from one JSON object. It covers maintenance and
 * update messages and links, share and policy texts, and assorted ids and values. All values
 * except two are Strings, so any numeric or flag meaning has to be parsed by the caller, who must
 * also handle null when a key is missing. Two fields are typed Object and keep whatever JSON type
 * arrives. Nothing here validates or converts values; getters and setters only store and return
 * references.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSetting {

    @SerializedName("app_setting_id")
    @Expose
    private String appSettingId;


    /**
     * Typed Object, so Gson's default handling keeps the raw JSON shape: a string stays a String,
     * a number becomes a Double (5 arrives as 5.0), an object becomes a map, and null stays null.
     */
    @SerializedName("whats_app_share_point")
    @Expose
    private Object whatsAppSharePoint;


    @SerializedName("app_maintainance")
    @Expose
    private String appMaintainance;
    @SerializedName("app_maintainance_msg")
    @Expose
    private String appMaintainanceMsg;
    @SerializedName("app_update")
    @Expose
    private String appUpdate;
    @SerializedName("app_update_link")
    @Expose
    private String appUpdateLink;
    @SerializedName("app_update_msg")
    @Expose
    private String appUpdateMsg;
    @SerializedName("start_app_id")
    @Expose
    private String startAppId;
    /**
     * Also typed Object; see whatsAppSharePoint for how its runtime type depends on the JSON
     * received.
     */
    @SerializedName("youtube_channel_link")
    @Expose
    private Object youtubeChannelLink;
    @SerializedName("Click_Block_TIme")
    @Expose
    private String clickBlockTIme;
    @SerializedName("Game_Mode")
    @Expose
    private String gameMode;
    @SerializedName("Wifi_Status")
    @Expose
    private String wifiStatus;
    /**
     * The key taskMessage is camelCase, unlike the snake_case keys around it, and the string must
     * match the JSON as sent.
     */
    @SerializedName("taskMessage")
    @Expose
    private String taskMessage;
    @SerializedName("parent_code_point_value")
    @Expose
    private String parentCodePointValue;
    @SerializedName("spin_value")
    @Expose
    private String spinValue;
    @SerializedName("install_duration")
    @Expose
    private String installDuration;
    @SerializedName("todayRedeemTask")
    @Expose
    private String todayRedeemTask;
    @SerializedName("wapp_support")
    @Expose
    private String wappSupport;

    @SerializedName("app_ads")
    @Expose
    private String appAds;

    /**
     * These fields keep snake_case Java names, so their accessors are getPrivacy_policy,
     * getTerms_and_conditions and getToday_offer_msg rather than camelCase forms.
     */
    @SerializedName("privacy_policy")
    @Expose
    private String privacy_policy;

    @SerializedName("terms_and_conditions")
    @Expose
    private String terms_and_conditions;


    @SerializedName("today_offer_msg")
    @Expose
    private String today_offer_msg;


    @SerializedName("app_share_link")
    @Expose
    private String appShareLink;

    public String getAppShareLink() {
        return appShareLink;
    }

    public void setAppShareLink(String appShareLink) {
        this.appShareLink = appShareLink;
    }

    public String getToday_offer_msg() {
        return today_offer_msg;
    }

    public void setToday_offer_msg(String today_offer_msg) {
        this.today_offer_msg = today_offer_msg;
    }

    public String getTerms_and_conditions() {
        return terms_and_conditions;
    }

    public void setTerms_and_conditions(String terms_and_conditions) {
        this.terms_and_conditions = terms_and_conditions;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }


    public String getAppSettingId() {
        return appSettingId;
    }

    public void setAppSettingId(String appSettingId) {
        this.appSettingId = appSettingId;
    }

    /**
     * Returns the raw Object as deserialized, so check its type before use: a Double 10.0 needs
     * ((Number) value).intValue() to become 10, and casting it to String throws
     * ClassCastException.
     */
    public Object getWhatsAppSharePoint() {
        return whatsAppSharePoint;
    }

    public void setWhatsAppSharePoint(Object whatsAppSharePoint) {
        this.whatsAppSharePoint = whatsAppSharePoint;
    }

    /**
     * The result is null when the key is absent, so compare in a null-safe order such as
     * constant.equals(getAppMaintainance()) rather than calling equals on the result.
     */
    public String getAppMaintainance() {
        return appMaintainance;
    }

    public void setAppMaintainance(String appMaintainance) {
        this.appMaintainance = appMaintainance;
    }

    public String getAppMaintainanceMsg() {
        return appMaintainanceMsg;
    }

    public void setAppMaintainanceMsg(String appMaintainanceMsg) {
        this.appMaintainanceMsg = appMaintainanceMsg;
    }

    public String getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(String appUpdate) {
        this.appUpdate = appUpdate;
    }

    public String getAppUpdateLink() {
        return appUpdateLink;
    }

    public void setAppUpdateLink(String appUpdateLink) {
        this.appUpdateLink = appUpdateLink;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }

    public void setAppUpdateMsg(String appUpdateMsg) {
        this.appUpdateMsg = appUpdateMsg;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public void setStartAppId(String startAppId) {
        this.startAppId = startAppId;
    }

    /**
     * Same Object contract as getWhatsAppSharePoint: test with instanceof before treating it as a
     * String.
     */
    public Object getYoutubeChannelLink() {
        return youtubeChannelLink;
    }

    public void setYoutubeChannelLink(Object youtubeChannelLink) {
        this.youtubeChannelLink = youtubeChannelLink;
    }

    public String getClickBlockTIme() {
        return clickBlockTIme;
    }

    public void setClickBlockTIme(String clickBlockTIme) {
        this.clickBlockTIme = clickBlockTIme;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public String getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    public String getParentCodePointValue() {
        return parentCodePointValue;
    }

    public void setParentCodePointValue(String parentCodePointValue) {
        this.parentCodePointValue = parentCodePointValue;
    }

    public String getSpinValue() {
        return spinValue;
    }

    public void setSpinValue(String spinValue) {
        this.spinValue = spinValue;
    }

    public String getInstallDuration() {
        return installDuration;
    }

    public void setInstallDuration(String installDuration) {
        this.installDuration = installDuration;
    }

    public String getTodayRedeemTask() {
        return todayRedeemTask;
    }

    public void setTodayRedeemTask(String todayRedeemTask) {
        this.todayRedeemTask = todayRedeemTask;
    }

    public String getWappSupport() {
        return wappSupport;
    }

    public void setWappSupport(String wappSupport) {
        this.wappSupport = wappSupport;
    }

    public String getAppAds() {
        return appAds;
    }

    public void setAppAds(String appAds) {
        this.appAds = appAds;
    }

    /**
     * String values are quoted, so a missing key prints as 'null'. The two Object fields are
     * unquoted and print through their own toString, for example 5.0 for a number.
     */
    @Override
    public String toString() {
        return "AppSetting{" +
                "appSettingId='" + appSettingId + '\'' +
                ", whatsAppSharePoint=" + whatsAppSharePoint +
                ", appMaintainance='" + appMaintainance + '\'' +
                ", appMaintainanceMsg='" + appMaintainanceMsg + '\'' +
                ", appUpdate='" + appUpdate + '\'' +
                ", appUpdateLink='" + appUpdateLink + '\'' +
                ", appUpdateMsg='" + appUpdateMsg + '\'' +
                ", startAppId='" + startAppId + '\'' +
                ", youtubeChannelLink=" + youtubeChannelLink +
                ", clickBlockTIme='" + clickBlockTIme + '\'' +
                ", gameMode='" + gameMode + '\'' +
                ", wifiStatus='" + wifiStatus + '\'' +
                ", taskMessage='" + taskMessage + '\'' +
                ", parentCodePointValue='" + parentCodePointValue + '\'' +
                ", spinValue='" + spinValue + '\'' +
                ", installDuration='" + installDuration + '\'' +
                ", todayRedeemTask='" + todayRedeemTask + '\'' +
                ", wappSupport='" + wappSupport + '\'' +
                ", appAds='" + appAds + '\'' +
                '}';
    }
}
