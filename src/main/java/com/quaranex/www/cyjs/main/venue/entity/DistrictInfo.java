/*
 * Holds one district entry by name only, kept in a field called cityName.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A district of the current city, as listed in the map's bottom sheet.
 */
@Getter
@Setter
public class DistrictInfo {
    private String cityName;
}
