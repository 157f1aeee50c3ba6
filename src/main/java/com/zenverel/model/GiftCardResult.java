/*
 * Gson target for the list of gift cards on offer; unlike the other list replies here, the list
 * sits under the giftcard key, not data. Each card has a tag id, a name, an image string, points
 * and a price, all as Strings.
 */
package com.zenverel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftCardResult {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("giftcard")
    @Expose
    private List<Giftcard> giftcard;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public List<Giftcard> getGiftcard() {
        return giftcard;
    }

    /**
     * Only the nested card implements Serializable, so a single card can go through Java
     * serialization while the wrapper with its list cannot.
     */
    public static class Giftcard implements Serializable {

        private static final long serialVersionUID = 1L;

        @SerializedName("tag_id")
        @Expose
        private String tag_id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("point")
        @Expose
        private String point;
        @SerializedName("price")
        @Expose
        private String price;

        public String getTag_id() {
            return tag_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPoint() {
            return point;
        }

        public String getPrice() {
            return price;
        }
    }
}
