/*
 * Copies a login-side UserInfo into a home-side UserInfo and passes it to LoginHelper.setLogin.
 * Nullable numeric fields are not copied as null: user id, city and birth fall back to 0, and sex
 * falls back to 1. The sport type list is flattened into one comma-separated string.
 */
package com.quaranex.www.cyjs.main.login.entity;

import com.quaranex.www.cyjs.global.helper.LoginHelper;

/**
 * 本地个人信息缓存类
 */

public class LocalUserInfoCacheUtils{

    public static void setUserInfoCache(UserInfo userInfo){
        com.quaranex.www.cyjs.main.home.entity.UserInfo userInfo1 = new com.quaranex.www.cyjs.main.home.entity.UserInfo();
        userInfo1.token = userInfo.getSessionToken();
        userInfo1.tel = userInfo.tel;
        // Each nullable source number gets its own fixed default in the branches below.
        if (userInfo.userID == null)
            userInfo1.userid = 0;
        else
            userInfo1.userid = userInfo.userID;
        if(userInfo.sex == null)
            userInfo1.sex =1;
        else
            userInfo1.sex = userInfo.sex;
        if(userInfo.cityID==null)
            userInfo1.citycode=0;
        else
            userInfo1.citycode=userInfo.cityID;
        if(userInfo.birthday==null)
            userInfo1.birth=0L;
        else
            userInfo1.birth = userInfo.birthday;
        userInfo1.username = userInfo.userName;
        userInfo1.img = userInfo.img;
        userInfo1.signature = userInfo.signature;
        // The list is written with a comma between values and none after the last: [3, 7] appends
        // "3,7". The loop adds to whatever sportTypes already holds.
        if (userInfo.getSportTypes() != null) {
            for (int j = 0; j < userInfo.sportTypes.size(); j++) {
                if (j == userInfo.sportTypes.size() - 1) {
                    userInfo1.sportTypes += String.valueOf(userInfo.sportTypes.get(j));
                } else {
                    userInfo1.sportTypes += String.valueOf(userInfo.sportTypes.get(j)) + ",";
                }
            }
        }
        userInfo1.imuserid = userInfo.imUserID;
        userInfo1.impwd = userInfo.imPwd;

        // Only the converted copy reaches LoginHelper; the source object is not stored.
        LoginHelper.setLogin(userInfo1);

    }
}
