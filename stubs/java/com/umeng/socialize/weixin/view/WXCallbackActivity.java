// Stand-in for Umeng share's WXCallbackActivity: the screen WeChat returns to after a login or a
// share. This stand-in never hands anything to WeChat, so there is nothing to take back: it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
