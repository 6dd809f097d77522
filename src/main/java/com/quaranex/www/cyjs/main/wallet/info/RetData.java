/*
 * Base class for parsed server replies. init reads the shared envelope fields from a JSON string
 * and keeps the "infobean" object so subclasses can read their own fields from it after calling
 * super.init. init leaves reqCode, arg1 and arg2 untouched, so they hold whatever the caller
 * assigns.
 */
package com.quaranex.www.cyjs.main.wallet.info;

import android.text.TextUtils;

import com.quaranex.www.cyjs.main.home.entity.REQCODE;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RetData {
    public int code;
    //http状态
    public int status;
    public String message = "";
    public long time;
    public REQCODE reqCode;
    //用户自定义加
    public int arg1;
    public String arg2 = "";

    protected JSONObject infobean;

    public void init(String s) throws JSONException {
        // Malformed text makes this constructor throw JSONException, which passes to the caller;
        // missing keys fall back to 0 for numbers and null for infobean.
        JSONObject json = new JSONObject(s);
        code = json.optInt("code");
        status = json.optInt("status");
        message = optJSONString(json, "message");
        infobean = json.optJSONObject("infobean");
        time = json.optLong("time");
    }

    public static String optJSONString(JSONObject json, String key) {
        String value = json.optString(key);
        // TextUtils.isEmpty also accepts null, so this helper never returns null.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }
}
