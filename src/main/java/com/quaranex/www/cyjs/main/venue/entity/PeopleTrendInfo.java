/*
 * Plain data holder pairing a long time value with an int traffic count, set through the
 * constructor or setters and read through getters.
 */
package com.quaranex.www.cyjs.main.venue.entity;

public class PeopleTrendInfo {

    /**
     * time : 0  #时间
     * venueTraffic : 0  #客流量
     */

    private long time;
    private int venueTraffic;

    public void setTime(long time) {
        this.time = time;
    }

    public void setVenueTraffic(int venueTraffic) {
        this.venueTraffic = venueTraffic;
    }

    public PeopleTrendInfo() {
    }

    /**
     * Takes the time first, then the traffic count.
     */
    public PeopleTrendInfo(long time, int venueTraffic) {
        this.time = time;
        this.venueTraffic = venueTraffic;
    }

    public long getTime() {
        return time;
    }

    public int getVenueTraffic() {
        return venueTraffic;
    }
}
