/*
 * Lists FAQ entries from FaqPresenter in a vertical list with dividers. onCreate sets up the list
 * and then calls getFaq, which takes no parameters. The presenter answers through onFaqSuccess,
 * which shows the list with a new adapter, or through onFaqFailed, which hides the list and shows
 * the not-found panel.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.adapter.FaqAdapter;
import com.zenverel.controller.FaqPresenter;
import com.zenverel.model.FaqResponse;
import com.zenverel.utils.BaseActivity;

/*
 * This activity is used for displaying FAQ
 * */
public class FaqActivity extends BaseActivity implements FaqPresenter.FaqView {
    RecyclerView rvFaq;
    private LinearLayout llFaqNotFound;

    FaqPresenter mFaqPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setBackButton();
        setTitle("Faq");
        setAds();
        rvFaq = findViewById(R.id.rv_faq);
        rvFaq.setLayoutManager(new LinearLayoutManager(this));
        rvFaq.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        llFaqNotFound = findViewById(R.id.ll_not_found);
        mFaqPresenter = new FaqPresenter(this, this);
        mFaqPresenter.getFaq();
    }

    //Used to get FAQList
    @Override
    public void onFaqSuccess(FaqResponse faqResponse) {
        // No emptiness check is made here, so an empty response still shows the list and hides the
        // not-found panel.
        llFaqNotFound.setVisibility(View.GONE);
        rvFaq.setVisibility(View.VISIBLE);
        FaqAdapter faqAdapter = new FaqAdapter(faqResponse);
        rvFaq.setAdapter(faqAdapter);
    }

    //If any issue to get FAQList
    @Override
    public void onFaqFailed(String message) {
        llFaqNotFound.setVisibility(View.VISIBLE);
        rvFaq.setVisibility(View.GONE);
    }
}
