/*
 * Holds the server endpoint paths used by the profile screens as string constants. Each path is
 * relative, with no host and no leading slash, so a caller has to join it onto a base address
 * before making a request. The paths group by their first segment: user, wallet and bank, card
 * coupons, club activities, coach, feedback and medicine.
 */
package com.quaranex.www.cyjs.main.mime;

/**
 * 接口地址
 */
public class NetAddressUtils {
    public static String appVenueInit = "app/venue/init";//场馆初始化
    public static String userInfo = "user/info";//用户信息
    public static String userCenter = "user/center";//个人中心
    public static String userLogout = "user/logout";//退出登录
    public static String hotSportType = "sportType/hot";//热门运动类型
    /**
     * wallet has no sub-path. bank is both an endpoint of its own and the first segment of
     * bankList, bankAdd and bankUpdate.
     */
    public static String wallet = "wallet";//钱包
    public static String transcationList = "transaction/list";//交易记录
    public static String cashRecord = "cash/record";//提现
    public static String bank = "bank";//银行卡
    public static String bankList = "bank/list";//银行列表
    public static String bankAdd = "bank/add";//添加银行卡
    public static String bankUpdate = "bank/update";//修改银行卡
    public static String cardCouponCard = "cardCoupon/card";//会员卡券
    public static String cardCouponCoupons = "cardCoupon/coupons";//可用优惠券
    public static String cardCouponExpire = "cardCoupon/expire";//失效优惠券
    /**
     * These two coupon paths start with coupon/, not cardCoupon/ as the three above do.
     */
    public static String couponApplyForCoupon = "coupon/applyForCoupon";//领取优惠券
    public static String couponueryAllCouponList = "coupon/queryAllCouponList";//可领取的优惠券
    public static String clubClubList = "club/clubList";//俱乐部列表
    public static String clubClubDesc = "club/clubDesc";//俱乐部详情
    /**
     * Club activity paths repeat the clubActivity segment in their last part, and the field names
     * are built from both parts.
     */
    public static String clubActivityClubActivityList = "clubActivity/clubActivityList";//活动列表
    public static String clubActivityClubActivityListByClubID = "clubActivity/clubActivityListByClubID";//俱乐部的活动
    public static String clubActivityClubActivityDesc = "clubActivity/clubActivityDesc";//活动详情
    public static String clubActivityApplyActivityDetails = "clubActivity/applyActivityDetails";//我的活动报名详情
    public static String clubActivityMyActivityList = "clubActivity/myActivityList";//我的活动
    public static String clubActivityCancelApply = "clubActivity/cancelApply";//取消活动报名
    public static String coachUserInfo = "coach/userInfo";//教练资料
    public static String coachVerifyStatus = "coach/verifyStatus";//教练认证状态
    public static String coachEvaluate = "coach/evaluate";//教练评价列表
    /**
     * The five coach course order paths sit under coach/course/order, while the evaluation of a
     * coach course starts from order/ instead.
     */
    public static String coachCourseOrderDetail = "coach/course/order/detail";//教练课程订单详情
    public static String coachCourseOrderAccept = "coach/course/order/accept";//接单
    public static String coachCourseOrderRefuse = "coach/course/order/refuse";//拒单
    public static String coachCourseOrderConsume = "coach/course/order/consume";//验单
    public static String coachCourseOrderList = "coach/course/order/list";//教练课程订单列表
    public static String orderCoachCourseEvaluate = "order/coach/course/evaluate";//评价教练课程
    public static String guideQuestionCoachList = "guideQuestion/coachList";//社会指导员问答
    public static String feedbackLifeList = "feedbackLife/list";//意见反馈列表
    public static String feedbackLifeInsert = "feedbackLife/insert";//提交意见反馈
    public static String feedbackLifeComment = "feedbackLife/comment";//评价反馈处理
    /**
     * The field named medicine holds the token path, not a medicine/ root; the other medicine
     * fields are full paths of their own.
     */
    public static String medicine = "medicine/token";//运动医学 token
    public static String medicineSave = "medicine/save";//保存体征记录
    public static String medicineHistory = "medicine/history";//体征历史
    public static String medicineRecordList = "medicine/record/list";//体检记录
    public static String medicineRecordDetail = "medicine/record/detail";//体检记录详情
    public static String medicineAnalysis = "medicine/analysis";//健康分析
}
