/*
 * Adapter for a ticket history list that takes no data: it always reports five rows and binds
 * nothing, so every row shows item_raise_ticket_history as inflated.
 */
package com.zenverel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;

public class RaiseTicketHistoryAdapter extends RecyclerView.Adapter<RaiseTicketHistoryAdapter.RaiseTicketHistoryViewHolder> {

    private Context mContext;

    @NonNull
    @Override
    public RaiseTicketHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_raise_ticket_history, parent, false);
        return new RaiseTicketHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count of five, so the list length never depends on any ticket data and each
        // position shows identical content.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RaiseTicketHistoryViewHolder holder, int position) {

    }


    class RaiseTicketHistoryViewHolder extends RecyclerView.ViewHolder {

        RaiseTicketHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
