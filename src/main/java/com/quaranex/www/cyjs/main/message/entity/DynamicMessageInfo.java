/*
 * Lombok-generated data holder for one dynamic message, from which DynamicMessageAdapter reads
 * content and createTime.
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
public class DynamicMessageInfo {
    String content;
    Long createTime;
    Integer isRead;
    String title;

}
