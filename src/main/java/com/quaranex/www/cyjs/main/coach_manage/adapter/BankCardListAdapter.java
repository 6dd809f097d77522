/*
 * Shows the user's bank cards as selectable rows in item_bank_card_list, starting empty until the
 * base adapter is given data. Each row gets a check icon that follows the card's selected flag, a
 * logo loaded from a fixed file host plus the card's logo path, and a label made of the bank name
 * and card tail number.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;

/**
 * 银行卡列表适配器
 */

public class BankCardListAdapter extends LBaseAdapter<BankCard> {

    public BankCardListAdapter(Context mContext) {
        super(mContext, R.layout.item_bank_card_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCard item) {

        ImageView ivIcon = helper.getView(R.id.itemIcon);

        // Both branches set an image, so a recycled row never keeps the check state of the card it
        // showed before.
        if (item.isSelected()) {
            ((ImageView) helper.getView(R.id.itemCheckIcon)).setImageResource(R.mipmap.withdrawal_btn_sel);
        } else {
            ((ImageView) helper.getView(R.id.itemCheckIcon)).setImageResource(R.mipmap.withdrawal_btn_unsel);
        }

        GlideUtils.loadPic(mContext, "http://files.example/app/" + item.getBankLogo(), ivIcon);
        helper.setText(R.id.itemText, item.getBank() + "(尾号" + item.getEndNumber() + ")");

    }
}
