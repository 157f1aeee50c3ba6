/*
 * Shows the stored net balance, sends a typed parent code to VerifyEarnPresenter and starts the
 * other screens from one shared click handler. The balance text is always read from
 * MyApplication.preferences, never from a network reply, so both onResume and onVerifyEarnSuccess
 * refresh it from there. The presenter answers through the VerifyEarnView methods, and an error
 * only shows a short toast, leaving the balance as it was.
 */
package com.zenverel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverel.R;
import com.zenverel.controller.VerifyEarnPresenter;
import com.zenverel.utils.MyApplication;

/**
 * Main screen: shows the net balance, verifies a parent code and opens every other screen.
 */
public class HomeActivity extends AppCompatActivity implements VerifyEarnPresenter.VerifyEarnView {
    /**
     * Bound in onCreate, which runs before onResume, so showBalance always finds it set.
     */
    TextView tvHomeBalance;
    EditText edHomeParentCode;
    VerifyEarnPresenter mVerifyEarnPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tvHomeBalance = findViewById(R.id.tv_home_balance);
        edHomeParentCode = findViewById(R.id.ed_home_parent_code);
        // The activity fills both arguments, and as the VerifyEarnView it gets the presenter's
        // replies in onVerifyEarnSuccess and onVerifyEarnError.
        mVerifyEarnPresenter = new VerifyEarnPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens change the balance, so it is read again each time the user comes back.
        showBalance();
    }

    private void showBalance() {
        // The stored value is cast to String, so anything else under the "netBalance" key would
        // throw ClassCastException here.
        tvHomeBalance.setText((String) MyApplication.preferences.getValue("netBalance", "str"));
    }

    public void onVerifyParentCodeClick(View view) {
        // The text goes over exactly as typed, with no trimming or empty check in this method.
        mVerifyEarnPresenter.applyVerifyCode(edHomeParentCode.getText().toString());
    }

    public void onHomeMenuClick(View view) {
        // One handler for the ten button ids below; a view with any other id falls through the
        // switch and nothing opens.
        switch (view.getId()) {
            case R.id.btn_home_spin:
                startActivity(new Intent(this, SpinActivity.class));
                break;
            case R.id.btn_home_maths_quiz:
                startActivity(new Intent(this, MathsQuizActivity.class));
                break;
            case R.id.btn_home_today_task:
                startActivity(new Intent(this, TodayTaskActivity.class));
                break;
            case R.id.btn_home_credit_history:
                startActivity(new Intent(this, CreditHistoryActivity.class));
                break;
            case R.id.btn_home_redeem:
                startActivity(new Intent(this, RedeemVoucherActivity.class));
                break;
            case R.id.btn_home_redeem_history:
                startActivity(new Intent(this, RedeemVoucherHistoryActivity.class));
                break;
            case R.id.btn_home_raise_ticket:
                startActivity(new Intent(this, RaiseTicketActivity.class));
                break;
            case R.id.btn_home_my_network:
                startActivity(new Intent(this, MyNetworkActivity.class));
                break;
            case R.id.btn_home_invite_friends:
                startActivity(new Intent(this, InviteFriendsActivity.class));
                break;
            case R.id.btn_home_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
        }
    }

    @Override
    public void onVerifyEarnSuccess() {
        // The presenter has already stored the new balance.
        showBalance();
    }

    @Override
    public void onVerifyEarnError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
