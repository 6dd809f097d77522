/*
 * Gson target for one venue's slots on a date, each a time range string paired with a status
 * string.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import java.util.List;

import lombok.Getter;

/**
 * Answer of reservation/getVenueById, read with Gson: one venue's time slots on a date.
 */
@Getter
public class HealAddressTimeBean {
    /**
     * Row source for HealAddressTimeAdapter.
     */
    private List<InfobeanBean> infobean;

    @Getter
    public static class InfobeanBean {
        /** The slot as text, e.g. "09:00-10:00". */
        private String time;
        /** "空闲" when the slot can still be booked. */
        private String status;
    }
}
