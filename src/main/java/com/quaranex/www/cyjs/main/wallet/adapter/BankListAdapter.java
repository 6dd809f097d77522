/*
 * Binds each bank card to a list row: a check icon showing whether the card is selected, the bank
 * logo loaded by GlideUtils from a fixed image base path plus the card's logo path, and the bank
 * name followed by the card number's last four digits.
 */
package com.quaranex.www.cyjs.main.wallet.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;

public class BankListAdapter extends LBaseAdapter<BankCard> {
    public BankListAdapter(Context context) {
        super(context, R.layout.liu_bank_list_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCard info) {
        ImageView icon = helper.getView(R.id.itemIcon);
        if (info.isSelected()) {
            ((ImageView) helper.getView(R.id.itemCheckIcon)).setImageResource(R.mipmap.withdrawal_btn_sel);
        } else {
            ((ImageView) helper.getView(R.id.itemCheckIcon)).setImageResource(R.mipmap.withdrawal_btn_unsel);
        }
        GlideUtils.loadPic(mContext, "http://images.example/app/" + info.getBankLogo(), icon);
        // The substring keeps only the last four characters, so "6222021234" becomes "1234"; a
        // card number shorter than four characters makes substring throw.
        helper.setText(R.id.itemText, info.getBank() + "(尾号"
                + info.getBankCardNo().substring(info.getBankCardNo().length() - 4) + ")");
    }
}
