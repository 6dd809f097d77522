/*
 * Shows bank cards as text rows and reports taps to a single registered CardListItemClickListener.
 * A plain tap passes the card's tail number, and a long press passes the bank name.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCardInfo;

import java.util.List;

public class CardListAdapter extends LBaseAdapter<BankCardInfo> {

    /**
     * Must be set through addMyOnClickListener before any tap, because both handlers call it
     * without a null check.
     */
    CardListItemClickListener cardListItemClickListener;

    public CardListAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);

    }

    public void addMyOnClickListener(CardListItemClickListener cardListItemClickListener) {
        this.cardListItemClickListener = cardListItemClickListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, final BankCardInfo item) {

        helper.setText(R.id.tv_text, item.getEndNumber());
        helper.setOnClickListener(R.id.tv_text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardListItemClickListener.onItemCardListClick(item.getEndNumber());
            }
        });
        // Returning true consumes the long press, so no ordinary click follows it.
        helper.setOnLongClickListener(R.id.tv_text, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                cardListItemClickListener.onCardListLongClick(item.getBank());
                return true;
            }
        });
    }
}
