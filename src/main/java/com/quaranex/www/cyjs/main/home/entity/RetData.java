/*
 * Base for server responses: init fills the shared envelope fields from JSON and leaves infobean
 * for subclasses to read.
 */
package com.quaranex.www.cyjs.main.home.entity;

import com.quaranex.www.cyjs.main.utils.StrUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求服务器的返回数据的基类
 *
 */
public abstract class RetData {
    /**
     * 错误码
     */
    public int code;
    protected JSONObject infobean;
    public int status;
    public long time;
    public String message = "";

    public void init(String json) throws JSONException {
        // Malformed text throws here before any field changes; missing numeric keys give 0, and a
        // missing or non-object infobean gives null.
        JSONObject jo = new JSONObject(json);
        this.code = jo.optInt("code");
        this.status = jo.optInt("status");
        this.message = StrUtil.optJSONString(jo, "message");
        // 解析对象
        infobean = jo.optJSONObject("infobean");
        // 解析时间
        time = jo.optLong("time");
    }
}
