/*
 * Lombok builds accessors and a builder for capitalised fields. For a field named "Name" it
 * generates getName() and setName().
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MatchResultInfo {
    //姓名名称
    String Name;
    //核定金额
    Integer Bonus;
    //成绩
    String Grades;
}
