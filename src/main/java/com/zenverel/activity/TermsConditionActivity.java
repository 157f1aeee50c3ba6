/*
 * Shows either the terms and conditions or the privacy policy, both read from stored preferences,
 * chosen by a boolean intent extra.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenverel.R;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.MyApplication;

public class TermsConditionActivity extends BaseActivity {
  TextView tvTermsCondition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_terms_condition);

    // A missing extra defaults to false, so the privacy policy is shown.
    boolean isTermsCondition = getIntent().getBooleanExtra(HelpActivity.IS_TERMS_CONDITION, false);
    tvTermsCondition = findViewById(R.id.tv_terms_condition_content);


    if (isTermsCondition) {
      setTitle("Term & Condition");
      tvTermsCondition.setText((String) MyApplication.preferences.getValue("terms_and_conditions", "str"));
    } else {
      setTitle("Privacy Policy");
      tvTermsCondition.setText((String) MyApplication.preferences.getValue("privacy_policy", "str"));
    }


    setBackButton();
  }
}
