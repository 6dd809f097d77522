/*
 * Shows each news entry as a rounded image loaded from the entry's image field.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.util.Log;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.lview.lRoundAngleImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.home.entity.NewsVo;

public class NewsAdapter extends LBaseAdapter<NewsVo> {
    public NewsAdapter(Context ctx) {
        super(ctx, R.layout.item_home_news, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsVo item) {
        Log.d("TAGDD", "http://img-bucket.example/app/" + item.getImg());
        // The image field is passed as it stands, and the view is cast to the rounded image type,
        // so the layout's iv_img must be that type.
        GlideUtils.loadPic(mContext, (item.getImg()),
                (lRoundAngleImageView) helper.getView(R.id.iv_img));
    }

}
