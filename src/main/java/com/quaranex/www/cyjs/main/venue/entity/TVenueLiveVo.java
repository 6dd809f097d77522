/*
 * Holds one live stream of a venue; the package-private fields are reached elsewhere through the
 * Lombok getters and setters.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class TVenueLiveVo {
    String img;
    Integer liveID;
    String liveName;
    Integer liveStatus;
    String url;
    Integer venueID;
    String channelNumber;
}
