/*
 * Holds one panorama image link for a venue, with the panorama id, the url and the venue id. It is
 * filled either through the empty constructor and setters or all at once through the
 * three-argument constructor, and read back through getters.
 */
package com.quaranex.www.cyjs.main.venue.entity;

/**场馆全景图Vo
 */
public class TVenuePanoramaVo {
    Integer panoramaID;
    String url;
    Integer venueID;

    public void setPanoramaID(Integer panoramaID) {
        this.panoramaID = panoramaID;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public TVenuePanoramaVo() {
    }

    /**
     * Arguments are stored as given in the order panorama id, url, venue id, and none is checked.
     */
    public TVenuePanoramaVo(Integer panoramaID, String url, Integer venueID) {
        this.panoramaID = panoramaID;
        this.url = url;
        this.venueID = venueID;

    }

    public Integer getPanoramaID() {
        return panoramaID;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVenueID() {
        return venueID;
    }
}
