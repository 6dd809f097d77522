/*
 * Lombok data holder for one ranking row: a member's name, score text, photo and left team name.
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
public class ScoreCurrentDetailRankingInfo {

    String leftMemberName;
    String leftScore; // 分数
    String memberPhoto; // 头像
    String teamLeftName;
}
