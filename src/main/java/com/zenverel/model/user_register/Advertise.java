/*
 * Gson-mapped holder for six ad-related String values, each bound to a JSON key by @SerializedName
 * so the Java names can differ from the wire names. Every field stays null when its key is absent
 * from the JSON, and the getters and setters pass values through unchanged.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Advertise {

    @SerializedName("add_id")
    @Expose
    private String addId;
    @SerializedName("ad_mob_banner")
    @Expose
    private String adMobBanner;
    @SerializedName("ad_mob_ful_screen")
    @Expose
    private String adMobFulScreen;
    @SerializedName("add_mob_video_id")
    @Expose
    private String addMobVideoId;

    @SerializedName("admob_native")
    @Expose
    private String admobNative;
    @SerializedName("sdk_id")
    @Expose
    private String sdkId;

    public String getSdkId() {
        return sdkId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobFulScreen() {
        return adMobFulScreen;
    }

    public void setAdMobFulScreen(String adMobFulScreen) {
        this.adMobFulScreen = adMobFulScreen;
    }

    public String getAddMobVideoId() {
        return addMobVideoId;
    }

    public void setAddMobVideoId(String addMobVideoId) {
        this.addMobVideoId = addMobVideoId;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public void setAdmobNative(String admobNative) {
        this.admobNative = admobNative;
    }

    /**
     * Wraps each listed value in single quotes, so a missing banner value shows as
     * adMobBanner='null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "Advertise{" +
                "addId='" + addId + '\'' +
                ", adMobBanner='" + adMobBanner + '\'' +
                ", adMobFulScreen='" + adMobFulScreen + '\'' +
                ", addMobVideoId='" + addMobVideoId + '\'' +
                ", admobNative='" + admobNative + '\'' +
                '}';
    }
}
