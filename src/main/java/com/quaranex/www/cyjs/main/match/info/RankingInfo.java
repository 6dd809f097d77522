/*
 * Groups one leaderboard: a ranking list, a title object and an entry list; Lombok generates
 * accessors, builder and constructors, and fields typed ArrayList accept no other List.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description: 比赛排行榜
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class RankingInfo {

    ArrayList<ScoreCurrentDetailRankingInfo> scoreCurrentDetailRanking; // 当前成绩排名单位 List
    ScoreCurrentTitleVoForInfo scoreCurrentTitleVoForApp;
    ArrayList<TimeMatchLiveInfo> subitemMatchDivisionVoList;//参赛项目列表

}
