/*
 * Holds distinct int request codes, named with a Req_ prefix, that callers pass and compare to
 * tell results apart; the values fall in the 1002–1010 range, the 2001–2005 range and 3001.
 */
package com.quaranex.www.cyjs.main.match.utils;

public class ReqCodeUtil {
    public static final int Req_ToXJ=1002;
    public static final int Req_ToXC=1003;
    public static final int Req_ToCrop=1004;
    public static final int Req_ToSportType=1006;
    public static final int Req_ToCardBagDepositAct=1010;//现金账户
    public static final int Req_Nick = 2001;//修改昵称
    public static final int Req_Address = 2002;//我的地址
    public static final int Req_RealName = 2003;//实名认证
    public static final int Req_Exp = 2004;
    public static final int Req_Hon = 2005;//荣誉成绩
    public static final int Req_BindCard = 3001;//绑定银行卡

}
