/*
 * Holds the shared identifiers of a match: game and match IDs, start time and the integer field
 * setTeamName.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

public class MatchCommonInfo {

    @Setter
    @Getter
    Long gameID;
    @Setter
    @Getter
    Long matchID;
    @Setter
    @Getter
    Long matchStartTime;
    /**
     * Lombok names this field's accessors getSetTeamName and setSetTeamName.
     */
    @Setter
    @Getter
    Integer setTeamName;

    public MatchCommonInfo(Long gameID, Long matchID, Long matchStartTime, Integer setTeamName) {
        this.gameID = gameID;
        this.matchID = matchID;
        this.matchStartTime = matchStartTime;
        this.setTeamName = setTeamName;
    }

    public MatchCommonInfo() {
    }
}
