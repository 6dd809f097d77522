/*
 * Lombok-generated holder of an Integer id and String name pair; both stay null after no-args
 * construction.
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
public class CoachLevelOrSexVo {
    Integer id;
    String name;

}
