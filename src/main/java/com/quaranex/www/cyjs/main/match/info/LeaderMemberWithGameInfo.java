/*
 * Pairs one leader's shared match, game and leader ids with that leader's member summaries. Only
 * the two nested classes implement Serializable; the outer wrapper does not.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 领队的成员列表：领队通用信息和成员摘要
 */
@Data
@NoArgsConstructor
public class LeaderMemberWithGameInfo {
    LeaderMemberCommon leaderMemberCommonVo;
    List<TeamMemberSummary> teamMemberSummaryVoList;

    /**
     * 领队通用信息，在页面间以 Serializable 传递
     */
    @Data
    @NoArgsConstructor
    public static class LeaderMemberCommon implements Serializable {
        Long matchID;
        Long gameID;
        Long leaderID;
    }

    /**
     * 成员摘要；selected 只在选择成员时用，不来自服务器
     */
    @Data
    @NoArgsConstructor
    public static class TeamMemberSummary implements Serializable {
        /**
         * The ids and codes are boxed types, so each can be null when the source data leaves it
         * out.
         */
        Long memberID;
        String name;
        Integer sex;
        Integer roleType;
        String certificateName;
        String identityCard;
        String tel;
        /**
         * selected is a primitive boolean, so it starts as false on every new instance until it is
         * set.
         */
        boolean selected;
    }
}
