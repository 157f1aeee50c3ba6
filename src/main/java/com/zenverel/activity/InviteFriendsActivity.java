/*
 * Shows the user's invitation code from MyApplication.preferences and lets the user copy it or
 * share it. The shared text includes a store link built from this app's package name. Both actions
 * read the code again from preferences instead of taking it from the text view.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenverel.R;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.UserSettings;

/*
 * This activity is used to invite friends
 * */
public class InviteFriendsActivity extends BaseActivity {
    TextView tvReferCode;
    UserSettings mAdsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        setBackButton();
        setTitle("Invite Friends");
        tvReferCode = findViewById(R.id.tv_invite_friends_refer_code);
        // The code is read once here. The cast assumes the stored value is a String.
        tvReferCode.setText((String) MyApplication.preferences.getValue("userInvitationCode", "str"));
        setAds();
    }

    //Copy invitation code
    public void copyReferCode(View view) {
        InputValidation.copyReferralCode(this, (String) MyApplication.preferences.getValue("userInvitationCode", "str"));
    }

    //Called when user share his/her invitation code to other friends
    public void onInviteEarnToFriends(View view) {
        // The message is the store listing link for getPackageName() followed by the invitation
        // code in quotes. It is passed to InputValidation.shareApp together with this activity.
        InputValidation.shareApp("Download our app using this link " + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\nShare this '" + MyApplication.preferences.getValue("userInvitationCode", "str") + "' referral code with friends and other person and when they are use this code you can get reward.", InviteFriendsActivity.this);
    }
}
