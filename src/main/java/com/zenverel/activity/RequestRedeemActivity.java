/*
 * Lets the user ask to redeem the gift card passed in the "gift_card" intent extra, sending either
 * a PayPal email or a mobile number as the payout id. onCreate picks the input mode from the card
 * name, then prefills and locks the field from stored preferences. For mobile payouts without a
 * confirmed number, it first forces a dialog that saves one through UpdateMobileNumberPresenter.
 * The redeem button validates the field and hands a parameter map to RedeemRequestPresenter, whose
 * callbacks toast the result and close the screen on success.
 */
package com.zenverel.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zenverel.R;
import com.zenverel.controller.RedeemRequestPresenter;
import com.zenverel.controller.UpdateMobileNumberPresenter;
import com.zenverel.model.GiftCardResult;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.InputValidation;
import com.zenverel.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class RequestRedeemActivity extends BaseActivity implements RedeemRequestPresenter.RedeemRequestView, UpdateMobileNumberPresenter.UpdateMobileView {

  EditText edId;
  InputValidation mInputValidation;
  RedeemRequestPresenter mRedeemRequestPresenter;
  UpdateMobileNumberPresenter mUpdateMobileNumberPresenter;
  GiftCardResult.Giftcard giftcard;
  /**
   * strSaveMobileNumber holds the number typed in the save dialog until the update callback
   * arrives, so the success handler can copy it into the field and the preferences.
   */
  private String strGiftCardId = "", strSaveMobileNumber;
  private Dialog dialogSaveMobileNumber;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_request_redeem);
    setTitle("Redeem Request");
    setBackButton();
    mInputValidation = new InputValidation(this);
    giftcard = (GiftCardResult.Giftcard) getIntent().getSerializableExtra("gift_card");
    strGiftCardId = giftcard.getTag_id();

    mRedeemRequestPresenter = new RedeemRequestPresenter(this, RequestRedeemActivity.this);
    mUpdateMobileNumberPresenter = new UpdateMobileNumberPresenter(this, RequestRedeemActivity.this);

    bindViews();
    // The comparison ignores case, so a card named "paypal" also takes the email path; every other
    // name is treated as a mobile payout.
    if (giftcard.getName().equalsIgnoreCase("PayPal")) {
      edId.setHint("Enter Email");
      edId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
      if (checkMobileEmailStatus("email_status")) {
        edId.setText((String) MyApplication.preferences.getValue("mailId", "str"));
      }
    } else {
      edId.setHint("Enter Mobile Number");
      edId.setInputType(InputType.TYPE_CLASS_PHONE);
      String strMobileStatus = (String) MyApplication.preferences.getValue("mobile_status", "str");
      // A stored mobile_status of "1" means the number was already confirmed, so it is shown
      // read-only; any other value forces the save dialog.
      if (strMobileStatus.equalsIgnoreCase("1")) {
        edId.setText((String) MyApplication.preferences.getValue("t_mobile_no", "str"));
        edId.setEnabled(false);
      } else
        showSaveMobileNumberDialog();

      // When mobile_status is "1" this repeats the prefill and lock done above; otherwise it
      // changes nothing.
      if (checkMobileEmailStatus("mobile_status")) {
        edId.setText((String) MyApplication.preferences.getValue("t_mobile_no", "str"));
      }

    }
    setAds();
  }

  private void bindViews() {
    edId = findViewById(R.id.ed_redeem_voucher_id);
  }

  /**
   * Returns true only when the preference named by statusString equals "1" ignoring case, and in
   * that case also disables edId, so a true result always means a locked field.
   */
  public boolean checkMobileEmailStatus(String statusString) {
    String stringMobileEmailStatus = (String) MyApplication.preferences.getValue(statusString, "str");
    if (stringMobileEmailStatus.equalsIgnoreCase("1")) {
      edId.setEnabled(false);
      return true;
    } else
      return false;
  }

  public void onRedeemRequestButtonClick(View view) {
    Map<String, String> mapParams = new HashMap<>();
    mapParams.put("uniqueId", InputValidation.getUniqueId());
    mapParams.put("imei_no", (String) MyApplication.preferences.getValue("deviceId", "str"));
    mapParams.put("token", InputValidation.getToken());
    mapParams.put("firstName", (String) MyApplication.preferences.getValue("firstName", "str"));
    mapParams.put("lastName", (String) MyApplication.preferences.getValue("lastName", "str"));
    mapParams.put("giftCardId", strGiftCardId);
    // Both payout keys are always sent: the chosen one carries the typed value and the other an
    // empty string, e.g. a PayPal card sends the email under paypal and "" under paytm. If
    // validation fails, nothing is sent.
    if (giftcard.getName().equalsIgnoreCase("PayPal")) {
      if (InputValidation.checkEmail(edId)) {
        mapParams.put("paypal", edId.getText().toString());
        mapParams.put("paytm", "");
        // Only the key names are logged, not the values.
        Log.d("PARAMS", mapParams.keySet().toString());
        mRedeemRequestPresenter.redeemRequestSend(mapParams);
      }
    } else {
      if (InputValidation.checkMobileNumber(edId)) {
        mapParams.put("paytm", edId.getText().toString());
        mapParams.put("paypal", "");
        Log.d("PARAMS", mapParams.keySet().toString());
        mRedeemRequestPresenter.redeemRequestSend(mapParams);
      }

    }

  }

  @Override
  public void onRedeemRequestSuccess(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    // finishWithDelay closes the screen after the toast; a failed request keeps the screen open
    // for another try.
    InputValidation.finishWithDelay(this);
  }

  @Override
  public void onRedeemRequestFailed(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  public void showSaveMobileNumberDialog() {
    dialogSaveMobileNumber = new Dialog(this);
    dialogSaveMobileNumber.setContentView(R.layout.dialog_save_mobile_number);
    // Back presses and outside taps cannot dismiss the dialog, so the only ways out are a valid
    // number or the failure path that finishes the activity.
    dialogSaveMobileNumber.setCancelable(false);
    dialogSaveMobileNumber.setCanceledOnTouchOutside(false);
    Button btnSaveMobileNumber = dialogSaveMobileNumber.findViewById(R.id.btn_save_mobile_number);
    final EditText edMobileNumber = dialogSaveMobileNumber.findViewById(R.id.ed_save_mobile_number);

    btnSaveMobileNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (InputValidation.checkMobileNumber(edMobileNumber)) {
          Map<String, String> param = new HashMap<>();
          param.put("uniqueId", InputValidation.getUniqueId());
          // The number is kept here before the request is sent, because the success callback reads
          // this field rather than the dialog's input.
          strSaveMobileNumber = edMobileNumber.getText().toString();
          param.put("t_mobile_no", edMobileNumber.getText().toString());
          mUpdateMobileNumberPresenter.updateMobileNumber(param);
          // The dialog closes as soon as the request is sent, before its result is known.
          dialogSaveMobileNumber.dismiss();
        }
      }
    });
    dialogSaveMobileNumber.show();
  }

  @Override
  public void onUpdateMobileNumberSuccess(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    edId.setText(strSaveMobileNumber);
    edId.setEnabled(false);
    MyApplication.preferences.saveValue("t_mobile_no", strSaveMobileNumber);
    // Saving mobile_status as "1" makes the next visit prefill the number and skip the save
    // dialog.
    MyApplication.preferences.saveValue("mobile_status", "1");
  }

  @Override
  public void onUpdateMobileNumberFailed(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    // A mobile payout cannot go ahead without a saved number, so the screen is closed.
    finish();
  }
}
