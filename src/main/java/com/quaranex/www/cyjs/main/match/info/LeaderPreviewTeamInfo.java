/*
 * Holds the values shown before a team is created; Lombok generates accessors for all five fields.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 创建队伍前的预览：邀请码、自定义名称编号和已知的单位、领队、电话
 */
@Data
@NoArgsConstructor
public class LeaderPreviewTeamInfo {
    String inviteCode;
    Integer setTeamName;
    String unitName;
    String name;
    String tel;
}
