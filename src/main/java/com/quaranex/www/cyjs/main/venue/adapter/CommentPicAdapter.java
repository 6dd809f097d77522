/*
 * Shows a comment's pictures, each loaded from a fixed CDN prefix plus its stored name. Tapping
 * one opens ImageDetail with the whole list as "data" and the tapped position as "index".
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;

import java.util.ArrayList;

public class CommentPicAdapter extends LBaseAdapter<String> {
    public CommentPicAdapter(Context context) {
        super(context, R.layout.liu_arena_detail_pinglunpic_item, null);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String s) {
        GlideUtils.loadPic(mContext,  "http://cdn.example/app/"+s, (ImageView) baseViewHolder.getView(R.id.itemImage));

        baseViewHolder.getView(R.id.itemImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's full data list is cast to ArrayList so it goes in as a
                // Serializable extra. The viewer then receives every picture, not just the tapped
                // one.
                Intent intent = new Intent(mContext, ImageDetail.class);
                intent.putExtra("data", (ArrayList<String>)getData());
                intent.putExtra("index", baseViewHolder.getPosition());
                mContext.startActivity(intent);
            }
        });
    }
}
