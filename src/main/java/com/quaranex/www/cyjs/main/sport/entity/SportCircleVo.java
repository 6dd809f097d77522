/*
 * Holds one dynamic with its author's id, name and image and an isConcern flag, ready for a list.
 * As a MultiItemEntity, it lets a multi-type adapter read getItemType and pick a layout from the
 * number of comma-separated images, using the same rule and codes as the profile's dynamic
 * entries. It is Serializable, so it can be passed where a serialized object is needed, and
 * Cloneable, so callers can change a copy without touching the original.
 */
package com.quaranex.www.cyjs.main.sport.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 *   类名： SportCircleVo  动态详情
 */
public class SportCircleVo implements MultiItemEntity, Serializable , Cloneable{

    /**
     * Every field is a String or a boxed number, all immutable values, which is what lets the
     * shallow clone below produce an independent copy.
     */
    private Long dynamicID;
    private Integer userID;
    private String img;
    private String userName;
    private Integer isConcern;
    private Integer isLike;
    private String content;
    private String images;
    private String shareUrl;
    private Integer likeNum;
    private Integer commentNum;
    private Integer shareNum;
    private Long createTime;

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDynamicID(Long dynamicID) {
        this.dynamicID = dynamicID;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsConcern(Integer isConcern) {
        this.isConcern = isConcern;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public SportCircleVo() {
    }

    public SportCircleVo(Long dynamicID, Integer userID, String img, String userName, Integer isConcern, Integer isLike, String content, String images, String shareUrl, Integer likeNum, Integer commentNum, Integer shareNum, Long createTime) {
        this.dynamicID = dynamicID;
        this.userID = userID;
        this.img = img;
        this.userName = userName;
        this.isConcern = isConcern;
        this.isLike = isLike;
        this.content = content;
        this.images = images;
        this.shareUrl = shareUrl;
        this.likeNum = likeNum;
        this.commentNum = commentNum;
        this.shareNum = shareNum;
        this.createTime = createTime;
    }

    public Long getDynamicID() {
        return dynamicID;
    }

    public Integer getUserID() {
        return userID;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getIsConcern() {
        return isConcern;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * These match the codes in SportCircleInfoVo.DynamicPersonalListVosBean, so the same number
     * means the same layout choice in both classes.
     */
    public static final int ONE = 0;
    public static final int FOUR = 1;
    public static final int NINE = 2;

    @Override
    public int getItemType() {
        // For example, null or "" gives ONE, "a" gives ONE, "a,b,c,d" gives FOUR, and "a,b" or any
        // five-image string gives NINE.
        if (TextUtils.isEmpty(images)){
            return ONE;
        }
        // Arrays.asList only wraps the split array so its size can be read; the list is not kept.
        List<String> imgs = Arrays.asList(images.split(","));
        if (imgs.size() == 1){
            return ONE;
        }
        if (imgs.size() == 4){
            return FOUR;
        }
        return NINE;
    }

    @Override
    public SportCircleVo clone() {
        // super.clone copies every field reference into a new object. Because the class implements
        // Cloneable, the exception is not thrown in practice, and if it were, null would be
        // returned.
        SportCircleVo o = null;
        try{
            o = (SportCircleVo)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }
}
