/*
 * Gson target for a token record with its id, value, two timestamps and a status, all kept as
 * Strings.
 */
package com.zenverel.model.user_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("tokenId")
    @Expose
    private String tokenId;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The dates are not parsed here, so any date logic must parse these strings in whatever format
     * the server sends.
     */
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("dateModified")
    @Expose
    private String dateModified;
    @SerializedName("status")
    @Expose
    private String status;

    public String getTokenId() {
        return tokenId;
    }

    public String getToken() {
        return token;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getStatus() {
        return status;
    }
}
