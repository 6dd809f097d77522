/*
 * Pairs one team's common data with the list of its members' summaries, both readable and
 * replaceable through Lombok accessors.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class GroupInfo {
    @Setter
    @Getter
    TeamCommonInfo teamCommonVo;
    @Setter
    @Getter
    ArrayList<TeamMemberSummaryInfo> teamSummaryMessageVoList;

    /**
     * Keeps the given list itself, not a copy.
     */
    public GroupInfo(TeamCommonInfo teamCommonVo, ArrayList<TeamMemberSummaryInfo> teamSummaryMessageVoList) {
        this.teamCommonVo = teamCommonVo;
        this.teamSummaryMessageVoList = teamSummaryMessageVoList;
    }

    public GroupInfo() {
    }
}
