/*
 * Gson target for a reply with a response status, a message and one data object holding a Balance
 * and a Flag; any key missing from the JSON leaves its field null, so check getData before reading
 * it.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverel.model.user_register.Balance;
import com.zenverel.model.user_register.Flag;

public class ColorQuizResponse {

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

    /**
     * SpinResult, TodayInstall and VerifyEarnResponse use the same two-field shape, each with its
     * own nested class.
     */
    public static class Data {

        @SerializedName("balance")
        @Expose
        private Balance balance;
        @SerializedName("flag")
        @Expose
        private Flag flag;

        public Balance getBalance() {
            return balance;
        }

        public Flag getFlag() {
            return flag;
        }
    }
}
