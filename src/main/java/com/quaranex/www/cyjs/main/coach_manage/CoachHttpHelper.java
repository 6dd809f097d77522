/*
 * Shared HTTP helper for the coach-management screens. getInstance builds one instance on the
 * first call and returns that instance afterwards, and getDomainAddress reports the base address
 * to OkHttpActionHelper.
 */
package com.quaranex.www.cyjs.main.coach_manage;

import com.android.base.lhr.okhttps.OkHttpActionHelper;

public class CoachHttpHelper extends OkHttpActionHelper {

    /**单例*/
    static CoachHttpHelper instance;

    /**取得单例*/
    public static CoachHttpHelper getInstance(){
        if (instance==null){
            instance=new CoachHttpHelper();
        }
        return instance;
    }

    @Override
    public String getDomainAddress() {
        return "https://coach-api.example/";
    }
}
