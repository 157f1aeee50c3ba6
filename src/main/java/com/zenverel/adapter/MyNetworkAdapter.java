/*
 * Adapter for a network list that takes no data: it always reports ten rows and binds nothing, so
 * each row shows item_my_network exactly as inflated.
 */
package com.zenverel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;

public class MyNetworkAdapter extends RecyclerView.Adapter<MyNetworkAdapter.MyNetworkViewHolder> {

    Context mContext;

    @NonNull
    @Override
    public MyNetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_my_network, parent, false);
        return new MyNetworkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count. RecyclerView creates holders for the visible rows among these ten and
        // recycles them unchanged, since the bind sets nothing.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull MyNetworkViewHolder holder, int position) {

    }

    public class MyNetworkViewHolder extends RecyclerView.ViewHolder {

        public MyNetworkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
