/*
 * Lombok data holder naming one team in a team list by ID and name.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 队伍列表 -- 队伍信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TeamListTeamInfo {
    Long teamID;
    String teamName;
}
