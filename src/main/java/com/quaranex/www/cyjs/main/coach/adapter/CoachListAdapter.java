/*
 * Binds one coach card: avatar, name, years of teaching, view count, hourly price, a gender icon,
 * up to three sport-type tags, and a star row with its score. Tapping the card opens
 * CoachDetailActivity with the coach's user id.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.coach.entity.CoachListVo;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.ViewUtil;

import java.util.ArrayList;

public class CoachListAdapter extends LBaseAdapter<CoachListVo> {

    LayoutInflater mInflater;

    public CoachListAdapter(Context context) {
        super(context, R.layout.item_coach_list_new, null);

        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachListVo item) {

        // The image field holds only a path, so it is joined to a fixed base address before
        // loading.
        String img = "http://assets.example/app/" + item.getImg();
        GlideUtils.loadPicWithHead(mContext, img, helper.<CircularImage>getView(R.id.iv_header));
        // A null teaching-year or price value gives empty text, and a null view count shows 0, so
        // the word "null" never reaches the screen.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_teach_year, item.getTeachYear() == null ?
                        "" : (item.getTeachYear() + "年教龄"))
                .setText(R.id.tv_watch_num, item.getWatchPeoples() == null ? "0" : item.getWatchPeoples() + "")
                .setText(R.id.tv_price, item.getMinPrice() == null ?
                        "" : ("¥" + LUtil.keep2Double(item.getMinPrice()) + "/h"));

        // The price is hidden when it is null, zero or negative, even though a non-positive value
        // still gets formatted text above.
        helper.setVisible(R.id.tv_price, !(item.getMinPrice() == null || item.getMinPrice() <= 0));

        Log.d("TAGDD", item.getGender() + "   sex");

        // Null or 1 shows the male icon, and any other value shows the female one; 1 also means
        // male in the activity's sex filter.
        if (item.getGender() == null || item.getGender() == 1) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.coach_ic_man_nor);
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.coach_ic_female_nor);
        }

        LinearLayout layoutSportType = helper.getView(R.id.ll_sport_type);

        // Row views are recycled, so tags from a previous coach must be cleared before new ones
        // are added.
        layoutSportType.removeAllViews();

        ArrayList<String> types = HelpUtils.getSportTypeNameByStringId(item.getSportType());

        if (types.size() > 0) {
            layoutSportType.setVisibility(View.VISIBLE);
        } else {
            layoutSportType.setVisibility(View.GONE);
        }

        // The limit counts list positions, not tags added. For the names ["a", "", "b", "c"], only
        // a and b appear: the empty name is skipped, and c sits at index 3.
        for (int i = 0; i < types.size(); i++) {
            if (!StrUtil.isEmpty(types.get(i)) && i < 3) {
                View v = mInflater.inflate(R.layout.item_coach_sports, null);

                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                tvName.setText(types.get(i));

                layoutSportType.addView(v);
            }
        }

        // The star row gets the level cast to int while the score text shows the full value, so a
        // fractional level is dropped from the stars but kept in the text.
        ViewUtil.setStars(helper.getView(R.id.ll_level), (int) item.getCoachLevel(),
                R.layout.item_coach_star, R.layout.item_coach_star_g, mInflater);

        helper.setText(R.id.tv_score, "" + item.getCoachLevel());

        // The listener sits on the whole item view and acts only when that view's id is vItem.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.vItem:
                        Intent intent = new Intent(mContext, CoachDetailActivity.class);
                        intent.putExtra("coachId", item.getUserID());
                        mContext.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
