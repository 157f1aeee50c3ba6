// Stand-in for Google's AdMob ad SDK (needs Google Play services and Google's ad servers, which
// can't be had here): a full screen ad that loads at once and closes as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The ad becomes loaded later on the main looper, and onAdLoaded goes to the listener set at
     * that time.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reports the ad opened and then closed; after that it is no longer loaded, so the listener
     * may load the next one from onAdClosed.
     */
    public void show() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
