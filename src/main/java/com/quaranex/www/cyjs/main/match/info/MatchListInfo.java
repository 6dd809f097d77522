/*
 * Plain data for one sub-item match: its scoring model, id and name. Lombok supplies the
 * accessors, a builder and both constructors.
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
public class MatchListInfo {
    Integer scoringModel;
    Long subitemMatchID;
    String subitemMatchName;
}
