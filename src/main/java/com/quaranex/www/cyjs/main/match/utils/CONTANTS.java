/*
 * Relative request paths for the match screens, kept as string constants so that callers build
 * requests from one shared list instead of literals. Each value is a path under the base address,
 * for example "leader/verify" or "province/city/list", and the trailing comment gives the screen
 * or data it serves. Some names share a value, so code that compares the path string cannot tell
 * those requests apart. MatchUtils requests "major_level" as a literal, which is the same path as
 * GET_MAJOR_LEVEL.
 */
package com.quaranex.www.cyjs.main.match.utils;

public class CONTANTS {
    /**
     * MATCH and MATCHDETAIL both hold "match"; the list and the detail request reach the same path
     * and differ only in their parameters.
     */
    public final static String MATCH = "match";//比赛列表
    public final static String MATCHDETAIL = "match";//比赛详情
    public final static String ANNOUNCEMENT = "announcement";//比赛公告
    public final static String GRADE = "announcement/grade";//比赛成绩
    public final static String GAME = "game";//比赛信息
    public final static String TEAM = "team";//队伍信息
    public final static String LEADERMEMBER = "leaderMember";//组员信息
    public final static String MY_MATCH = "match/mymatch";//我的赛事
    public final static String GAMEDETAIL = "match/single";//赛事详情
    public final static String gameCondition = "game/condition";//赛事详情
    public final static String COMPLETE = "scoreCurrent/complete";//分组成绩
    public final static String COMPLETEDETAIL = "scoreCurrent/complete/detail"; //散打分组成绩详情
    /**
     * The only path here that begins with "/", so it joins to a base address differently from the
     * others.
     */
    public final static String SCOREINTEGRAL = "/scoreintegral";//实时任务接口
    public final static String RANKING = "scoreCurrent/ranking"; //其他项目成绩表
    public final static String SUBITEMMATCH = "subitemMatch";//获取分项信息
    public final static String LEADER_CREATE_TEAM = "leader";//创建团队
    public final static String LEADER_CREATE_ORDER = "order";//创建团队费用订单
    /**
     * Same value as ZERO below.
     */
    public final static String LEADER_CREATE_ORDER_ZERO = "order/zero";//零元购买
    public final static String LEADER_MEMBER = "leaderMember/leaderMember";//创建团队
    public final static String LEADER_VERIFY = "leader/verify";//检查团队名字是否重复
    public final static String LEADER_PREVIEW_TEAM = "leader/preview";//分项申请表信息预览
    public static final String LEADER_MEMBER_SELF = "leaderMember/self";//队员信息
    public static final String LEADER_MEMBER_HISTORY = "leaderMember/history";//队员信息
    public static final String VERIFY_MEMBER = "leaderMember/verify";//验证是否能够报名
    public static final String ZERO = "order/zero";//零元购买
    public static final String SUBITEM_MATCH_APPLY = "subitemMatch/apply";//获得已报名信息
    public static final String MEMBER_PERSON = "person";//个人信息
    public static final String MY_CENTER = "mycenter";
    public static final String IS_CREATE_TEAM = "leader/join";//是否已经创建团队
    public static final String GET_CLOTHES = "clothes";//衣服的尺码
    public static final String GET_CERTIFICATE = "certificate";//获取证件类型
    public static final String GET_MAJOR_LEVEL = "major_level";//获取专业等级
    /**
     * Same value as LEADERMEMBER above.
     */
    public static final String GET_LEADER_MEMBER = "leaderMember";
    public static final String GET_MEMBER_PRIVIEW = "leaderMember/preview";//加载成员信息
    public static final String JOIN_TEAM = "leaderMember/join";//是否可以加入团队
    public static final String GET_ROLE_TYPE = "leaderMember/role";//队员角色列表
    public static final String GET_PROVINCE_LIST = "province/province/list";//获取省的信息
    public static final String GET_CITY_LIST_BY_ID = "province/city/list";//根据id获取市的信息
}
