/*
 * Pairs a sub-item match's division number with its name, built through Lombok constructors or
 * builder.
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
public class ScoreIntegralDivisionInfo {
    Integer subitemMatchDivision;
    String subitemMatchName;
}
