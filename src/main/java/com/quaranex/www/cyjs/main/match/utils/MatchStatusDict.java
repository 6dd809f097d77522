package com.quaranex.www.cyjs.main.match.utils;

/**
 * Status dictionary for matches and registration, with codes 1 to 13 and a flag that tells whether
 * the status allows signing up. get scans the constants and returns null for a null or unknown
 * code.
 */
public enum MatchStatusDict {
    Pre_competition(1,"未开始", false),
    Underway(2,"比赛中", false),
    Terminate(3, "已结束", false),
    Undercarriage(4,"已下架", false),
    Drawing(5, "抽签中", false),
    /**
     * Only Applying and Register have isRegister set to true, so only codes 6 and 10 count as open
     * for registration.
     */
    Applying(6, "报名", true),
    UnPublish(7, "未发布", false),
    StopApplying(8, "报名停止", false),
    UnableRegister(9, "不能报名", false),
    Register(10, "可报名", true),
    Registered(11, "已加入队伍", false),
    EndRegistration(12, "报名结束", false),
    DrawAble(13, "抽签结束", false);

    public final Integer code;
    public final String name;
    public final boolean isRegister;

    MatchStatusDict(Integer code, String name, boolean isRegister) {
        this.code = code;
        this.name = name;
        this.isRegister = isRegister;
    }

    public static MatchStatusDict get(Integer code){
        if(code == null) return null;
        for(MatchStatusDict type:MatchStatusDict.values()){
            if(type.code == code){
                return type;
            }
        }
        return null;
    }
}
