/*
 * Binds each image path string to one ImageView cell and loads it through GlideUtils, after
 * putting a fixed server base address in front of the path.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;

public class ClubActivityDetailImgsListAdapter extends LBaseAdapter<String> {
    public ClubActivityDetailImgsListAdapter(Context context) {
        super(context, R.layout.item_club_activity_detail_img, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView iv = helper.getView(R.id.iv_img);
        // The item is appended as it stands, so it should be a path relative to that base; a null
        // item becomes the text "null" in the address.
        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + item, iv);
    }
}
