/*
 * Plain data holder for one sub-item of a match: a division number, an ID and a name; Lombok
 * generates accessors, a builder and both constructors.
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
public class TimeMatchLiveInfo {
    Integer subitemMatchDivision;
    String  subitemMatchID;
    String  subitemMatchName;

}
