/*
 * Binds each image path string to one ImageView cell in the club detail image list, loading it
 * through GlideUtils after a fixed server base address is put in front of it.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;

public class ClubDetailImgsListAdapter extends LBaseAdapter<String> {
    public ClubDetailImgsListAdapter(Context context) {
        super(context, R.layout.item_club_detail_img, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView iv = helper.getView(R.id.iv_img);
        // Plain concatenation, so a null item ends up as "null" inside the address.
        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + item, iv);
    }
}
