/*
 * Lombok data holder for one team-list player, with generated accessors and builder.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 队伍列表 -- 队员
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TeamListPlayerInfo {
    /**
     * Birthday and age are separate fields; nothing here keeps them consistent.
     */
    Long birthday;
    Integer age;
    String certificateName;
    Integer idCardType;
    String identityCard;
    Integer level;
    Integer memberID;
    String memberPhoto;
    String name;
    Integer sex;
    String tel;
    Integer roleType;
}
