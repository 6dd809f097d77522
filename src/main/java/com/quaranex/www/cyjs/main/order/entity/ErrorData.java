/*
 * Describes a failed request by code, message and request tag, and maps a code to text for the
 * user: 101 and 102 each get their own message, and any other code gets a generic failure message.
 */
package com.quaranex.www.cyjs.main.order.entity;

import com.quaranex.www.cyjs.main.home.entity.REQCODE;

public class ErrorData
{
    public int errorCode;
    public String errorMsg;
    public REQCODE reqCode;

    /**
     * 接口报错
     */
    public static final int Error_NetEx = 101;
    /**
     * 数据解析错误
     */
    public static final int Error_ParseData = 102;

    public static final String getErrorMsg(int errorCode)
    {
        String msg;
        switch (errorCode)
        {
        case Error_NetEx:
            msg = "网络请求异常，请检查网络连接";
            break;
        case Error_ParseData:
            msg = "数据异常";
            break;
        default:
            msg = "操作失败";
            break;
        }
        return msg;
    }
}
