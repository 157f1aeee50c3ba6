/*
 * Runs a limited spin wheel whose twelve segments are labelled 1 to 12, and credits the landed
 * label as points through SpinPresenter. setWheelData fills the shared data list and gives the
 * wheel a random number of rounds. A play click checks the stored spin count against spinLimit and
 * spins to a random index. When the wheel reports where it stopped, the label is sent as a point
 * credit. The credit callback updates the stored balance and flag, and shows a completion dialog
 * once the limit is reached.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenverel.R;
import com.zenverel.controller.SpinPresenter;
import com.zenverel.model.SpinResult;
import com.zenverel.model.user_register.UserRegister;
import com.zenverel.spin_library.LuckyItem;
import com.zenverel.spin_library.LuckyWheelView;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.JsonParser;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.UserDialog;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SpinActivity extends BaseActivity implements SpinPresenter.SpinView {
    Button btnSpin;
    SpinPresenter mSpinPresenter;
    /**
     * Segment list in wheel order; it is filled once in onCreate and read both by the random index
     * and by the stop listener.
     */
    List<LuckyItem> data = new ArrayList<>();
    private String value;
    private LuckyWheelView luckyWheelView;
    private InterstitialAd mInterstitialAd;
    private UserRegister userRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        setBackButton();
        setTitle(getString(R.string.spin_wheel));

        setWheelData();
        btnSpin = findViewById(R.id.btn_spin);

        String strUserRegister = (String) MyApplication.preferences.getValue("user_registration", "str");
        Gson gson = new Gson();
        userRegister = gson.fromJson(strUserRegister, UserRegister.class);

        mSpinPresenter = new SpinPresenter(this, SpinActivity.this);
        setAds();
    }

    private void setWheelData() {
        String based = "1,2,3,4,5,6,7,8,9,10,11,12";
        // This local array shadows the field, so data[i] below is the label array and this.data is
        // the wheel list.
        String[] data = based.split(",");
        luckyWheelView = findViewById(R.id.luckyWheel);

        // Segments alternate red low labels and black high labels taken from both ends of the
        // range, giving the order 1, 12, 2, 11, 3, 10, 4, 9, 5, 8, 6, 7.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = data[0];
        luckyItem1.color = getResources().getColor(R.color.colorRed);
        this.data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = data[11];
        luckyItem2.color = getResources().getColor(R.color.colorBlack);
        this.data.add(luckyItem2);


        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = data[1];
        luckyItem3.color = getResources().getColor(R.color.colorRed);
        this.data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = data[10];
        luckyItem4.color = getResources().getColor(R.color.colorBlack);
        this.data.add(luckyItem4);


        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = data[2];
        luckyItem5.color = getResources().getColor(R.color.colorRed);
        this.data.add(luckyItem5);


        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = data[9];
        luckyItem6.color = getResources().getColor(R.color.colorBlack);
        this.data.add(luckyItem6);


        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = data[3];
        luckyItem7.color = getResources().getColor(R.color.colorRed);
        this.data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = data[8];
        luckyItem8.color = getResources().getColor(R.color.colorBlack);
        this.data.add(luckyItem8);


        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = data[4];
        luckyItem9.color = getResources().getColor(R.color.colorRed);
        this.data.add(luckyItem9);


        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = data[7];
        luckyItem10.color = getResources().getColor(R.color.colorBlack);
        this.data.add(luckyItem10);

        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = data[5];
        luckyItem11.color = getResources().getColor(R.color.colorRed);
        this.data.add(luckyItem11);

        LuckyItem luckyItem12 = new LuckyItem();
        luckyItem12.text = data[6];
        luckyItem12.color = getResources().getColor(R.color.colorBlack);
        this.data.add(luckyItem12);

        luckyWheelView.setData(this.data);


        // The round count is picked once here, not on each spin.
        luckyWheelView.setRound(getRandomRound());
    }

    private int getRandomIndex() {
        Random rand = new Random();
        // Uniform over 0 to data.size() - 1, i.e. 0 to 11 for the twelve segments.
        return rand.nextInt(data.size());
    }

    private int getRandomRound() {
        Random rand = new Random();
        // nextInt(5) gives 0 to 4, so the wheel turns 10 to 14 rounds.
        return rand.nextInt(5) + 10;
    }

    public void onSpinWheelPlayButtonClick(View view) {

        // Both counters are stored as strings, and Integer.parseInt throws NumberFormatException
        // if either is not a whole number. A spin is allowed only while the count is below the
        // limit: with a limit of 5, a count of 4 allows one more spin, and a count of 5 shows the
        // task-complete dialog.
        int intSpinLimit = Integer.parseInt((String) MyApplication.preferences.getValue("spinLimit", "str"));
        int intSpinCount = Integer.parseInt((String) MyApplication.preferences.getValue("spin", "str"));

        if (intSpinLimit > intSpinCount) {
            int rand = getRandomIndex();

            luckyWheelView.startLuckyWheelWithTargetIndex(rand);
            // The listener is set after the spin starts and is called with the index where the
            // wheel stops.
            luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
                @Override
                public void LuckyRoundItemSelected(int index) {
                    value = "";
                    // Index 0 only records the first label and sends no credit. Any other index
                    // reads the segment before it, e.g. index 3 gives data.get(2), label "2",
                    // which is sent as the points.
                    if (index == 0) {
                        value = data.get(0).text;
                    } else {
                        value = data.get(index - 1).text;

                        addSpinCredit(value);
                    }
                    Log.d("SELECTED_NUMBER", "" + value);
                }
            });
        } else {
            UserDialog.showTaskCompleteDialog(SpinActivity.this, getString(R.string.spin_wheel));
        }
    }

    @Override
    public void onCreditAddedSuccess(SpinResult spinResult) {
        Toast.makeText(this, spinResult.getMessage(), Toast.LENGTH_SHORT).show();
        JsonParser.addBalanceFieldInPreferences(spinResult.getData().getBalance());
        JsonParser.addFlagFieldInPreferences(spinResult.getData().getFlag());
        // Reads both counters again after the balance and flag have been stored, and shows the
        // completion dialog once the count has reached the limit, e.g. limit 5 and count 5.
        if (Integer.parseInt((String) MyApplication.preferences.getValue("spinLimit", "str")) <= Integer.parseInt((String) MyApplication.preferences.getValue("spin", "str"))) {
            UserDialog.showTaskCompleteDialog(SpinActivity.this, "Hot Offer");
        }

    }

    @Override
    public void onCreditAddedError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void addSpinCredit(String strPoint) {
        Map<String, String> mapParams = setParams(strPoint);
        mSpinPresenter.addSpinPoint(mapParams);

    }

    private Map<String, String> setParams(String strPoint) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("uniqueId", (String) MyApplication.preferences.getValue("uniqueId", "str"));
        // The points go out as the label text, e.g. "12".
        mapParams.put("point", strPoint);
        mapParams.put("token", (String) MyApplication.preferences.getValue("token", "str"));

        // Only the key names are logged, not the token.
        Log.d("PARAMS", mapParams.keySet().toString());

        return mapParams;

    }
}
