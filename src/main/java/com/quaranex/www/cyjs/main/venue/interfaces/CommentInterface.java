/*
 * Callback contract through which a comment list asks its host to reply to a comment, or to praise
 * one, identified by comment id and list position.
 */
package com.quaranex.www.cyjs.main.venue.interfaces;

import android.view.View;

import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;

public interface CommentInterface {
    /**
     * 创建二条评论
     *
     * @param position 选中评论的index
     */
    void commentCreate(View view, String commentId, int position, VenueCommentVo.SubCommentListBean bean);

    void praise(String commentId, int position);
}
