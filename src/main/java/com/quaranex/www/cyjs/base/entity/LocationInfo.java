/*
 * Holds one location as coordinates, address, city and ad codes, city name and a park id and name.
 * It can be built with setters, the full constructor or the nested builder. lat and lon are
 * public, and the other fields are package-private with getters, so code in the same package can
 * also write them directly. Unset fields stay 0.0 for the coordinates and null for the rest.
 */
package com.quaranex.www.cyjs.base.entity;

public class LocationInfo {
    public double lat;
    public double lon;
    String address;
    String cityCode;
    String adCode;
    String cityName;
    Long parkID;
    String parkName;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setParkID(Long parkID) {
        this.parkID = parkID;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public LocationInfo() {
    }

    /**
     * Parameter order is fixed: code goes to cityCode, ad to adCode and name to cityName, so two
     * swapped String arguments compile without error.
     */
    public LocationInfo(double lat, double lon, String address, String code, String ad, String name, Long parkId, String parkName) {
        this.lat = lat;
        this.lon = lon;
        this.address = address;
        this.cityCode = code;
        this.adCode = ad;
        this.cityName = name;
        this.parkID = parkId;
        this.parkName = parkName;
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static LocationInfoBuilder builder() {
        return new LocationInfoBuilder();
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public Long getParkID() {
        return this.parkID;
    }

    public String getParkName() {
        return this.parkName;
    }

    /**
     * Collects values through chained setters that return the same builder; fields never set reach
     * the object as 0.0 or null.
     */
    public static class LocationInfoBuilder {
        private double lat;
        private double lon;
        private String address;
        private String cityCode;
        private String adCode;
        private String cityName;
        private Long parkID;
        private String parkName;

        /**
         * Package-private, so code outside this package must start from LocationInfo.builder().
         */
        LocationInfoBuilder() {
        }

        public LocationInfoBuilder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public LocationInfoBuilder address(String address) {
            this.address = address;
            return this;
        }

        /**
         * Each call creates a new LocationInfo from the current values, so one builder can produce
         * several objects, and later setter calls do not affect ones already built.
         */
        public LocationInfo build() {
            return new LocationInfo(lat, lon, address, cityCode, adCode, cityName, parkID, parkName);
        }

        public LocationInfoBuilder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public LocationInfoBuilder cityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public LocationInfoBuilder lat(double lat) {
            this.lat = lat;
            return this;
        }

        public LocationInfoBuilder lon(double lon) {
            this.lon = lon;
            return this;
        }

        public LocationInfoBuilder parkID(Long parkID) {
            this.parkID = parkID;
            return this;
        }

        public LocationInfoBuilder parkName(String parkName) {
            this.parkName = parkName;
            return this;
        }

        /**
         * Lists all eight builder fields, with null shown as "null".
         */
        @Override
        public String toString() {
            return "LocationInfo.LocationInfoBuilder(lat=" + this.lat + ", lon=" + this.lon + ", address=" + this.address + ", cityCode=" + this.cityCode + ", adCode=" + this.adCode + ", cityName=" + this.cityName + ", parkID=" + this.parkID + ", parkName=" + this.parkName + ")";
        }
    }
}
