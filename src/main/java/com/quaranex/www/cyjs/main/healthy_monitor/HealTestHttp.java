/*
 * Provides one lazily created HTTP helper that the whole app shares, whose requests use the fixed
 * domain address below.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import com.android.base.lhr.okhttps.OkHttpActionHelper;

public class HealTestHttp extends OkHttpActionHelper {
    static HealTestHttp instance;

    public static HealTestHttp getInstance() {
        if (instance == null) {
            instance = new HealTestHttp();
        }
        return instance;
    }

    @Override
    public String getDomainAddress() {
        return "http://heal-api.example/";
    }
}
