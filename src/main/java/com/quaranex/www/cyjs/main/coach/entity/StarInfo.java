/*
 * Holds the display status of one star as an int, expected to match STAR_HALF, STAR_FULL or
 * STAR_UNABLE; Lombok adds the setter and both constructors.
 */
package com.quaranex.www.cyjs.main.coach.entity;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * star状态
 */
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class StarInfo {
    public static final int STAR_HALF = 0; // 半颗星
    public static final int STAR_FULL = 1; // 一颗星
    public static final int STAR_UNABLE = 2; // 不可用的
    int status;
    public  int getStatus(){
        return status;
    }
}
