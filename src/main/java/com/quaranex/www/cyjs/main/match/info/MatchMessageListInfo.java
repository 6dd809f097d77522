/*
 * Lombok generates getters, setters, equals, hashCode, toString, a builder, a no-argument
 * constructor and an all-fields constructor for these four list-entry fields.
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
public class MatchMessageListInfo {
    //公告ID
    Long announcementID;
    //公告标题
    String announcementTitle;
    //公告类型
    Integer announcementType;
    //是否置顶
    Integer top;
}
