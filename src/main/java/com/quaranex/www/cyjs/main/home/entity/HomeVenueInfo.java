/*
 * Holds one venue entry: name, id, address, image, distance and position, plus an isMore flag. The
 * fields are set through the full constructor or setters and read through getters.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class HomeVenueInfo {
    private double distance;
    private String img;
    private int latitude;
    private int longitude;
    private String venueAddress;
    private int venueID;
    private String venueName;
    /**
     * Initialized to false here, so the no-arg constructor gives isMore false; only setMore(true)
     * or passing true to the full constructor changes it.
     */
    private boolean isMore = false;

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    /**
     * setMore and isMore follow the JavaBean boolean pattern, so a bean-property reader sees this
     * as a property named more rather than isMore.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public void setVenueID(int venueID) {
        this.venueID = venueID;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    /**
     * Leaves the Strings null, the numbers 0 and isMore false until the setters run.
     */
    public HomeVenueInfo() {

    }

    public HomeVenueInfo(double distance, String img, int latitude, int longitude, String venueAddress, int venueID, String venueName,boolean isMore) {
        this.distance = distance;
        this.img = img;
        this.latitude = latitude;
        this.longitude = longitude;
        this.venueAddress = venueAddress;
        this.venueID = venueID;
        this.venueName = venueName;
        this.isMore = isMore;
    }

    public double getDistance() {
        return distance;
    }

    public String getImg() {
        return img;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public int getVenueID() {
        return venueID;
    }

    public String getVenueName() {
        return venueName;
    }

    public boolean isMore() {
        return isMore;
    }
}
