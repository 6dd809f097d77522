package com.android.base.lhr.okhttps;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 帮助类，map存储参数
 */

public abstract class OkHttpActionHelper {
    /**
     * Method codes passed to OkHttpAction; values 1 to 5 must stay distinct.
     */
    public static final int GET = 1;
    public static final int POST = 2;
    public static final int PUT = 3;
    public static final int DEL = 4;
    public static final int PATCH = 5;

    /**
     * 请求
     *
     * @param method           请求类型
     * @param actionId         请求id
     * @param domainAddress    域名
     * @param path             接口
     * @param httpParams       xxx/:var/:var
     * @param parameters       参数
     * @param onActionListener 回调
     */
    public static void request(int method, int actionId, String domainAddress, String path, List<String> httpParams, HashMap<String, String> parameters, OnActionListener onActionListener) {
        // A null or empty domain falls back to BASE_URL, so every request gets a non-null base
        // address.
        OkHttpAction okHttpAction;
        if (domainAddress != null && !TextUtils.isEmpty(domainAddress)) {
            okHttpAction = new OkHttpAction(method, actionId, domainAddress, path);
        } else {
            okHttpAction = new OkHttpAction(method, actionId, OkHttpActionBase.BASE_URL, path);
        }
        // Path variables and query parameters may each be null; the overloads below pass null for
        // whichever one they omit.
        okHttpAction.setUrlParams(httpParams);
        okHttpAction.setParam(parameters);
        okHttpAction.setOnActionListener(onActionListener);
        // Listener and parameters must be set before this call, since starting the action comes
        // last.
        okHttpAction.startAction();
    }

    /**
     * Subclasses supply their own domain; returning null or empty falls back to BASE_URL.
     */
    abstract public String getDomainAddress();

    /**
     * GET请求，无参数
     *
     * @param actionId
     * @param path
     * @param httpParams
     * @param onActionListener
     */
    public void get(int actionId, String path, List<String> httpParams, OnActionListener onActionListener) {
        // Variant with path variables and no parameters: the map argument is null.
        request(GET, actionId, getDomainAddress(), path, httpParams, null, onActionListener);
    }

    /**
     * GET请求，无httpParams
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param parameters       参数
     * @param onActionListener OnActionListener
     */
    public void get(int actionId, String path, HashMap<String, String> parameters, OnActionListener onActionListener) {
        // Variant with parameters and no path variables: the list argument is null.
        request(GET, actionId, getDomainAddress(), path, null, parameters, onActionListener);
    }

    /**
     * get请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param httpParams       xxx/:var/:var
     * @param parameters       参数
     * @param onActionListener OnActionListener
     */
    public void get(int actionId, String path, List<String> httpParams, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(GET, actionId, getDomainAddress(), path, httpParams, parameters, onActionListener);
    }

    /**
     * POST请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param parameters       参数
     * @param onActionListener OnActionListener
     */
    public void post(int actionId, String path, HashMap<String, String> parameters, OnActionListener onActionListener) {
        // Like the other two-argument variants, this passes null for the path variable list.
        request(POST, actionId, getDomainAddress(), path, null, parameters, onActionListener);
    }


    /**
     * POST请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param httpParams       xxx/:var/:var
     * @param parameters       parameters参数
     * @param onActionListener OnActionListener
     */
    public void post(int actionId, String path, List<String> httpParams, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(POST, actionId, getDomainAddress(), path, httpParams, parameters, onActionListener);
    }

    /**
     * PUT请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param parameters       参数
     * @param onActionListener OnActionListener
     */
    public void put(int actionId, String path, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(PUT, actionId, getDomainAddress(), path, null, parameters, onActionListener);
    }

    /**
     * put请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param httpParams       xxx/:var/:var
     * @param onActionListener 请求回调
     */
    public void put(int actionId, String path, List<String> httpParams, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(PUT, actionId, getDomainAddress(), path, httpParams, parameters, onActionListener);
    }

    /**
     * Delete请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param httpParams       xxx/:var/:var
     * @param parameters       parameters参数
     * @param onActionListener OnActionListener
     */
    public void delete(int actionId, String path, List<String> httpParams, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(DEL, actionId, getDomainAddress(), path, httpParams, parameters, onActionListener);
    }

    /**
     * Delete请求
     *
     * @param actionId         请求码
     * @param path             url链接
     * @param onActionListener OnActionListener
     */
    public void delete(int actionId, String path, HashMap<String, String> parameters, OnActionListener onActionListener) {
        // Same as the other delete, but without path variables.
        request(DEL, actionId, getDomainAddress(), path, null, parameters, onActionListener);
    }

    /**
     * patch请求
     * @param actionId 请求码
     * @param path 路径
     * @param httpParams http参数
     * @param parameters 参数
     * @param onActionListener 监听器
     */
    public void patch(int actionId, String path, List<String> httpParams, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(PATCH, actionId, getDomainAddress(), path, httpParams, parameters, onActionListener);
    }

    /**
     * patch请求
     * @param actionId 请求码
     * @param path 路径
     * @param parameters 参数
     * @param onActionListener 监听器
     */
    public void patch(int actionId, String path, HashMap<String, String> parameters, OnActionListener onActionListener) {
        request(PATCH, actionId, getDomainAddress(), path, null, parameters, onActionListener);
    }
}
