/*
 * Singleton HTTP helper for the match module that sends requests through the inherited request
 * method to a fixed base address. Both patch overloads call request with the same leading 5 and
 * differ only in whether an image list is sent. Results go back through the OnActionListener given
 * by the caller.
 */
package com.quaranex.www.cyjs.main.match.utils;

import com.android.base.lhr.okhttps.OkHttpActionHelper;
import com.android.base.lhr.okhttps.OnActionListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchHttpHelper extends OkHttpActionHelper {
    static MatchHttpHelper matchHttpHelper;

    /**
     * Lazily creates one shared instance on first call, with no locking.
     */
    public static MatchHttpHelper getInstance(){
        if(matchHttpHelper == null){
            matchHttpHelper = new MatchHttpHelper();
        }
        return matchHttpHelper;
    }

    @Override
    public void patch(int requestCode,
                      String url, HashMap<String, String> params,
                      OnActionListener listener) {
        // The null is cast to ArrayList<String> so the call picks the image-list form of request,
        // with no images.
        request(5,requestCode,getDomainAddress(),
                url, (ArrayList<String>)null,params,listener);
    }

    public void patch(int requestCode, String url,
                      ArrayList<String> imageUris,
                      HashMap<String,String> map,
                      OnActionListener listener) {
        request(5,requestCode,getDomainAddress(),url,imageUris,map,listener);
    }

    @Override
    public String getDomainAddress() {
        // Base address for every request from this helper; the paths in CONTANTS are relative to
        // it.
        return "https://api.example/";
    }
}
