/*
 * Lists the gift cards in a GiftCardResult. Each row loads the card image with Picasso and shows
 * the card's name and its credit-to-price rate. A tap passes the card to the listener given at
 * construction. The listener receives the card captured when the row was last bound, not one
 * looked up again at click time.
 */
package com.zenverel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.listeners.SetOnGiftCardItemClickListener;
import com.zenverel.model.GiftCardResult;
import com.squareup.picasso.Picasso;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ViewHolder> {

    private GiftCardResult mGiftCardResult;
    private Context mContext;
    private SetOnGiftCardItemClickListener mListener;

    public GiftCardAdapter(GiftCardResult giftCardResult, SetOnGiftCardItemClickListener listener) {
        mGiftCardResult = giftCardResult;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_gift_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GiftCardResult.Giftcard giftcard = mGiftCardResult.getGiftcard().get(position);
        // Picasso shows the placeholder while loading and the error drawable if loading fails, and
        // scales the image to 60 by 60 pixels. Calling into() on a recycled ImageView cancels any
        // request still pending for that view.
        Picasso.get()
                .load(giftcard.getImage())
                .error(R.drawable.ic_error)
                .placeholder(R.drawable.ic_placeholder)
                .resize(60, 60)
                .into(holder.ivGiftCardItemImage);


        // A card named PayPal, in any letter case, gets a dollar sign and every other name gets
        // the rupee sign. For example, point 500 and price 5 give "500 Credit = 5 $" for PayPal.
        // getName() must not be null, or equalsIgnoreCase throws.
        if (giftcard.getName().equalsIgnoreCase("PayPal")) {
            holder.tvGiftCardItemCredit.setText(String.format("%s Credit = %s $",
                    giftcard.getPoint(),
                    giftcard.getPrice()));
        } else {
            holder.tvGiftCardItemCredit.setText(String.format("%s Credit = %s \u20b9",
                    giftcard.getPoint(),
                    giftcard.getPrice()));
        }
        holder.tvGiftCardItemDesc.setText(giftcard.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // giftcard is final so the anonymous listener can capture this row's card.
                mListener.onGiftCardItemClicked(giftcard);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder indexes, so every bound
        // position exists.
        return mGiftCardResult.getGiftcard().size();
    }

    /**
     * Holds the image and both text views of one row so binds can reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGiftCardItemImage;
        private TextView tvGiftCardItemDesc;
        private TextView tvGiftCardItemCredit;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivGiftCardItemImage = itemView.findViewById(R.id.iv_gift_card_item_image);
            tvGiftCardItemDesc = itemView.findViewById(R.id.tv_gift_card_item_desc);
            tvGiftCardItemCredit = itemView.findViewById(R.id.tv_gift_card_item_credit);
        }
    }
}
