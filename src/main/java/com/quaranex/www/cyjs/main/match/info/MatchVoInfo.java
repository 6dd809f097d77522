/*
 * Plain mutable bean for one match record: identifiers, name, photo and three integer codes,
 * filled either by the seven-argument constructor or by setters. Unlike the summary types it does
 * not implement Serializable, and nothing validates or links its fields.
 */
package com.quaranex.www.cyjs.main.match.info;

/**
 * @Description: Match表
 */
public class MatchVoInfo {
    Long gameID; // 生成的随机自定义ID
    Long matchID; // 比赛ID
    String matchName; //比赛名称
    String matchPhoto; //图片

    /**
     * All fields are wrapper types, so an unset value reads back as null.
     */
    public void setGameID(Long gameID) {
        this.gameID = gameID;
    }

    public void setGameType(Integer gameType) {
        this.gameType = gameType;
    }

    public void setMatchID(Long matchID) {
        this.matchID = matchID;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchPhoto(String matchPhoto) {
        this.matchPhoto = matchPhoto;
    }

    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    Integer matchStatus; //比赛要素: 比赛详情

    Integer matchType; //0-小程序创建计时器界面  1-非小程序
    Integer gameType; //0-表示创建积分榜  1-表示创建计时

    public MatchVoInfo() {
        super();
    }

    //有参构造函数


    public MatchVoInfo(Long gameID, Long matchID, String matchName, String matchPhoto, Integer matchStatus, Integer matchType, Integer gameType) {
        // Argument order matches field declaration; matchStatus, matchType and gameType are all
        // Integer, so passing them out of order compiles and mixes the codes, for example a
        // gameType of 1 stored as matchType.
        this.gameID = gameID;
        this.matchID = matchID;
        this.matchName = matchName;
        this.matchPhoto = matchPhoto;
        this.matchStatus = matchStatus;
        this.matchType = matchType;
        this.gameType = gameType;
    }

    public Long getGameID() {
        return gameID;
    }

    public Long getMatchID() {
        return matchID;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchPhoto() {
        return matchPhoto;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public Integer getGameType() {
        return gameType;
    }
}
