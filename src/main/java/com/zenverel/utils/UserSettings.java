/*
 * Per-context helper that copies a referral code to the clipboard and inserts AdMob banner and
 * interstitial ads whose unit ids come from the preferences saved by JsonParser. getInstance
 * builds a new object on every call, so there is no shared instance and each one holds only the
 * context it was given. The ad methods read the adMobBanner and adMobFulScreen keys, so the
 * advertise settings must be stored before they run.
 */
package com.zenverel.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenverel.R;
import com.zenverel.activity.TodayTaskActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UserSettings {
	
	Context mContext;
	
	public static final String BASE_URL = "http://backend.example/a6/coin_collection/";
	
	/**
	 * Same key strings and message codes as MyApplication declares.
	 */
	public static final String WORK_DURATION_KEY = "com.zenverel.WORK_DURATION_KEY";
	public static final String MESSENGER_INTENT_KEY = "com.zenverel.MESSENGER_INTENT_KEY";
	public static final int MSG_COLOR_START = 2;
	public static final int MSG_COLOR_STOP = 3;
	
	
	private UserSettings(Context mContext) {
		this.mContext = mContext;
	}
	
	public static UserSettings getInstance(Context mContext) {
		return new UserSettings(mContext);
	}
	
	public void copyCode(String code) {
		ClipboardManager clipboard = (ClipboardManager) mContext
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// set the text in the ClipData
		ClipData clip = ClipData.newPlainText("REFER_CODE",
				code);
		// Set the clipboard's primary clip.
		clipboard.setPrimaryClip(clip);
	}
	
	public void setBannerAds() {
		// Needs mContext to be an Activity whose layout has ll_adview; unlike the fragment variant
		// it does not clear the container first, so each call adds another banner.
		LinearLayout bannerView = ((Activity) mContext)
				.findViewById(R.id.ll_adview);
		AdView adView = new AdView(mContext);
		adView.setAdUnitId((String) MyApplication.preferences.getValue("adMobBanner", "str"));
		adView.setAdSize(AdSize.BANNER);
		bannerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	public void setBannerAdsInFragment(View view) {
		LinearLayout bannerView = view.findViewById(R.id.ll_adview);
		// Clearing first keeps a single banner when the same fragment view is set up again.
		bannerView.removeAllViews();
		AdView adView = new AdView(mContext);
		adView.setAdUnitId((String) MyApplication.preferences.getValue("adMobBanner", "str"));
		adView.setAdSize(AdSize.BANNER);
		bannerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	public InterstitialAd setUpFullScreenAds() {
		final InterstitialAd mInterstitialAd = new InterstitialAd(mContext);
		mInterstitialAd.setAdUnitId((String) MyApplication.preferences.getValue("adMobFulScreen", "str"));
		final AdRequest mAdRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(mAdRequest);
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				// TodayTaskActivity shows the ad itself, so keep one loaded for next time
				if(mContext instanceof TodayTaskActivity)
				mInterstitialAd.loadAd(mAdRequest);
			}

			@Override
			public void onAdLoaded() {
				// Outside TodayTaskActivity the ad is shown as soon as it loads; there the
				// returned object is left for the activity to show.
				if(!(mContext instanceof TodayTaskActivity))
				mInterstitialAd.show();
			}
			
		});
		return mInterstitialAd; 
	}

}
