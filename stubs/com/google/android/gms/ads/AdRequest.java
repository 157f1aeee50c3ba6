// Stand-in for Google's AdMob ad SDK (needs Google Play services and Google's ad servers, which
// can't be had here): an ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
