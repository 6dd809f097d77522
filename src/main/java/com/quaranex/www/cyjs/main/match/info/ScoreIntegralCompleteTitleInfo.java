/*
 * Carries the identifier and name heading a standings view, with the identifier held as a String.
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
public class ScoreIntegralCompleteTitleInfo {
    String mainSubitemMatchID;
    String subitemMatchName;
}
