/*
 * Binds each fan to a row with avatar, name, a new-activity marker, and a follow button. The
 * button's text, color and frame show whether the user already follows that fan. Tapping it while
 * not following asks the FollowListener to add a follow for the fan's user ID at the row's
 * position. When already following, or with no listener set, the tap does nothing.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.sport.entity.FanVo;
import com.quaranex.www.cyjs.main.sport.interfaces.FollowListener;

public class MyFansAdapter extends LBaseAdapter<FanVo> {

    FollowListener listener;

    public FollowListener getListener() {
        return listener;
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public MyFansAdapter(Context mContext) {
        super(mContext, R.layout.item_my_fans, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FanVo item) {

        CircularImage ivImg = helper.getView(R.id.iv_img);
        GlideUtils.loadPicWithHead(mContext, item.getImg(), ivImg);
        helper.setText(R.id.tv_name, item.getUserName());

        // Only the value 1 shows the marker, and null counts as none; INVISIBLE keeps the marker's
        // space in the layout.
        if (item.getNewDynamic() != null && item.getNewDynamic() == 1) {
            helper.getView(R.id.ll_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_new).setVisibility(View.INVISIBLE);
        }

        // Both branches set the text, color and background, because a recycled row keeps whatever
        // state it last had.
        if (item.getIsConcern() != null && item.getIsConcern() == 1) {
            TextView view = helper.getView(R.id.tv_follow);
            view.setText("已关注");
            view.setTextColor(ColorUtil._9e9e9e);
            view.setBackgroundResource(R.drawable.shape_bg_line_9e9e9e);
        } else {
            TextView view = helper.getView(R.id.tv_follow);
            view.setText("关注TA");
            view.setTextColor(ColorUtil.mainColor);
            view.setBackgroundResource(R.drawable.shape_bg_line_1d9df4);
        }

        helper.getView(R.id.ll_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // A row that is already followed ignores the tap; no unfollow is sent from here.
                if (item.getIsConcern() != null && item.getIsConcern() == 1) {

                } else {
                    // The position is read when the tap happens, so it matches the row's current
                    // place in the list.
                    listener.followAdd(helper.getPosition(), item.getFansUserID());
                }
            }
        });

    }

}
