/*
 * Holds the WeChat payment key, app ID and merchant ID as string constants.
 */
package com.quaranex.www.cyjs.wxpay;

public class WXConstants {

	/**
	 *  支付appKey
	 */
	public static final String API_KEY = "YOUR_WX_API_KEY";
	public static final String APP_ID = "YOUR_WX_APP_ID";
	/**
	 *  商户Id
	 */
	public static final String MCH_ID = "YOUR_WX_MCH_ID";
}
