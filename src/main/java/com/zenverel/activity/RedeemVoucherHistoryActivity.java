/*
 * Shows GiftVoucherHistoryFragment in the fl_redeem_voucher container of its own layout under a
 * "Redeem History" title with a back button and ads.
 */
package com.zenverel.activity;

import android.os.Bundle;

import com.zenverel.R;
import com.zenverel.fragment.GiftVoucherHistoryFragment;
import com.zenverel.utils.BaseActivity;

public class RedeemVoucherHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_voucher_history);
        setTitle("Redeem History");
        setBackButton();
        setFragment();
        setAds();
    }

    public void setFragment(){
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_redeem_voucher, new GiftVoucherHistoryFragment()).commit();
    }
}
