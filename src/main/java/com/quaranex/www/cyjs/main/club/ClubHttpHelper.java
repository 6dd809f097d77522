/*
 * The club module's network helper. One instance is created on the first getInstance call and
 * shared after that; it supplies its own domain to the inherited request methods.
 */
package com.quaranex.www.cyjs.main.club;

import com.android.base.lhr.okhttps.OkHttpActionHelper;

public class ClubHttpHelper extends OkHttpActionHelper {
    static ClubHttpHelper instance;

    public static ClubHttpHelper getInstance() {
        if (instance == null) instance = new ClubHttpHelper();
        return instance;
    }

    @Override
    public String getDomainAddress() {
        return "http://club.example/";
    }
}
