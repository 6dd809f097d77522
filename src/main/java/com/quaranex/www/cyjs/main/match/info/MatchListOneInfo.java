/*
 * One game entry as the search list shows it. Lombok supplies the setters, both constructors and a
 * builder, and the getters are hand-written.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MatchListOneInfo {
    /**
     * Every field is boxed, so any of them may be null when the value was never set.
     */
    Long gameID;
    Integer gameStatus;
    Integer gameType;
    String gameName;
    String photo;
    String describe;

    public Long getGameID() {
        return gameID;
    }

    public Integer getGameStatus() {
        return gameStatus;
    }

    public Integer getGameType() {
        return gameType;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDescribe() {
        return describe;
    }
}
