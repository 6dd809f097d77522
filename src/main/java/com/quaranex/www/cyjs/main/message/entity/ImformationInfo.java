/*
 * Lombok generates the getters, setters, builder and constructors for one item shown by
 * ImformationAdapter.
 */
package com.quaranex.www.cyjs.main.message.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ImformationInfo {
    private Long businessID;
    /**
     * businessType and isRead are primitive ints, so they default to 0 rather than null when
     * unset.
     */
    private int businessType;
    private String content;
    private Long createTime;
    private String img;
    private int isRead;
    private String title;
}
