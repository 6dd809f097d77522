/*
 * Serializable bundle pairing a team leader's member preview with the registered team and the
 * leader's common data. Lombok generates the setters and both constructors, and the getters are
 * written by hand.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The all-arguments constructor takes the fields in declaration order: leader, team, then common
 * data.
 */
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class JoinLeaderMemberInfo implements Serializable {
    MatchMemberPriviewInfo leaderMember;
    MatchTeamSummaryMessageInfo.RegisterTeam registerTeamVo;

    LeaderMemberWithGameInfo.LeaderMemberCommon leaderMemberCommonVo;

    public MatchMemberPriviewInfo getLeaderMember() {
        return leaderMember;
    }

    public MatchTeamSummaryMessageInfo.RegisterTeam getRegisterTeamVo() {
        return registerTeamVo;
    }

    public LeaderMemberWithGameInfo.LeaderMemberCommon getLeaderMemberCommonVo() {
        return leaderMemberCommonVo;
    }
}
