package com.zenverel.utils;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for the inner screens: the action bar back arrow and the ads.
 */
public class BaseActivity extends AppCompatActivity {
	
	/**
	 * Shows the up arrow in the action bar; tapping it acts as the back button.
	 */
	public void setBackButton() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	/**
	 * Loads a banner into the layout's ll_adview and a full screen ad.
	 */
	public void setAds() {
		UserSettings.getInstance(this).setBannerAds();
		UserSettings.getInstance(this).setUpFullScreenAds();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
