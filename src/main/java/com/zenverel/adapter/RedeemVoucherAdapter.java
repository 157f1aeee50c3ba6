/*
 * Shows five identical voucher rows from item_redeem_voucher and binds no data to them. Each row's
 * history button opens RedeemVoucherHistoryActivity, using the context captured when the rows are
 * created.
 */
package com.zenverel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.activity.RedeemVoucherHistoryActivity;

public class RedeemVoucherAdapter extends RecyclerView.Adapter<RedeemVoucherAdapter.RedeemVoucherHolder> {

    Context mContext;

    @NonNull
    @Override
    public RedeemVoucherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder's click listener relies on this context being set. That holds because
        // RecyclerView creates a holder before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_redeem_voucher, parent, false);
        return new RedeemVoucherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RedeemVoucherHolder holder, int position) {
        // A new listener replaces the one from the row's earlier position on every bind. Position
        // is ignored, so every row opens the same screen.
        holder.btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RedeemVoucherHistoryActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is a constant and is not tied to any data, so changing it only changes how
        // many identical rows appear.
        return 5;
    }

    public class RedeemVoucherHolder extends RecyclerView.ViewHolder {

        Button btnHistory;

        public RedeemVoucherHolder(@NonNull View itemView) {
            super(itemView);
            btnHistory = itemView.findViewById(R.id.btn_redeem_history);
        }
    }

}
