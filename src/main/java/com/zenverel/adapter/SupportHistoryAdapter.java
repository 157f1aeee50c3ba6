/*
 * Shows the support tickets held in one SupportHistoryResponse, one item_support_history row per
 * entry of its data list. The response is given to the constructor and read again on every bind
 * and count, so both depend on the same list. Each row shows the ticket's email, description,
 * subject and, when present, its answer.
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
import com.zenverel.model.SupportHistoryResponse;

public class SupportHistoryAdapter extends RecyclerView.Adapter<SupportHistoryAdapter.ViewHolder> {

    SupportHistoryResponse mSupportHistoryResponse;
    private Context mContext;

    /**
     * Only a reference to the response is kept. A null response or a null data list makes
     * getItemCount and onBindViewHolder throw. Later changes to the list show only after a notify
     * call.
     */
    public SupportHistoryAdapter(SupportHistoryResponse supportHistoryResponse) {
        this.mSupportHistoryResponse = supportHistoryResponse;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_support_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position ranges over 0 to size-1 of the same list that getItemCount measures.
        SupportHistoryResponse.Data data = mSupportHistoryResponse.getData().get(position);
        holder.tvSupportHistoryEmail.setText(data.getEmail_id());
        holder.tvSupportHistoryItemDesc.setText(data.getDescription());
        holder.tvSupportHistoryItemSubject.setText(data.getSubject());
        // getAnswer() is dereferenced directly, so a null answer throws. An empty answer clears
        // the answer view, which a recycled holder may have filled for another ticket.
        if (!data.getAnswer().equalsIgnoreCase("")) {
            // For example, an answer of "Refund sent" is shown as "Answer : Refund sent".
            holder.tvSupportHistoryAnswer.setText("Answer : " + data.getAnswer());
        } else {
            holder.tvSupportHistoryAnswer.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The size is read fresh on each call rather than cached.
        return mSupportHistoryResponse.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSupportHistoryItemSubject, tvSupportHistoryEmail, tvSupportHistoryItemDesc, tvSupportHistoryAnswer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These lookups run once per holder and are reused across binds. An id missing from
            // the layout leaves its field null.
            tvSupportHistoryItemSubject = itemView.findViewById(R.id.tv_support_history_item_subject);
            tvSupportHistoryAnswer = itemView.findViewById(R.id.tv_support_history_answer);
            tvSupportHistoryItemDesc = itemView.findViewById(R.id.tv_support_history_item_desc);
            tvSupportHistoryEmail = itemView.findViewById(R.id.tv_support_history_email);

        }
    }
}
