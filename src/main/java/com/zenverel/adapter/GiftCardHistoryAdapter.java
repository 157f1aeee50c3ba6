/*
 * Renders each redemption record of a GiftCardHistory as a row. A row shows the transaction id,
 * date, credits with price, payout method, a status label decoded from a status code and a reason
 * text. An approved-price line is shown only when one is set. Each string field that is compared
 * or parsed here must be non-null, or the bind throws.
 */
package com.zenverel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.model.GiftCardHistory;

public class GiftCardHistoryAdapter extends RecyclerView.Adapter<GiftCardHistoryAdapter.ViewHolder> {
    private GiftCardHistory mGiftCardHistory;

    public GiftCardHistoryAdapter(GiftCardHistory giftCardHistory) {
        mGiftCardHistory = giftCardHistory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_voucher_history,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftCardHistory.Data data = mGiftCardHistory.getData().get(position);


        // The || short-circuits, so an empty value hides the line before parseInt runs. "0" also
        // hides it, and "150" shows 150. A non-numeric value such as "12.5" makes parseInt throw
        // NumberFormatException.
        if (data.getApproved_price().equalsIgnoreCase("")
                || Integer.parseInt(data.getApproved_price()) == 0) {
            holder.tvGiftVoucherHistoryTransactionApprovedPoint.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly because a recycled holder may still be hidden from an
            // earlier row.
            holder.tvGiftVoucherHistoryTransactionApprovedPoint.setVisibility(View.VISIBLE);
            holder.tvGiftVoucherHistoryTransactionApprovedPoint.setText(data.getApproved_price());
        }



        holder.tvGiftVoucherHistoryTransactionDate.setText(data.getDate());
        holder.tvGiftVoucherHistoryTransactionId.setText(String.format("Transaction Id : %s", data.getTransaction_id()));
        // For example, point 500 and price 50 give "500 Credits = 50 Rs."
        holder.tvGiftVoucherHistoryTransactionPoint.setText(String.format("%s Credits = %s Rs.", data.getPoint(), data.getPrice()));
        // A non-empty PayPal value takes precedence. The PayTm value is shown only when the PayPal
        // value is empty, even if the PayTm value is also empty.
        if (!data.getPaypal().equalsIgnoreCase("")) {
            holder.tvGiftVoucherHistoryTransactionType.setText(String.format("Paypal = %s", data.getPaypal()));
        } else {
            holder.tvGiftVoucherHistoryTransactionType.setText(String.format("PayTm = %s", data.getPaytm()));
        }

        // Status codes map as "0" request, "1" approved and "3" pending. Any other value,
        // including "2" or an unexpected string, falls through to rejected.
        if (data.getStatus().equalsIgnoreCase("0")) {
            holder.tvStatus.setText(R.string.status_request);
        } else if (data.getStatus().equalsIgnoreCase("1")) {
            holder.tvStatus.setText(R.string.status_approved);
        } else if (data.getStatus().equalsIgnoreCase("3")) {
            holder.tvStatus.setText(R.string.status_pending);
        } else {
            holder.tvStatus.setText(R.string.status_rejected);
        }
        // The reason is set for every status, not only for rejected ones, so a row shows whatever
        // text the record carries.
        holder.tvRejectReason.setText(data.getReason());
    }

    @Override
    public int getItemCount() {
        return mGiftCardHistory.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvStatus;
        TextView tvRejectReason;
        private TextView tvGiftVoucherHistoryTransactionId;
        private TextView tvGiftVoucherHistoryTransactionDate;
        private TextView tvGiftVoucherHistoryTransactionType;
        private TextView tvGiftVoucherHistoryTransactionPoint;
        private TextView tvGiftVoucherHistoryTransactionApprovedPoint;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_status);
            tvRejectReason = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_reasong);
            tvGiftVoucherHistoryTransactionId = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_id);
            tvGiftVoucherHistoryTransactionDate = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_date);
            tvGiftVoucherHistoryTransactionType = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_type);
            tvGiftVoucherHistoryTransactionPoint = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_point);
            tvGiftVoucherHistoryTransactionApprovedPoint = itemView.findViewById(R.id.tv_gift_voucher_history_transaction_approved_point);
        }
    }
}
