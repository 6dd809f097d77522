/*
 * Holds process-wide static caches of cities, dictionaries, sport types and home-page data, plus
 * the lookups that read them. Several fields are filled from outside, as SettingHelper.loadAppInit
 * does for the sport-type map, banners and city lists; allCitys comes from a bundled asset via
 * getAllCitys, and dictCache is filled on demand by one shared IActionListener that fetches
 * "dict/<name>" over HTTP. Lookups never wait: a dictionary not yet cached starts a download and
 * the call returns null or an empty list, so callers ask again once it has arrived. Every
 * sport-type lookup returns an empty list or empty string while mapSportType is still null.
 */
package com.quaranex.www.cyjs.global.helper;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.okhttps.OnActionListener;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.home.entity.CityBean;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.entity.DetailCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpUtils {
    /**
     * Maps a dictionary name to the "infobean" object of its reply; entries are added only by
     * IActionListener after a status 200 reply and are not removed here.
     */
    public static HashMap<String, JSONObject> dictCache = new HashMap<>();

    /**
     * Starts as an empty list and is replaced in one assignment when getAllCitys finishes, so
     * readers see either the empty list or the full one.
     */
    public static List<CityLevel> allCitys = new ArrayList<>();

    public static JSONObject appVersion;

    public static List<CityLevel> hotCities;

    public static ArrayList<BaseCategory> baseCategories;//运动项目类型树

    /**
     * Keys are sport ids in string form and values their names, which is why the int lookups below
     * convert each id with key + "".
     */
    public static JSONObject mapSportType; //运动类型map

    public static JSONArray sportTypeList; //运动类型list

    /**
     * 定位城市
     */
    public static ArrayList<BaseCategory> cityDistricts;

    public static JSONArray cityDistrict;//城市列表

    public static JSONArray indexBanner;//首页广告

    public static JSONArray popAdvertisement;//启动广告

    public static JSONArray recommends;//首页推荐活动

    public static List<CityLevel> openCities;

    /**
     * Parses the bundled cityInitial.json on a background thread: the text is first parsed into a
     * generic JSONArray, written back to JSON text and then parsed again into CityLevel objects.
     */
    public static void getAllCitys(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                allCitys = JSON.parseArray(JSON.parseArray(LUtil.getAsset("cityInitial.json")).toJSONString(),CityLevel.class);
                return  null;
            }
        }.execute();
    }

    /**
     * Sets MyApplication's myCityInfo to the city whose citycode equals cityCode. A null allCitys
     * is retried every 2 seconds through a Handler, which needs a Looper on the calling thread; an
     * empty list, as before getAllCitys finishes, is scanned at once, matches nothing and leaves
     * myCityInfo unchanged.
     */
    public static  void  findCityByCityCode(final String cityCode){
               if(allCitys==null) {
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           findCityByCityCode(cityCode);
                       }
                   },2000);
               }else{
                   new AsyncTask<Void,Void,Void>(){
                       @Override
                       protected Void doInBackground(Void... params) {
                           for(CityLevel cityLevel:allCitys){
                               if(cityLevel.getCitycode().equals(cityCode)){
                                   // Only the first match is used; the fixed id below is set on
                                   // the clone, so the entry in allCitys keeps its own id.
                                   MyApplication.getInstance().myCityInfo = cityLevel.clone();
                                   //城市id固定为1495
                                   MyApplication.getInstance().myCityInfo.setCityID(1495);
                                   break;
                               }
                           }
                           return  null;
                       }
                   }.execute();

               }// end of  if(allCitys==null)
    }

    /**
     * Returns a copy of the first city with the given id, or null; unlike getCityById it does not
     * check allCitys for null, and the caller may change the copy without touching the shared
     * list.
     */
    public static CityLevel getCityInfoById(int cityId){
        for(CityLevel cityLevel:allCitys){
            if(cityLevel.getCityID()==cityId){
                return cityLevel.clone();
            }
        }

        return  null;
    }

    /**
     * Returns the cached value, or null while the dictionary is not cached, in which case a
     * download is started; the first call for a new name gives null and a call after the reply
     * arrives gives the value. A cached dictionary lacking the key also gives null.
     */
    public static String getDictValueByKey(String dicName, String key) {
        if (dictCache != null) {
            if (dictCache.get(dicName) != null)
                return dictCache.get(dicName).getString(key);
            else
                downDict(dicName);
        }
        return null;
    }

    /**
     * Collects values in key order, skipping keys whose value is null or empty, so the list can be
     * shorter than keys. Before the dictionary is cached it returns an empty list and starts a
     * download.
     */
    public static ArrayList<String> getDictValuesByKeys(String dicName, List<String> keys) {
        ArrayList<String> result = new ArrayList<>();
        if (dictCache != null) {
            if (dictCache.get(dicName) != null) {
                for (String str : keys) {
                    if (!TextUtils.isEmpty(dictCache.get(dicName).getString(str))) {
                        result.add(dictCache.get(dicName).getString(str));
                    }
                }
                return result;
            } else
                downDict(dicName);
        }
        return result;
    }

    /**
     * Does nothing when the dictionary is already cached, so repeated lookups of a loaded name
     * cause no requests.
     */
    public static void downDict(String dicName) {
        if (dictCache.get(dicName) == null) {
            // The listener is a single shared instance: a second name requested while one request
            // runs is dropped and must be requested again later.
            IActionListener.getInstacnce(dicName).start();
        }
    }

    /**
     * 获取所有的运动项目类别
     */
    public static ArrayList<BaseCategory.ChildrenBean> getAllSportType() {
        // Builds one id/name pair for every entry of mapSportType, in the map's own iteration
        // order.
        ArrayList<BaseCategory.ChildrenBean> result = new ArrayList<>();
        if (mapSportType != null) {
            for (String key : mapSportType.keySet()) {
                result.add(new BaseCategory.ChildrenBean(key + "", mapSportType.getString(key)));
            }
        }
        return result;
    }

    /**
     * Returns the shared entry itself rather than a copy, so changes the caller makes show up in
     * allCitys.
     */
    public static CityLevel getCityById(int id) {
        if (allCitys != null) {
            for (CityLevel cityLevel : allCitys) {
                if (cityLevel.getCityID() == id)
                    return cityLevel;
            }
        }
        return null;
    }


    /**
     * Returns names in input order and skips ids without a name: with only "3" mapped, the ids [3,
     * 99] give a single name.
     */
    public static ArrayList<String> getSportTypeNameById(List<Integer> idArr) {
        ArrayList<String> sportType = new ArrayList<>();
        if (mapSportType == null)
            return sportType;
        for (int i = 0; i < idArr.size(); i++) {
            int key = idArr.get(i);
            String value = mapSportType.getString(key + "");
            if (value != null)
                sportType.add(value);
        }
        return sportType;
    }

    /**
     * Same rule as getSportTypeNameById, for ids already in string form.
     */
    public static ArrayList<String> getSportTypeNameByStringId(List<String> idArr) {
        ArrayList<String> sportType = new ArrayList<>();
        if (mapSportType == null)
            return sportType;
        for (int i = 0; i < idArr.size(); i++) {
            String key = idArr.get(i);
            String value = mapSportType.getString(key);
            if (value != null)
                sportType.add(value);
        }
        return sportType;
    }


    /**
     * Returns the name for one id, or an empty string when the map is not loaded or lacks that id.
     */
    public static String getSportTypeNameById2(String idArr) {
        if (mapSportType == null)
            return "";
        return mapSportType.getString(idArr + "") == null ? "" : mapSportType.getString(idArr + "");
    }

    /**
     * Unlike the name lookups, this keeps unknown ids: each id yields one entry, whose text is
     * null when mapSportType has no name for it.
     */
    public static ArrayList<BaseCategory.ChildrenBean> getSportTypeById(List<Integer> idArr) {
        ArrayList<BaseCategory.ChildrenBean> sportType = new ArrayList<>();
        if (mapSportType == null)
            return sportType;
        for (int i = 0; i < idArr.size(); i++) {
            int key = idArr.get(i);
            BaseCategory.ChildrenBean childrenBean = new BaseCategory.ChildrenBean();
            childrenBean.setId(key + "");
            childrenBean.setText(mapSportType.getString(key + ""));
            sportType.add(childrenBean);
        }
        return sportType;
    }

    /**
     * Builds one DetailCategory per id, in input order, each with state false; an id without a
     * name gets a null name.
     */
    public static ArrayList<DetailCategory> getNameById(ArrayList<Integer> idArr) {
        ArrayList<DetailCategory> sportType = new ArrayList<>();
        if (mapSportType == null)
            return sportType;
        for (int i = 0; i < idArr.size(); i++) {
            int key = idArr.get(i);
            DetailCategory detailCategory = DetailCategory.builder().id(key + "").name(mapSportType.getString(key + "")).state(false).build();
            sportType.add(detailCategory);

        }
        return sportType;
    }

    /**
     * 定位的城市列表
     *
     * @return
     */
    public static ArrayList<BaseCategory> findCity() {
        // Builds a one-node tree whose root is the current city from myCityInfo, which must
        // already be set, and whose children are the entries of cityDistrict.
        if (cityDistrict == null) {
            return new ArrayList<>();
        }
        if (cityDistricts == null) {
            cityDistricts = new ArrayList<>();
        }
        // The same cityDistricts list is cleared and refilled on every call, so a list returned by
        // an earlier call changes as well.
        cityDistricts.clear();
        // cityDistrict is written back to JSON text and parsed again into CityBean objects.
        List<CityBean> list = (List<CityBean>) JSON.parseArray(cityDistrict.toJSONString(), CityBean.class);
        if (list == null) {
            return null;
        }
        BaseCategory cityList = new BaseCategory();
        cityList.setText(MyApplication.getInstance().myCityInfo.getCityName());
        cityList.setId(MyApplication.getInstance().myCityInfo.getCityID() + "");
        ArrayList<BaseCategory.ChildrenBean> children = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BaseCategory.ChildrenBean childrenBean = new BaseCategory.ChildrenBean();
            childrenBean.setText(list.get(i).getCityName());
            childrenBean.setId(list.get(i).getCityID() + "");
            children.add(childrenBean);
        }
        cityList.setChildren(children);
        cityDistricts.add(cityList);
        return cityDistricts;
    }


    /**
     * Gives an empty string when the map is not loaded but null when the id is missing, unlike
     * getSportTypeNameById2; a null id is looked up under the key "null".
     */
    public static String getMapSportTypeById(Integer id) {
        return mapSportType != null ? mapSportType.getString("" + id):"";
    }

    /**
     * One shared listener fetches one dictionary at a time: dictName names the dictionary being
     * requested and isStart marks a request as pending.
     */
    static class IActionListener implements OnActionListener {
        static IActionListener actionListener;

        /**
         * Creates the instance on first use; later calls retarget it to dicName only while it is
         * idle, so during a request dictName keeps the name being fetched.
         */
        public static IActionListener getInstacnce(String dicName) {
            if (actionListener == null) {
                actionListener = new IActionListener(dicName);
            }
            if (!actionListener.isStart) {
                actionListener.dictName = dicName;
            }
            return actionListener;
        }

        public String dictName;
        public boolean isStart;

        public IActionListener(String dicName) {
            dictName = dicName;
        }

        public void start() {
            // Drops calls while a request is pending; isStart is reset when the request succeeds,
            // fails or errors.
            if (isStart) return;
            isStart = true;
            // Request code 1 is the code onActionSuccess checks before caching; the parameters
            // come from LUtil.getLoginRequestMap(false).
            HashMap map = LUtil.getLoginRequestMap(false);
            MainHttpHelper.getInstance().get(1, "dict/" + dictName, map, this);
        }

        @Override
        public void onActionSuccess(int requestCode, String content) {
            JSONObject json = JSON.parseObject(content);
            int status = json.getIntValue("status");
            // Cleared before the status check, so a reply with any status frees the listener for
            // the next start.
            isStart = false;
            if (status == 200) {
                if (requestCode == 1) {
                    // Stores under dictName, which getInstacnce does not change while a request
                    // is pending.
                    dictCache.put(dictName, json.getJSONObject("infobean"));
                }
            }
        }

        @Override
        public void onActionFailed(int requestCode, int httpCode) {
            // A failed or erroring request caches nothing, so the next lookup of that dictionary
            // starts a new request.
            isStart = false;
        }

        @Override
        public void onActionException(int requestCode, String msg) {
            isStart = false;
        }
    }

}
