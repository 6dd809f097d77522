/*
 * Abstract contract for an HTTP action: callers set string parameters, register an
 * OnActionListener, then start it. The class also holds a shared base URL and a process-wide
 * static debug flag.
 */
package com.android.base.lhr.okhttps;

import java.util.HashMap;

public abstract class OkHttpActionBase {
    public static final String BASE_URL = "";
    /**
     * Static, so one setting applies to every action in the process.
     */
    public static boolean debug = true;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        OkHttpActionBase.debug = debug;
    }

    /**
     * 设置参数
     *
     * @param parameters
     */
    public abstract void setParam(HashMap<String, String> parameters);

    /**
     * 开启接口
     */
    public abstract void startAction();

    /**
     * 设置OnActionListener
     */
    public abstract void setOnActionListener(OnActionListener onActionListener);
}
