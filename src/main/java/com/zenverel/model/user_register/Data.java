/*
 * Top-level payload that Gson fills from one JSON object, nesting seven sub-objects under the keys
 * user, token, balance, tag, advertise, app_setting and flag. Each nested field is filled by
 * recursively mapping its JSON object onto the matching class. A field stays null if its key is
 * absent or its value is JSON null. Callers must therefore null-check before chaining, as in
 * getAppSetting().getAppUpdate().
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("token")
    @Expose
    private Token token;
    @SerializedName("balance")
    @Expose
    private Balance balance;
    @SerializedName("tag")
    @Expose
    private Tag tag;
    @SerializedName("advertise")
    @Expose
    private Advertise advertise;
    @SerializedName("app_setting")
    @Expose
    private AppSetting appSetting;
    @SerializedName("flag")
    @Expose
    private Flag flag;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public Advertise getAdvertise() {
        return advertise;
    }

    public void setAdvertise(Advertise advertise) {
        this.advertise = advertise;
    }

    public AppSetting getAppSetting() {
        return appSetting;
    }

    public void setAppSetting(AppSetting appSetting) {
        this.appSetting = appSetting;
    }

    public Flag getFlag() {
        return flag;
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    /**
     * Concatenates the nested objects' own toString output without quotes. A null member prints as
     * plain null, and User, Token and Tag print however their classes define.
     */
    @Override
    public String toString() {
        return "Data{" +
                "user=" + user +
                ", token=" + token +
                ", balance=" + balance +
                ", tag=" + tag +
                ", advertise=" + advertise +
                ", appSetting=" + appSetting +
                ", flag=" + flag +
                '}';
    }
}
