/*
 * Empty subclass that inherits all WeChat callback handling from the Umeng activity.
 */
package com.quaranex.www.cyjs.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    //友盟第三方登录 分享回调
}
