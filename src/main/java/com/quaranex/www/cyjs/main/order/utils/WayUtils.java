/*
 * Formats values for display: a count of seconds as minutes with zero-padded seconds, and a
 * nullable Double as a two-decimal string.
 */
package com.quaranex.www.cyjs.main.order.utils;

import java.math.BigDecimal;

public class WayUtils {

    //格式化时间
    public static String getTime(long second) {
        String time = "";

        // Example: 125 gives s=5 and f=2, so "2分05秒"; exactly 60 is not above 60 and prints "60秒".
        if (second > 60) {
            int s = (int) (second % 60);
            int f = (int) ((second - s) / 60);

            if (s > 9) {
                time = f + "分" + s + "秒";
            } else {
                time = f + "分0" + s + "秒";
            }
        } else if (second > 9) {
            time = second + "秒";
        } else {
            time = "0" + second + "秒";
        }

        return time;
    }

    //保留小数点后两位
    public static String keep2Double(Double dd) {

        if (null != dd) {
            // valueOf uses the Double's shortest decimal text, so 2.675 rounds up to "2.68" and
            // 3.0 becomes "3.00".
            BigDecimal bigDecimal = BigDecimal.valueOf(dd);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();//四舍五入
        } else {
            return "";
        }

    }
}
