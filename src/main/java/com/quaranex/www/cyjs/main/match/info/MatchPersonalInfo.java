/*
 * Serializable bean for one person's profile. It holds scalar fields for identity, contact, body
 * measurements and status, and reference fields for the certificate type, city, clothes size,
 * level and province objects. Setters store and getters return exactly what they were given, with
 * no validation or conversion. Nested objects are kept by reference, so edits made through
 * getCity() or similar calls show up in this instance. The no-argument constructor leaves every
 * field null.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

public class MatchPersonalInfo implements Serializable {
    //用户ID
    Integer userID;
    //家庭住址
    String address;
    //出生日期
    Long birthday;
    //电子邮箱
    String email;
    //ID
    Integer id;
    //身高
    String height;
    //身份证号码
    String identityCard;
    //是否删除
    Integer isDel;
    //姓名
    String name;
    //国籍
    String nationality;
    //其他照片路径
    String otherPhoto;
    //头像图片路径
    String photo;
    //QQ
    String qq;
    //角色类别ID
    Integer roleType;
    //性别
    Integer sex;
    //紧急联系人姓名
    String sosName;
    //紧急联系人电话
    String sosTel;
    //手机号码
    String tel;
    //微信号
    String weChat;
    //体重
    String weight;
    //证件类别
    CertificateInfo idCardType;
    //城市对象
    CityInfo city;
    //衣服尺码
    ClothesInfo clothesSize;
    //级别对象
    MajorLevelInfo level;
    //省份对象
    ProvinceInfo province;

    /**
     * Setters only assign and accept null. No format check is applied to email, tel, identityCard
     * or the other String fields.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCity(CityInfo city) {
        this.city = city;
    }

    public void setClothesSize(ClothesInfo clothesSize) {
        this.clothesSize = clothesSize;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCardType(CertificateInfo idCardType) {
        this.idCardType = idCardType;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setLevel(MajorLevelInfo level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProvince(ProvinceInfo province) {
        this.province = province;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSosName(String sosName) {
        this.sosName = sosName;
    }

    public void setSosTel(String sosTel) {
        this.sosTel = sosTel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public MatchPersonalInfo() {
    }

    /**
     * All 25 fields are passed positionally in declaration order, and many adjacent parameters
     * share the type String. For example, sosName, sosTel, tel, weChat and weight are five Strings
     * in a row, so a misordered call still compiles.
     */
    public MatchPersonalInfo(Integer userID, String address, Long birthday, String email, Integer id, String height, String identityCard, Integer isDel, String name, String nationality, String otherPhoto, String photo, String qq, Integer roleType, Integer sex, String sosName, String sosTel, String tel, String weChat, String weight, CertificateInfo idCardType, CityInfo city, ClothesInfo clothesSize, MajorLevelInfo level, ProvinceInfo province) {
        this.userID = userID;
        this.address = address;
        this.birthday = birthday;
        this.email = email;
        this.id = id;
        this.height = height;
        this.identityCard = identityCard;
        this.isDel = isDel;
        this.name = name;
        this.nationality = nationality;
        this.otherPhoto = otherPhoto;
        this.photo = photo;
        this.qq = qq;
        this.roleType = roleType;
        this.sex = sex;
        this.sosName = sosName;
        this.sosTel = sosTel;
        this.tel = tel;
        this.weChat = weChat;
        this.weight = weight;
        this.idCardType = idCardType;
        this.city = city;
        this.clothesSize = clothesSize;
        this.level = level;
        this.province = province;
    }


    /**
     * Getters return the raw stored values. Boxed Integer and Long values may be null.
     */
    public Integer getUserID() {
        return userID;
    }

    public String getAddress() {
        return address;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getHeight() {
        return height;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQq() {
        return qq;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSosName() {
        return sosName;
    }

    public String getSosTel() {
        return sosTel;
    }

    public String getTel() {
        return tel;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getWeight() {
        return weight;
    }

    public CertificateInfo getIdCardType() {
        return idCardType;
    }

    public CityInfo getCity() {
        return city;
    }

    public ClothesInfo getClothesSize() {
        return clothesSize;
    }

    public MajorLevelInfo getLevel() {
        return level;
    }

    public ProvinceInfo getProvince() {
        return province;
    }
}
