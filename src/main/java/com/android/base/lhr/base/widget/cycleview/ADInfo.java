/*
 * Holds a banner entry in plain fields: the picture address is fixed at construction, while
 * content and needLogin are set afterwards and stay null until then.
 */
package com.android.base.lhr.base.widget.cycleview;

/**
 * One banner entry: the picture's address, and for adverts the content shown when opened and
 * whether opening needs a login. Advert entities extend it so the banner can hand them back on a
 * click.
 */
public class ADInfo {
    private String imgUrl;
    private String content;
    /**
     * Boxed, so an unset value reads as null rather than 0.
     */
    private Integer needLogin;

    public ADInfo() {
    }

    public ADInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(Integer needLogin) {
        this.needLogin = needLogin;
    }
}
