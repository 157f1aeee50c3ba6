/*
 * Lists the user's past support tickets with dividers, or a not-found layout when the request
 * fails, and fetches them again whenever the fragment becomes visible. onViewCreated wires the
 * views, creates a SupportHistoryPresenter and calls setUserVisibleHint(true) to start the first
 * fetch. The presenter answers through onHistorySuccess, which sets a new SupportHistoryAdapter.
 * On failure it calls onHistoryFailed, which swaps the list for the not-found layout.
 */
package com.zenverel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.adapter.SupportHistoryAdapter;
import com.zenverel.controller.SupportHistoryPresenter;
import com.zenverel.model.SupportHistoryResponse;

public class RiseTicketHistoryFragment extends Fragment implements SupportHistoryPresenter.SupportHistoryView {
    private RecyclerView rvRiseTicketHistory;
    /**
     * Null until onViewCreated; setUserVisibleHint checks it, so hints before the view exists
     * start no request.
     */
    SupportHistoryPresenter mSupportHistoryPresenter;
    private LinearLayout llRiseTicketHistoryNotFound;
    TextView tvNotFoundMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rise_ticket_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvRiseTicketHistory = view.findViewById(R.id.rv_rise_ticket_history);
        tvNotFoundMessage = view.findViewById(R.id.tv_rise_ticket_history_not_found_message);
        llRiseTicketHistoryNotFound = view.findViewById(R.id.ll_rise_ticket_history_not_found);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvRiseTicketHistory.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvRiseTicketHistory.setLayoutManager(manager);
        //API CALLING
        mSupportHistoryPresenter = new SupportHistoryPresenter(getActivity(), this);
        // Calling the override directly makes the first fetch once the presenter exists, whatever
        // hint the pager had set before.
        setUserVisibleHint(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Every visible hint fetches again, so returning to this tab reloads the tickets. The
        // request starts before the superclass records the hint. A hint that comes before the
        // view exists fetches nothing; onViewCreated makes the first fetch.
        if (isVisibleToUser && mSupportHistoryPresenter != null) {
            mSupportHistoryPresenter.getSupportHistory();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHistorySuccess(SupportHistoryResponse mSupportHistoryResponse) {
        rvRiseTicketHistory.setVisibility(View.VISIBLE);
        llRiseTicketHistoryNotFound.setVisibility(View.GONE);
        // Each success replaces the adapter, so the list shows only the latest response.
        rvRiseTicketHistory.setAdapter(new SupportHistoryAdapter(mSupportHistoryResponse));
    }

    @Override
    public void onHistoryFailed(String error) {
        // The error string is not shown and tvNotFoundMessage keeps its layout text; only
        // visibility changes.
        llRiseTicketHistoryNotFound.setVisibility(View.VISIBLE);
        rvRiseTicketHistory.setVisibility(View.GONE);
    }
}
