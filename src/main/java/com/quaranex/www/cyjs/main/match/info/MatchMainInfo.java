/*
 * Holds one match's main data; Lombok generates accessors, equals, hashCode and toString, plus a
 * builder and an all-args constructor, while the no-args constructor leaves every field null.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 赛事信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class MatchMainInfo {
    Long gameID;// 项目编号
    Long matchApplyStartTime;
    Long matchDrawStartTime;//抽签时间
    Long matchEndTime;// 赛事结束时间
    Long matchID;// 赛事编号
    String matchName;// :  赛事名字
    Long matchStartTime;// : 赛事开始时间
    /**
     * Typed as ArrayList rather than List, so the builder, setter and constructor accept only that
     * class.
     */
    ArrayList<ProcessInfo> matchTimeStatusShows;
    Integer matchStatus;
    Integer matchType;//  赛事类型
    Integer rankRules;
    Integer scoringModel;//裁判给分模式
    Integer signStatus;
    Long verifyTime;//评分比赛开始时间
    String matchPhoto;
}
