/*
 * Holds one tag-settings record decoded from JSON by Gson, with each field bound to a snake_case
 * key through @SerializedName and marked @Expose for Gson builders that skip unannotated fields.
 * Apart from the single setting id, the fields come in thirteen pairs: a visibility value and a
 * limit value for each activity. Every value is kept as a String exactly as received, so callers
 * parse them themselves. Plain getters and setters read and replace the values without checks, and
 * toString prints all twenty-seven in declaration order.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can build this through the default no-argument constructor; any key absent from the JSON
 * leaves the matching field null, and its getter then returns null rather than a number or flag.
 */
public class Tag {

    @SerializedName("tag_setting_id")
    @Expose
    private String tagSettingId;
    /**
     * Each _visible field holds the raw flag text and nothing here turns it into a boolean, so
     * callers must compare against whatever form the payload uses.
     */
    @SerializedName("daily_checkin_visible")
    @Expose
    private String dailyCheckinVisible;
    /**
     * Each _limit field must be parsed, for example with Integer.parseInt, before any arithmetic;
     * a null or non-numeric limit makes that parse throw NumberFormatException, so callers have to
     * guard it.
     */
    @SerializedName("daily_checkin_limit")
    @Expose
    private String dailyCheckinLimit;
    @SerializedName("fb_sharing_visible")
    @Expose
    private String fbSharingVisible;
    @SerializedName("fb_sharing_limit")
    @Expose
    private String fbSharingLimit;
    @SerializedName("whatsapp_share_visible")
    @Expose
    private String whatsappShareVisible;
    @SerializedName("whatsapp_share_limit")
    @Expose
    private String whatsappShareLimit;
    @SerializedName("rating_done_visible")
    @Expose
    private String ratingDoneVisible;
    @SerializedName("rating_done_limit")
    @Expose
    private String ratingDoneLimit;
    @SerializedName("friends_redeem_visible")
    @Expose
    private String friendsRedeemVisible;
    @SerializedName("friends_redeem_limit")
    @Expose
    private String friendsRedeemLimit;
    @SerializedName("quiz_visible")
    @Expose
    private String quizVisible;
    @SerializedName("quiz_limit")
    @Expose
    private String quizLimit;
    @SerializedName("vocuballary_visible")
    @Expose
    private String vocuballaryVisible;
    @SerializedName("vocuballary_limit")
    @Expose
    private String vocuballaryLimit;
    @SerializedName("parent_code_verify_visible")
    @Expose
    private String parentCodeVerifyVisible;
    @SerializedName("parent_code_verify_limit")
    @Expose
    private String parentCodeVerifyLimit;
    @SerializedName("spin_visible")
    @Expose
    private String spinVisible;
    @SerializedName("spin_limit")
    @Expose
    private String spinLimit;
    @SerializedName("video_show_visible")
    @Expose
    private String videoShowVisible;
    @SerializedName("video_show_limit")
    @Expose
    private String videoShowLimit;
    @SerializedName("install_application_visible")
    @Expose
    private String installApplicationVisible;
    @SerializedName("install_application_limit")
    @Expose
    private String installApplicationLimit;
    @SerializedName("youtube_subscriber_visible")
    @Expose
    private String youtubeSubscriberVisible;
    @SerializedName("youtube_subscriber_limit")
    @Expose
    private String youtubeSubscriberLimit;
    @SerializedName("parent_point_visible")
    @Expose
    private String parentPointVisible;
    /**
     * The key is matched case-sensitively as parent_Point_limit with a capital P, unlike its
     * partner parent_point_visible, so a payload sending parent_point_limit would leave this field
     * null.
     */
    @SerializedName("parent_Point_limit")
    @Expose
    private String parentPointLimit;

    public String getTagSettingId() {
        return tagSettingId;
    }

    /**
     * Setters store the given reference as is, accepting null or any text; with no validation, a
     * bad value only surfaces where a caller later parses it.
     */
    public void setTagSettingId(String tagSettingId) {
        this.tagSettingId = tagSettingId;
    }

    /**
     * Getters hand back the stored String directly, and the object is mutable with no
     * synchronization, so a record shared across threads needs outside coordination.
     */
    public String getDailyCheckinVisible() {
        return dailyCheckinVisible;
    }

    public void setDailyCheckinVisible(String dailyCheckinVisible) {
        this.dailyCheckinVisible = dailyCheckinVisible;
    }

    public String getDailyCheckinLimit() {
        return dailyCheckinLimit;
    }

    public void setDailyCheckinLimit(String dailyCheckinLimit) {
        this.dailyCheckinLimit = dailyCheckinLimit;
    }

    public String getFbSharingVisible() {
        return fbSharingVisible;
    }

    public void setFbSharingVisible(String fbSharingVisible) {
        this.fbSharingVisible = fbSharingVisible;
    }

    public String getFbSharingLimit() {
        return fbSharingLimit;
    }

    public void setFbSharingLimit(String fbSharingLimit) {
        this.fbSharingLimit = fbSharingLimit;
    }

    public String getWhatsappShareVisible() {
        return whatsappShareVisible;
    }

    public void setWhatsappShareVisible(String whatsappShareVisible) {
        this.whatsappShareVisible = whatsappShareVisible;
    }

    public String getWhatsappShareLimit() {
        return whatsappShareLimit;
    }

    public void setWhatsappShareLimit(String whatsappShareLimit) {
        this.whatsappShareLimit = whatsappShareLimit;
    }

    public String getRatingDoneVisible() {
        return ratingDoneVisible;
    }

    public void setRatingDoneVisible(String ratingDoneVisible) {
        this.ratingDoneVisible = ratingDoneVisible;
    }

    public String getRatingDoneLimit() {
        return ratingDoneLimit;
    }

    public void setRatingDoneLimit(String ratingDoneLimit) {
        this.ratingDoneLimit = ratingDoneLimit;
    }

    public String getFriendsRedeemVisible() {
        return friendsRedeemVisible;
    }

    public void setFriendsRedeemVisible(String friendsRedeemVisible) {
        this.friendsRedeemVisible = friendsRedeemVisible;
    }

    public String getFriendsRedeemLimit() {
        return friendsRedeemLimit;
    }

    public void setFriendsRedeemLimit(String friendsRedeemLimit) {
        this.friendsRedeemLimit = friendsRedeemLimit;
    }

    public String getQuizVisible() {
        return quizVisible;
    }

    public void setQuizVisible(String quizVisible) {
        this.quizVisible = quizVisible;
    }

    public String getQuizLimit() {
        return quizLimit;
    }

    public void setQuizLimit(String quizLimit) {
        this.quizLimit = quizLimit;
    }

    public String getVocuballaryVisible() {
        return vocuballaryVisible;
    }

    public void setVocuballaryVisible(String vocuballaryVisible) {
        this.vocuballaryVisible = vocuballaryVisible;
    }

    public String getVocuballaryLimit() {
        return vocuballaryLimit;
    }

    public void setVocuballaryLimit(String vocuballaryLimit) {
        this.vocuballaryLimit = vocuballaryLimit;
    }

    public String getParentCodeVerifyVisible() {
        return parentCodeVerifyVisible;
    }

    public void setParentCodeVerifyVisible(String parentCodeVerifyVisible) {
        this.parentCodeVerifyVisible = parentCodeVerifyVisible;
    }

    public String getParentCodeVerifyLimit() {
        return parentCodeVerifyLimit;
    }

    public void setParentCodeVerifyLimit(String parentCodeVerifyLimit) {
        this.parentCodeVerifyLimit = parentCodeVerifyLimit;
    }

    public String getSpinVisible() {
        return spinVisible;
    }

    public void setSpinVisible(String spinVisible) {
        this.spinVisible = spinVisible;
    }

    public String getSpinLimit() {
        return spinLimit;
    }

    public void setSpinLimit(String spinLimit) {
        this.spinLimit = spinLimit;
    }

    public String getVideoShowVisible() {
        return videoShowVisible;
    }

    public void setVideoShowVisible(String videoShowVisible) {
        this.videoShowVisible = videoShowVisible;
    }

    public String getVideoShowLimit() {
        return videoShowLimit;
    }

    public void setVideoShowLimit(String videoShowLimit) {
        this.videoShowLimit = videoShowLimit;
    }

    public String getInstallApplicationVisible() {
        return installApplicationVisible;
    }

    public void setInstallApplicationVisible(String installApplicationVisible) {
        this.installApplicationVisible = installApplicationVisible;
    }

    public String getInstallApplicationLimit() {
        return installApplicationLimit;
    }

    public void setInstallApplicationLimit(String installApplicationLimit) {
        this.installApplicationLimit = installApplicationLimit;
    }

    public String getYoutubeSubscriberVisible() {
        return youtubeSubscriberVisible;
    }

    public void setYoutubeSubscriberVisible(String youtubeSubscriberVisible) {
        this.youtubeSubscriberVisible = youtubeSubscriberVisible;
    }

    public String getYoutubeSubscriberLimit() {
        return youtubeSubscriberLimit;
    }

    public void setYoutubeSubscriberLimit(String youtubeSubscriberLimit) {
        this.youtubeSubscriberLimit = youtubeSubscriberLimit;
    }

    public String getParentPointVisible() {
        return parentPointVisible;
    }

    public void setParentPointVisible(String parentPointVisible) {
        this.parentPointVisible = parentPointVisible;
    }

    public String getParentPointLimit() {
        return parentPointLimit;
    }

    public void setParentPointLimit(String parentPointLimit) {
        this.parentPointLimit = parentPointLimit;
    }

    /**
     * Output is meant for logging and is not JSON, so it cannot be fed back to Gson to rebuild the
     * record.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a missing key prints as quizVisible='null',
        // which tells an absent value apart from the text null only by reading the payload itself.
        return "Tag{" +
                "tagSettingId='" + tagSettingId + '\'' +
                ", dailyCheckinVisible='" + dailyCheckinVisible + '\'' +
                ", dailyCheckinLimit='" + dailyCheckinLimit + '\'' +
                ", fbSharingVisible='" + fbSharingVisible + '\'' +
                ", fbSharingLimit='" + fbSharingLimit + '\'' +
                ", whatsappShareVisible='" + whatsappShareVisible + '\'' +
                ", whatsappShareLimit='" + whatsappShareLimit + '\'' +
                ", ratingDoneVisible='" + ratingDoneVisible + '\'' +
                ", ratingDoneLimit='" + ratingDoneLimit + '\'' +
                ", friendsRedeemVisible='" + friendsRedeemVisible + '\'' +
                ", friendsRedeemLimit='" + friendsRedeemLimit + '\'' +
                ", quizVisible='" + quizVisible + '\'' +
                ", quizLimit='" + quizLimit + '\'' +
                ", vocuballaryVisible='" + vocuballaryVisible + '\'' +
                ", vocuballaryLimit='" + vocuballaryLimit + '\'' +
                ", parentCodeVerifyVisible='" + parentCodeVerifyVisible + '\'' +
                ", parentCodeVerifyLimit='" + parentCodeVerifyLimit + '\'' +
                ", spinVisible='" + spinVisible + '\'' +
                ", spinLimit='" + spinLimit + '\'' +
                ", videoShowVisible='" + videoShowVisible + '\'' +
                ", videoShowLimit='" + videoShowLimit + '\'' +
                ", installApplicationVisible='" + installApplicationVisible + '\'' +
                ", installApplicationLimit='" + installApplicationLimit + '\'' +
                ", youtubeSubscriberVisible='" + youtubeSubscriberVisible + '\'' +
                ", youtubeSubscriberLimit='" + youtubeSubscriberLimit + '\'' +
                ", parentPointVisible='" + parentPointVisible + '\'' +
                ", parentPointLimit='" + parentPointLimit + '\'' +
                '}';
    }
}
