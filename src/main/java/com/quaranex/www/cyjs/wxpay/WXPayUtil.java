/*
 * Wraps one WeChat API handle and one reusable payment request per context. Callers either pass
 * incoming intents through handleIntent, which routes results to a handler, or call getPayReq to
 * copy a WechatPayResParamInfo into the request and send it.
 */
package com.quaranex.www.cyjs.wxpay;

import android.content.Context;
import android.content.Intent;

import com.quaranex.www.cyjs.main.order.entity.WechatPayResParamInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtil {

    Context context;
    IWXAPI msgApi;
    PayReq req;

    public WXPayUtil(Context context){
        this.context=context;
        msgApi = WXAPIFactory.createWXAPI(context, null);
        // A single request object is reused, and each getPayReq call overwrites all seven fields
        // before sending.
        req = new PayReq();
    }

    /**
     * 接受微信支付请求
     * @param i  意图
     * @param iwxapiEventHandler  WXPayEntry的对象
     */
    public void handleIntent(Intent i,IWXAPIEventHandler iwxapiEventHandler){
        msgApi.handleIntent(i,iwxapiEventHandler);
    }

    /**
     * 获取支付申请信息
     * @param wechatpay 微信支付请求的参数
     */
    public void getPayReq(WechatPayResParamInfo wechatpay){
        req.appId = wechatpay.getAppID();
        req.partnerId = wechatpay.getPartnerId();
        req.prepayId = wechatpay.getPrepayId();
        req.packageValue = wechatpay.getPackageInfo();
        req.nonceStr = wechatpay.getNoncestr();
        req.timeStamp = wechatpay.getTimestamp();
        req.sign = wechatpay.getSign();
        //发起支付
        sendPayReq();
    }

    /** 发起支付 */
    private void sendPayReq() {
        // Registers the app ID right before every send, so callers need no separate registration
        // step first.
        msgApi.registerApp(WXConstants.APP_ID);
        msgApi.sendReq(req);
    }
}
