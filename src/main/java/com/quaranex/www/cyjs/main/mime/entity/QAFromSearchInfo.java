/*
 * Lombok data holder of a question id, creation time, sport type name and title; every field is
 * boxed, so any may be null.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class QAFromSearchInfo {
    Long createTime;
    Long questionID;
    String sportTypeName;
    String title;
}
