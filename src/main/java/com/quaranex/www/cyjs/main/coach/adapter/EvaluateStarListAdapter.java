/*
 * Sets each evaluation star's icon from its StarInfo status.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach.entity.StarInfo;

public class EvaluateStarListAdapter extends LBaseAdapter<StarInfo> {
    public EvaluateStarListAdapter(Context context) {
        super(context, R.layout.item_evaluate_star,null);
    }

    @Override protected void convert(BaseViewHolder holder, StarInfo item) {
        ImageView view = holder.getView(R.id.iv_star);
        // Only status 1 shows the pressed icon. Statuses 0, 2 and any other value all show the
        // default icon, so statuses 1, 1, 0 draw two pressed stars and one default star.
        switch (item.getStatus()){
            case 0:
                view.setImageResource(R.mipmap.icon_evaluate_score_default);
                break;
            case 1:
                view.setImageResource(R.mipmap.icon_evaluate_score_pressed);
                break;
            case 2:
                view.setImageResource(R.mipmap.icon_evaluate_score_default);
                break;
            default:
                view.setImageResource(R.mipmap.icon_evaluate_score_default);
                break;
        }
    }
}
