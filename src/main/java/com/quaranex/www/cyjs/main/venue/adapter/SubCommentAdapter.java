/*
 * Binds each sub-comment to a single TextView as colored HTML, built with Html.fromHtml from font
 * tags. convert picks one of two line layouts, depending on whether the reply is aimed at a
 * particular person.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;

import java.util.ArrayList;

/**
 * Description：子评论Adapter
 */

public class SubCommentAdapter extends LBaseAdapter<VenueCommentVo.SubCommentListBean> {
    public SubCommentAdapter(Context mContext) {
        super(mContext, R.layout.liu_subconment_item, null);
    }

    public SubCommentAdapter(Context mContext, ArrayList<VenueCommentVo.SubCommentListBean> datas) {
        super(mContext, R.layout.liu_subconment_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueCommentVo.SubCommentListBean data) {
        TextView textView = holder.getView(R.id.itemText);
        // A null assessee ID means a plain reply to the parent comment. It is shown as the
        // assessor name, then a colon, then the content, as in name:content.
        if (data.getSubAssesseeID() == null) {
            String Comment = "<font color='#1d9df4'>" + data.getSubAssessorName()
                    + "</font>"
                    + "<font color='#1d1d26'>:" + data.getCommentContent() + "</font>";
            textView.setText(Html.fromHtml(Comment));
        } else {
            // With an assessee, the line reads assessor 回复 assessee : content. Both names use the
            // name color and the rest uses the text color.
            String Comment = "<font color='#1d9df4'>" + data.getSubAssessorName()
                    + "</font>"
                    + "<font color='#1d1d26'> 回复 </font>"
                    + " <font color='#1d9df4'>" + data.getSubAssesseeName()
                    + "</font>"
                    + "<font color='#1d1d26'> : " + data.getCommentContent() + "</font> ";
            textView.setText(Html.fromHtml(Comment));
        }
    }
}
