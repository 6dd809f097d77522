/*
 * Serializable record of a user's account and profile with public fields, so it can pass whole
 * between screens in an Intent. Two getters exist beside the public fields.
 */
package com.quaranex.www.cyjs.main.login.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 登录、注册接口返回的用户资料(infobean)，在注册各步之间传递；
 * 保存时由 LocalUserInfoCacheUtils 转成 home.entity.UserInfo
 */
public class UserInfo implements Serializable {
    public Integer userID;
    public String sessionToken;
    public String tel;
    public String userName;
    public String nickName;
    public String img;
    public String signature;
    public String certNo;
    /**
     * 1 男，0 女
     */
    public Integer gender;
    /**
     * Kept apart from gender; nothing here maps one onto the other.
     */
    public Integer sex;
    public Integer cityID;
    public Long birthday;
    /**
     * 运动类型编号
     */
    public List<Integer> sportTypes;
    public String imUserID;
    public String imPwd;

    public String getSessionToken() {
        return sessionToken;
    }

    public List<Integer> getSportTypes() {
        return sportTypes;
    }

    @Override
    public String toString() {
        // Prints only id, phone, user name, city and sport types; the token and IM password are
        // left out.
        return "UserInfo{userID=" + userID + ", tel='" + tel + "', userName='" + userName + "', cityID=" + cityID
                + ", sportTypes=" + sportTypes + "}";
    }
}
