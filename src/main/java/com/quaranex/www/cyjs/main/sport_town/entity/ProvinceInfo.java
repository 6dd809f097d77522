/*
 * Holds a province's id and name plus a selected flag. Lombok generates the accessors, the builder
 * and both constructors.
 */
package com.quaranex.www.cyjs.main.sport_town.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 小镇接口 - 省份Bean
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProvinceInfo {
    String provinceID;
    String provinceName;
    /**
     * The province adapter reads this flag to choose the row styling; it starts false.
     */
    boolean isSelected = false;
}
