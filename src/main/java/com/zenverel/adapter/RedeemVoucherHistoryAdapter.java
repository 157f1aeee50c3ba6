/*
 * Lists five rows of item_redeem_voucher_history exactly as they are inflated. Binding writes
 * nothing, so every row shows the layout's static content.
 */
package com.zenverel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;

public class RedeemVoucherHistoryAdapter extends RecyclerView.Adapter<RedeemVoucherHistoryAdapter.RedeemVoucherHistoryHolder> {

    Context mContext;

    @NonNull
    @Override
    public RedeemVoucherHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_redeem_voucher_history, parent, false);
        return new RedeemVoucherHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemVoucherHistoryHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed and read from no data source.
        return 5;
    }

    public class RedeemVoucherHistoryHolder extends RecyclerView.ViewHolder {
        public RedeemVoucherHistoryHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
