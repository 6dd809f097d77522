/*
 * Gson target for the user's current inspection booking: the venue, the day and slot, and the
 * person's sex and birthday.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import lombok.Getter;

/**
 * Answer of reservation/detail, read with Gson: the user's current inspection booking; infobean (or
 * its reservationID) is null when there is none.
 */
@Getter
public class HealOrderDetailBean {
    private InfobeanBean infobean;

    @Getter
    public static class InfobeanBean {
        /**
         * Boxed so that a missing id stays null instead of becoming 0.
         */
        private Integer reservationID;
        /** Booked day, epoch milliseconds. */
        private long applicantDate;
        private String venueName;
        /** Epoch seconds. */
        private long birthday;
        /** 0: male, 1: female. */
        private int sex;
        /** The booked slot's start and end, epoch milliseconds. */
        private long beginTime;
        /**
         * endTime minus beginTime gives the slot length, e.g. 3600000 for a one-hour slot.
         */
        private long endTime;
    }
}
