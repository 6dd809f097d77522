/*
 * Enum of order statuses. Each constant maps a numeric status code to a display label, four
 * button-visibility flags and a text colour. get looks up the constant for a code, and getByCode
 * looks up only its label. Both scan values() in declaration order. A null code or a code with no
 * constant, such as 8, 14 or 15, gives null from get and "" from getByCode. Labels are not unique
 * (codes -1, -2 and -3 share one, as do 10 and 12, and 3 and 13), so a label cannot be mapped back
 * to a single code.
 */
package com.quaranex.www.cyjs.main.card.utils;

import com.quaranex.www.cyjs.R;

public enum AllUtil {
    Waiting_For_Payment(0, "待付款", false, true, false, true, R.color.maincolor),
    On_Appointment(1, "预约中", false, true, false, false, R.color.maincolor),
    Seller_Accept_Timeout(2, "已付款", false, true, false, false, R.color._939393),
    Seller_Refused(3, "已退款", false, false, false, false, R.color.maincolor),
    Waiting_For_Consume(4, "待使用", false, true, false, false, R.color.maincolor),
    Waiting_For_Evaluate(5, "待评价", true, false, true, false, R.color._939393),
    Complete(6, "已完成", true, false, false, false, R.color._939393),
    Unused_And_Expire(7, "已过期", true, false, false, false, R.color.maincolor),

    Registered(9, "已报名", false, true, false, false, R.color.maincolor),
    Refund_Applying(10, "退款中", false, false, false, false, R.color.maincolor),
    Refund_Refused(11, "退款失败", false, false, false, false, R.color.maincolor),
    Refunding(12, "退款中", false, false, false, false, R.color.maincolor),
    Refund_Complete(13, "已退款", true, false, false, false, R.color._939393),
    Cancelled(16, "已取消", true, false, false, false, R.color._939393),

    Not_Paid_Expire(-1, "已关闭", true, false, false, false, R.color._939393),
    Customer_Cancel(-2, "已关闭", true, false, false, false, R.color._939393),
    Seller_Cancel(-3, "已关闭", true, false, false, false, R.color._939393);

    /**
     * Prints the label of code 0, the Waiting_For_Payment constant.
     */
    public static void main(String[] args) {
        System.out.println(AllUtil.getByCode(0));
    }

    public final int code;
    public final String name;
    /**
     * In the shown constants, the payment flag is true only for code 0, the rate flag only for
     * code 5, and the cancel flag for codes 0, 1, 2, 4 and 9.
     */
    public final boolean deleteButtonVisiable, cancelButtonVisible, rateButtonVisiable, paymentButtonVisiable;
    /**
     * Android color resource id from R.color, not a resolved ARGB value; it must be resolved
     * through resources before it is drawn.
     */
    public final int textColor;

    AllUtil(int code, String name, boolean deleteButtonVisiable, boolean cancelButtonVisible,
            boolean rateButtonVisiable, boolean paymentButtonVisiable, int textColor) {
        this.code = code;
        this.name = name;
        this.deleteButtonVisiable = deleteButtonVisiable;
        this.cancelButtonVisible = cancelButtonVisible;
        this.rateButtonVisiable = rateButtonVisiable;
        this.paymentButtonVisiable = paymentButtonVisiable;
        this.textColor = textColor;
    }

    /**
     * Returns the matching constant, for example get(7) gives Unused_And_Expire, or null for an
     * unknown or null code.
     */
    public static AllUtil get(Integer code) {
        if (code == null) {
            return null;
        }
        for (AllUtil tmp : AllUtil.values()) {
            // code is unboxed to int here, so the comparison is by value rather than by Integer
            // identity; the null check above keeps this from throwing.
            if (tmp.code == code) {
                return tmp;
            }
        }
        return null;
    }

    /**
     * Same scan as get but returns the label, so callers can show the result directly without a
     * null check.
     */
    public static String getByCode(Integer code) {
        if (code == null) {
            return "";
        }
        for (AllUtil orderStatus : AllUtil.values()) {
            if (orderStatus.code == code) {
                return orderStatus.name;
            }
        }
        return "";
    }
}
