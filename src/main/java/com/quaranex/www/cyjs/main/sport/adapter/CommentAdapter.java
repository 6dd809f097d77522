/*
 * Binds each comment in a list to a row showing the author's avatar, name, short time, text, like
 * and reply counts, and a like icon. Under these sits a nested vertical list of that comment's
 * replies, drawn by the inner ReplyAdapter. Like and reply taps go to a CommentListener set by the
 * owner, along with the row's position and the comment; with no listener set, taps do nothing.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.sport.entity.CommentVo;

public class CommentAdapter extends LBaseAdapter<CommentVo> {

    CommentListener listener;
    /**
     * Created on the first bind and then shared by every nested reply list, so all rows reuse one
     * decoration instance.
     */
    VerticalItemDe itemDivider;


    public CommentListener getListener() {
        return listener;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public CommentAdapter(Context mContext) {
        super(mContext, R.layout.item_sport_circle_comment, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentVo item) {

        if (itemDivider == null) {
            itemDivider = new VerticalItemDe(mContext, 10, 5);
        }

        //头像
        CircularImage ivImg = helper.getView(R.id.iv_img);
        GlideUtils.loadPicWithHead(mContext, item.getImg(), ivImg);

        // The counts become strings with + "" so that the int setText overload does not treat them
        // as string resource ids.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, LUtil.timeChangeShort(item.getCreateTime()))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_praise_num, item.getLikeNum() + "")
                .setText(R.id.tv_comment_num, item.getReplyNum() + "");
        // isLike is boxed, so it is checked for null before unboxing; only the value 1 shows the
        // liked icon.
        if (item.getIsLike() != null && item.getIsLike() == 1) {
            helper.setImageResource(R.id.iv_praise, R.mipmap.sports_circle_details_btn_liked);
        } else {
            helper.setImageResource(R.id.iv_praise, R.mipmap.sports_circle_details_btn_like);
        }

        // Rows are recycled, so the reply list is shown or hidden on every bind; a null or empty
        // reply list hides it.
        if (item.getReplyList() != null && item.getReplyList().size() > 0){
            helper.getView(R.id.rv_Reply).setVisibility(View.VISIBLE);
            RecyclerView rvReply = helper.getView(R.id.rv_Reply);
            rvReply.setLayoutManager(new LinearLayoutManager(mContext));
            ReplyAdapter adapter1 = new ReplyAdapter(mContext);
            // Removing before adding stops a recycled RecyclerView from holding the same divider
            // twice, which would double the spacing.
            rvReply.removeItemDecoration(itemDivider);
            rvReply.addItemDecoration(itemDivider);
            rvReply.setAdapter(adapter1);
            adapter1.setNewData(item.getReplyList());
        } else {
            helper.getView(R.id.rv_Reply).setVisibility(View.GONE);
        }

        helper.getView(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getPosition is read when the tap happens, not at bind time, so it gives the
                    // row's current position.
                    listener.praise(helper.getPosition(), item);
                }
            }
        });

        helper.getView(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reply(helper.getPosition(), item);
                }
            }
        });

    }

    public interface CommentListener {
        public void praise(int position, CommentVo item);
        public void reply(int position, CommentVo item);
    }

    /**
     * Renders one reply as the user name and content joined by a colon; for example, "user" and
     * "hi" give "user:hi".
     */
    class ReplyAdapter extends LBaseAdapter<CommentVo.ReplyVo> {

        public ReplyAdapter(Context mContext) {
            super(mContext, R.layout.item_sport_circle_comment_reply, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentVo.ReplyVo item) {
            helper.setText(R.id.tv_content, item.getUserName() + ":" + item.getContent());
        }
    }
}
