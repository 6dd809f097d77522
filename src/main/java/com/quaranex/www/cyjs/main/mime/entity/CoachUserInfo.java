/*
 * Holds a coach's stored profile: review flags, city, address, sport types, experience, honours,
 * images, teaching time and user id, plus nested aptitude and identity beans. Unlike the examine
 * form, ids, city and teachTime are primitive int, so an unset value reads 0, not null, and all
 * fields are private behind getters and setters. Objects come from the no-arg constructor with
 * setters, the twelve-argument constructor, or builder().build(), which passes the builder's
 * fields through unchanged. clone() copies the top-level fields and shares both nested beans with
 * the original.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import java.io.Serializable;

/**
 教练信息
 */
public class CoachUserInfo implements Cloneable, Serializable {

    /**
     * Both int flags default to 0 and are stored and returned without any range check.
     */
    private int certification;
    private int city;
    private String coachAddress;
    private String coachSportType;
    private String experience;
    private String honours;
    private int identityAuthentication;
    private String imgs;
    private TcoachUserAptitudeVoBean tcoachUserAptitudeVo;
    private TcoachUserIdentityVoBean tcoachUserIdentityVo;
    /**
     * As an int it holds at most 2,147,483,647. The examine form keeps the matching field as a
     * Long, so moving a value from there into here needs a narrowing conversion.
     */
    private int teachTime;
    /**
     * An int here, while the examine form uses Long for userID. Because it is primitive, 0 stands
     * in wherever no id was set.
     */
    private int userID;

    /**
     * Leaves the primitives at 0 and the references, including both nested beans, at null.
     */
    public CoachUserInfo() {
    }

    /**
     * Parameters follow the alphabetical field order, not the order used by CoachExamineInfo.
     * certification, city, identityAuthentication, teachTime and userID are all int, so swapping
     * two of them compiles without complaint.
     */
    public CoachUserInfo(int certification, int city, String coachAddress, String coachSportType, String experience, String honours, int identityAuthentication, String imgs, TcoachUserAptitudeVoBean tcoachUserAptitudeVo, TcoachUserIdentityVoBean tcoachUserIdentityVo, int teachTime, int userID) {
        this.certification = certification;
        this.city = city;
        this.coachAddress = coachAddress;
        this.coachSportType = coachSportType;
        this.experience = experience;
        this.honours = honours;
        this.identityAuthentication = identityAuthentication;
        this.imgs = imgs;
        this.tcoachUserAptitudeVo = tcoachUserAptitudeVo;
        this.tcoachUserIdentityVo = tcoachUserIdentityVo;
        this.teachTime = teachTime;
        this.userID = userID;
    }

    /**
     * Returns a new builder on each call, so builds never share pending state.
     */
    public static CoachUserInfoBuilder builder() {
        return new CoachUserInfoBuilder();
    }

    /**
     * Neither nested bean overrides toString, so those two entries print as the class name and a
     * hash code.
     */
    @Override
    public String toString() {
        return "CoachUserInfo(certification=" + this.getCertification() + ", city=" + this.getCity() + ", coachAddress=" + this.getCoachAddress() + ", coachSportType=" + this.getCoachSportType() + ", experience=" + this.getExperience() + ", honours=" + this.getHonours() + ", identityAuthentication=" + this.getIdentityAuthentication() + ", imgs=" + this.getImgs() + ", tcoachUserAptitudeVo=" + this.getTcoachUserAptitudeVo() + ", tcoachUserIdentityVo=" + this.getTcoachUserIdentityVo() + ", teachTime=" + this.getTeachTime() + ", userID=" + this.getUserID() + ")";
    }

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCoachAddress() {
        return coachAddress;
    }

    public void setCoachAddress(String coachAddress) {
        this.coachAddress = coachAddress;
    }

    public String getCoachSportType() {
        return coachSportType;
    }

    public void setCoachSportType(String coachSportType) {
        this.coachSportType = coachSportType;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getHonours() {
        return honours;
    }

    public void setHonours(String honours) {
        this.honours = honours;
    }

    public int getIdentityAuthentication() {
        return identityAuthentication;
    }

    public void setIdentityAuthentication(int identityAuthentication) {
        this.identityAuthentication = identityAuthentication;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public TcoachUserAptitudeVoBean getTcoachUserAptitudeVo() {
        return tcoachUserAptitudeVo;
    }

    public void setTcoachUserAptitudeVo(TcoachUserAptitudeVoBean tcoachUserAptitudeVo) {
        this.tcoachUserAptitudeVo = tcoachUserAptitudeVo;
    }

    public TcoachUserIdentityVoBean getTcoachUserIdentityVo() {
        return tcoachUserIdentityVo;
    }

    public void setTcoachUserIdentityVo(TcoachUserIdentityVoBean tcoachUserIdentityVo) {
        this.tcoachUserIdentityVo = tcoachUserIdentityVo;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    /**
     * Mirrors TcoachUserAptitudeVo but with private fields and an int userID. It declares no
     * constructor, so only the implicit no-arg one exists, and values must be filled in through
     * the setters.
     */
    public static class TcoachUserAptitudeVoBean implements Serializable {

        private String imgs;
        private int userID;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }
    }

    /**
     * Like the aptitude bean, it has only the implicit no-arg constructor. identityType is an int
     * here, so it reads 0 until set, where the examine form's Integer would read null.
     */
    public static class TcoachUserIdentityVoBean implements Serializable {

        private String identityNo;
        private int identityType;
        private String img;
        private int userID;
        private String userName;

        public String getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public int getIdentityType() {
            return identityType;
        }

        public void setIdentityType(int identityType) {
            this.identityType = identityType;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Cloneable is implemented, so super.clone() does not throw and o is returned non-null. The
     * copy is shallow: both nested beans are shared, so editing one through the clone also changes
     * the original.
     */
    @Override
    public CoachUserInfo clone() {
        CoachUserInfo o = null;
        try {
            o = (CoachUserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Unset int fields stay 0 and unset references stay null, and build() passes them on as they
     * are. Each setter returns this for chaining, and the last value set wins.
     */
    public static class CoachUserInfoBuilder {
        private int certification;
        private int city;
        private String coachAddress;
        private String coachSportType;
        private String experience;
        private String honours;
        private int identityAuthentication;
        private String imgs;
        private TcoachUserAptitudeVoBean tcoachUserAptitudeVo;
        private TcoachUserIdentityVoBean tcoachUserIdentityVo;
        private int teachTime;
        private int userID;

        /**
         * Package-private, so outside callers must go through CoachUserInfo.builder().
         */
        CoachUserInfoBuilder() {
        }

        public CoachUserInfoBuilder certification(int certification) {
            this.certification = certification;
            return this;
        }

        public CoachUserInfoBuilder city(int city) {
            this.city = city;
            return this;
        }

        public CoachUserInfoBuilder coachAddress(String coachAddress) {
            this.coachAddress = coachAddress;
            return this;
        }

        public CoachUserInfoBuilder coachSportType(String coachSportType) {
            this.coachSportType = coachSportType;
            return this;
        }

        public CoachUserInfoBuilder experience(String experience) {
            this.experience = experience;
            return this;
        }

        public CoachUserInfoBuilder honours(String honours) {
            this.honours = honours;
            return this;
        }

        public CoachUserInfoBuilder identityAuthentication(int identityAuthentication) {
            this.identityAuthentication = identityAuthentication;
            return this;
        }

        public CoachUserInfoBuilder imgs(String imgs) {
            this.imgs = imgs;
            return this;
        }

        public CoachUserInfoBuilder tcoachUserAptitudeVo(TcoachUserAptitudeVoBean tcoachUserAptitudeVo) {
            this.tcoachUserAptitudeVo = tcoachUserAptitudeVo;
            return this;
        }

        public CoachUserInfoBuilder tcoachUserIdentityVo(TcoachUserIdentityVoBean tcoachUserIdentityVo) {
            this.tcoachUserIdentityVo = tcoachUserIdentityVo;
            return this;
        }

        public CoachUserInfoBuilder teachTime(int teachTime) {
            this.teachTime = teachTime;
            return this;
        }

        public CoachUserInfoBuilder userID(int userID) {
            this.userID = userID;
            return this;
        }

        /**
         * The arguments must match the constructor's alphabetical parameter order. Because several
         * neighbours share a type, a misordering would still compile.
         */
        public CoachUserInfo build() {
            return new CoachUserInfo(certification, city, coachAddress, coachSportType, experience, honours, identityAuthentication, imgs, tcoachUserAptitudeVo, tcoachUserIdentityVo, teachTime, userID);
        }

        /**
         * Reads the builder's fields directly, showing the values that build() would use.
         */
        @Override
        public String toString() {
            return "CoachUserInfo.CoachUserInfoBuilder(certification=" + this.certification + ", city=" + this.city + ", coachAddress=" + this.coachAddress + ", coachSportType=" + this.coachSportType + ", experience=" + this.experience + ", honours=" + this.honours + ", identityAuthentication=" + this.identityAuthentication + ", imgs=" + this.imgs + ", tcoachUserAptitudeVo=" + this.tcoachUserAptitudeVo + ", tcoachUserIdentityVo=" + this.tcoachUserIdentityVo + ", teachTime=" + this.teachTime + ", userID=" + this.userID + ")";
        }
    }
}
