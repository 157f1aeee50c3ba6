/*
 * A help menu screen whose click handlers open the terms and conditions, the privacy policy or the
 * FAQ screen.
 */
package com.zenverel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenverel.R;
import com.zenverel.utils.BaseActivity;

public class HelpActivity extends BaseActivity {
    /**
     * Key of the boolean extra sent to TermsConditionActivity. It is true for terms and conditions
     * and false for the privacy policy, so one activity is launched for both documents.
     */
    public static final String IS_TERMS_CONDITION = "terms_condition";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTitle("Help");
        setBackButton();
        setAds();
    }

    public void onTermsConditionClick(View view) {
        Intent intent = new Intent(this, TermsConditionActivity.class);
        intent.putExtra(IS_TERMS_CONDITION, true);
        startActivity(intent);
    }

    public void onPrivacyPolicyClick(View view) {
        Intent intent = new Intent(this, TermsConditionActivity.class);
        intent.putExtra(IS_TERMS_CONDITION, false);
        startActivity(intent);

    }

    public void onFaqClick(View view) {
        startActivity(new Intent(this, FaqActivity.class));
    }
}
