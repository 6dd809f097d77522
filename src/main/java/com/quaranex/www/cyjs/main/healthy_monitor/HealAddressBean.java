/*
 * Gson-read list of the venues open for booking on a date; each entry carries its id, name,
 * address, hours, a closed flag, and its booked and total counts.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import java.util.List;

import lombok.Getter;

/**
 * Answer of reservation/getVenues, read with Gson: the venues taking inspection bookings on a date.
 */
@Getter
public class HealAddressBean {
    /**
     * Stays null when the answer carries no list, since Gson leaves absent fields untouched.
     */
    private List<InfobeanBean> infobean;

    @Getter
    public static class InfobeanBean {
        private int venueID;
        private String venueName;
        private String venueAddress;
        /** Working hours as text, e.g. "09:00-17:00". */
        private String business;
        /** 1: closed that day. */
        private int status;
        /** Bookings taken that day, and the day's capacity. */
        private int nowPNum;
        private int allPNum;
    }
}
