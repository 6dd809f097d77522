/*
 * Lombok data holder pairing the left and right teams of one subitem match: ids, names, photos,
 * total scores and win counts kept as strings, plus per-time detail entries.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ScoreCurrentCompleteInfo {
    Integer sportUnit;
    Long subitemMatchID;
    Long teamLeftID;
    String teamLeftName;
    String teamLeftPhoto;
    String teamLeftTotalScore;
    String teamLeftWinNum;
    Long teamRightID;
    String teamRightName;
    String teamRightPhoto;
    String teamRightTotalScore;
    String teamRightWinNum;
    List<TimeMatchCompleteDetailInfo> timeMatchCompleteDetailInfos;
    /**
     * Lombok names this boolean's accessors isOpen() and setOpen().
     */
    boolean isOpen;
}
