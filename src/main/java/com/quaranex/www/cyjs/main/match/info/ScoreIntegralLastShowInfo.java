/*
 * Bundles a final standings view from three parts: per-draw-group summaries, one heading record
 * and division entries, each left null unless set.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ScoreIntegralLastShowInfo {
    ArrayList<ScoreIntegralCompleteSummaryInfo> scoreIntegralCompleteSummaryVo;
    ScoreIntegralCompleteTitleInfo scoreIntegralCompleteTitleVo;
    ArrayList<ScoreIntegralDivisionInfo> scoreDivisionVoList;
}
