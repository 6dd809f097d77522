/*
 * Groups one live score view: a list of total-score rows, a single user heading record and a list
 * of per-segment score entries, with Lombok-built accessors.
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
public class ScoreCurrentWithTitleCompleteInfo {
    ArrayList<ScoreCurrentCompleteInfo> scoreCurrentVo; ///实时，总积分信息
    ScoreCurrentTitleVoForInfo scoreCurrentTitleVoForApp;  //实时，用户信息
    ArrayList<TimeMatchLiveInfo> scoreDivisionVoList;  //实时，分段的分数列表
}
