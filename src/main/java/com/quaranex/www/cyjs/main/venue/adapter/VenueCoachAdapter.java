/*
 * Renders coach cards with a name, a round avatar loaded from the app image host with header_no as
 * the fallback, and a row of five star icons that is rebuilt in code on every bind.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.entity.ACoach;

public class VenueCoachAdapter extends LBaseAdapter<ACoach> {

    public VenueCoachAdapter(Context context) {
        super(context, R.layout.arena_coach_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ACoach data) {
        holder.setText(R.id.itemCoachName, data.getUserName());
        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + data.getImg(), ((CircularImage) holder.getView(R.id.itemCoachImg)), R.mipmap.header_no);
        // Holders are reused, so the old stars are removed first; without this, a rebound row
        // would gain five more icons each time.
        holder.<LinearLayout>getView(R.id.itemCoachStar).removeAllViews();

        // A null star level counts as zero, which gives five unselected icons.
        double star = data.getStarLevel() == null ? 0d : data.getStarLevel().doubleValue();
        // five star icons, the first (int) star of them selected
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(params);
            // The int cast truncates, so a level of 3.7 selects icons 0 to 2 and leaves two
            // unselected, while a level of 5 or more selects all five.
            if (i < (int)star) {
                imageView.setImageResource(R.mipmap.coach_ic_star_sel);
            } else {
                imageView.setImageResource(R.mipmap.coach_ic_star_unsel);
            }
            ((LinearLayout) holder.getView(R.id.itemCoachStar)).addView(imageView);
        }
    }
}
