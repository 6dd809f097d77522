/*
 * Fills each fund record row with its content, its creation time as minute-precision text, and its
 * amount signed by record type. Rows with status 3 are coloured orange, and all other rows are
 * dark with a grey amount.
 */
package com.quaranex.www.cyjs.main.wallet.adapter;

import android.content.Context;
import android.graphics.Color;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.wallet.info.FundRecord;

import java.text.SimpleDateFormat;

public class FundRecordMainListAdapter extends LBaseAdapter<FundRecord> {

    public FundRecordMainListAdapter(Context context) {
        super(context, R.layout.liu_club_withdrawmain_list, null);
    }

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void convert(BaseViewHolder helper, FundRecord info) {
        helper.setText(R.id.itemText1, info.getContent())
                .setText(R.id.itemText2, format.format(info.getCreateTime() * 1000L));

        // Types 0 and 3 get a "+" prefix, and types 1 and 2 get "-", so an amount of 20 shows as
        // "+20" or "-20". Any other type sets no amount text here.
        switch (info.getRecordType()) {
            case 0:
                helper.setText(R.id.itemText3, "+" + info.getAmount());
                break;
            case 1:
                helper.setText(R.id.itemText3, "-" + info.getAmount());
                break;
            case 2:
                helper.setText(R.id.itemText3, "-" + info.getAmount());
                break;
            case 3:
                helper.setText(R.id.itemText3, "+" + info.getAmount());
                break;
        }

        // Each branch sets both colours, so a recycled row never keeps the highlight from an
        // earlier record.
        if (info.getStatus() == 3) {
            helper.setTextColor(R.id.itemText1, Color.parseColor("#f95e00")).setTextColor(R.id.itemText3, Color.parseColor("#f95e00"));
        } else {
            helper.setTextColor(R.id.itemText1, Color.parseColor("#1D1D26")).setTextColor(R.id.itemText3, Color.parseColor("#939393"));
        }
    }
}
