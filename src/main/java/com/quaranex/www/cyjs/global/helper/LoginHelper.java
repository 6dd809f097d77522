/*
 * Saves and clears the logged-in user in SharedPreferences through SettingHelper, under keys with
 * the same strings as SettingHelper's Key_UserInfo and Key_UserTel, and keeps MyApplication's
 * userInfo in step with what is saved.
 */
package com.quaranex.www.cyjs.global.helper;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;

import org.json.JSONException;

public class LoginHelper {
    public static final String Key_UserInfo = "Key_UserInfo";

    public static final String Key_UserTel = "Key_UserTel";


    /**
     * Saves the given user, then reloads the saved JSON into MyApplication's current userInfo
     * rather than into the argument.
     */
    public static void setLogin(UserInfo userInfo) {
        SettingHelper.setString(Key_UserInfo, userInfo.getJSONStr());
        SettingHelper.setString(Key_UserTel, userInfo.tel);
        setUserInfo(MyApplication.getInstance().userInfo);
    }

    public static void setLogin() {
        SettingHelper.setString(Key_UserInfo, MyApplication.getInstance().userInfo.getJSONStr());
        SettingHelper.setString(Key_UserTel, MyApplication.getInstance().userInfo.tel);
    }


    /**
     * Fills userInfo from the saved JSON, or from "{}" when nothing is saved; a JSONException is
     * only printed.
     */
    public static void setUserInfo(UserInfo userInfo) {
        String data = SettingHelper.getString(LoginHelper.Key_UserInfo, "{}");
        try {
            userInfo.init(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The three logout methods do the same thing and ignore their argument: they remove the saved
     * user but keep the saved tel, and give MyApplication a new empty UserInfo.
     */
    public static void setLogOut(Context context) {
        SettingHelper.remove(Key_UserInfo);
        MyApplication.getInstance().userInfo = null;
        MyApplication.getInstance().userInfo = new UserInfo();
    }

    public static void setLogOut(Fragment fragment) {
        SettingHelper.remove(Key_UserInfo);
        MyApplication.getInstance().userInfo = null;
        MyApplication.getInstance().userInfo = new UserInfo();
    }

    public static void logOut(Context context) {
        SettingHelper.remove(Key_UserInfo);
        MyApplication.getInstance().userInfo = null;
        MyApplication.getInstance().userInfo = new UserInfo();
    }
}
