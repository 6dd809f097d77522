/*
 * Carries one match member's profile fields and nested info objects; Lombok supplies getters,
 * setters and both constructors but no equals, hashCode or toString, so instances compare by
 * identity.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class MatchMemberPriviewInfo implements Serializable {
    String address;
    Long birthday;
    String clotheNum;
    String email;
    Long gameID;
    String height;
    String identityCard;
    Integer isDel;
    Long leaderID;
    Long matchID;
    Long memberID;
    String memberPhoto;
    String name;
    String nationality;
    String otherPhoto;
    String qq;
    Integer roleType;
    Integer sex;
    String sosName;
    String sosTel;
    String tel;
    String weChat;
    String weight;

    /**
     * The all-args constructor takes these five after the 23 fields above, in declaration order.
     */
    CertificateInfo certificateVo;
    CityInfo cityVo;
    ClothesInfo clothesVo;
    MajorLevelInfo majorLevelVo;
    ProvinceInfo provinceVo;
}
