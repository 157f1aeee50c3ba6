/*
 * Shows GiftVoucherInnerFragment inside the fl_redeem_voucher container under a "Redeem" title
 * with a back button and ads.
 */
package com.zenverel.activity;

import android.os.Bundle;

import com.zenverel.R;
import com.zenverel.fragment.GiftVoucherInnerFragment;
import com.zenverel.utils.BaseActivity;

public class RedeemVoucherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_voucher);
        setTitle("Redeem");
        setBackButton();
        setFragment();
        setAds();
    }

    public void setFragment(){
        // replace swaps out any fragment already in the container rather than stacking a new one
        // on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_redeem_voucher, new GiftVoucherInnerFragment()).commit();
    }
}
