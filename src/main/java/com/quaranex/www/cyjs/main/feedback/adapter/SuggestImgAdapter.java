/*
 * Shows each feedback image as an item of a horizontal list. Each string item is passed unchanged
 * to GlideUtils.loadPic as the image address; unlike the picture grid, no base URL or scheme is
 * added here.
 */
package com.quaranex.www.cyjs.main.feedback.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;

public class SuggestImgAdapter extends LBaseAdapter<String> {
    public SuggestImgAdapter(Context context) {
        super(context, R.layout.item_suggest_img, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        GlideUtils.loadPic(mContext,item,imageView);
    }
}
