/*
 * One match inside a game, keyed by gameID and matchID. @Data would generate these getters, but
 * Lombok skips any method already declared, so the hand-written ones stand. @Data also adds
 * equals, hashCode and toString over all six fields.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class MatchListTwoInfo {
    Long gameID;
    Long matchID;
    String matchPhoto;
    String matchName;
    Integer matchStatus;
    Integer matchType;

    public Long getGameID() {
        return gameID;
    }

    public Long getMatchID() {
        return matchID;
    }

    public String getMatchPhoto() {
        return matchPhoto;
    }

    public String getMatchName() {
        return matchName;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public Integer getMatchType() {
        return matchType;
    }
}
