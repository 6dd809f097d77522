/*
 * One team in a match order. Only the team name is carried.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 比赛订单里一支队伍的信息
 */
@Getter
@Setter
public class TeamCommonInfo {
    String teamName;
}
