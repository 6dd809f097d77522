/*
 * Renders match and service list rows. Each row loads the item's photo through GlideUtils and
 * shows its game name, with the adapter's keyword highlighted in ColorUtil.mainColor. Tapping a
 * row opens one of two screens, chosen by game type.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.utils.Util;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.activity.MatchListTwoActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.match.info.MatchListOneInfo;

//比赛,服务,列表适配器
public class MatchServiceAdapter extends LBaseAdapter<MatchListOneInfo> {

    public MatchServiceAdapter(Context context) {
        super(context, R.layout.item_service_match, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MatchListOneInfo item) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        GlideUtils.loadPic(mContext, item.getPhoto(), iv_img);
        helper.setText(R.id.tv_title, Util.KeywordUtil.highlightKeyWord(ColorUtil.mainColor, item.getGameName(), keyword));

        // The listener is set on the whole row view and replaced on each bind, so a recycled row
        // always opens the screen for its current item.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Game type 1 opens MatchListTwoActivity with gameID, gameType and gameName
                // extras. Any other type opens MatchMainActivity with gameID only.
                if (item.getGameType() == 1) {
                    mContext.startActivity(new Intent(mContext, MatchListTwoActivity.class)
                            .putExtra("gameID", item.getGameID())
                            .putExtra("gameType", item.getGameType())
                            .putExtra("gameName", item.getGameName()));
                } else {
                    mContext.startActivity(new Intent(mContext, MatchMainActivity.class)
                            .putExtra("gameID", item.getGameID()));
                }

            }
        });
    }

}
