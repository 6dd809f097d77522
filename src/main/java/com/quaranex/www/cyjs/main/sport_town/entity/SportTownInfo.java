/*
 * Holds one town in the list: city, main image, id and town name. Lombok generates the accessors,
 * the builder and the constructors.
 */
package com.quaranex.www.cyjs.main.sport_town.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 小镇列表
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SportTownInfo {
    String cityName;
    String mainImg;
    /**
     * Sent as the "townID" extra when the town's detail screen is opened.
     */
    String townID;
    String townName;
}
