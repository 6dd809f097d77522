/*
 * Lombok data holder pairing a sub-item match's ID and name with its scoring model code.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TeamListMatchInfo {
    Integer scoringModel;
    Long subitemMatchID;
    String subitemMatchName;
}
