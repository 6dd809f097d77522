/*
 * Parses a server reply into a venue name, venue id and image string, on top of the common
 * envelope that RetData reads.
 */
package com.quaranex.www.cyjs.main.wallet.info;

import org.json.JSONException;

public class CodeInfoRet extends RetData {
    public String venuename = "";
    public String venueid = "";
    public String img = "";

    @Override
    public String toString() {
        return "CodeInfoRet{" +
                "venuename='" + venuename + '\'' +
                ", venueid='" + venueid + '\'' +
                ", img='" + img + '\'' +
                '}';
    }

    @Override
    public void init(String s) throws JSONException {
        // The parent call must run first, because it parses the JSON and sets infobean; if the
        // reply has no "infobean" object, all three fields keep their empty-string defaults.
        super.init(s);
        if (infobean != null) {
            venuename = optJSONString(infobean, "venuename");
            venueid = optJSONString(infobean, "venueid");
            img = optJSONString(infobean, "img");
        }
    }
}
