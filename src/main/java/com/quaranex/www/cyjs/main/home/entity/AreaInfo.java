/*
 * Parses a JSON object string into a city code and city name; malformed text throws JSONException.
 */
package com.quaranex.www.cyjs.main.home.entity;

import com.quaranex.www.cyjs.main.utils.StrUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaInfo {
    public AreaInfo(String json) throws JSONException {
        JSONObject jsonObject=new JSONObject(json);
        // optInt gives 0 when the key is absent or not numeric.
        citycode=jsonObject.optInt("citycode");
        cityname=StrUtil.optJSONString(jsonObject,"cityname");

    }
    public int citycode;
    public String cityname="";
}
