/*
 * Wraps one private SharedPreferences file with typed getters and setters, and rebuilds HelpUtils'
 * static home data from a saved app-init JSON reply. Setters write with apply, so a value can be
 * read back at once while the disk write finishes in the background.
 */
package com.quaranex.www.cyjs.global.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;

import java.util.ArrayList;
import java.util.List;

public class SettingHelper {
    private final static String SETTING_PREFERENCES = "enjoyor_dongxiang";


    public static final String Key_IsFirst = "Key_IsFirst";
    public static final String Key_UserInfo = "Key_UserInfo";

    public static final String Key_UserTel = "Key_UserTel";

    public static final String Key_WalletPayCode = "Key_WalletPayCode";

    public static final String Key_LastGetValCode = "Key_LastGetValCode";

    public static final String Key_LastGetLanguageSms = "Key_LastGetLanguageSms";

    public static final String SEARCH_HISTORY = "Search_History";

    public static final String APPINIT= "APPINIT";

    public static final String HISTORY = "history_";

    public static String Key_VersionCode = "key_version";

    /**
     * Opened when the class is first loaded, so MyApplication's instance must already exist before
     * any SettingHelper member is used.
     */
    private final static SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(SETTING_PREFERENCES, Context.MODE_PRIVATE);


    public static final String TEL = "tel";

    public final static String USERINFO_TEL = "UserInfo_Tel";

    /**
     * Opens an editor only when the key is present, so removing an absent key writes nothing.
     */
    public static void remove(String key) {
        if (sp.contains(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Returns without changes when no app-init data is saved. Otherwise it expects infobean to
     * hold treeDict and mapDict with "common:sportType" entries plus hotCitys and openCitys
     * arrays; if one is missing, a chained call throws partway and only the fields assigned before
     * it are updated.
     */
    public static void loadAppInit(){
        String data = getString(APPINIT,"");
        if(TextUtils.isEmpty(data))
            return;
        JSONObject json = JSON.parseObject(data);
        JSONObject infobean = json.getJSONObject("infobean");
        JSONObject treeDict = infobean.getJSONObject("treeDict");
        JSONObject mapDict = infobean.getJSONObject("mapDict");
        HelpUtils.mapSportType = mapDict.getJSONObject("common:sportType");
        // The sport tree and both city arrays are written back to JSON text and parsed again into
        // typed lists.
        HelpUtils.baseCategories = (ArrayList<BaseCategory>)JSON.parseArray(treeDict.getJSONArray("common:sportType").toJSONString(),BaseCategory.class);
        HelpUtils.indexBanner = infobean.getJSONArray("indexBanner");
        HelpUtils.recommends = infobean.getJSONArray("recommends");
        HelpUtils.appVersion = infobean.getJSONObject("appVersion");
        HelpUtils.popAdvertisement = infobean.getJSONArray("popAdvertisement");
        HelpUtils.sportTypeList = mapDict.getJSONArray("sportType:sort");
        HelpUtils.hotCities = (List<CityLevel>)JSON.parseArray(infobean.getJSONArray("hotCitys").toJSONString(),CityLevel.class);
        HelpUtils.openCities = (List<CityLevel>)JSON.parseArray(infobean.getJSONArray("openCitys").toJSONString(),CityLevel.class);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setLong(String key, long value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
