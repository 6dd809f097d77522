/*
 * Serializable bean holding one member's identity and contact fields plus a selection flag. Every
 * field is package-private and reachable through plain getters and setters. The no-argument
 * constructor leaves the selection flag false and every other field null.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

public class MatchOfHistoryMemberInfo implements Serializable {
    /**
     * Starts false, so members built with the no-argument constructor begin unselected. By
     * JavaBeans naming, the accessors isSelected() and setSelected() expose this as a property
     * called "selected", not "isSelected".
     */
    boolean isSelected = false;
    //生日
    Long birthday;
    //身份证件类别编码
    Integer idCardType;
    //身份证件类别编码名称
    String idCardTypeName;
    //身份证号码
    String identityCard;
    //成员ID
    Long memberID;
    //姓名
    String name;
    //性别
    Integer sex;
    //电话
    String tel;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setIdCardType(Integer idCardType) {
        this.idCardType = idCardType;
    }

    public void setIdCardTypeName(String idCardTypeName) {
        this.idCardTypeName = idCardTypeName;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setMemberID(Long memberID) {
        this.memberID = memberID;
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
     * Parameters follow the field declaration order. The three adjacent String parameters
     * (idCardTypeName, identityCard, then later name and tel) are positional, so swapping them
     * compiles without error.
     */
    public MatchOfHistoryMemberInfo(boolean isSelected, Long birthday, Integer idCardType, String idCardTypeName, String identityCard, Long memberID, String name, Integer sex, String tel) {
        this.isSelected = isSelected;
        this.birthday = birthday;
        this.idCardType = idCardType;
        this.idCardTypeName = idCardTypeName;
        this.identityCard = identityCard;
        this.memberID = memberID;
        this.name = name;
        this.sex = sex;
        this.tel = tel;
    }

    /**
     * All reference fields stay null, so callers must check them before unboxing birthday,
     * idCardType, memberID or sex.
     */
    public MatchOfHistoryMemberInfo() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Long getBirthday() {
        return birthday;
    }

    public Integer getIdCardType() {
        return idCardType;
    }

    public String getIdCardTypeName() {
        return idCardTypeName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public Long getMemberID() {
        return memberID;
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
