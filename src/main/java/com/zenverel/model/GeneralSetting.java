/*
 * Gson target for settings sent as a single data object holding terms text and a refer-code value.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralSetting {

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

        @SerializedName("terms_and_conditions")
        @Expose
        private String terms_and_conditions;
        /**
         * is_refer_code is kept as a String, not a boolean, so any test on it compares text.
         */
        @SerializedName("is_refer_code")
        @Expose
        private String isReferCode;

        public String getTerms_and_conditions() {
            return terms_and_conditions;
        }

        public String getIsReferCode() {
            return isReferCode;
        }
    }
}
