/*
 * Gson target for a credit history reply whose data key is an array; each element becomes one Data
 * row with a tag name, a credit and a date.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditHistory {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A JSON empty array gives an empty list, while a missing or null data key leaves this null.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("tag_name")
        @Expose
        private String tagName;
        /**
         * The credit arrives and stays as text, so any sum or comparison has to parse it first.
         */
        @SerializedName("tag_credit")
        @Expose
        private String tagCredit;
        @SerializedName("date")
        @Expose
        private String date;

        public String getTagName() {
            return tagName;
        }

        public String getTagCredit() {
            return tagCredit;
        }

        public String getDate() {
            return date;
        }
    }
}
