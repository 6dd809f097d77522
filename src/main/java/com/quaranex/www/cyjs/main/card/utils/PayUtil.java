/*
 * Turns a numeric payment type from order data into the label shown to the user.
 */
package com.quaranex.www.cyjs.main.card.utils;

public class PayUtil {

    /**
     * A null code, or any code with no case (8 to 12, 14 and above, negatives), returns the empty
     * string. Callers therefore always get a non-null label.
     */
    public static String getPayStatus(Integer payType){
        String payName = "";
        if(payType != null){
            switch (payType){
                case 0://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "现金";
                    break;
                case 1://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "支付宝";
                    break;
                case 2://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "微信APP支付";
                    break;
                case 3://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "动享宝";
                    break;
                case 4://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "会员卡支付";
                    break;
                case 5://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "钱包";
                    break;
                case 6://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "手环支付";
                    break;
                case 7://0:现金 1:支付宝 2:微信APP支付 3:动享宝 4:会员卡支付 5:钱包 6:手环支付 7:微信服务号扫码支付
                    payName = "微信服务号扫码支付";
                    break;
                // 13 stands apart from the run 0 to 7. For example, 13 returns 次卡支付 while 12
                // returns the empty string.
                case 13://13:次卡支付
                    payName = "次卡支付";
                    break;
            }
        }
        return payName;
    }
}
