/*
 * Holds a user's profile data: identity, counts, signature and city, plus two nested lists, one of
 * that user's dynamics and one of sport hobbies. The dynamic entries implement the adapter
 * library's MultiItemEntity, so a multi-type list adapter can ask each entry for getItemType and
 * pick a layout from how many comma-separated image paths it holds. The outer class only stores
 * and returns values. The only computed result in the file is that item type.
 */
package com.quaranex.www.cyjs.main.sport.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Arrays;
import java.util.List;

/**
 *   类名： 个人动态信息
 */
public class SportCircleInfoVo {

    private Integer userID;
    private String img;
    private Integer gender;
    private String userName;
    private String dynamicImg;
    private Integer isConcern;
    /**
     * The fans and concern counts are kept as String, not numbers, so they are returned as
     * received and cannot be used in arithmetic without parsing.
     */
    private String fansNum;
    private String concernNum;
    private String signature;
    private String cityName;
    /**
     * Both lists are held by reference as given; either may be null when the source omits it, and
     * nothing here replaces a null with an empty list.
     */
    private List<DynamicPersonalListVosBean> dynamicPersonalListVos;
    private List<SportsHobbyListVosBean> sportsHobbyListVos;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public void setDynamicImg(String dynamicImg) {
        this.dynamicImg = dynamicImg;
    }

    public void setDynamicPersonalListVos(List<DynamicPersonalListVosBean> dynamicPersonalListVos) {
        this.dynamicPersonalListVos = dynamicPersonalListVos;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsConcern(Integer isConcern) {
        this.isConcern = isConcern;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSportsHobbyListVos(List<SportsHobbyListVosBean> sportsHobbyListVos) {
        this.sportsHobbyListVos = sportsHobbyListVos;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public SportCircleInfoVo() {
    }

    /**
     * Takes all twelve values in field order; no argument is validated or copied.
     */
    public SportCircleInfoVo(Integer userID, String img, Integer gender, String userName, String dynamicImg, Integer isConcern, String fansNum, String concernNum, String signature, String cityName, List<DynamicPersonalListVosBean> dynamicPersonalListVos, List<SportsHobbyListVosBean> sportsHobbyListVos) {
        this.userID = userID;
        this.img = img;
        this.gender = gender;
        this.userName = userName;
        this.dynamicImg = dynamicImg;
        this.isConcern = isConcern;
        this.fansNum = fansNum;
        this.concernNum = concernNum;
        this.signature = signature;
        this.cityName = cityName;
        this.dynamicPersonalListVos = dynamicPersonalListVos;
        this.sportsHobbyListVos = sportsHobbyListVos;
    }

    public Integer getUserID() {
        return userID;
    }

    public String getImg() {
        return img;
    }

    public Integer getGender() {
        return gender;
    }

    public String getUserName() {
        return userName;
    }

    public String getDynamicImg() {
        return dynamicImg;
    }

    public Integer getIsConcern() {
        return isConcern;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getConcernNum() {
        return concernNum;
    }

    public String getSignature() {
        return signature;
    }

    public String getCityName() {
        return cityName;
    }

    public List<DynamicPersonalListVosBean> getDynamicPersonalListVos() {
        return dynamicPersonalListVos;
    }

    public List<SportsHobbyListVosBean> getSportsHobbyListVos() {
        return sportsHobbyListVos;
    }

    /**
     * One dynamic in the profile's list. It carries no user fields of its own, since those sit on
     * the outer object, and implements MultiItemEntity so the adapter can choose a layout for each
     * entry.
     */
    public static class DynamicPersonalListVosBean implements MultiItemEntity {

        private Long dynamicID;
        private Integer isLike;
        private String content;
        /**
         * Comma-separated image paths; getItemType counts them by splitting on commas.
         */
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

        public DynamicPersonalListVosBean() {
        }

        public DynamicPersonalListVosBean(Long dynamicID, Integer isLike, String content, String images, String shareUrl, Integer likeNum, Integer commentNum, Integer shareNum, Long createTime) {
            this.dynamicID = dynamicID;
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
         * Layout type codes returned by getItemType; they must stay distinct because the adapter
         * maps each value to its own layout, and SportCircleVo uses the same three values.
         */
        public static final int ONE = 0;
        public static final int FOUR = 1;
        public static final int NINE = 2;

        @Override
        public int getItemType() {
            // A null or empty images string is treated like a single image and gets ONE.
            if (TextUtils.isEmpty(images)) {
                return ONE;
            }
            // String.split drops trailing empty pieces, so "a.jpg," yields one element and still
            // gives ONE, while an empty middle piece, as in "a,,b", counts as an element.
            List<String> imgs = Arrays.asList(images.split(","));
            if (imgs.size() == 1) {
                return ONE;
            }
            // Only exactly four images get FOUR; every other count, for example 2, 3 or 5, falls
            // through to NINE, so NINE covers any count other than one or four.
            if (imgs.size() == 4) {
                return FOUR;
            }
            return NINE;
        }
    }

    /**
     * One sport hobby of the user, holding only a sportType code as received.
     */
    public static class SportsHobbyListVosBean {

        private Integer sportType;

        public void setSportType(Integer sportType) {
            this.sportType = sportType;
        }

        public SportsHobbyListVosBean() {
        }

        public SportsHobbyListVosBean(Integer sportType) {
            this.sportType = sportType;
        }

        public Integer getSportType() {

            return sportType;
        }
    }
}
