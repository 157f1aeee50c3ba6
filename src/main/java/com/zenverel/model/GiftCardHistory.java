/*
 * Gson target for a history of gift card requests: data is an array and each element is one
 * request with its id, date, points, prices, two payout fields, status and reason. Every value,
 * numeric ones included, is read as a String, so amounts need parsing before arithmetic, and a key
 * the reply leaves out gives null.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardHistory {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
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

        /**
         * The Java field names keep the JSON's snake_case, and the getters follow them, as in
         * getTransaction_id.
         */
        @SerializedName("transaction_id")
        @Expose
        private String transaction_id;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("point")
        @Expose
        private String point;
        @SerializedName("price")
        @Expose
        private String price;
        /**
         * approved_price is a separate key from price, so the two are read independently and
         * either can be null on its own.
         */
        @SerializedName("approved_price")
        @Expose
        private String approved_price;
        @SerializedName("paypal")
        @Expose
        private String paypal;
        @SerializedName("paytm")
        @Expose
        private String paytm;
        /**
         * status and reason are plain text, and no allowed values for them are defined in this
         * class.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("reason")
        @Expose
        private String reason;

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getDate() {
            return date;
        }

        public String getPoint() {
            return point;
        }

        public String getPrice() {
            return price;
        }

        public String getApproved_price() {
            return approved_price;
        }

        public String getPaypal() {
            return paypal;
        }

        public String getPaytm() {
            return paytm;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }
    }
}
