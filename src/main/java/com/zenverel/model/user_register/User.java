/*
 * Gson target for one user record: identity and device ids, name, contact details, two codes and
 * three status fields, fifteen String fields in all. Most JSON keys are camelCase and match the
 * field names, but mobile_status and email_status are snake_case and reach camelCase fields
 * through SerializedName. A key absent from the reply leaves its field null.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("androidId")
    @Expose
    private String androidId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mailId")
    @Expose
    private String mailId;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("ipAdd")
    @Expose
    private String ipAdd;
    @SerializedName("uniqueId")
    @Expose
    private String uniqueId;
    /**
     * The invitation code and the parent code are separate keys and fields, so one never fills the
     * other.
     */
    @SerializedName("userInvitationCode")
    @Expose
    private String userInvitationCode;
    @SerializedName("userParentCode")
    @Expose
    private String userParentCode;
    /**
     * blockStatus and the two status fields below are Strings, so checks on them must compare text
     * rather than booleans or numbers.
     */
    @SerializedName("blockStatus")
    @Expose
    private String blockStatus;
    /**
     * Here the JSON key differs from the field name; renaming the field keeps the mapping, but
     * changing the annotation changes which key is read.
     */
    @SerializedName("mobile_status")
    @Expose
    private String mobileStatus;
    @SerializedName("email_status")
    @Expose
    private String emailStatus;

    public String getId() {
        return id;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMailId() {
        return mailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPassword() {
        return password;
    }

    public String getIpAdd() {
        return ipAdd;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserInvitationCode() {
        return userInvitationCode;
    }

    public String getUserParentCode() {
        return userParentCode;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    public String getEmailStatus() {
        return emailStatus;
    }
}
