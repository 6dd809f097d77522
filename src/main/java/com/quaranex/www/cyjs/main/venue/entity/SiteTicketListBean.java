/*
 * Describes one ticket item of a site with its name, minimum price and sale and sport types;
 * Lombok @Data adds equals, hashCode and toString over all six fields.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SiteTicketListBean implements Serializable {

    private Integer itemID;
    private String itemName;
    private Double minPrice;
    private Integer sportType;
    private String inventoryStatus;
    private Integer saleType;
}
