/*
 * Holds a subitem match name with its rank-rule and scoring-model codes; Lombok generates only
 * accessors and constructors.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ScoreCurrentTitleVoForInfo {
    Integer rankRules;
    Integer scoringModel;
    String subitemMatchName;

}
