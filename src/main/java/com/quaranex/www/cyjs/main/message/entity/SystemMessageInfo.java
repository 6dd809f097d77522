/*
 * Lombok-generated holder for one system message, whose content, createTime and title
 * SystemMessageAdapter displays.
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
public class SystemMessageInfo {
    String content;
    Long createTime;
    Integer isRead;
    String title;

}
