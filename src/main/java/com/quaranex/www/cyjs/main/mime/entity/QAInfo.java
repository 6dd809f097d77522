/*
 * Lombok data holder joining a question with one answer: both ids, a nickname, the answer text,
 * sport type name, title and watch count, all boxed.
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
public class QAInfo {
    private Long questionID;
    private Long answerID;
    private String nickName;
    private String answer;
    private String sportTypeName;
    private String title;
    private Integer watchNum;
}
