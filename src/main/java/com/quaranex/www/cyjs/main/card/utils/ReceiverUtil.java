/*
 * Keys shared between classes; each string is equal to its own field name.
 */
package com.quaranex.www.cyjs.main.card.utils;

public class ReceiverUtil {
    public static final String IF_Login = "IF_Login";
    public static final String IF_Deposit_Suc = "IF_Deposit_Suc";
    public static final String IF_Logout = "IF_Logout";
    public static final String IF_ToMyOrder = "IF_ToMyOrder";//生成培训班订单后的跳转
    /**
     * Two int codes kept next to the string keys: 31, and -1, which is named for no target.
     */
    public static final int GOTO_MyOrder = 31;
    public static final int GOTO_No = -1;
    public static final String IF_Finish = "IF_Finish";
    public static final String IF_New_Msg = "IF_New_Msg";
    public static final String IF_OrderListRefresh = "IF_OrderListRefresh";//订单列表数据刷新
}
