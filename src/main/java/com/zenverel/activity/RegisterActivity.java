/*
 * Collects registration details, checks them one after another through InputValidation, and sends
 * them to RegistrationPresenter as a map of strings. The request is sent only after every check
 * passes and the terms box is ticked. On success the presenter calls onRegistrationSuccess, which
 * stores the password and opens HomeActivity as a fresh task; on error it shows a toast. A
 * preference decides whether the referral field is labelled optional.
 */
package com.zenverel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenverel.R;
import com.zenverel.controller.RegistrationPresenter;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends AppCompatActivity implements RegistrationPresenter.RegistrationView {
    CheckBox cbTermsCondition;
    private EditText edRegistrationReferCode;
    private EditText edRegistrationName;
    private EditText edRegistrationMobileNumber;
    private EditText edRegistrationEmail;
    private EditText edRegistrationPassword;
    private EditText edRegistrationConfirmPassword;

    RegistrationPresenter mRegistrationPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        edRegistrationReferCode = findViewById(R.id.ed_registration_refer_code);
        edRegistrationName = findViewById(R.id.ed_registration_name);
        edRegistrationMobileNumber = findViewById(R.id.ed_registration_mobile_number);
        edRegistrationEmail = findViewById(R.id.ed_registration_email);
        edRegistrationPassword = findViewById(R.id.ed_registration_password);
        edRegistrationConfirmPassword = findViewById(R.id.ed_registration_confirm_password);

        cbTermsCondition = findViewById(R.id.cb_registration_check_term_condition);

        mRegistrationPresenter = new RegistrationPresenter(this, this);
        // When "is_refer_code" is "0", the hint marks the referral code as optional.
        if (((String) MyApplication.preferences.getValue("is_refer_code", "str")).equalsIgnoreCase("0")) {
            edRegistrationReferCode.setHint("Refer Code (Optional)");
        }
    }

    /**
     * Has the View signature that a layout onClick attribute needs, and no listener is set in this
     * class. The nested checks stop at the first one that fails, and only an unticked terms box
     * produces a toast here.
     */
    public void onRegistrationSubmitButtonClick(View view) {
        if (InputValidation.checkReferralCode(edRegistrationReferCode)) {
            if (InputValidation.checkName(edRegistrationName)) {
                if (InputValidation.checkMobileNumber(edRegistrationMobileNumber)) {
                    if (InputValidation.checkEmail(edRegistrationEmail)) {
                        if (InputValidation.checkPassword(edRegistrationPassword)) {
                            if (InputValidation.checkPassword(edRegistrationConfirmPassword)) {
                                if (InputValidation.checkPasswordIsMatch(edRegistrationPassword, edRegistrationConfirmPassword)) {
                                    if (cbTermsCondition.isChecked()) {

                                        Map<String, String> params = setParams();
                                        mRegistrationPresenter.performRegistration(params);
                                    } else {
                                        Toast.makeText(this, "Check terms and condition", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The single name field fills both firstName and lastName. androidId and deviceId are read
     * from preferences rather than from the form.
     */
    public Map<String, String> setParams() {
        Map<String, String> params = new HashMap<>();
        params.put("firstName", edRegistrationName.getText().toString());
        params.put("lastName", edRegistrationName.getText().toString());
        params.put("androidId", (String) MyApplication.preferences.getValue("androidId", "str"));
        params.put("deviceId", (String) MyApplication.preferences.getValue("deviceId", "str"));
        params.put("referCode", edRegistrationReferCode.getText().toString());
        params.put("mailId", edRegistrationEmail.getText().toString());
        params.put("mobileNo", edRegistrationMobileNumber.getText().toString());
        params.put("password", edRegistrationPassword.getText().toString());
        // When getWiFiStatus returns "1", the Wi-Fi address is sent; otherwise the address comes
        // from getIpAddress.
        if (InputValidation.getWiFiStatus(this).equalsIgnoreCase("1")) {
            params.put("ipAdd", InputValidation.getWifiIpAddress(this));
        } else {
            params.put("ipAdd", InputValidation.getIpAddress());
        }
        return params;
    }

    public void onTermsConditionsClicked(View view) {
        Intent intent = new Intent(this, TermsConditionActivity.class);
        // Sets the flag that tells the terms screen to show terms and conditions content.
        intent.putExtra(HelpActivity.IS_TERMS_CONDITION, true);
        startActivity(intent);
    }

    @Override
    public void onRegistrationSuccess() {
        MyApplication.preferences.saveValue("password", edRegistrationPassword.getText().toString());
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task means Back from the home screen does not return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onRegistrationError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
