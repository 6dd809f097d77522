/*
 * Shows coach photos as square tiles, each half the screen width, loaded through GlideUtils.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;

public class DetailPhotoAdapter extends LBaseAdapter<String> {
    /**
     * Computed once when the adapter is created from the application's widthPX, so a 1080 px
     * screen gives 540 px tiles.
     */
    int width=MyApplication.getInstance().widthPX/2;
    public DetailPhotoAdapter(Context context) {
        super(context, R.layout.item_coach_detail_photo,null);
    }

    @Override protected void convert(BaseViewHolder holder, String item) {
        ImageView view = holder.getView(R.id.iv_photo);
        // Fresh layout params on each bind force the square size regardless of the item layout's
        // own dimensions.
        view.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        GlideUtils.loadPic(mContext,item,view);
    }
}
