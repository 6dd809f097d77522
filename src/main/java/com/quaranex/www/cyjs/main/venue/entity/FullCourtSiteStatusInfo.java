/*
 * Holds a grid of sites by hour: the outer object keeps a list of site rows and a list of hours,
 * each row names one site and carries its cells, and each cell records an hour, a site ID, a
 * status code and full- and half-court prices. All state sits in plain fields behind getters and
 * setters with no validation, so calls can come in any order; only the status getter adds
 * behaviour.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

public class FullCourtSiteStatusInfo {

    /**
     * The getters and setters pass the list reference itself, so changes made through a returned
     * list show up in this object.
     */
    private List<SiteStatusList> siteLines;
    /**
     * Stored apart from each cell's own hour field, and nothing here keeps the two consistent.
     */
    private List<Integer> hours;


    public List<SiteStatusList> getSiteLines() {
        return siteLines;
    }

    public void setSiteLines(List<SiteStatusList> siteLines) {
        this.siteLines = siteLines;
    }

    public List<Integer> getHours() {
        return hours;
    }

    public void setHours(List<Integer> hours) {
        this.hours = hours;
    }

    /**
     * 场地状态列表
     */
    public static class SiteStatusList {

        private Integer siteID;
        private String siteName;
        /**
         * SiteInfo also carries its own siteID, which is never checked against this row's siteID.
         */
        private List<SiteInfo> siteGrids;

        public Integer getSiteID() {
            return siteID;
        }

        public void setSiteID(Integer siteID) {
            this.siteID = siteID;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public List<SiteInfo> getSiteGrids() {
            return siteGrids;
        }

        public void setSiteGrids(List<SiteInfo> siteGrids) {
            this.siteGrids = siteGrids;
        }

        /**
         * 场地信息
         */
        public static class SiteInfo {
            private Integer hour;
            private Integer siteID;
            private Integer siteStatus;
            private Double fullCourtPrice;
            private Double halfCourtPrice;

            public Integer getHour() {
                return hour;
            }

            public void setHour(Integer hour) {
                this.hour = hour;
            }

            public Integer getSiteStatus() {
                // A null status is replaced with -1 and written back, so reading the status
                // changes the object, and later reads return -1 until a setter stores another
                // value.
                if (siteStatus == null) {
                    siteStatus = -1;
                }
                return siteStatus;
            }

            public void setSiteStatus(Integer siteStatus) {
                this.siteStatus = siteStatus;
            }

            public Double getFullCourtPrice() {
                return fullCourtPrice;
            }

            public void setFullCourtPrice(Double fullCourtPrice) {
                this.fullCourtPrice = fullCourtPrice;
            }

            public Double getHalfCourtPrice() {
                return halfCourtPrice;
            }

            public void setHalfCourtPrice(Double halfCourtPrice) {
                this.halfCourtPrice = halfCourtPrice;
            }

            public Integer getSiteID() {
                return siteID;
            }

            public void setSiteID(Integer siteID) {
                this.siteID = siteID;
            }

        }
    }

}
