/*
 * Lazily created single HTTP helper for the community requests; it only supplies the base address
 * that OkHttpActionHelper works from.
 */
package com.quaranex.www.cyjs.main.sport;

import com.android.base.lhr.okhttps.OkHttpActionHelper;

public class CommunityHttpHelper extends OkHttpActionHelper {
    static CommunityHttpHelper instance = null;
    public static CommunityHttpHelper getInstance() {
        if (instance == null) {
            instance = new CommunityHttpHelper();
        }
        return instance;
    }

    @Override
    public String getDomainAddress() {
        return "https://social-api.example/";
    }
}
