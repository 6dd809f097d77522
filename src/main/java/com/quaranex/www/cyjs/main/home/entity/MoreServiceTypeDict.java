/*
 * Maps each numeric service code to a display label and to the Activity class that opens that
 * service, and findByCode turns a code back into its constant. Not_Open carries a null activity,
 * so a caller launching the looked-up class must check for null.
 */
package com.quaranex.www.cyjs.main.home.entity;

import com.quaranex.www.cyjs.main.QRCode.MipcaActivityCapture;
import com.quaranex.www.cyjs.main.card.act.CardCouponsListActivity;
import com.quaranex.www.cyjs.main.club.activity.ClubMainActivity;
import com.quaranex.www.cyjs.main.healthy_monitor.HealListActivity;
import com.quaranex.www.cyjs.main.healthy_monitor.HealthyOrderActivity;
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.information.activity.NationalInformationActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;
import com.quaranex.www.cyjs.main.order.activity.OrderListActivity;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.wallet.activity.Wallet2Activity;

public enum MoreServiceTypeDict {
    Sports_Halls(1, "健身场馆", MapVenueActivity.class),
    Appointment_Coach(2, "预约教练", SocialGuideActivity.class),
    Sports_Information(3, "运动资讯", NationalInformationActivity.class),
    Athletics(4, "竞技赛事", MatchListOneActivity.class),
    Hot_Activity(5, "热门活动", ClubMainActivity.class),
    Exercise_Therapy(6, "体测预约", HealthyOrderActivity.class),
    Healthy_Records(7, "健康档案", HealListActivity.class),
    /**
     * Declared between 7 and 8, but findByCode searches all constants, so declaration order does
     * not affect lookup.
     */
    Scan_code(12, "二维码", MipcaActivityCapture.class),
    Electronic_Wallet(8, "电子钱包", Wallet2Activity.class),
    My_Order(9, "我的订单", OrderListActivity.class),
    /**
     * Fully qualified because the imported SocialGuideActivity name already refers to the
     * home.activity class used by Appointment_Coach; this one is a different class in the
     * mime.activity package.
     */
    Coaching_Certification(10, "教练认证", com.quaranex.www.cyjs.main.mime.activity.SocialGuideActivity.class),
    Cards_Center(11, "卡券中心", CardCouponsListActivity.class),
    Html_Url(98,"html5链接", WebViewGiftActivity.class),
    Not_Open(99, "暂未开放", null);
    ;
    public final int code;
    public final String name;
    /**
     * Not final, so a reassignment changes it for every user of the constant.
     */
    public Class activity;


    MoreServiceTypeDict(int code, String name, Class activity) {
        this.code = code;
        this.name = name;
        this.activity = activity;
    }


    /**
     * Scans values() in declaration order and returns the first constant with a matching code, or
     * null when none matches: findByCode(12) gives Scan_code, and findByCode(13) gives null.
     */
    public static MoreServiceTypeDict findByCode(int code) {
        for (MoreServiceTypeDict dict : MoreServiceTypeDict.values()) {
            if (dict.code == code) {
                return dict;
            }
        }
        return null;
    }

}
