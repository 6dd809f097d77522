/*
 * Parses a response through RetData.init, then copies title, content, img and url out of infobean.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.main.home.entity.RetData;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import org.json.JSONException;

public class ShareContentRet extends RetData {

    public String title="";
    public String content="";
    public String img="";
    public String url="";



    @Override
    public void init(String str) throws JSONException {
        super.init(str);
        // If infobean is null after super.init, the four fields keep their empty-string defaults
        // instead of failing.
        if(infobean!= null){
            title = StrUtil.optJSONString(infobean,"title");
            content = StrUtil.optJSONString(infobean,"content");
            img = StrUtil.optJSONString(infobean,"img");
            url = StrUtil.optJSONString(infobean,"url");
        }
    }
}
