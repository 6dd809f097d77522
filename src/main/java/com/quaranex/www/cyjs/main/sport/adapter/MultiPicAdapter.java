/*
 * Shows a list of image addresses, loading each one through GlideUtils into its own image cell. An
 * optional fixed height makes every cell full-width and that tall.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;

public class MultiPicAdapter extends LBaseAdapter<String> {

    /**
     * Converted once by Util.DimenTrans.dip2px from the value passed to the constructor; null
     * leaves each cell at its layout size.
     */
    Integer height;
    public MultiPicAdapter(Context mContext, Integer height) {
        super(mContext, R.layout.item_sport_circle_list_pic, null);
        if (height != null) {
            this.height = Util.DimenTrans.dip2px(mContext, height);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        if (height != null) {
            // Replaces the cell's layout params on each bind so every cell gets the same height.
            ivImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        GlideUtils.loadPic(mContext, item, ivImg);
    }

}
