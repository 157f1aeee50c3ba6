/*
 * Gson target for a password recovery reply carrying a status, a message and a unique_id value.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForgetPasswordJson implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after compatible changes to
     * the fields.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
