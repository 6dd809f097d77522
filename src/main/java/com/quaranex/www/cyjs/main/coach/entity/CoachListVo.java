/*
 * Serializable value object for one coach entry in a list; Lombok generates its builder, getters,
 * setters and both constructors, so the package-private fields need no hand-written accessors.
 */
package com.quaranex.www.cyjs.main.coach.entity;

import java.io.Serializable;
import java.util.ArrayList;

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
public class CoachListVo implements Serializable {
    /**
     * Primitive, so it reads 0 when never set, while the boxed fields below read null.
     */
    double coachLevel;//教练等级
    ArrayList<String> sportType;//运动类型
    String img;//教练头像
    Double minPrice;//最低价格
    Integer teachYear;//教龄
    Integer userID;
    String userName;
    Integer watchPeoples;
    Integer gender;//身份，默认为0普通用户,1为教练
    Integer sex; // 性别   0=未设置  1= 男   2=女
}
