package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 赛事流程UserVo
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProcessInfo {
    Long matchTime; // 比赛时间
    /**
     * Boxed, so it can be null in addition to true or false.
     */
    Boolean timeStatus; //是否终止 true 是结束 false 还在继续
}
