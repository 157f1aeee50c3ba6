/*
 * Gson-mapped holder for four balance values and a user id, each kept as a String exactly as
 * received. Amounts are not parsed here, so arithmetic needs the caller to convert them. For
 * example, Double.parseDouble("12.50") gives 12.5. The caller must also handle null when a key is
 * missing, or a NumberFormatException for non-numeric text.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("user_unique_id")
    @Expose
    private String userUniqueId;
    @SerializedName("net_balance")
    @Expose
    private String netBalance;
    @SerializedName("redeem_balance")
    @Expose
    private String redeemBalance;
    /**
     * The JSON key is totalbalance with no separator, unlike net_balance and redeem_balance, and
     * must stay spelled that way.
     */
    @SerializedName("totalbalance")
    @Expose
    private String totalbalance;

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public String getNetBalance() {
        return netBalance;
    }

    public void setNetBalance(String netBalance) {
        this.netBalance = netBalance;
    }

    public String getRedeemBalance() {
        return redeemBalance;
    }

    public void setRedeemBalance(String redeemBalance) {
        this.redeemBalance = redeemBalance;
    }

    public String getTotalbalance() {
        return totalbalance;
    }

    public void setTotalbalance(String totalbalance) {
        this.totalbalance = totalbalance;
    }

    /**
     * Each value is quoted, so a field whose key was absent prints as 'null'.
     */
    @Override
    public String toString() {
        return "Balance{" +
                "userUniqueId='" + userUniqueId + '\'' +
                ", netBalance='" + netBalance + '\'' +
                ", redeemBalance='" + redeemBalance + '\'' +
                ", totalbalance='" + totalbalance + '\'' +
                '}';
    }
}
