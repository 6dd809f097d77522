/*
 * Holds one team's standings row within a draw group, with its rank, win and loss counts and
 * points won.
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
public class ScoreIntegralCompleteInfo {
    String drawGroupCode;
    Integer failNum;//输了次数
    Integer rank; //排名
    String teamName; //队名
    Integer winNum; //赢了次数
    Integer winScore; //赢的积分
}
