/*
 * Carries a summary of one team's match entry: a team count plus three nested value objects for
 * the match, the registered team and the entered sub-event. Every nested type implements
 * Serializable like the outer class, because Java serialization of a summary also writes each
 * non-null field and would throw NotSerializableException for a field type without it. Objects are
 * filled either through the all-argument constructors or through the no-argument constructors
 * followed by setters, and nothing checks or links the values. All fields are wrapper types, so
 * anything not set reads back as null rather than zero.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

/**
 * @Description: 比赛队伍摘要消息
 */

public class MatchTeamSummaryMessageInfo  implements Serializable {

    /**
     * Null until set; nothing here derives it from the other fields.
     */
    Integer joinTeamNum; // 参赛队伍
    MatchCommon matchCommonVo;  // 比赛通用信息
    RegisterTeam registerTeamVo; // 注册teamVo
    SubitemMatchApply subitemMatchCommonVo; // 比赛项目信息

    public void setJoinTeamNum(Integer joinTeamNum) {
        this.joinTeamNum = joinTeamNum;
    }

    /**
     * Stores the reference as given, so later changes made through the nested object's own setters
     * also show up in this summary.
     */
    public void setMatchCommonVo(MatchCommon matchCommonVo) {
        this.matchCommonVo = matchCommonVo;
    }

    public void setRegisterTeamVo(RegisterTeam registerTeamVo) {
        this.registerTeamVo = registerTeamVo;
    }

    public void setSubitemMatchCommonVo(SubitemMatchApply subitemMatchCommonVo) {
        this.subitemMatchCommonVo = subitemMatchCommonVo;
    }

    public MatchTeamSummaryMessageInfo() {
        super();
    }

    //有参构造函数


    public MatchTeamSummaryMessageInfo(Integer joinTeamNum, MatchCommon matchCommonVo, RegisterTeam registerTeamVo, SubitemMatchApply subitemMatchCommonVo) {
        // Arguments map one-to-one onto the fields in declaration order, and null is accepted for
        // any of them.
        this.joinTeamNum = joinTeamNum;
        this.matchCommonVo = matchCommonVo;
        this.registerTeamVo = registerTeamVo;
        this.subitemMatchCommonVo = subitemMatchCommonVo;
    }

    public Integer getJoinTeamNum() {
        return joinTeamNum;
    }

    public MatchCommon getMatchCommonVo() {
        return matchCommonVo;
    }

    public RegisterTeam getRegisterTeamVo() {
        return registerTeamVo;
    }

    public SubitemMatchApply getSubitemMatchCommonVo() {
        return subitemMatchCommonVo;
    }

    /**
     * matchID and setTeamName repeat fields of MatchCommon, and nothing keeps the two copies
     * equal, so each copy has to be set separately when a value changes.
     */
    public static class RegisterTeam implements Serializable {
        String inviteCode; // 邀请码
        String name; // 球队名称

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setLeaderID(Long leaderID) {
            this.leaderID = leaderID;
        }

        public void setMatchID(Long matchID) {
            this.matchID = matchID;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The property itself is called setTeamName, so JavaBeans naming yields setSetTeamName and
         * getSetTeamName, which map back to a property named setTeamName.
         */
        public void setSetTeamName(Integer setTeamName) {
            this.setTeamName = setTeamName;
        }

        public void setTeamPhoto(String teamPhoto) {
            this.teamPhoto = teamPhoto;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUserID(Long userID) {
            this.userID = userID;
        }

        /**
         * These fields are declared below the setters that use them, which Java allows; only the
         * constructor's parameter order matters to callers.
         */
        Long matchID; // 比赛ID
        Integer setTeamName; // 自定义名称
        String teamPhoto; // 队伍照片
        String tel;   // 手机号码 (即领队手机)
        String unitName; // 单位名称
        Long userID; // 用户ID
        Long leaderID; // 领队ID

        public RegisterTeam() {
        }

        //有参构造函数


        public RegisterTeam(String inviteCode, String name, Long matchID, Integer setTeamName, String teamPhoto, String tel, String unitName, Long userID, Long leaderID) {
            // Five String and three Long parameters are positional, so swapping two of the same
            // type, such as userID and leaderID, still compiles and stores each value in the other
            // field.
            this.inviteCode = inviteCode;
            this.name = name;
            this.matchID = matchID;
            this.setTeamName = setTeamName;
            this.teamPhoto = teamPhoto;
            this.tel = tel;
            this.unitName = unitName;
            this.userID = userID;
            this.leaderID = leaderID;

        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getName() {
            return name;
        }

        public Long getMatchID() {
            return matchID;
        }

        public Integer getSetTeamName() {
            return setTeamName;
        }

        public String getTeamPhoto() {
            return teamPhoto;
        }

        public String getTel() {
            return tel;
        }

        public String getUnitName() {
            return unitName;
        }

        public Long getUserID() {
            return userID;
        }

        public Long getLeaderID() {
            return leaderID;
        }
    }

    /**
     * Identifiers shared by the summary; all three fields are nullable wrappers and the
     * constructor stores them unchanged.
     */
    public static class MatchCommon implements Serializable {
        Long gameID; // 生成的随机编号
        Long matchID; // 比赛ID
        Integer setTeamName; // 自定义名称

        public void setGameID(Long gameID) {
            this.gameID = gameID;
        }

        public void setMatchID(Long matchID) {
            this.matchID = matchID;
        }

        public void setSetTeamName(Integer setTeamName) {
            this.setTeamName = setTeamName;
        }

        public MatchCommon() {
        }

        //有参构造函数


        public MatchCommon(Long gameID, Long matchID, Integer setTeamName) {
            this.gameID = gameID;
            this.matchID = matchID;
            this.setTeamName = setTeamName;

        }

        public Long getGameID() {
            return gameID;
        }

        public Long getMatchID() {
            return matchID;
        }

        public Integer getSetTeamName() {
            return setTeamName;
        }
    }

    public static class SubitemMatchApply implements Serializable {
        /**
         * Held as a Double, so a fee such as 0.1 is stored as the nearest binary value; null until
         * set.
         */
        Double registrationCost; // 报名费用

        public void setRegistrationCost(Double registrationCost) {
            this.registrationCost = registrationCost;
        }

        public void setSubitemMatchID(Long subitemMatchID) {
            this.subitemMatchID = subitemMatchID;
        }

        public void setSubitemMatchName(String subitemMatchName) {
            this.subitemMatchName = subitemMatchName;
        }

        public void setSubitemMatchStatus(Integer subitemMatchStatus) {
            this.subitemMatchStatus = subitemMatchStatus;
        }

        public void setTeamOrPersonal(Integer teamOrPersonal) {
            this.teamOrPersonal = teamOrPersonal;
        }

        Long subitemMatchID; // 比赛ID
        String subitemMatchName;  // 分项赛名称
        Integer subitemMatchStatus;  // 分项赛是否开始
        /**
         * Stored as given, with no range check on the value.
         */
        Integer teamOrPersonal;

        public SubitemMatchApply() {
        }

        //有参构造函数

        public SubitemMatchApply(Double registrationCost, Long subitemMatchID, String subitemMatchName, Integer subitemMatchStatus, Integer teamOrPersonal) {
            // Parameters follow field declaration order; subitemMatchStatus and teamOrPersonal are
            // both Integer, so the compiler does not catch a swap between them.
            this.registrationCost = registrationCost;
            this.subitemMatchID = subitemMatchID;
            this.subitemMatchName = subitemMatchName;
            this.subitemMatchStatus = subitemMatchStatus;
            this.teamOrPersonal = teamOrPersonal;

        }

        public Double getRegistrationCost() {
            return registrationCost;
        }

        public Long getSubitemMatchID() {
            return subitemMatchID;
        }

        public String getSubitemMatchName() {
            return subitemMatchName;
        }

        public Integer getSubitemMatchStatus() {
            return subitemMatchStatus;
        }

        public Integer getTeamOrPersonal() {
            return teamOrPersonal;
        }
    }


}
