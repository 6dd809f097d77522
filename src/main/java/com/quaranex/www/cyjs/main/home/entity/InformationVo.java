/*
 * Wraps one feed item returned by a request: a business type code, its payload as a raw JSON
 * string, a view order and a current index. The multi-item adapter library calls getItemType to
 * choose a layout. For businessType 1 that method parses the payload string with fastjson into the
 * nested BussinessObjectBean to count its images. BussinessCoachBean is a second payload shape
 * with the same fields as GuideInfo.
 */
package com.quaranex.www.cyjs.main.home.entity;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class InformationVo implements MultiItemEntity {
    //数据内容 请求返回的原始内容
    private int businessType;  //0:系统信息 1:健身资讯  2:约私教 3:活动招募
    /**
     * Kept as unparsed JSON text; getItemType parses it again on every call rather than caching
     * the bean.
     */
    private String bussinessObject;
    private int viewOrder;

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setBussinessObject(String bussinessObject) {
        this.bussinessObject = bussinessObject;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setViewOrder(int viewOrder) {
        this.viewOrder = viewOrder;
    }

    private int currentIndex;
    /**
     * Leaves bussinessObject null and businessType 0, so getItemType returns VIDEO without parsing
     * anything.
     */
    public InformationVo() {

    }

    public InformationVo(int businessType, String bussinessObject, int viewOrder, int currentIndex) {
        this.businessType = businessType;
        this.bussinessObject = bussinessObject;
        this.viewOrder = viewOrder;
        this.currentIndex = currentIndex;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getBussinessObject() {
        return bussinessObject;
    }

    public int getViewOrder() {
        return viewOrder;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
    /**
     * These four values are what getItemType returns, so any layout mapping keyed on item type
     * must use these same numbers.
     */
    public static final int SINGLE_IMG = 0;//单张图片
    public static final int MULTI_IMG = 1; //多张图片   然我们根据图片数量来确定要展示的样式，  只要我们包含的图片URL的List长度大于1   那么就展示3张的样式
    public static final int COACH = 2; // 教练列表
    public static final int VIDEO = 3; // 视频显示

    @Override
    public int getItemType() {
        // Type 1 parses bussinessObject. A null result, missing imgs list or empty list
        // returns SINGLE_IMG.
        if(businessType==1){
            // fastjson builds BussinessObjectBean with its public no-arg constructor and fills it
            // from matching JSON keys; malformed text throws out of getItemType instead of falling
            // back to SINGLE_IMG.
            BussinessObjectBean bussinessObjectBean = JSON.parseObject(bussinessObject, BussinessObjectBean.class);
            if(bussinessObjectBean == null || bussinessObjectBean.getImgs() == null || bussinessObjectBean.getImgs().size()<2){
                return SINGLE_IMG;
            }
            // Example: imgs holding three URLs gives size 3, not below 2, so the result is
            // MULTI_IMG; one URL gives SINGLE_IMG.
            return MULTI_IMG;
        }else if(businessType==0){
            // Type 0 gets the VIDEO layout without the payload being parsed.
            return VIDEO;
        }
        // Example: businessType 2 or 3 lands here and returns COACH without the payload being
        // parsed.
        return COACH;
    }
    /**
     * Static, so it can be created without an enclosing InformationVo; it has the same five fields
     * as GuideInfo.
     */
    public static class BussinessCoachBean {
        private int gender;
        private String img;
        private String realName;
        private String sportTypeName;
        private int userID;

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSportTypeName(String sportTypeName) {
            this.sportTypeName = sportTypeName;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public BussinessCoachBean() {
        }

        public BussinessCoachBean(int gender, String img, String realName, String sportTypeName, int userID) {
            this.gender = gender;
            this.img = img;
            this.realName = realName;
            this.sportTypeName = sportTypeName;
            this.userID = userID;
        }

        public int getGender() {
            return gender;
        }

        public String getImg() {
            return img;
        }

        public String getRealName() {
            return realName;
        }

        public String getSportTypeName() {
            return sportTypeName;
        }

        public int getUserID() {
            return userID;
        }
    }

    /**
     * Static with a public no-arg constructor and setters, which lets fastjson instantiate and
     * fill it in getItemType.
     */
    public static class BussinessObjectBean {
        private int commentNum;
        private int createTime;
        private int likeNum;
        /**
         * primaryID is a boxed Long, so it stays null when the JSON omits it, while the int fields
         * default to 0.
         */
        private Long primaryID;
        private int recommendType;
        private String summary;
        private String title;
        private int top;
        private int viewNum;
        /**
         * getItemType reads its size for businessType 1; a missing list counts as fewer than 2.
         */
        private List<String> imgs;

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setPrimaryID(Long primaryID) {
            this.primaryID = primaryID;
        }

        public void setRecommendType(int recommendType) {
            this.recommendType = recommendType;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public BussinessObjectBean() {
        }

        public BussinessObjectBean(int commentNum, int createTime, int likeNum, Long primaryID, int recommendType, String summary, String title, int top, int viewNum, List<String> imgs) {
            this.commentNum = commentNum;
            this.createTime = createTime;
            this.likeNum = likeNum;
            this.primaryID = primaryID;
            this.recommendType = recommendType;
            this.summary = summary;
            this.title = title;
            this.top = top;
            this.viewNum = viewNum;
            this.imgs = imgs;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public Long getPrimaryID() {
            return primaryID;
        }

        public int getRecommendType() {
            return recommendType;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public int getTop() {
            return top;
        }

        public int getViewNum() {
            return viewNum;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
