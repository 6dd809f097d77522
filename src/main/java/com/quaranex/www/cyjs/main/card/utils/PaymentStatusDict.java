/*
 * Maps a payment status code to its display label.
 */
package com.quaranex.www.cyjs.main.card.utils;

public class PaymentStatusDict {

    /**
     * 获取支付状态名字
     */
    public static String getPaymentStatusName(Integer paymentStatus){
        // Null, or any code outside 0 to 3, leaves this empty string, so the method never returns
        // null.
        String name = "";
        if(paymentStatus != null){
            switch (paymentStatus){
                case 0://0-未支付  1-已支付 2-退款处理中 3-已退款
                    name = "未支付";
                    break;
                case 1://1-已支付
                    name = "已支付";
                    break;
                case 2://2-退款处理中
                    name = "退款处理中";
                    break;
                case 3://3-已退款
                    name = "已退款";
                    break;
            }
        }
        return  name;
    }
}
