/*
 * Holds the profile a coach submits for certification review: basic details, certificate images,
 * identity data, two int review flags, and two nested objects that carry the identity and aptitude
 * records. An instance can be made three ways: the no-arg constructor plus setters, the all-args
 * constructor, or builder(), whose build() forwards every builder field to that constructor. Most
 * profile fields are public and also have setters and getters, so both kinds of access read and
 * write the same state. clone() gives a field-by-field copy that shares the nested objects with
 * the original, and toString() reads every value through the getters.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import java.io.Serializable;

/**
 用于加入认证审核的教练信息
 */
public class CoachExamineInfo implements Cloneable, Serializable {

    //基本资料
    public Long userID;//用户id
    /**
     * Three years works out to 86400 * 365 * 3 = 94,608,000 seconds, well inside the Long range;
     * being boxed, the field is null until something assigns it.
     */
    public Long teachTime;//教练从业时间，单位：秒 eg:86400*365*3
    public String coachSportType;//教授运动类型，多个id用逗号分隔
    public String coachAddress;//教练地址,省份+市+县区+详细地址
    /**
     * Only the no-arg constructor keeps this empty-string default. The all-args constructor, and
     * therefore build(), assigns whatever is passed, which is null when the builder never set
     * experience.
     */
    public String experience = "";//教练经历
    public String honours;//荣誉证书,,多个图片用逗号分隔
    public String imgs;//车辆/场馆
    public Integer city;//所在城市id

    //证件资料
    public String aptitudeImgs;//资格证,多个图片用逗号分隔

    //身份信息
    public String userName;//身份正面，名字
    public String identityNo;//身份证号
    /**
     * Boxed like city, so it stays null until set, unlike the two int flags below, which default
     * to 0.
     */
    public Integer identityType;
    public String identityImg;//身份证照片

    //认证相关
    private int identityAuthentication;//身份认证
    private int certification;//专业认证

    //认证时的资料
    private TcoachUserIdentityVo tcoachUserIdentityVo;
    private TcoachUserAptitudeVo tcoachUserAptitudeVo;

    //荣誉奖章、奖杯 图片的url
    private String honourImgs;

    /**
     * The class implements Cloneable, so Object.clone cannot throw here; the catch only satisfies
     * the checked exception, and o comes back non-null. The copy is shallow: both nested Vo
     * objects are the same instances in the original and the clone, so setting a nested field
     * through one is seen by the other. Strings and boxed numbers are immutable, so sharing them
     * has no such effect.
     */
    @Override
    public CoachExamineInfo clone() {
        CoachExamineInfo o = null;
        try {
            o = (CoachExamineInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public void setAptitudeImgs(String aptitudeImgs) {
        this.aptitudeImgs = aptitudeImgs;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public void setCoachAddress(String coachAddress) {
        this.coachAddress = coachAddress;
    }

    public void setCoachSportType(String coachSportType) {
        this.coachSportType = coachSportType;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setHonourImgs(String honourImgs) {
        this.honourImgs = honourImgs;
    }

    public void setHonours(String honours) {
        this.honours = honours;
    }

    public void setIdentityAuthentication(int identityAuthentication) {
        this.identityAuthentication = identityAuthentication;
    }

    public void setIdentityImg(String identityImg) {
        this.identityImg = identityImg;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setTcoachUserAptitudeVo(TcoachUserAptitudeVo tcoachUserAptitudeVo) {
        this.tcoachUserAptitudeVo = tcoachUserAptitudeVo;
    }

    public void setTcoachUserIdentityVo(TcoachUserIdentityVo tcoachUserIdentityVo) {
        this.tcoachUserIdentityVo = tcoachUserIdentityVo;
    }

    public void setTeachTime(Long teachTime) {
        this.teachTime = teachTime;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every field at its Java default (null or 0) except experience, which starts as "".
     */
    public CoachExamineInfo() {
    }

    /**
     * Assigns all eighteen values exactly as given, with no checks and no defensive copies. Null
     * is accepted for every reference argument, including experience, which then replaces the ""
     * default.
     */
    public CoachExamineInfo(Long userID, Long teachTime, String coachSportType, String coachAddress, String experience, String honours, String imgs, Integer city, String aptitudeImgs, String userName, String identityNo, Integer identityType, String identityImg, int identityAuthentication, int certification, TcoachUserIdentityVo tcoachUserIdentityVo, TcoachUserAptitudeVo tcoachUserAptitudeVo, String honourImgs) {
        this.userID = userID;
        this.teachTime = teachTime;
        this.coachSportType = coachSportType;
        this.coachAddress = coachAddress;
        this.experience = experience;
        this.honours = honours;
        this.imgs = imgs;
        this.city = city;
        this.aptitudeImgs = aptitudeImgs;
        this.userName = userName;
        this.identityNo = identityNo;
        this.identityType = identityType;
        this.identityImg = identityImg;
        this.identityAuthentication = identityAuthentication;
        this.certification = certification;
        this.tcoachUserIdentityVo = tcoachUserIdentityVo;
        this.tcoachUserAptitudeVo = tcoachUserAptitudeVo;
        this.honourImgs = honourImgs;
    }

    /**
     * Each call returns a new builder, so separate builds never share pending values.
     */
    public static CoachExamineInfoBuilder builder() {
        return new CoachExamineInfoBuilder();
    }

    /**
     * Mirrors the outer fields one for one, and every setter returns the same builder so calls can
     * be chained. Setting a field twice keeps the last value. build() reads the fields without
     * clearing them, so calling it twice gives two distinct objects with equal values.
     */
    public static class CoachExamineInfoBuilder {
        private Long userID;
        private Long teachTime;
        private String coachSportType;
        private String coachAddress;
        private String experience;
        private String honours;
        private String imgs;
        private Integer city;
        private String aptitudeImgs;
        private String userName;
        private String identityNo;
        private Integer identityType;
        private String identityImg;
        /**
         * When left unset, both flags stay 0 and are passed on as 0.
         */
        private int identityAuthentication;
        private int certification;
        private TcoachUserIdentityVo tcoachUserIdentityVo;
        private TcoachUserAptitudeVo tcoachUserAptitudeVo;
        private String honourImgs;

        /**
         * Package-private, so code outside this package gets a builder only through
         * CoachExamineInfo.builder().
         */
        CoachExamineInfoBuilder() {
        }

        public CoachExamineInfoBuilder userID(Long userID) {
            this.userID = userID;
            return this;
        }

        public CoachExamineInfoBuilder teachTime(Long teachTime) {
            this.teachTime = teachTime;
            return this;
        }

        public CoachExamineInfoBuilder coachSportType(String coachSportType) {
            this.coachSportType = coachSportType;
            return this;
        }

        public CoachExamineInfoBuilder coachAddress(String coachAddress) {
            this.coachAddress = coachAddress;
            return this;
        }

        public CoachExamineInfoBuilder experience(String experience) {
            this.experience = experience;
            return this;
        }

        public CoachExamineInfoBuilder honours(String honours) {
            this.honours = honours;
            return this;
        }

        public CoachExamineInfoBuilder imgs(String imgs) {
            this.imgs = imgs;
            return this;
        }

        public CoachExamineInfoBuilder city(Integer city) {
            this.city = city;
            return this;
        }

        public CoachExamineInfoBuilder aptitudeImgs(String aptitudeImgs) {
            this.aptitudeImgs = aptitudeImgs;
            return this;
        }

        public CoachExamineInfoBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public CoachExamineInfoBuilder identityNo(String identityNo) {
            this.identityNo = identityNo;
            return this;
        }

        public CoachExamineInfoBuilder identityType(Integer identityType) {
            this.identityType = identityType;
            return this;
        }

        public CoachExamineInfoBuilder identityImg(String identityImg) {
            this.identityImg = identityImg;
            return this;
        }

        public CoachExamineInfoBuilder identityAuthentication(int identityAuthentication) {
            this.identityAuthentication = identityAuthentication;
            return this;
        }

        public CoachExamineInfoBuilder certification(int certification) {
            this.certification = certification;
            return this;
        }

        public CoachExamineInfoBuilder tcoachUserIdentityVo(TcoachUserIdentityVo tcoachUserIdentityVo) {
            this.tcoachUserIdentityVo = tcoachUserIdentityVo;
            return this;
        }

        public CoachExamineInfoBuilder tcoachUserAptitudeVo(TcoachUserAptitudeVo tcoachUserAptitudeVo) {
            this.tcoachUserAptitudeVo = tcoachUserAptitudeVo;
            return this;
        }

        public CoachExamineInfoBuilder honourImgs(String honourImgs) {
            this.honourImgs = honourImgs;
            return this;
        }

        /**
         * The argument order must match the constructor's parameter list exactly. Many
         * neighbouring parameters share a type (coachSportType, coachAddress, experience, honours
         * and imgs are all String), so a swapped pair would still compile and quietly put values
         * in the wrong fields.
         */
        public CoachExamineInfo build() {
            return new CoachExamineInfo(userID, teachTime, coachSportType, coachAddress, experience, honours, imgs, city, aptitudeImgs, userName, identityNo, identityType, identityImg, identityAuthentication, certification, tcoachUserIdentityVo, tcoachUserAptitudeVo, honourImgs);
        }

        /**
         * Reads the builder's own fields directly, so it shows pending values before build() is
         * called.
         */
        public String toString() {
            return "CoachExamineInfo.CoachExamineInfoBuilder(userID=" + this.userID + ", teachTime=" + this.teachTime + ", coachSportType=" + this.coachSportType + ", coachAddress=" + this.coachAddress + ", experience=" + this.experience + ", honours=" + this.honours + ", imgs=" + this.imgs + ", city=" + this.city + ", aptitudeImgs=" + this.aptitudeImgs + ", userName=" + this.userName + ", identityNo=" + this.identityNo + ", identityType=" + this.identityType + ", identityImg=" + this.identityImg + ", identityAuthentication=" + this.identityAuthentication + ", certification=" + this.certification + ", tcoachUserIdentityVo=" + this.tcoachUserIdentityVo + ", tcoachUserAptitudeVo=" + this.tcoachUserAptitudeVo + ", honourImgs=" + this.honourImgs + ")";
        }
    }

    /**
     * Neither nested Vo class overrides toString, so those two entries print as the class name
     * followed by a hash code, not their contents.
     */
    public String toString() {
        return "CoachExamineInfo(userID=" + this.getUserID() + ", teachTime=" + this.getTeachTime() + ", coachSportType=" + this.getCoachSportType() + ", coachAddress=" + this.getCoachAddress() + ", experience=" + this.getExperience() + ", honours=" + this.getHonours() + ", imgs=" + this.getImgs() + ", city=" + this.getCity() + ", aptitudeImgs=" + this.getAptitudeImgs() + ", userName=" + this.getUserName() + ", identityNo=" + this.getIdentityNo() + ", identityType=" + this.getIdentityType() + ", identityImg=" + this.getIdentityImg() + ", identityAuthentication=" + this.getIdentityAuthentication() + ", certification=" + this.getCertification() + ", tcoachUserIdentityVo=" + this.getTcoachUserIdentityVo() + ", tcoachUserAptitudeVo=" + this.getTcoachUserAptitudeVo() + ", honourImgs=" + this.getHonourImgs() + ")";
    }

    public Long getUserID() {
        return this.userID;
    }

    public Long getTeachTime() {
        return this.teachTime;
    }

    public String getCoachSportType() {
        return this.coachSportType;
    }

    public String getCoachAddress() {
        return this.coachAddress;
    }

    public String getExperience() {
        return this.experience;
    }

    public String getHonours() {
        return this.honours;
    }

    public String getImgs() {
        return this.imgs;
    }

    public Integer getCity() {
        return this.city;
    }

    public String getAptitudeImgs() {
        return this.aptitudeImgs;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getIdentityNo() {
        return this.identityNo;
    }

    public Integer getIdentityType() {
        return this.identityType;
    }

    public String getIdentityImg() {
        return this.identityImg;
    }

    public int getIdentityAuthentication() {
        return this.identityAuthentication;
    }

    public int getCertification() {
        return this.certification;
    }

    public TcoachUserIdentityVo getTcoachUserIdentityVo() {
        return this.tcoachUserIdentityVo;
    }

    public TcoachUserAptitudeVo getTcoachUserAptitudeVo() {
        return this.tcoachUserAptitudeVo;
    }

    public String getHonourImgs() {
        return this.honourImgs;
    }

    /*认证时的资料*/
    public static class TcoachUserAptitudeVo implements Serializable {
        /**
         * Public fields plus accessors, so both direct access and the getters and setters reach
         * the same values. Being a static nested class, it holds no reference to an enclosing
         * CoachExamineInfo and can be serialized on its own.
         */
        public Long userID;
        public String imgs;

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setUserID(Long userID) {
            this.userID = userID;
        }

        public TcoachUserAptitudeVo() {
        }

        /**
         * Stores both values as given; nothing checks that this userID matches the enclosing
         * profile's userID.
         */
        public TcoachUserAptitudeVo(Long userID, String imgs) {
            this.userID = userID;
            this.imgs = imgs;
        }

        public Long getUserID() {
            return this.userID;
        }

        public String getImgs() {
            return this.imgs;
        }
    }

    /**
     * Not Cloneable and holds only data. The outer clone() therefore leaves one shared instance
     * referenced by both copies.
     */
    public static class TcoachUserIdentityVo implements Serializable {
        public Long userID;
        public String userName;
        public String identityNo;
        public Integer identityType;
        /**
         * Named img here but identityImg at top level; no code maps one to the other.
         */
        public String img;

        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public void setIdentityType(Integer identityType) {
            this.identityType = identityType;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUserID(Long userID) {
            this.userID = userID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public TcoachUserIdentityVo() {
        }

        /**
         * Stores the five values unchecked; identityType is boxed and may be null.
         */
        public TcoachUserIdentityVo(Long userID, String userName, String identityNo, Integer identityType, String img) {
            this.userID = userID;
            this.userName = userName;
            this.identityNo = identityNo;
            this.identityType = identityType;
            this.img = img;
        }

        public Long getUserID() {
            return this.userID;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getIdentityNo() {
            return this.identityNo;
        }

        public Integer getIdentityType() {
            return this.identityType;
        }

        public String getImg() {
            return this.img;
        }
    }

}
