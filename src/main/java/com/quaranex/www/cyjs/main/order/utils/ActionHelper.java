/*
 * Routes HTTP requests to OkHttpActionHelper.request. The public entry translates a 0 (JSON) or 1
 * (form) request style into the lower-level request types 1 and 2. It also picks the overload that
 * carries a name when one is given. Each helper sends either map parameters or a list of URL
 * parameters, never both, and passes null for the other.
 */
package com.quaranex.www.cyjs.main.order.utils;

import android.text.TextUtils;

import com.android.base.lhr.okhttps.OkHttpActionHelper;
import com.android.base.lhr.okhttps.OnActionListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description：http action helper
 */

public class ActionHelper {

    /**
     * Short form that passes a null name, so the request always takes the no-name branch below.
     */
    public static void request(int networkType, int opcode, String ur, HashMap<String, String> params, OnActionListener listener) {
        request(networkType, opcode, null, ur, params, listener);
    }


    /**
     * 网络请求
     *
     * @param networkType 请求方式，0 为 json，1 为 form
     * @param opcode      标记
     * @param name        请求地址
     * @param url         接口名
     * @param params      请求参数
     * @param listener    请求结果回调
     */
    public static void request(int networkType, int opcode, String name, String url, HashMap<String, String> params, OnActionListener listener) {

        // 请求方式 0/1 分别对应底层请求类型 1/2
        if (name == null || TextUtils.isEmpty(name)) {
            // Only networkType 0 and 1 are handled; any other value falls through both switches
            // and sends no request and never calls the listener. For example, networkType 1
            // becomes request type 2.
            switch (networkType) {
                case 0:
                    requestWithoutUrlParams(1, opcode, url, params, listener);
                    break;
                case 1:
                    requestWithoutUrlParams(2, opcode, url, params, listener);
                    break;
            }
        } else {
            // A non-empty name selects the overload that forwards the name to the lower layer as
            // well as the path.
            switch (networkType) {
                case 0:
                    requestWithoutUrlParams(1, opcode, name, url, params, listener);
                    break;
                case 1:
                    requestWithoutUrlParams(2, opcode, name, url, params, listener);
                    break;
            }
        }

    }

    /**
     * Passes null for both name and URL parameters, so only the key-value map goes out.
     */
    public static void requestWithoutUrlParams(int reqType, int opcode, String path, HashMap<String, String> params, OnActionListener listener) {
        OkHttpActionHelper.request(reqType, opcode, null, path, null, params, listener);

    }

    /**
     * Counterpart to the map form: the list goes out as URL parameters and the map argument is
     * null.
     */
    public static void requestWithoutParams(int reqType, int opcode, String path, ArrayList<String> urlParams, OnActionListener listener) {
        OkHttpActionHelper.request(reqType, opcode, null, path, urlParams, null, listener);
    }

    public static void requestWithoutParams(int reqType, int opcode, String name, String path, ArrayList<String> urlParams, OnActionListener listener) {
        OkHttpActionHelper.request(reqType, opcode, name, path, urlParams, null, listener);
    }

    public static void requestWithoutUrlParams(int reqType, int opcode, String name, String path, HashMap<String, String> params, OnActionListener listener) {
        OkHttpActionHelper.request(reqType, opcode, name, path, null, params, listener);

    }


}
