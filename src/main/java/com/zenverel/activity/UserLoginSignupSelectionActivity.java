/*
 * Choice screen whose two click handlers open LoginActivity or RegisterActivity. Neither handler
 * calls finish, so this screen stays on the back stack beneath either one.
 */
package com.zenverel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverel.R;

public class UserLoginSignupSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_signup_selection);
    }

    public void onSigninButtonClick(View view) {
        startActivity(new Intent(UserLoginSignupSelectionActivity.this,LoginActivity.class));
    }

    public void onRegisterButtonClick(View view) {
        startActivity(new Intent(UserLoginSignupSelectionActivity.this,RegisterActivity.class));
    }
}
