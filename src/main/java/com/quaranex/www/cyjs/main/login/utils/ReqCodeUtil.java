/*
 * Holds fixed request codes that activity results are matched against.
 * MatchCreateTeamInfoActivity.onActivityResult compares the camera, album and crop codes to tell
 * which step of picking a team photo has just finished. Codes checked by the same activity must
 * differ from each other.
 */
package com.quaranex.www.cyjs.main.login.utils;

public class ReqCodeUtil {

    //登录的请求码
    public static final int Req_Login=998;
    //注册的请求码
    public static final int Req_Register=999;
    //二维码扫描请求码
    public static final int Req_SCANNIN_GREQUEST_CODE=100;
    //优惠券列表的请求码
    public static final int Req_PreferentialListAct=1001;
    //跳转修改资料的调用相机的请求码
    public static final int Req_ToXJ=1002;
    //跳转修改资料的调用相册的请求码
    public static final int Req_ToXC=1003;
    //跳转修改资料的调用裁剪的请求码
    public static final int Req_ToCrop=1004;
    //创建运动局的请求码
    public static final int Req_ToActCreate=1005;
    //开仓的界面的请求码
    public static final int Req_ToCardBagDepositAct=1010;
    //选择支付方式的页面的
    public static final int Req_ToPaySelectAct=1011;
}
