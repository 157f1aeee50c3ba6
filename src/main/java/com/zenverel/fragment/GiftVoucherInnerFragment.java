/*
 * Shows available gift cards in a two-column grid and opens RequestRedeemActivity for the card the
 * user taps. onViewCreated creates a GiftCardPresenter and fetches at once only if the fragment is
 * already marked visible. Later visible hints fetch again while the fragment is resumed. Results
 * come back through onGiftCardSuccess, which sets a GiftCardAdapter with this fragment as click
 * listener, or through onGiftCardFailed, which shows the error text in the not-found layout.
 */
package com.zenverel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.activity.RequestRedeemActivity;
import com.zenverel.adapter.GiftCardAdapter;
import com.zenverel.controller.GiftCardPresenter;
import com.zenverel.listeners.SetOnGiftCardItemClickListener;
import com.zenverel.model.GiftCardResult;

/**
 * A simple {@link Fragment} subclass.
 */
public class GiftVoucherInnerFragment extends Fragment implements GiftCardPresenter.GiftCardView, SetOnGiftCardItemClickListener {
    /**
     * Set in onViewCreated; the isResumed() check in setUserVisibleHint guards its use, since a
     * fragment resumes only after its view has been created.
     */
    private GiftCardPresenter mGiftCardPresenter;
    private RecyclerView rvGiftCardHistory;
    private LinearLayout llGiftCardNotFound;
    private TextView tvNotFoundMessage;
    private boolean isStarted;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_voucher_inner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvGiftCardHistory = view.findViewById(R.id.rv_gift_card_history);
        llGiftCardNotFound = view.findViewById(R.id.ll_gift_card_not_found);
        tvNotFoundMessage = view.findViewById(R.id.tv_gift_voucher_not_found_message);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvGiftCardHistory.setLayoutManager(manager);

        //API CALLING
        mGiftCardPresenter = new GiftCardPresenter(getActivity(), this);
        // A page the pager has not marked visible skips the fetch here and waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            mGiftCardPresenter.getGiftCard();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the fragment is resumed are ignored, leaving the first fetch to
        // onViewCreated.
        if (isVisibleToUser && isResumed()) {
            mGiftCardPresenter.getGiftCard();
        }
    }

    @Override
    public void onGiftCardSuccess(GiftCardResult mGiftCardResult) {
        rvGiftCardHistory.setVisibility(View.VISIBLE);
        llGiftCardNotFound.setVisibility(View.GONE);
        // Passing this fragment as listener routes taps on a card to onGiftCardItemClicked.
        rvGiftCardHistory.setAdapter(new GiftCardAdapter(mGiftCardResult, this));
    }

    @Override
    public void onGiftCardFailed(String error) {
        rvGiftCardHistory.setVisibility(View.GONE);
        llGiftCardNotFound.setVisibility(View.VISIBLE);
        // Unlike the other failure handlers, this one puts the presenter's error text into the
        // not-found message.
        tvNotFoundMessage.setText(error);
    }

    @Override
    public void onGiftCardItemClicked(GiftCardResult.Giftcard giftcard) {
        // The tapped card travels as the "gift_card" extra, so Giftcard must be Parcelable or
        // Serializable for putExtra to accept it.
        startActivity(new Intent(getActivity(), RequestRedeemActivity.class)
                .putExtra("gift_card", giftcard));
    }
}
