/*
 * Supplies one shared OkHttpActionHelper, created on the first getInstance call and reused after
 * that, whose getDomainAddress returns the main API's base address.
 */
package com.quaranex.www.cyjs.main.home;

import com.android.base.lhr.okhttps.OkHttpActionHelper;

public class MainHttpHelper extends OkHttpActionHelper {
    static MainHttpHelper instance;
    public static MainHttpHelper getInstance() {
        if (instance == null) {
            instance = new MainHttpHelper();
        }
        return instance;
    }

    @Override
    public String getDomainAddress() {
        return "https://api.example/";
    }
}
