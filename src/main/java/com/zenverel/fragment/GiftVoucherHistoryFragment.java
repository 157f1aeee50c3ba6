/*
 * Shows a vertical list of gift card history with dividers, or a not-found layout, and reloads it
 * whenever the fragment becomes visible. onViewCreated wires the views, creates a
 * GiftCardHistoryPresenter, and then calls setUserVisibleHint(true) to start the first fetch. The
 * presenter reports back through onGiftCardHistorySuccess, which builds a new adapter from the
 * result. On failure it calls onGiftCardHistoryFailed, which swaps the list for the not-found
 * layout.
 */
package com.zenverel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.adapter.GiftCardHistoryAdapter;
import com.zenverel.controller.GiftCardHistoryPresenter;
import com.zenverel.model.GiftCardHistory;

public class GiftVoucherHistoryFragment extends Fragment implements GiftCardHistoryPresenter.GiftCardHistoryView {
    private RecyclerView rvGiftVoucherHistory;
    private LinearLayout llCreateHistoryNotFound;
    /**
     * Stays null until onViewCreated; setUserVisibleHint checks it, so a hint that arrives earlier
     * starts no request.
     */
    private GiftCardHistoryPresenter mGiftCardHistoryPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_voucher_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvGiftVoucherHistory = view.findViewById(R.id.rv_gift_voucher_history);
        llCreateHistoryNotFound = view.findViewById(R.id.ll_create_history_not_found);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvGiftVoucherHistory.setLayoutManager(manager);
        rvGiftVoucherHistory.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mGiftCardHistoryPresenter = new GiftCardHistoryPresenter(getActivity(), this);
        // Forcing the hint to true starts the first fetch now that the presenter exists, whatever
        // hint the pager set before.
        setUserVisibleHint(true);
    }

    /**
     * Every visible hint fetches again, so returning to this page reloads the list. Together with
     * the call in onViewCreated, the first display may fetch twice. A hint that comes before the
     * view exists fetches nothing; onViewCreated makes the first fetch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mGiftCardHistoryPresenter != null) {
            mGiftCardHistoryPresenter.getGiftCardHistory();
        }
    }

    @Override
    public void onGiftCardHistorySuccess(GiftCardHistory mGiftCardHistory) {
        llCreateHistoryNotFound.setVisibility(View.GONE);
        rvGiftVoucherHistory.setVisibility(View.VISIBLE);
        // A fresh adapter is set on every success, replacing any list shown before, so repeated
        // fetches do not append rows.
        rvGiftVoucherHistory.setAdapter(new GiftCardHistoryAdapter(mGiftCardHistory));
    }

    @Override
    public void onGiftCardHistoryFailed(String error) {
        // The error text is not displayed; only the visibility of the list and the not-found
        // layout changes.
        llCreateHistoryNotFound.setVisibility(View.VISIBLE);
        rvGiftVoucherHistory.setVisibility(View.GONE);
    }
}
