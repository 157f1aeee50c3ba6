/*
 * Signs the user in through LoginPresenter with a password and either an email address or a mobile
 * number. The login handler validates both fields and then builds the request. The identifier goes
 * into mailId or mobileNo depending on whether it contains '@'. The presenter calls
 * onLoginSuccess, which opens HomeActivity in a cleared task, or onLoginError, which shows a
 * toast. Two more handlers open the forgot-password and registration screens.
 */
package com.zenverel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverel.R;
import com.zenverel.controller.LoginPresenter;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

/*
 * This activity is used for User Login with mobile number or email and password
 * */
public class LoginActivity extends AppCompatActivity implements LoginPresenter.LoginView {
    private EditText edLoginMobileNumber;
    private EditText edLoginPassword;
    LoginPresenter mLoginPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mLoginPresenter = new LoginPresenter(this, this);
        bindViews();
    }

    //Bind all views from Design
    private void bindViews() {
        edLoginMobileNumber = findViewById(R.id.ed_login_mobile_number);
        edLoginPassword = findViewById(R.id.ed_login_password);
    }

    //Perform login button click event
    public void onLoginButtonClick(View view) {
        // The identifier is checked before the password. If either check fails, no request is
        // sent.
        if (InputValidation.checkEmailOrMobileNumber(edLoginMobileNumber)) {
            if (InputValidation.checkPassword(edLoginPassword)) {
                mLoginPresenter.performLogin(setParams());
            }
        }
    }

    //Used to set login params
    private Map<String, String> setParams() {
        Map<String, String> params = new HashMap<>();
        String strMailId = "", mobileNumber = "";
        if (edLoginMobileNumber.getText().toString().trim().contains("@")) {
            strMailId = edLoginMobileNumber.getText().toString();
        } else
            mobileNumber = edLoginMobileNumber.getText().toString();

        params.put("mobileNo", mobileNumber);
        params.put("mailId", strMailId);
        params.put("deviceId", (String) MyApplication.preferences.getValue("deviceId","str") );
        params.put("password", edLoginPassword.getText().toString());
        return params;
    }

    //Implement forget password button click
    public void onForgetPasswordButtonClicked(View view) {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    //Implement onCreateAccountButtonClicked to create account
    public void onCreateAccountButtonClicked(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    //If login success, user navigates to home page
    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back on the home
        // screen does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //If value has issue, show proper error
    @Override
    public void onLoginError(String message) {
        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
    }


}
