/*
 * Holds an announcement's title and content; Lombok supplies a builder, both constructors,
 * accessors, equals, hashCode and toString.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 赛事公告详情
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class MatchMessageListDetailInfo {
    String announcementTitle;
    String announcementContent;
}
