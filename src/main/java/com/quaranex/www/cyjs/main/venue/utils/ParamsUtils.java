/*
 * Collects the relative server paths that the app sends its HTTP requests to, as public static
 * String fields grouped by feature. The groups cover venues with their comments and orders,
 * activities, leagues, coaches, recommendations and media, courses, cards, club cash, contacts and
 * bank cards, articles and videos, community posts, and lamp control. Callers read a field and
 * hand it to an HTTP helper, as the venue fragments do by setting servlet to changguagList. No
 * path has a leading slash or a host part.
 */
package com.quaranex.www.cyjs.main.venue.utils;

/**
 * Every field is static, so callers read them through the class without creating an instance.
 */
public class ParamsUtils {
    /**
     * One of only three final fields. Being compile-time constants, their values are inlined into
     * the classes that read them, so changing one means recompiling those classes.
     */
    public static final String appInit = "app/init";//初始化
    /**
     * Used as the servlet path by both VenueListFragment and VenueSearchFragment.
     */
    public static final String changguagList = "venue/list";//场馆列表
    /**
     * Unlike the two fields above, this field and almost every field below are not final, so an
     * assignment at runtime would change the path for every later read in the process.
     */
    public static String venue_mapList = "venue/mapList";//场馆地图列表
    /**
     * Holds the same path as scanScan_qr_code_preview. The two are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static String scan="scan/qr_code";//扫码申请试玩
    public static String scanScan_qr_code_preview = "scan/qr_code";
    public static String venueRecommend = "venue/recommend";//场馆：推荐
    //收藏
    public static String venue_favorite = "venue/favorite";//场馆收藏
    /**
     * A single segment, distinct from venue_favorite under venue/ and from the video and article
     * favorite paths.
     */
    public static String favorite="favorite";//收藏




    //评论点赞
    public static String commentLike = "venue/comment/like";
    public static String sportTypeFetch = "sportType/fetch";//运动类型


    /**
     * A top-level comment path, separate from the venue, course, article and video comment paths.
     */
    public static String replyList = "comment";//获取回复列表


    //帖子


    public static String video = "video";//列表

    public static String videoFavorite = "video/favorite";//帖子收藏/取消


    //////////////
    public static String app_district = "app/district";//地区
    /**
     * Holds the same path as app_district, so either field reaches the same endpoint.
     */
    public static String appDistrict = "app/district";//地区
    //////////////
    // 活动相关
    public static String activityListOfLeague = "activity/listOfLeague";
    /**
     * The activity and league groups each share one prefix, with one trailing segment per action.
     */
    public static String activityIJoined = "activity/iJoined";
    public static String activityICreated = "activity/iCreated";
    public static String activityGet = "activity/get";
    public static String activityCreate = "activity/create";
    public static String activityEdit = "activity/edit";
    public static String activityRemove = "activity/remove";
    public static String activityDetail = "activity/detail";
    public static String activityMember = "activity/member";
    public static String activitySignUp = "activity/signUp";
    public static String activityPreSignUp = "activity/preSignUp";
    public static String activityQuit = "activity/quit";
    public static String activityDelete = "activity/delete";
    public static String activityOffShelf = "activity/offShelf";
    public static String activityUpdatePersionNumLimit = "activity/updatePersionNumLimit";
    //////////////
    // 联盟相关
    public static String leagueList = "league/list";
    /**
     * League endpoints use the league/ prefix, while the authentication apply path sits under its
     * own leagueAuthentication/ prefix.
     */
    public static String leagueGet = "league/get";
    public static String leagueCreateLeague = "league/createLeague";
    public static String leagueUpdate = "league/update";
    public static String leagueRemove = "league/remove";
    public static String leagueDetail = "league/detail";
    public static String leagueMyLeague = "league/myLeague";
    public static String leagueActivityList = "league/activityList";
    public static String leagueJoin = "league/join";
    public static String leagueQuit = "league/quit";
    public static String leagueMember = "league/member";
    public static String leagueMemberForPage = "league/memberForPage";
    public static String leagueVerify = "league/verify";
    public static String leagueHot = "league/hot";
    public static String leagueSearch = "league/search";


    //////////////
    // 联盟认证
    public static String leagueAuthenticationApply = "leagueAuthentication/apply";

    //////////////
    // 附近教练
    public static String coachList = "coach/list";
    /**
     * Coach list and detail share the coach/ prefix; the coach preview and create order paths live
     * under order/coach/course/.
     */
    public static String coachDetail = "coach/detail";

    public static String recommendHome = "recommend/home";
    /**
     * Sits under media/, unlike recommendHome and recommendDislike, so the three recommend fields
     * do not share one prefix.
     */
    public static String recommendList = "media/recommend/list";
    public static String recommendDislike = "recommend/dislike";

    /**
     * The segment group appears both right after media and at the end of this path.
     */
    public static String specialGroup = "media/group/special/group";//专栏tag

    /**
     * Both information paths sit under media/, next to the recommend list and special group paths.
     */
    public static String mediaInformationMain = "media/informationMain";
    public static String mediaInformationList = "media/informationList";

    /**
     * 查询场馆的运动类型和包含的课程详情
     */
    public static final String changguanDetail = "venue/detail";

    /**
     * 场馆评论列表
     */
    public static String changguanCommentList = "venue/comment/list";

    /**
     * 创建一级评论
     */
    public static String changguanComment = "venue/comment/create";


    /**
     * 创建二级评论
     */
    public static String commentSubCommentCreate = "venue/comment/sub-comment/create";


    /**
     * 预览课程单
     */
    public static String orderVenueCoursePreview = "order/venue/course/preview";

    /**
     * 创建预览单
     */
    public static String orderVenueCourseCreate = "order/venue/course/create";

    /**
     * 获取场次信息
     */
    public static String requestKemuSticketById = "venue/site-ticket/list";

    /**
     * 课程评论列表
     */
    public static String venueCourseCommentList = "venue/course/comment/list";

    /**
     * 课程详情
     */
    public static String venueCourseDetail="venue/course/detail";


    /**
     * 创建课程回复评论（二级评论）
     */
    public static String venueCourseCommentSubCommentCreate = "venue/course/comment/sub-comment/create";

    /**
     * 课程评论点赞
     */
    public static String venueCourseCommentLike = "venue/course/comment/like";

    /**
     * 教练预览单
     */
    public static String orderCoachCoursePreview = "order/coach/course/preview";

    /**
     * 搜索课程
     */
    public static String venueCourseSearch_course = "venue/course/search_course";

    /**
     * 预约单搜索学员列表
     */
    public static String venueCourseStudentlist = "venue/course/studentlist";

    /**
     * 创建教练预览单
     */
    public static String orderCoachCourseCreate = "order/coach/course/create";

    /**
     * 补签课程列表
     */
    public static String trainCourseList = "trainCourse/list";

    /**
     * 补签课程热门老师
     */
    public static String trainCourseHot = "trainCourse/hot";

    /**
     * 补签课程收藏/取消
     */
    public static String trainCourseFavorite = "trainCourse/favorite";

    /**
     * 补签课程购买详情
     */
    public static String trainCourseDetail = "trainCourse/detail";

    /**
     * 补签课程作为资讯
     */
    public static String tourismIndex = "tourism/index";

    /**
     * 体系课城市首页
     */
    public static String tourismCityIndex = "tourism/city/index";

    /**
     * 体系课详情
     */
    public static String tourismDetail = "tourism/detail";


    /**
     * 资讯评论Like
     */
    public static String tourismCommentLike = "tourism/comment/like";

    /**
     * 体系课收藏
     */
    public static String tourismFavorite = "tourism/favorite";

    /**
     * 体系课点赞
     */
    public static String tourismLike = "tourism/like";

    /**
     * 体系课评论
     */
    public static String tourismComment = "tourism/comment";

    /**
     * 体系课回复评论
     */
    public static String tourismCommentReply = "tourism/comment/reply";

    /**
     * 体系课列表
     */
    public static String tourismList = "tourism/list";


    /**
     * 体系课标签列表
     */
    public static String tourismLabelList = "tourism/label/list";


    /**
     *  特权卡-月卡商品购买记录
     *
     */
    public static String cardMonthsTransactionList = "card/months/transaction/list";

    /**
     * 特权卡-次卡信息
     */
    public static String cardTimesDetailUser = "card/times/detail/user";

    /**
     * 特权卡-次卡详情
     */
    public static String cardTimesDetail = "card/times/detail";

    /**
     * 特权卡-月卡信息
     */
    public static String cardMonthsDetailUser = "card/months/detail/user";

    /**
     * 特权卡-院校列表
     */
    public static String appCityTourism = "app/city/tourism";

    /**
     * 我的优惠券
     */
    public static String couponQueryMyCoupon = "coupon/queryMyCoupon";

    /**
     * 体系课列表
     */
    public static String tourismCityList = "tourism/city/list";


    /**
     * 特权卡-购买细节
     */
    public static String cardMonthsDetail = "card/months/detail";


    /**
     * 特权卡-预览单
     */
    public static String cardTimesOrderCreate = "card/times/order/create";

    /**
     * 特权卡-领取特权卡
     */
    public static String cardTimesReceive = "card/times/receive";

    /**
     * 特权卡-次卡充值方式
     */
    public static String cardTimesRechargeWay = "card/times/recharge/way";

    /**
     * 特权卡-充值须知
     */
    public static String cardTimesRechargeMsg = "card/times/recharge/msg";

    /**
     * 特权卡-次卡条码
     */
    public static String cardTimesBarCode = "card/times/barCode";

    /**
     * 特权卡-次卡购买记录
     */
    public static String cardTimesTransactionList = "card/times/transaction/list";

    /**
     * 特权卡-月卡预览单
     */
    public static String cardMonthsOrderCreate = "card/months/order/create";


    /**
     * 特权卡-领取月卡
     */
    public static String cardMonthsReceive = "card/months/receive";

    /**
     * 特权卡-月卡充值方式
     */
    public static String cardMonthsRechargeWay = "card/months/recharge/way";

    /**
     * 特权卡-充值须知
     */
    public static String cardMonthsRechargeMsg = "card/months/recharge/msg";

    /**
     * 特权卡-月卡条码
     */
    public static String cardMonthsBarCode = "card/months/barCode";

    /////////////
    //充值卡
    //领取充值卡
    public static String venueRechargeCardUserReceive = "venue/rechargeCard/user/receive";
    //卡券列表
    public static String venueRechargeCardDetailUser = "venue/rechargeCard/detail/user";
    //条码
    public static String venueRechargeCardUserBarcode = "venue/rechargeCard/user/barcode";
    //购买记录
    public static String venueRechargeCardTransactionList = "venue/rechargeCard/transaction/list";
    //充值方式
    public static String venueRechargeCardUserRecharge_wayList = "venue/rechargeCard/user/recharge_way/list";
    //充值须知
    public static String venueRechargeCardRechargeMsg = "venue/rechargeCard/recharge/msg";
    //详情
    public static String venueRechargeCardDetail = "venue/rechargeCard/detail";
    //预览单
    public static String venueRechargeCardOrderCreate = "venue/rechargeCard/order/create";

    //媒体号
    public static String clubCashPreApplyCash = "clubCash/preApplyCash";
    /**
     * The three clubCash paths cover pre-apply, apply and log under one prefix.
     */
    public static String clubCashApplyCash = "clubCash/applyCash";
    public static String clubCashLog = "clubCash/log";

    //文章列表
    public static String article = "article";

    /**
     * Contact paths cover page, post, update and delete; adding a contact uses post rather than
     * add.
     */
    public static String userContactPage = "userContact/page";//联系人列表
    public static String userContactPost = "userContact/post";//添加联系人
    public static String userContactUpdate = "userContact/update";
    public static String userContactDelete = "userContact/delete";

    /**
     * Bank cards are added through add, unlike contacts, which use post.
     */
    public static String userBankCardAdd = "userBankCard/add";
    public static String userBankCardUpdate = "userBankCard/update";
    public static String userBankCardDelete = "userBankCard/delete";

    public static String moreServiceList = "more/service/list";
    /**
     * The record list and get paths share the clubAsset/ prefix.
     */
    public static String clubAssetRecordList = "clubAsset/recordList";
    public static String clubAssetGet = "clubAsset/get";

    //视频 文章 回复

    public static String articleComment = "article/comment";//评论
    /**
     * The article and video groups mirror each other, each with comment, like, comment/like and
     * comment/reply under its own prefix. Favorite is here for articles and appears above as
     * videoFavorite for video.
     */
    public static String articleFavorite = "article/favorite";//文章收藏/取消
    public static String articleLike = "article/like";//文章点赞

    public static String articleCommentLike = "article/comment/like";//评论点赞
    public static String articleCommentReply = "article/comment/reply";//回复评论

    /**
     * Same layout as the article paths, with video/ as the prefix.
     */
    public static String videoComment = "video/comment";//评论
    public static String videoLike = "video/like";//视频点赞

    public static String videoCommentLike = "video/comment/like";//评论点赞
    public static String videoCommentReply = "video/comment/reply";//回复评论

    /**
     * The trend report path ends with the extra segment new.
     */
    public static String venueMonitoringTrend = "venue/monitoring/trend/new";//监测图报告
    public static String venueAirQuality = "venue/air/quality";//空气质量检测报告


    /**
     * A single segment; the other card paths sit below it as card/months/ and card/times/.
     */
    public static String card = "card";//卡课城详情


    /**
     * The field name differs from its path, which is notice.
     */
    public static String msgList="notice";
    /**
     * Community paths split into concern lists and changes, dynamic lists, details and image
     * upload, and reply, like and comment inserts.
     */
    public static String communityConcernFansList="community/concern/fansList";//粉丝列表
    public static String communityConcernConcernList="community/concern/concernList";//关注列表
    public static String communityDynamicUpdateDynamicImg="community/dynamic/update/dynamicImg";//上传动态图片
    public static String communityConcernInsert="community/concern/insert";//关注某人
    public static String communityConcernDelete="community/concern/delete";//取消关注
    public static String communityDynamicMyPersonalList="community/dynamic/myPersonalList";//我的动态
    public static String communityDynamicInsert="community/dynamic/insert";//发动态
    public static String communityDynamicList="community/dynamic/list";//动态列表
    public static String communityDynamicPersonalList="community/dynamic/personalList";//好友动态
    public static String communityDynamicDelete="community/dynamic/delete";//删除动态
    /**
     * These two detail endpoints differ only in ordering, one by creation time and one by like
     * count, so the sort is picked by path rather than by a parameter.
     */
    public static String communityDynamicDynamicDetailByCreateTime="community/dynamic/dynamicDetailByCreateTime";//时间排序动态详情
    public static String communityDynamicDynamicDetailByLikeNum="community/dynamic/dynamicDetailByLikeNum";//热度排序动态详情
    public static String communityReplyInsert="community/reply/insert";//回复
    /**
     * Likes on a dynamic and on a comment are separate paths under community/like/.
     */
    public static String communityLikeInsertDynamicLike="community/like/insertDynamicLike";//点赞
    public static String communityLikeInsertCommentLike="community/like/insertCommentLike";//评论点赞
    public static String communityCommentInsert="community/comment/insert";//动态评论

    /**
     * venue/lamp is also the prefix of the on and off paths that follow.
     */
    public static String venueLampControl="venue/lamp";
    public static String venueLampOn="venue/lamp/on";
    public static String venueLampOff="venue/lamp/off";


    //场馆闲置
    public static String venueIdleDetail="venue/idle/detail";
    /**
     * Idle venue paths pair an order preview with an order create, as the course and card order
     * paths do.
     */
    public static String venueIdleOrderPreview="venue/idle/order/preview";
    public static String venueIdleOrderCreate="venue/idle/order/create";

    /**
     * Creates an order under order/venue/taiqian/, separate from the venue course order paths.
     */
    public static String taiqianCreat="order/venue/taiqian/createOrder";
    public static String venueHead="venue/head";



}
