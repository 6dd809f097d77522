package com.quaranex.www.cyjs.main.home.entity;

/**
 * Tags each request so its result is sent to the right handler; code that uses ordinal() or stored
 * names would break if constants are reordered or renamed, so new ones go at the end.
 */
public enum REQCODE {
    DEFAULT_HTTP,//普通的http请求
    DOWNLOAD_FILE,//下载文件
    COMMON,

    UPDATE_VERSION,//更新版本信息

    LOGIN,  //登录
    HOME_PAGE, //首页
    /**
     * Each *_REFRESH constant pairs with the list constant before it, so a pull-to-refresh can be
     * told apart from the first load or a next page.
     */
    HOME_PAGE_REFRESH,
    GYMNASIUM_LIST,//场馆列表
    GYMNASIUM_LIST_REFRESH,
    GYMNASIUM_INFO, //场馆详情
    SPORT_ITEM, //场馆预订
    GYMNASIUM_TIME, //场地
    ORDER_CONFIRM, //订单确认
    ORDER_SUBMIT, //订单提交
    ORDER_LIST, //订单列表
    ORDER_LIST_REFRESH,
    COACH_LIST,     //私教列表
    COACH_LIST_REFRESH,
    COACH_LESSON_LIST,  //课程列表
    COMMENT_LIST,      //评价列表
    COMMENT_LIST_REFRESH,
    LESSON_INFO,            //课程详情
    ORDER_INFO,           //订单详情
    ORDER_INFO_NEW,           //订单详情
    ACTIVE_LIST,            //活动列表
    /**
     * Numbered variants such as ACTIVE_LIST2 and COACH_INFO2 are separate constants, so each one
     * needs its own handler branch.
     */
    ACTIVE_LIST2,           //活动列表
    ACTIVE_LIST_REFRESH,
    ACTIVE_LIST2_REFRESH,
    PK_LIST,    //约战列表
    PK_LIST_REFRESH,
    MATCH_LIST,    //赛事列表
    MATCH_LIST_REFRESH,
    MATCH_INFO,             //赛事详情
    MATCH_SIGNUP,           //赛事报名
    MATCH_PLAY,         //赛事比赛
    MATCH_PLAY_REFRESH,
    ACTIVE_CREATE,  //活动创建
    PK_RANK_LIST,       //约战排行榜
    PK_RANK_LIST_REFRESH,
    PK_RECOMMEND_LIST,  //约战推荐教练
    PK_RECOMMEND_LIST_REFRESH,
    PK_ORDER,    //约战订单
    PK_INFO,    //约战详情
    PREFERENTIAL_LIST,  //认证优惠列表
    PREFERENTIAL_LIST_REFRESH,
    LESSON_LIST,    //认证课程列表
    LESSON_LIST_REFRESH,
    MSG_LIST,       //消息列表
    MSG_LIST_REFRESH,
    WANTPKRANK_LIST,    //想要对战排行榜
    WANTPKRANK_LIST_REFRESH,
    WANTPKHIS_LIST,    //想要对战对战记录
    WANTPKHIS_LIST_REFRESH,
    WANTPKHIS_BTN,      //想要对战邀约
    WANTPK_LIST,     //想要对战列表
    WANTPK_LIST_REFRESH,
    WANTPK_MY_RANK,     //我的想要对战排行榜
    WANTPK_SEARCH_LIST,     //搜索列表
    PK_CREATE,  //约战预约
    MSG_HOME,   //消息首页
    MSG_HOME_REFRESH,
    MSG_HOME_MORE,      //消息更多
    MSG_GET_FRIEND,     //消息好友
    MSG_GET_FRIEND_REFRESH,
    MSG_CLEAN_ALL,  //清除全部消息通知
    MSG_CLEAN,  //清除某消息通知
    UPDATE_INFO,    //修改个人信息
    LOGOUT,     //注销
    GET_VALCODE,    //获取验证码
    REGISTER,   //注册
    CHANGE_PWD,     //更改密码
    PAY_PWD,    //微信，支付宝支付
    COACH_INFO,             //教练信息
    COACH_INFO2,          //教练信息
    LESSON_INFO_1TO1,     //1到1课程详情
    LESSON_ORDER,         //课程订单
    COACH_COMMENT,          //教练评价列表
    GYMNASIUM_ORDER,        //场馆订单
    ZAN_COACH,
    /**
     * Spelled CANCER as it stands; the name is part of the identifier, so renaming it means
     * changing every use.
     */
    ZAN_COACH_CANCER,
    GZ_COACH,
    GZ_COACH_CANCER,
    
    PK_ORDER_AGREE,     //约战同意
    PK_ORDER_REFUSE,    //约战拒绝
    PK_ORDER_CANCEL,    //约战取消
    PK_MY,              //我的约战
    PK_MY_REFRESH,
    USERINFO,           //个人信息
    SPORT_TYPE_SET,     //项目偏好设置
    ACTIVE_INFO,        //活动详情
    ACTIVE_SIGNUP,      //活动报名
    ACTIVE_SIGNUP2,      //活动报名
    REFUND,     //退款
    REFUND_PROGRESS,     //退款进度

    PAY_LIST,   //支付方式列表
    PK_USERINFO,        //约战用户信息

    COMMENT2_LIST,      //评论列表2
    COMMENT2_LIST_REFRESH,
    COMMENT2,
    ACTIVE_COMMENT2,    //活动评论
    SHARE_CONTENT,      //分享
    CARDBAG_LIST,       //卡包
    CARDBAG_LIST_REFRESH,
    CARDBAG_INFO,       //卡包信息
    CARDBAG_GET,        //卡包领取
    CARDBAG_DELETE,     //卡包删除
    CARDBAGUSE_LIST,    //卡包使用
    CARDBAGUSE_LIST_REFRESH,
    CARDBAGDEPOSIT_LIST,    //卡包储值
    CARDBAGDEPOSIT_LIST_REFRESH,
    GET_QR,     //二维码
    DEPOSIT_TYPE_LIST,      //充值类型列表
    DEPOSIT,    //充值
    DEPOSIT_WALLET,     //钱包充值
    MONEY,      //余额
    PAY_WALLET, //钱包支付

    ACTIVE_C,       //活动类型列表
    AREA_LIST,      //地址列表

    CODE_INFO,      //团购详情
    CODE_ORDER,      //团购订单
    BIND_TEL,
    YAOQING_CODE,
    USER_GZ,
    RED_POINT,

    ACTIVE_INFO2,           //活动详情
    ACTIVE_SIGNUP_USER_LIST,    //活动报名人列表
    ACTIVE_SIGNUP_USER_LIST_REFRESH,
    ACTIVE_CANCEL,     //活动取消

    REFUND_INFO,      //退款详情

    MATCH4_LIST,    //联赛-列表
    MATCH4_LIST_REFRESH,
    MATCH4_COMMENT_LIST,    //联赛-评论列表
    MATCH4_COMMENT_LIST_REFRESH,
    MATCH4_INFO,    //联赛-详情列表
    MATCH4_PLAY_LIST,    //联赛-赛程列表
    MATCH4_PLAY_LIST_REFRESH,
    MATCH4_PLAY_INFO,    //联赛-赛程详情
    MATCH4_MD_LIST,    //联赛-赛程详情-秒答列表
    MATCH4_MD_LIST_REFRESH,
    MATCH4_TEAM_LIST,    //联赛-战队列表
    MATCH4_TEAM_LIST_REFRESH,
    MATCH4_MEM_DEL,    //联赛-成员删除
    MATCH4_DRAW_LIST,    //联赛-抽签列表
    MATCH4_DRAW_LIST_REFRESH,
    MATCH4_RESULT_LIST,    //联赛-结果列表
    MATCH4_RESULT_LIST_REFRESH,
    MATCH4_TEAM_INFO,    //联赛-战队信息
    MATCH4_COMMENT,    //联赛-赛事评价
    MATCH4_REG_CANCEL,    //联赛-报名取消
    MATCH4_TEAM_SAVE,    //联赛-战队保存
    MATCH4_PAY_INFO,    //联赛支付信息
    MATCH4_PAYZERO_INFO,    //联赛支付信息
    MATCH4_SK_TOP,//联赛技能绑定-top
    MATCH4_SK_INFO,//联赛技能绑定-detail
    MATCH4_GROUP_NAME,
    MATCH4_TEAM_SAVE_VER,

    RING_CONNECTACT,//绑定watch
    RING_HEARTTEST,//心率测试
    RING_MAINACT,//步数有光
    /**
     * Spelled RESH, not REFRESH, so a search for the _REFRESH suffix misses this one and
     * RING_LISTDARK_RESH.
     */
    RING_LISTLIGHT_RESH,//步数有光刷新
    RING_LISTLIGHT,//步数有光
    RING_HEARTTHIRD,//心率测试
    RING_SAVESTEPGOAL,//设置目标步数
    RING_GETSTEPGOAL,//获取设置目标步数
    RING_DAYBARCHART,//天步数柱状图
    RING_WEEKBARCHART,
    RING_MONTHBARCHART,
    RING_ADDSLEEP,//保存睡眠
    RING_GETSLEEP,//获取睡眠
    RING_SAVESLEEPGOAL,//设置睡眠目标
    RING_GETSLEEPGOAL,//获取睡眠目标
    RING_MAINDARKACT,//步数无光
    RING_DAYLINECHART,//天步数折线图
    RING_MONTHLINECHART,
    RING_WEEKLINECHART,
    RING_LISTDARK_RESH,//步数无光刷新
    RING_LISTDARK,//步数无光
    RING_SLEEPQUALITY,//睡眠质量
    RING_ADDSLEEP_UPLOAD,//手环上传睡眠数据
    RING_ADDSLEEP_ACQUISITION,//APP请求Watch采集睡眠数据

    //琅琊榜
    LANGYA_HASCITY,
    LANGYA_VENUELIST,
    LANGYA_FETCHRANK,//排行榜
    LANGYA_HASTEAM,//是否有队伍
    LANGYA_FROMATEAM,//建队伍
    LANGYA_CHALLENGE,//挑战
    LANGYA_CHALLENGEFROMME,
    LANGYA_CHALLENGEFROMME_REFRESH,
    LANGYA_CHALLENGETOME,
    LANGYA_CHALLENGETOME_REFRESH,
    LANGYA_ISACCEPT,
    LANGYA_GETVALCODE,
    LANGYA_PARTNERINFO,
    LANGYA_CANCELCHALLENGE,
    LANGYA_RULE,
    LANGYA_HISTORYLIST,
    LANGYA_HISTORYLIST_REFRESH,
    LANGYA_CHANNEL,
    LANGYA_DETAIL,
    LANGYA_HISTORYINFO,
    LANGYA_CLOSECHANNEL,
    LANGYA_CITYLIST,
    LANGYA_GOSHARE,

    /**
     * 新网络请求框架的 ID
     */
    REFACTORING_COMMON
}
