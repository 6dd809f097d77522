/*
 * Lombok data holder for one completed match result: each side's member names with that side's
 * score, kept as text.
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
public class TimeMatchCompleteDetailInfo {
    ArrayList<String> leftMemberName;
    String leftScore;
    ArrayList<String> rightMemberName;
    String rightScore;
}
