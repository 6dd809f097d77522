/*
 * Lombok-generated holder for one message row. MessageAdapter treats notifyType and isRead as
 * nullable Integers.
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
public class MessageInfo {
    String content;
    Long createTime;
    Integer isRead;
    Integer notifyType;

}
