/*
 * Binds each followed user to a row with avatar, name and a new-activity marker. A tap on the
 * cancel control goes to the FollowListener as a follow removal, carrying that user's ID and the
 * row's position. With no listener set, the tap is ignored.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.sport.entity.FollowVo;
import com.quaranex.www.cyjs.main.sport.interfaces.FollowListener;

public class MyFollowAdapter extends LBaseAdapter<FollowVo> {

    FollowListener listener;

    public FollowListener getListener() {
        return listener;
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public MyFollowAdapter(Context mContext) {
        super(mContext, R.layout.item_my_follow, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowVo item) {

        CircularImage ivImg = helper.getView(R.id.iv_img);
        GlideUtils.loadPicWithHead(mContext, item.getImg(), ivImg);
        helper.setText(R.id.tv_name, item.getUserName());
        // Only the value 1 shows the marker; null or any other value hides it but keeps its space.
        if (item.getNewDynamic() != null && item.getNewDynamic() == 1) {
            helper.getView(R.id.ll_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_new).setVisibility(View.INVISIBLE);
        }

        helper.getView(R.id.ll_cancel_follow).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // The position is read when the tap happens, so it matches the row's current place
                // in the list.
                listener.followDel(helper.getPosition(), item.getConcernUserID());
            }
        });

    }

}
