/*
 * Empty subclass that inherits all WeChat callback handling from the Umeng activity.
 */
package com.quaranex.www.cyjs.wxpay;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    //微信第三方账号登录
}
