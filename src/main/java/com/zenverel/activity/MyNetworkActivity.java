/*
 * Shows the user's friend list in a RecyclerView. onCreate binds the views and starts the request
 * through FriendListPresenter. On success the presenter calls onFriendListSuccess, which attaches
 * an adapter built from the response. On failure, onFriendListFailed hides the list and shows the
 * error message in its place.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.adapter.FriendListAdapter;
import com.zenverel.controller.FriendListPresenter;
import com.zenverel.model.FriendListResult;
import com.zenverel.utils.BaseActivity;

public class MyNetworkActivity extends BaseActivity implements FriendListPresenter.FriendListView {
    LinearLayout llError;
    FriendListPresenter mFriendListPresenter;
    TextView tvFriendListNoFound;
    private LinearLayout llFriendListNotFound;
    private RecyclerView rvFriendList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_network);
        setTitle("My Network");
        setBackButton();
        setAds();
        tvFriendListNoFound = findViewById(R.id.tv_friend_list_not_found_message);
        rvFriendList = findViewById(R.id.rv_friend_list);
        llError = findViewById(R.id.ll_friend_list_content);
        llFriendListNotFound = findViewById(R.id.ll_friend_list_not_found);
        // A layout manager must be set for the RecyclerView to lay out rows once the adapter
        // arrives.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        rvFriendList.setLayoutManager(manager);
        mFriendListPresenter = new FriendListPresenter(this, this);
        mFriendListPresenter.getFriendList();
    }

    @Override
    public void onFriendListSuccess(FriendListResult response) {
        FriendListAdapter adapter = new FriendListAdapter(response);
        rvFriendList.setAdapter(adapter);
    }

    @Override
    public void onFriendListFailed(String error) {
        tvFriendListNoFound.setText(error);

        rvFriendList.setVisibility(View.GONE);
        llFriendListNotFound.setVisibility(View.VISIBLE);
    }
}
