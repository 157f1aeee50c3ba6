/*
 * Sets a new password for the account whose unique id arrives in the "forget_password" intent
 * extra. The submit button validates both fields. If they pass and match, it sends the password,
 * the unique id and the stored device id to ResetPasswordPresenter. This view only receives error
 * messages, which it shows as toasts.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverel.R;
import com.zenverel.controller.ResetPasswordPresenter;
import com.zenverel.model.ForgetPasswordJson;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends AppCompatActivity implements ResetPasswordPresenter.ResetPasswordView {


    ResetPasswordPresenter mResetPasswordPresenter;
    private EditText edResetPassword;
    private EditText edResetConfirmPassword;
    private String strUserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        // The extra must be a ForgetPasswordJson; its unique id is read once here and reused for
        // every submit.
        strUserID = ((ForgetPasswordJson) getIntent().getSerializableExtra("forget_password")).getUniqueId();
        bindViews();
    }

    private void bindViews() {
        edResetPassword = findViewById(R.id.ed_register_new_password);
        edResetConfirmPassword = findViewById(R.id.ed_register_confirm_password);
        mResetPasswordPresenter = new ResetPasswordPresenter(this, ResetPasswordActivity.this);

    }

    public void onResetPasswordSubmitButtonClicked(View view) {

        // The && chain stops at the first failing check, so the match test runs only after both
        // fields pass checkPassword.
        if (InputValidation.checkPassword(edResetPassword) && InputValidation.checkPassword(edResetConfirmPassword) && InputValidation.checkPasswordIsMatch(edResetPassword, edResetConfirmPassword)) {

            Map<String, String> mapParams = setParams();
            mResetPasswordPresenter.resetPassword(mapParams);
        }
    }


    private Map<String, String> setParams() {
        Map<String, String> mapParams = new HashMap<>();
        // Taking the confirm field gives the same value as the new-password field, because submit
        // reaches this point only after the match check.
        mapParams.put("password", edResetConfirmPassword.getText().toString());
        mapParams.put("unique_id", strUserID);
        mapParams.put("deviceId", (String) MyApplication.preferences.getValue("deviceId", "str"));

        return mapParams;
    }

    @Override
    public void onResetPasswordError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
