/*
 * Receiver that registers the WXConstants app ID with a new WeChat API handle each time it gets a
 * broadcast; the intent's contents are ignored.
 */
package com.quaranex.www.cyjs.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		msgApi.registerApp(WXConstants.APP_ID);
	}
}
