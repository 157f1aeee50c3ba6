/*
 * Binds each entry of a CreditHistory's data list to a row showing its credit amount, name and
 * date. The list is read through getData() on every count and bind, so it must not be null.
 * Changes to it appear only after the owner notifies the adapter.
 */
package com.zenverel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.model.CreditHistory;

public class CreditHistoryAdapter extends RecyclerView.Adapter<CreditHistoryAdapter.ViewHolder> {

    Context mContext;

    CreditHistory creditHistory;

    public CreditHistoryAdapter(CreditHistory creditHistory) {
        this.creditHistory = creditHistory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept in a field and used to inflate the row layout without
        // attaching it, since RecyclerView attaches rows itself.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_credit_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and is below getItemCount, so it indexes the same list
        // that the count is taken from.
        CreditHistory.Data data = creditHistory.getData().get(position);
        holder.tvPoint.setText(data.getTagCredit());
        holder.tvTitle.setText(data.getTagName());
        holder.tvDate.setText(data.getDate());
    }

    @Override
    public int getItemCount() {
        return creditHistory.getData().size();
    }

    /**
     * Finds the three text views once per inflated row, so binding a recycled row does not repeat
     * the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPoint;
        TextView tvTitle;
        TextView tvDate;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_credit_history_title);
            tvDate = itemView.findViewById(R.id.tv_credit_history_date_time);
            tvPoint = itemView.findViewById(R.id.tv_credit_history_point);
        }
    }
}
