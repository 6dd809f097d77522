/*
 * Supplies one shared OkHttpActionHelper, created on the first getInstance call and reused after
 * that, whose base address serves the question and answer requests sent by these activities.
 */
package com.quaranex.www.cyjs.main.home;

import com.android.base.lhr.okhttps.OkHttpActionHelper;

public class SocialGuideHttpHelper extends OkHttpActionHelper {
    static SocialGuideHttpHelper instance;

    public static SocialGuideHttpHelper getInstance() {
        if (instance == null) {
            instance = new SocialGuideHttpHelper();
        }
        return instance;
    }

    @Override
    public String getDomainAddress() {
        return "https://guideapi.example/";
    }
}
