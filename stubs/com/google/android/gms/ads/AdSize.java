// Stand-in for Google's AdMob ad SDK (needs Google Play services and Google's ad servers, which
// can't be had here): the banner size constant, in dp.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
