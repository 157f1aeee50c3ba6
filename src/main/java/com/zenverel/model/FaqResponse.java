/*
 * Gson target for a list of question and answer pairs under the data key, next to the response and
 * message strings.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqResponse {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key; an empty array gives an empty list.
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

        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("answer")
        @Expose
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
