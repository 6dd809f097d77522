/*
 * Binds the user's cards into list rows: a circular image loaded from a fixed base address plus
 * the card's image path, the venue and card names, and, only for received cards, the card number
 * and expiry. Text colors and the row background come from a CardStatus looked up by card type
 * together with receive status.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.card.models.Card;
import com.quaranex.www.cyjs.main.card.models.CardStatus;

public class CardListAdapter extends LBaseAdapter<Card> {


    public CardListAdapter(Context context) {
        super(context, R.layout.liu_cardlist_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Card card) {

        GlideUtils.loadPic(mContext,"http://cdn.example/app/"+card.getImg(), (CircularImage) holder.getView(R.id.itemImage));

        holder.setText(R.id.itemContent, card.getVenueName())
                .setText(R.id.itemContent2, card.getCardName());

        // Receive status 1 reveals the number and expiry block; the else branch hides it again, so
        // a recycled row cannot keep a previous card's details.
        if (card.getReceiveStatus() == 1) {
            holder.setText(R.id.itemCardNo, "NO:  " + card.getUserCardNo())
                    .setText(R.id.itemCardExpiry, "有效期:  " + card.getExpireTime());
            holder.setVisible(R.id.cardInfo, true);
        } else {
            holder.setVisible(R.id.cardInfo, false);
        }

        CardStatus cardStatus = CardStatus.getCardStatusByType(card.getCardType(), card.getReceiveStatus());
        holder.setTextColor(R.id.itemContent2, cardStatus.textColor)
                .setTextColor(R.id.itemCardNo, cardStatus.textColor)
                .setTextColor(R.id.itemCardExpiry, cardStatus.textColor);
        holder.setImageResource(R.id.item_bg, cardStatus.bgRes);


    }
}
