/*
 * Lombok-built record of one coach evaluation, as nested in CoachDetailVo.lastEvaluate.
 */
package com.quaranex.www.cyjs.main.coach.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CoachEvaluateInfo {
    private Long coachEvaluateID;
    /**
     * Primitive int fields default to 0, not null, after no-args construction, unlike the Long ID
     * and time.
     */
    private int coachID;
    private String content;
    private Long createTime;
    private int isDel;
    private int orderID;
    private String orderNo;
    private int starLevel;
    private int userID;
    private String userImg;
    private String userName;
}
