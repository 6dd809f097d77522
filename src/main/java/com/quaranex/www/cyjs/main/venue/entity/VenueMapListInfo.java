/*
 * Carries a list of venue entries with their coordinates, price and status, together with a
 * separate total count. Lombok generates the setters and both constructors, while the getters are
 * written by hand.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VenueMapListInfo {
    private List<VenueInfo> list;
    /**
     * Boxed and set separately from list, so it stays null until assigned and need not equal the
     * list size.
     */
    private Integer totalItems;

    public List<VenueInfo> getList() {
        return list;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    /**
     * Non-static inner class, so every VenueInfo, including those built by the generated
     * constructors, needs an enclosing VenueMapListInfo instance.
     */
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public class VenueInfo {
        private Double distance;
        private Long hasIdle;
        private String img;
        private String label;
        /**
         * Coordinates are stored as strings and must be parsed before any numeric use.
         */
        private String latitude;
        private String longitude;
        private String starLevel;
        private Long venueID;
        private String venueName;

        /**
         * Primitive ints default to 0 when unset, while the boxed fields above default to null.
         */
        private int venueNature;
        private int favorite;
        private String tel;
        private Double minPrice;
        private List<Integer> supports;

        public Double getDistance() {
            return distance;
        }

        public Long getHasIdle() {
            return hasIdle;
        }

        public String getImg() {
            return img;
        }

        public String getLabel() {
            return label;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public Long getVenueID() {
            return venueID;
        }

        public String getVenueName() {
            return venueName;
        }

        public int getVenueNature() {
            return venueNature;
        }

        public int getFavorite() {
            return favorite;
        }

        public String getTel() {
            return tel;
        }

        public Double getMinPrice() {
            return minPrice;
        }

        public List<Integer> getSupports() {
            return supports;
        }
    }
}
