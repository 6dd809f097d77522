/*
 * Pairs a draw group code with the standings rows of that group, so results can be shown group by
 * group.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ScoreIntegralCompleteSummaryInfo {
    String drawGroupCode; //项目group code
    ArrayList<ScoreIntegralCompleteInfo> scoreIntegralDetailList; //项目信息
}
