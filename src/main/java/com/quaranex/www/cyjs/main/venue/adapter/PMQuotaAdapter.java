/*
 * Turns each PMQuota's level into display data through PMLabel.getPmLabelByLevel and binds that
 * label's text and icon resource to the row.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.PMLabel;
import com.quaranex.www.cyjs.main.venue.entity.PMQuota;

public class PMQuotaAdapter extends LBaseAdapter<PMQuota> {

    public PMQuotaAdapter(Context context) {
        super(context, R.layout.item_pm_quota, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PMQuota item) {
        // The looked-up label is used straight away for both the text and the icon, so the two
        // always come from the same level.
        PMLabel pmLableByLevel = PMLabel.getPmLabelByLevel(item.getLevel());
        helper.setText(R.id.tv_item_pm_quota_value, pmLableByLevel.getLabel())
                .setImageResource(R.id.iv_item_pm_quota_icon, pmLableByLevel.getIconRes());
    }
}
