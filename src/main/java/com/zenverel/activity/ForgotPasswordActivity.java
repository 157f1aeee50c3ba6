/*
 * Collects a name, mobile number, email and new password, then sends a password reset request
 * through ForgetPasswordPresenter. The submit handler checks the fields in a fixed order and sends
 * the request only when all four checks pass. Errors from the presenter come back to
 * onForgetPasswordError and are shown as a short toast.
 */
package com.zenverel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zenverel.R;
import com.zenverel.controller.ForgetPasswordPresenter;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

/*
 * This activity is used for forget user password
 * */
public class ForgotPasswordActivity extends Activity implements ForgetPasswordPresenter.ForgetPasswordView {
    private EditText edForgetPasswordName;
    private EditText edForgetPasswordMobileNumber;
    private EditText edForgetPasswordEmail;
    private EditText edForgetPasswordPassword;
    private Button btnResetPassword;
    private String strUserID;
    ForgetPasswordPresenter mForgetPasswordPresenter;
    LinearLayout llResetPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // The presenter is created before the views are bound. It holds this activity as both its
        // context and its callback view.
        mForgetPasswordPresenter = new ForgetPasswordPresenter(this, this);

        bindViews();
    }

    //Bind all views from design
    private void bindViews() {
        edForgetPasswordName = findViewById(R.id.ed_forget_password_name);
        edForgetPasswordMobileNumber = findViewById(R.id.ed_forget_password_mobile_number);
        edForgetPasswordEmail = findViewById(R.id.ed_forget_password_email);
        edForgetPasswordPassword = findViewById(R.id.ed_forget_password_password);
    }


    //Called when user tap on Reset Button
    public void onForgetPasswordSubmitButtonClicked(View view) {
        // The checks run in the order name, mobile number, email, password. The nesting stops at
        // the first check that fails, so later fields are not checked until the earlier ones pass.
        if (InputValidation.checkName(edForgetPasswordName)) {
            if (InputValidation.checkMobileNumber(edForgetPasswordMobileNumber)) {
                if (InputValidation.checkEmail(edForgetPasswordEmail)) {
                    if (InputValidation.checkPassword(edForgetPasswordPassword)) {
                        mForgetPasswordPresenter.applyForForgetPassword(setParams());
                    }
                }
            }
        }
    }

    //Used to set forget password params
    private Map<String, String> setParams() {
        // The request carries the mobile number, email, stored device id and new password. The
        // name field is validated but is not put into the request.
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", edForgetPasswordMobileNumber.getText().toString());
        params.put("mailId", edForgetPasswordEmail.getText().toString());
        // deviceId is read from MyApplication.preferences and cast to String.
        params.put("deviceId", (String) MyApplication.preferences.getValue("deviceId","str") );
        params.put("password", edForgetPasswordPassword.getText().toString());
        return params;
    }

    //If user found issue during forget password
    @Override
    public void onForgetPasswordError(String message) {
        // Shows the presenter's message as a short toast. The entered values stay in place so the
        // user can correct them and submit again.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
