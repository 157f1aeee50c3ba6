/*
 * Gson target for past support tickets, one Data element per ticket with its email, subject,
 * description and answer.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportHistoryResponse {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null if the reply has no data key; an empty array yields an empty list.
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

        @SerializedName("email_id")
        @Expose
        private String email_id;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * answer is its own key and comes back null when the JSON leaves it out, so code that
         * shows it needs a null check.
         */
        @SerializedName("answer")
        @Expose
        private String answer;

        public String getEmail_id() {
            return email_id;
        }

        public String getSubject() {
            return subject;
        }

        public String getDescription() {
            return description;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
