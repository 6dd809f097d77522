/*
 * Builds one payment-platform option from a JSON string: platform code, card ID, icon, name,
 * description and two payment parameters; isCheck is a selection flag the constructor leaves
 * false.
 */
package com.quaranex.www.cyjs.main.order.entity;

import com.quaranex.www.cyjs.main.utils.StrUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPlateInfo {
    public boolean isCheck = false;
    public String it_b_pay = "";
    public String notifyurl = "";

    public String iconimg = "";
    public String platformname = "";

    public String platformdesc = "";
    public int paymentplatform;
    public int cardid;

    public PayPlateInfo(String json) throws JSONException {
        // Malformed text throws JSONException, which passes to the caller.
        JSONObject jsonObject = new JSONObject(json);
        // optInt yields 0 when the key is absent.
        paymentplatform = jsonObject.optInt("paymentplatform");
        cardid = jsonObject.optInt("cardid");
        it_b_pay = StrUtil.optJSONString(jsonObject, "it_b_pay");
        // The JSON key is notify_url, with an underscore, unlike the field name.
        notifyurl = StrUtil.optJSONString(jsonObject, "notify_url");
        iconimg = StrUtil.optJSONString(jsonObject, "iconimg");
        platformname = StrUtil.optJSONString(jsonObject, "platformname");
        platformdesc = StrUtil.optJSONString(jsonObject, "platformdesc");

    }
}
