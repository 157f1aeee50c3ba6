/*
 * Binds each entry of a FriendListResult's data list to a row showing the friend's email and first
 * name. The list is read again on every count and bind, so the result passed in must stay non-null
 * while the adapter is attached.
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
import com.zenverel.model.FriendListResult;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {
    Context mContext;
    FriendListResult mFriendListResult;

    public FriendListAdapter(FriendListResult friendListResult) {
        this.mFriendListResult = friendListResult;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_friend_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendListResult.Data data = mFriendListResult.getData().get(position);

        holder.tvFriendListEmail.setText(data.getMailId());
        // Formatting with "%s" turns a null first name into the text "null" instead of passing
        // null to setText.
        holder.tvFriendListUsername.setText(String.format("%s", data.getFirstName()));
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder indexes, so a bound position
        // always has an entry.
        return mFriendListResult.getData().size();
    }

    /**
     * Caches the two text views per inflated row for reuse across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFriendListUsername;
        private TextView tvFriendListEmail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFriendListUsername = itemView.findViewById(R.id.tv_friend_list_username);
            tvFriendListEmail = itemView.findViewById(R.id.tv_friend_list_email);
        }
    }
}
