/*
 * Holds the major level dictionary in a static list and fetches it from the server once. downDict
 * starts the download through a shared listener whose isStart flag stops a second request while
 * one is running. When a reply has status 200 and the "infobean" array is present, it fills
 * majorLevels; getDictValuesByKeys then turns a level number into its name. Until that happens,
 * every lookup returns "".
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.okhttps.OnActionListener;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.info.MajorLevelInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchUtils {
    /**
     * Null until a successful download; nothing here clears it once it is set.
     */
    public static ArrayList<MajorLevelInfo> majorLevels;
    /**
     * Returns the name of the first entry whose level equals dictModel; for example, a lookup of 3
     * before the download, or with no level 3 entry, returns "".
     */
    public static String getDictValuesByKeys(Integer dictModel){
        if(majorLevels != null){
            for(MajorLevelInfo level: majorLevels){
                if(level.getLevel() == dictModel){
                    return level.getName();
                }
            }
            return "";
        }else{
            return  "";
        }
    }

    /**
     * Requests only while the cache is empty, so callers can call this often without repeating a
     * finished download.
     */
    public static void downDict(){
        if(majorLevels == null){
            IActionListener.getInstacnce().start();
        }
    }
    /**
     * Single shared listener, so isStart is one flag for every caller of downDict.
     */
    static  class IActionListener  implements  OnActionListener{
        static IActionListener actionListener;

        public static IActionListener getInstacnce(){
            if(actionListener == null){
                actionListener = new IActionListener();
            }
            return actionListener;
        }
        public boolean isStart;

        // 加载专业等级字典，请求进行中时不重复发起
        public void start(){
            if(isStart  == false){
                isStart = true;
                HashMap<String, String> map = LUtil.getLoginRequestMap(false);
                // Request code 1 is the only code onActionSuccess accepts, and "major_level" is
                // the same path as CONTANTS.GET_MAJOR_LEVEL.
                MatchHttpHelper.getInstance().get(1, "major_level", map,this);
            }
        }

        @Override
        public void onActionSuccess(int requestCode, String result) {
            JSONObject json = JSON.parseObject(result);
            int status = json.getIntValue("status");
            // The flag is cleared before the status is checked, so a non-200 reply allows another
            // start(). The failure and exception callbacks clear the flag as well, so later start()
            // calls can ask again after those.
            isStart = false;
            if (status == 200 && requestCode == 1) {
                Log.d("TAG", "进入了返回值");
                JSONArray array = json.getJSONArray("infobean");
                // A reply without "infobean" leaves majorLevels null, so a later downDict call
                // requests the dictionary again.
                if(array!= null){
                    majorLevels = (ArrayList<MajorLevelInfo>)JSON.parseArray(array.toJSONString(), MajorLevelInfo.class);
                }
            }
        }

        @Override
        public void onActionException(int requestCode, String message) {
            isStart = false;

        }

        @Override
        public void onActionFailed(int requestCode, int responseCode) {
            isStart = false;

        }
    }
}
