/*
 * Maps a refund status code from 0 to 4 to its display label; null or any other code yields an
 * empty string.
 */
package com.quaranex.www.cyjs.main.order.utils;

//退款状态
public class RefundsStatusUti {

    public static String getRefundsStatus(Integer refundsStatus) {
        String refundStatus = "";
        // Switching on a null Integer would throw when unboxed, so null is checked first.
        if (null != refundsStatus) {
            switch (refundsStatus) {
                case 0:
                    refundStatus = "提交申请";
                    break;

                case 1:
                    refundStatus = "退款处理中";
                    break;

                case 2:
                    refundStatus = "审核不通过";
                    break;

                case 3:
                    refundStatus = "退款成功";
                    break;

                case 4:
                    refundStatus = "退款失败";
                    break;
            }
        }
        return refundStatus;
    }
}
