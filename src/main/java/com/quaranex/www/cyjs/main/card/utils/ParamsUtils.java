/*
 * Holds the relative paths the app sends requests to, plus a few paths that end in .html, as
 * static strings, so every screen builds its requests from one place. The paths cover payment
 * parameters, sign-up and login, passwords, wallet, venue booking and tickets, cards, coaching
 * questions and answers, courses, feedback and refunds. None of the values has a domain or a
 * leading slash. One value appears twice: orderAppWalletCreate and GET_ORDER_APP_WALLET_CREATE
 * both hold order/app/wallet/create, so a change to that path has to be made in both places.
 */
package com.quaranex.www.cyjs.main.card.utils;

/**
 * The fields come in two kinds. Final String constants are inlined into callers when those callers
 * are compiled. Plain static fields, such as GET_SOCIAL_GUIDE_LIST and userInfoEdit, can be
 * reassigned at runtime and are read when used. GET_QUESTION_SHARE is the only value that ends in
 * a slash, so text appended to it follows the slash directly. POST_QUESTION_CANCELFAVORITE joins
 * two literals and equals guide/question/cancelFavorite.
 */
public class ParamsUtils {

    /**
     * The one key with no comment in the group above; its path sits at the top level rather than
     * under a feature folder.
     */
    public static final String GET_APP_INIT = "app/init";

    /**
     * 微信参数
     */
    public static final String GET_WECHAT_PAYMENT_PARAM = "order/payment/weixin/get_payment_param";

    /**
     * 支付宝参数
     */
    public static final String GET_ALIPAYMENT_PARAM = "order/payment/alipay/get_payment_param";

    /**
     * 获取验证码
     */
    public static final String GET_SMSVERIFYCODE = "user/sms_verify_code";
    /**
     * 注册
     */
    public static final String GET_REGISTER = "user/register";

    /**
     * 登录
     */
    public static final String GET_LOGIN = "user/login";
    /**
     * 地图保存坐标
     */
    public static final String GET_POSITIONINFO = "user/savePositionInfo";

    /**
     * 忘记密码，获取验证码
     */
    public static final String GET_SMSVERIFYCODE_PWD = "user/getSmsVerifyCodeForResetPwd";

    /**
     * 重置密码
     */
    public static final String GET_RESET_PWD = "user/resetPWD";

    /**
     * 重置支付密码
     */
    public static final String GET_RESET_PAY = "user/resetWalletPwd";

    /**
     * 重置支付密码，获取验证码
     */
    public static final String GET_SMSVERIFYCODE_PAY = "user/getSmsVerifyCodeForResetWalletPwd";


    /**
     * 获取钱包二维码信息
     */
    public static final String GET_WALLET_QRCODE = "wallet/qrcode";

    /**
     * 保存用户基本信息
     */
    public static final String GET_BASEINFO = "user/saveBaseInfo";


    /**
     * 获取钱包余额信息
     */
    public static final String GET_WALLET_BALANCE = "wallet/balance";


    /**
     * 获取充值记录列表
     */
    public static final String GET_WALLET_RECHARGE_LIST = "wallet/recharge/list";
    /**
     * 获取交易列表
     */
    public static final String GET_WALLET_TRANSACTION_LIST = "wallet/transaction/list";

    /**
     * 钱包说明
     */
    public static final String GET_WALLET_INSTRUCTION = "h/notice/quaranex_wallet_instruction.html";

    /**
     * 钱包支付
     */
    public static final String GET_ORDER_PAYMENT_WALLET = "order/payment/wallet";


    /**
     * 次卡支付
     */
    public static final String GET_ORDER_PAYMENT_TIMESCARD = "order/payment/times_card";


    /**
     * 课时支付
     */
    public static final String GET_ORDER_PAYMENT_CARD = "order/payment/club_card";

    /**
     * 支付方式列表
     */
    public static final String GET_ORDER_PAYMENT_LIST = "order/payment/list";


    /**
     * 网球场初始化
     */
    public static final String GET_ORDER_VENUE_SITE_DETAIL = "order/venue/site/detail";
    /**
     * 网球场预览
     */
    public static final String GET_ORDER_VENUE_SITE_PREVIEW = "order/venue/site/full_court/preview";
    /**
     * 网球场创建订单
     */
    public static final String GET_ORDER_VENUE_SITE_CREATE = "order/venue/site/full_court/create";

    /**
     * 订场须知
     */
    public static final String GET_SITE_ORDER_INSTRUCTION = "h/notice/site_order_instruction.html";

    /**
     * 空闲场次订单详情
     */
    public static final String GET_ORDER_VENUE_FREE_DETAIL = "venue/idle/order/detail";

    /**
     * 钱包充值创建订单
     */
    public static final String GET_ORDER_APP_WALLET_CREATE = "order/app/wallet/create";

    /**
     * 查看课程列表（钱包消费）
     */
    public static final String GET_COACH_ORDER_LIST = "order/coach/course/list";

    /**
     * 获取我要提问列表
     */
    public static String GET_SOCIAL_GUIDE_LIST = "guide/question/queryList";
    /**
     * Not final, like the list path above it. This path fetches the detail of a single guide
     * question, while the list path fetches many.
     */
    public static String GET_SOCIAL_GUIDE_ANSWER_LIST = "guide/question/queryDetail";

    /**
     * app钱包创建订单
     */
    public static String orderAppWalletCreate = "order/app/wallet/create";

    /**
     * 课程详情 订单(钱包消费)
     */
    public static String orderCoachCourseDetail = "order/coach/course/detail";

    /**
     * 常规场订单详情
     */
    public static final String GET_ORDER_VENUE_ORDER_DETAIL = "order/venue/course/order_detail";

    /**
     * 用户更改信息
     */
    public static String userInfoEdit = "user/info/edit";

    /**
     * 获取个人信息
     */
    public static final String getUserInfo = "user/getPersonalInfo";


    /**
     * Writes the personal info that getUserInfo reads. Both are final but use camel-case names,
     * unlike the upper-case keys around them.
     */
    public static final String updateUserInfo = "user/updatePersonalInfo";


    /**
     * 教练指导置顶
     */

    public static String GET_COACH_TOP = "coach/guideTop";
    /**
     * 获取分享问题详情
     */
    public static String GET_QUESTION_SHARE = "guide/question/share/detail/";
    /**
     * 获取回答详情
     */
    public static String GET_QUREY_DETIAL = "guide/answer/queryDetail";

    /**
     * 充值列表
     */
    public static String walletRechargeAmountList = "wallet/rechargeAmount/list";

    /**
     * 获取保险说明
     */
    public static final String GET_INSURANCE_INFO = "share/insuranceInfo.html";


    /**
     * 社教
     */
    public static final String GET_COURSE_LIST = "activity/course/courseActivityList";

    /**
     * 获取分享活动
     */
    public static final String GET_SHARE_COURSE_ACTIVITY = "share/courseactivity";

    /**
     * 获取课程活动列表
     */
    public static final String GET_COURSE_ACTIVITY_LIST = "activity/course/courseList";

    /**
     * 提问
     */
    public static String POST_QUESTION_INSERT = "guide/question/insert";

    /**
     * 回答
     */
    public static String POST_ANSWER_ADD = "guide/answer/insert";


    /**
     * 场馆安全
     */
    public static final String GET_SECURITY = "security/sc";


    /***
     * 收藏问题
     */
    public static String POST_QUESTION_FAVORITE = "guide/question/favorite";

    /***
     * 回答 点踩
     */
    public static String POST_ANSWERLIKE_OPPOSE = "guide/answerLike/insertOppose";

    /***
     * 回答 点支持
     */
    public static String POST_ANSWERLIKE_SUPPORT = "guide/answerLike/insertSupport";

    /***
     * 回答 撤销支持
     */
    public static String POST_DELETESUPPORT = "guide/answerLike/deleteSupport";

    /***
     * 回答 撤销点踩
     */
    public static String POST_DELETEOPPOSE = "guide/answerLike/deleteOppose";


    /***
     * 取消收藏问题
     */
    public static String POST_QUESTION_CANCELFAVORITE = "guide/question/" +
            "cancelFavorite";

    /**
     * 用户反馈
     */
    public static final String feedBack = "feedback/post";
    /**
     * 次数卡/月卡 ---- 订单详情
     */
    public static final String TIMES_ORDER_DETAIL = "card/times/order/detail";

    /**
     * 单次网球场、乒乓球馆 的订单详情
     */
    public static final String GET_ORDER_VENUE_TICKET_DETAIL = "order/venue/ticket/detail";
    /**
     * Ticket orders use three paths under order/venue/ticket: detail above, then create and
     * preview. This matches the preview and create pair kept for full courts.
     */
    public static final String GET_ORDER_VENUE_TICKET_CREATE = "order/venue/ticket/create";
    /**
     * The preview path for a ticket order, the partner of the create path above.
     */
    public static final String GET_ORDER_VENUE_TICKET_PREVIEW = "order/venue/ticket/preview";

    /**
     * 次、月卡订单详情
     */
    public static final String MONTHS_ORDER_DETAIL = "card/months/order/detail";


    /**
     * 场馆计时卡订单详情
     */
    public static final String VENUE_ORDER_DETAIL = "venue/rechargeCard/order/detail";

    /***
     * 获取有空闲的场次的ID
     */
    public static final String GET_VENUE_SITE_STATUS = "venue/site/status";


    /**
     * 取消订单
     */
    public static final String GET_ORDER_REFUND_INDEX = "order/refund/index";

    /**
     * 获取 取消时间和退款规则
     */
    public static final String GET_ORDER_REFUND_DETAIL = "order/refund/detail";


}
