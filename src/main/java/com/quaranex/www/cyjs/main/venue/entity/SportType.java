/*
 * Holds one sport-type option for the venue map's filter, as an id and a display name.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A sport type offered as a filter on the venue map: id is the key sent as "sportType", name is
 * shown on the chip.
 */
@Getter
@Setter
public class SportType {
    private String id;
    private String name;
}
