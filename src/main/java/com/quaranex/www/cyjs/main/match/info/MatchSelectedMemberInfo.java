/*
 * Mutable pair of a team name and a list of LeaderMemberWithGameInfo.TeamMemberSummary entries.
 * Both fields are null after the no-argument constructor.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.ArrayList;

public class MatchSelectedMemberInfo {
    String teamName;
    /**
     * Has no initializer, so getTeamMemberList() returns null until a list is supplied. Callers
     * must check for null before iterating.
     */
    ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> teamMemberList;

    public void setTeamMemberList(ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> teamMemberList) {
        this.teamMemberList = teamMemberList;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public MatchSelectedMemberInfo() {
    }

    /**
     * Keeps the given list reference without copying it, so later changes to that list show up
     * here.
     */
    public MatchSelectedMemberInfo(String teamName, ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> teamMemberList) {
        this.teamName = teamName;
        this.teamMemberList = teamMemberList;
    }

    public String getTeamName() {
        return teamName;
    }

    public ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> getTeamMemberList() {
        return teamMemberList;
    }
}
