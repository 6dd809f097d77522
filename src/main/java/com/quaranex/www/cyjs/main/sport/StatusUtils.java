/*
 * Integer tags for community actions: follow, comment and like each get an add value and a delete
 * value, followed by delete-post and view. The values run from 1 to 8 without gaps, so each tag is
 * distinct.
 */
package com.quaranex.www.cyjs.main.sport;

public class StatusUtils {
    /******************************添加关注*******************************/
    public static final int FOLLOW_TAG_ADD = 1;
    /******************************取消关注*******************************/
    public static final int FOLLOW_TAG_DEL = 2;
    /******************************添加评论*******************************/
    public static final int COMMENT_TAG_ADD = 3;
    /******************************删除评论*******************************/
    public static final int COMMENT_TAG_DEL = 4;
    /******************************添加点赞*******************************/
    public static final int LIKE_TAG_ADD = 5;
    /******************************删除点赞*******************************/
    public static final int LIKE_TAG_DEL = 6;
    /******************************删除帖子*******************************/
    public static final int DELETE_TAG_ADD = 7;
    /**
     * Last tag, 8; a new tag needs a value not already used here so that code comparing these tags
     * stays unambiguous.
     */
    public static final int VIEW_TAG_ADD = 8;
}
