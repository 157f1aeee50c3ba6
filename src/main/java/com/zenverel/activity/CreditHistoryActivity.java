/*
 * Shows the signed-in user's credit point history in a vertical list with dividers. onCreate sets
 * up the list and then asks CreditHistoryPresenter for the history, passing the stored uniqueId
 * and token. The presenter answers through onCreditHistorySuccess or onCreditHistoryFailed. Each
 * callback shows either the list or the not-found panel and hides the other.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.adapter.CreditHistoryAdapter;
import com.zenverel.controller.CreditHistoryPresenter;
import com.zenverel.model.CreditHistory;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

/*
  This activity is used to display credit point history
*/
public class CreditHistoryActivity extends BaseActivity implements CreditHistoryPresenter.CreditHistoryView {
    private LinearLayout llCreateHistoryNotFound;
    private RecyclerView rvCreditHistory;
    CreditHistoryPresenter creditHistoryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_history);
        setTitle("Credit History");
        setBackButton();
        setAds();
        rvCreditHistory = findViewById(R.id.rv_credit_history);
        llCreateHistoryNotFound = findViewById(R.id.ll_create_history_not_found);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreditHistoryActivity.this);
        rvCreditHistory.setLayoutManager(linearLayoutManager);
        rvCreditHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The presenter gets this activity both as its context and as the view that receives the
        // callbacks. The views are found before the request is sent because both callbacks change
        // them.
        creditHistoryPresenter= new CreditHistoryPresenter(this,this);
        creditHistoryPresenter.getCreditHistory(setParams());
    }

    private Map<String, String> setParams() {
        Map<String, String> params = new HashMap<>();
        // Both values come from MyApplication.preferences and are cast to String, so a stored
        // value of any other type would throw ClassCastException here.
        params.put("uniqueId", (String) MyApplication.preferences.getValue("uniqueId","str"));
        params.put("token", (String) MyApplication.preferences.getValue("token", "str"));
        return params;
    }

    //Used to display User Credit history
    @Override
    public void onCreditHistorySuccess(CreditHistory creditHistory) {
        // An empty data list is handled like a failure and shows the not-found panel. getData()
        // must not be null here, or this line throws.
        if(creditHistory.getData().size()>0) {
            llCreateHistoryNotFound.setVisibility(View.GONE);
            rvCreditHistory.setVisibility(View.VISIBLE);
            // A new adapter is built from the whole response and replaces any adapter the list
            // already had.
            CreditHistoryAdapter creditHistoryAdapter = new CreditHistoryAdapter(creditHistory);
            rvCreditHistory.setAdapter(creditHistoryAdapter);
        } else {
            llCreateHistoryNotFound.setVisibility(View.VISIBLE);
            rvCreditHistory.setVisibility(View.GONE);
        }
    }

    //If issue found to get credit history
    @Override
    public void onCreditHistoryFailed(String message) {
        llCreateHistoryNotFound.setVisibility(View.VISIBLE);
        rvCreditHistory.setVisibility(View.GONE);
    }
}
