/*
 * Declares a single callback that receives the GiftCardResult.Giftcard for an item that was
 * clicked.
 */
package com.zenverel.listeners;

import com.zenverel.model.GiftCardResult;

public interface SetOnGiftCardItemClickListener {
    void onGiftCardItemClicked(GiftCardResult.Giftcard giftcard);
}
