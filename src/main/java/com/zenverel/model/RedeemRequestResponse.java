/*
 * Gson target for the reply to a redeem request, whose data object carries three balance figures.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemRequestResponse {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Key and field are both totalbalance with no underscore, while the other two keys use
         * snake_case; a mistyped key would quietly leave its field null.
         */
        @SerializedName("totalbalance")
        @Expose
        private String totalbalance;
        @SerializedName("net_balance")
        @Expose
        private String net_balance;
        /**
         * All three balances are Strings, so parse them before comparing or adding.
         */
        @SerializedName("redeem_balance")
        @Expose
        private String redeem_balance;

        public String getTotalbalance() {
            return totalbalance;
        }

        public String getNet_balance() {
            return net_balance;
        }

        public String getRedeem_balance() {
            return redeem_balance;
        }
    }
}
