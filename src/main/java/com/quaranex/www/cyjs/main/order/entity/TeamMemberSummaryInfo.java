/*
 * Mutable holder of ten values for a team member (birthday, certificate name, id-card type and
 * number, level, member id, photo, name, sex and phone), with a getter and setter for each and
 * both an empty and a full constructor.
 */
package com.quaranex.www.cyjs.main.order.entity;

public class TeamMemberSummaryInfo {
    /**
     * Birthday is a Long, not a date type; this class sets no unit or epoch for it.
     */
    Long birthday;
    String certificateName;
    /**
     * idCardType, level and sex are Integer codes whose meanings are not defined here; null is a
     * possible value for each.
     */
    Integer idCardType;
    String identityCard;
    Integer level;
    Integer memberID;
    String memberPhoto;
    String name;
    Integer sex;
    String tel;

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setIdCardType(Integer idCardType) {
        this.idCardType = idCardType;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMemberID(Integer memberID) {
        this.memberID = memberID;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Ten parameters in field order; level and memberID are adjacent Integers, and memberPhoto and
     * name are adjacent Strings, so swapping either pair compiles and stores the wrong values.
     */
    public TeamMemberSummaryInfo(Long birthday, String certificateName, Integer idCardType, String identityCard, Integer level, Integer memberID, String memberPhoto, String name, Integer sex, String tel) {
        this.birthday = birthday;
        this.certificateName = certificateName;
        this.idCardType = idCardType;
        this.identityCard = identityCard;
        this.level = level;
        this.memberID = memberID;
        this.memberPhoto = memberPhoto;
        this.name = name;
        this.sex = sex;
        this.tel = tel;
    }

    /**
     * Every field starts null, including the numeric ones, because all are boxed types.
     */
    public TeamMemberSummaryInfo() {
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public Integer getIdCardType() {
        return idCardType;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getMemberID() {
        return memberID;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public String getName() {
        return name;
    }

    public Integer getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }
}
