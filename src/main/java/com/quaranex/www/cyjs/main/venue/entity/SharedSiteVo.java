/*
 * Summarises one shared-site entry for a list, with distance, label and price; the Lombok builder
 * lets callers set only the fields they have and leaves the rest null.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SharedSiteVo {
    private Double distance;
    private Long idleID;
    private String img;
    private String label;
    private String preferentialHour;
    private Double price;
    private String title;
}
