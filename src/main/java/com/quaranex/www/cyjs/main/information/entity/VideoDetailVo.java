/*
 * Holds the data for one video's detail view: counters, Integer flag fields, media, cover and
 * share URLs, author, and a list of recommended videos. An instance is filled in one of three
 * ways: setters after the no-argument constructor, the all-fields constructor, or the nested
 * builder, whose build() hands every builder field to that constructor. No field is checked or
 * given a default. Any field that is never set stays null, and getters return the stored
 * references unchanged.
 */
package com.quaranex.www.cyjs.main.information.entity;

import java.util.ArrayList;

public class VideoDetailVo {
    /**
     * Fields are package-private and boxed, so same-package code can read or write them directly
     * and any of them may be null.
     */
    Integer commentNum;
    Long createTime;
    String describe;
    String imgUrl;
    /**
     * Stored as an Integer rather than a boolean, and nothing here limits which values it may
     * hold; the same applies to liked and allowComment.
     */
    Integer isFavorite;
    Integer likeNum;
    Integer liked;
    Integer playCount;
    Long videoID;
    String videoName;
    Long videoSize;
    String videoUrl;
    String shareUrl;
    /**
     * Only the list reference is kept, so the caller and this object share one list and a change
     * made through either shows in the other.
     */
    ArrayList<MoreVideoVo> recommendVoList;
    String author;
    Integer allowComment;

    public void setAllowComment(Integer allowComment) {
        this.allowComment = allowComment;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    /**
     * Stores the given list reference, not a copy.
     */
    public void setRecommendVoList(ArrayList<MoreVideoVo> recommendVoList) {
        this.recommendVoList = recommendVoList;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setVideoID(Long videoID) {
        this.videoID = videoID;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public VideoDetailVo() {
    }

    /**
     * build() passes its arguments by position, and five of these parameters are Integer.
     * Reordering them here without matching build() would still compile but would silently swap
     * values, for example likeNum with liked.
     */
    public VideoDetailVo(Integer commentNum, Long createTime, String describe, String imgUrl, Integer isFavorite, Integer likeNum, Integer liked, Integer playCount, Long videoID, String videoName, Long videoSize, String videoUrl, String shareUrl, ArrayList<MoreVideoVo> recommendVoList, String author, Integer allowComment) {
        this.commentNum = commentNum;
        this.createTime = createTime;
        this.describe = describe;
        this.imgUrl = imgUrl;
        this.isFavorite = isFavorite;
        this.likeNum = likeNum;
        this.liked = liked;
        this.playCount = playCount;
        this.videoID = videoID;
        this.videoName = videoName;
        this.videoSize = videoSize;
        this.videoUrl = videoUrl;
        this.shareUrl = shareUrl;
        this.recommendVoList = recommendVoList;
        this.author = author;
        this.allowComment = allowComment;
    }

    /**
     * Each call returns a new builder whose fields all start as null, so unset fields come out
     * null in the built object.
     */
    public static VideoDetailVoBuilder builder() {
        return new VideoDetailVoBuilder();
    }

    public Integer getCommentNum() {
        return this.commentNum;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public Integer getIsFavorite() {
        return this.isFavorite;
    }

    public Integer getLikeNum() {
        return this.likeNum;
    }

    public Integer getLiked() {
        return this.liked;
    }

    public Integer getPlayCount() {
        return this.playCount;
    }

    public Long getVideoID() {
        return this.videoID;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public Long getVideoSize() {
        return this.videoSize;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    /**
     * Returns the live list, so callers that add or remove items change this object's contents.
     */
    public ArrayList<MoreVideoVo> getRecommendVoList() {
        return this.recommendVoList;
    }

    public String getAuthor() {
        return this.author;
    }

    public Integer getAllowComment() {
        return this.allowComment;
    }

    /**
     * A mutable helper where each setter stores one value and returns this for chaining. It can
     * call build() more than once, and each call makes a new VideoDetailVo; all of them share the
     * same recommendVoList reference.
     */
    public static class VideoDetailVoBuilder {
        private Integer allowComment;
        private String author;
        private Integer commentNum;
        private Long createTime;
        private String describe;
        private String imgUrl;
        private Integer isFavorite;
        private Integer likeNum;
        private Integer liked;
        private Integer playCount;
        private ArrayList<MoreVideoVo> recommendVoList;
        private String shareUrl;
        private Long videoID;
        private String videoName;
        private Long videoSize;
        private String videoUrl;

        /**
         * Package-private, so code outside this package must obtain a builder through
         * VideoDetailVo.builder().
         */
        VideoDetailVoBuilder() {
        }

        public VideoDetailVoBuilder allowComment(Integer allowComment) {
            this.allowComment = allowComment;
            return this;
        }

        public VideoDetailVoBuilder author(String author) {
            this.author = author;
            return this;
        }

        /**
         * Argument order must match the constructor's parameter order exactly; the builder's own
         * fields are declared in a different, alphabetical order.
         */
        public VideoDetailVo build() {
            return new VideoDetailVo(this.commentNum, this.createTime, this.describe, this.imgUrl, this.isFavorite, this.likeNum, this.liked, this.playCount, this.videoID, this.videoName, this.videoSize, this.videoUrl, this.shareUrl, this.recommendVoList, this.author, this.allowComment);
        }

        public VideoDetailVoBuilder commentNum(Integer commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        public VideoDetailVoBuilder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public VideoDetailVoBuilder describe(String describe) {
            this.describe = describe;
            return this;
        }

        public VideoDetailVoBuilder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public VideoDetailVoBuilder isFavorite(Integer isFavorite) {
            this.isFavorite = isFavorite;
            return this;
        }

        public VideoDetailVoBuilder likeNum(Integer likeNum) {
            this.likeNum = likeNum;
            return this;
        }

        public VideoDetailVoBuilder liked(Integer liked) {
            this.liked = liked;
            return this;
        }

        public VideoDetailVoBuilder playCount(Integer playCount) {
            this.playCount = playCount;
            return this;
        }

        public VideoDetailVoBuilder recommendVoList(ArrayList<MoreVideoVo> recommendVoList) {
            this.recommendVoList = recommendVoList;
            return this;
        }

        public VideoDetailVoBuilder shareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        /**
         * Lists the fields in constructor order, printing null for unset ones; the recommended
         * list is shown through its own toString.
         */
        public String toString() {
            return "VideoDetailVo.VideoDetailVoBuilder(commentNum=" + this.commentNum + ", createTime=" + this.createTime + ", describe=" + this.describe + ", imgUrl=" + this.imgUrl + ", isFavorite=" + this.isFavorite + ", likeNum=" + this.likeNum + ", liked=" + this.liked + ", playCount=" + this.playCount + ", videoID=" + this.videoID + ", videoName=" + this.videoName + ", videoSize=" + this.videoSize + ", videoUrl=" + this.videoUrl + ", shareUrl=" + this.shareUrl + ", recommendVoList=" + this.recommendVoList + ", author=" + this.author + ", allowComment=" + this.allowComment + ")";
        }

        public VideoDetailVoBuilder videoID(Long videoID) {
            this.videoID = videoID;
            return this;
        }

        public VideoDetailVoBuilder videoName(String videoName) {
            this.videoName = videoName;
            return this;
        }

        public VideoDetailVoBuilder videoSize(Long videoSize) {
            this.videoSize = videoSize;
            return this;
        }

        public VideoDetailVoBuilder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }
    }
}
