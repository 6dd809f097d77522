/*
 * Holds the order-area UI helpers. A process-wide guard against rapid clicks shares one timestamp
 * across all callers. Numeric order type codes choose which order detail screen opens, with the
 * order number passed as the orderNo extra. The remaining helpers decode a Base64 image into an
 * ImageView and mask the middle of a code string for display.
 */
package com.quaranex.www.cyjs.main.order.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.quaranex.www.cyjs.main.card.act.RechargeDetailActivity;
import com.quaranex.www.cyjs.main.card.act.TimesCardRechargeDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.CoachOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.ConfirmOrderActivity;
import com.quaranex.www.cyjs.main.order.activity.CourseOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.FreeTicketOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.MatchOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.MonthsCardRechargeDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.SiteOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.TicketOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.activity.VenueCardDetailActivity;

/*****************************************
 ** <p>描述：botton工具
 *****************************************/

public class MyHelpUtils {

    /**
     * Holds the time of the last accepted click for the whole process, so taps on different
     * buttons share one 500 ms window.
     */
    private static long lastClickTime;

    /**
     * 快速点击检测，500毫秒，避免过快点击
     * @return
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap, from a click in the same millisecond or a clock that went back,
        // counts as not fast. The first call compares against 0 and passes.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        // Only accepted clicks move the window. With clicks at 1000, 1300 and 1600 ms, 1300 is
        // rejected and 1600 is accepted because its gap is 600.
        lastClickTime = time;
        return false;
    }

    /**
     * Order type codes matched by jumpToDetails below.
     */
    public static final int Venue_Site_Order = 10;               //场地订单
    public static final int Venue_Ticket_Order = 11;             //场馆门票订单
    public static final int Venue_Course_Order = 12;             //场馆课程订单
    public static final int Venue_Commodity_Order = 14;          //场馆商品订单
    public static final int Venue_QuickPay_Order = 15;           //场馆快捷收款订单
    public static final int Venue_Vending_Machine_Order = 16;    //场馆自动售货机订单
    public static final int Free_site_Order = 18;              //闲时订单
    public static final int Coach_Course_Order = 20;             //教练课程订单
    public static final int App_Wallet_Recharge_Order = 30;      //APP钱包充值订单（充值）
    public static final int Venue_Club_Order = 40;               //俱乐部报名费订单（俱乐部）
    public static final int Venue_Club_Card_Recharge_Order = 50; //场馆会员卡充值订单
    public static final int Card_Times_Recharge_Order = 51;      //次卡充值订单
    public static final int Card_Month_Recharge_Order = 52;      //长包卡充值订单
    public static final int Match_Order = 60;                    //比赛订单

    /**
     * type_code must not be null, because the switch unboxes it. Codes that are not listed open
     * nothing.
     */
    public static void jumpToDetails(Integer type_code, String orderId, Context context) {
        switch (type_code) {
            case MyHelpUtils.Venue_Ticket_Order:
                context.startActivity(new Intent(context, TicketOrderDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Venue_Site_Order:
                context.startActivity(new Intent(context, SiteOrderDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Venue_Course_Order:
                context.startActivity(new Intent(context, CourseOrderDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Venue_Club_Order:
                // Club orders open ConfirmOrderActivity instead of a separate detail page.
                context.startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Coach_Course_Order:
                context.startActivity(new Intent(context, CoachOrderDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Free_site_Order:
                context.startActivity(new Intent(context, FreeTicketOrderDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            // Commodity, quick-pay and vending orders have no detail page, so nothing is started
            // for them.
            case MyHelpUtils.Venue_Commodity_Order:
            case MyHelpUtils.Venue_QuickPay_Order:
            case MyHelpUtils.Venue_Vending_Machine_Order:
                break;
            case MyHelpUtils.App_Wallet_Recharge_Order:
                context.startActivity(new Intent(context, RechargeDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Match_Order:
                context.startActivity(new Intent(context, MatchOrderDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Venue_Club_Card_Recharge_Order:
                context.startActivity(new Intent(context, VenueCardDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Card_Times_Recharge_Order:
                context.startActivity(new Intent(context, TimesCardRechargeDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
            case MyHelpUtils.Card_Month_Recharge_Order:
                context.startActivity(new Intent(context, MonthsCardRechargeDetailActivity.class).putExtra(ExtraUtils.orderNo,orderId));
                break;
        }
    }

    public static void setSecurityView(String securityImg, ImageView cardSecurityCodeIV) {
        Bitmap bmp = null;
        try {
            // Any failure, such as invalid Base64 or a null string, is caught and leaves bmp null.
            byte[] bitmapArray = Base64.decode(securityImg, Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(bitmapArray, 0,bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A bitmap that stays null clears the image view instead of keeping its old image.
        cardSecurityCodeIV.setImageBitmap(bmp);
    }

    public static String formatCode(String codeStr) {
        // Only strings longer than 7 characters are masked; null, empty or shorter input comes
        // back unchanged.
        if (codeStr != null && !codeStr.equals("") && codeStr.length() > 7) {
            int length = codeStr.length();
            String code1 = codeStr.substring(0, 3);
            String code2 = codeStr.substring(length - 4);
            String code3 = "";
            // Adds length minus 7 stars, so the first 3 and last 4 characters plus the stars keep
            // the original length. For example, "12345678901" becomes "123****8901".
            for (int i = 0; i < codeStr.length() - 7; i++) {
                code3 = code3 + "*";
            }
            StringBuilder builder = new StringBuilder();
            builder.append(code1);
            builder.append(code3);
            builder.append(code2);
            return builder.toString();
        }
        return codeStr;
    }
}
