/*
 * Gson target for the user's inspection reports; each item gives its id, its place and its
 * creation time as text.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import java.util.List;

import lombok.Getter;

/**
 * Answer of inspection/list, read with Gson: the user's inspection reports, newest first as the
 * server sends them.
 */
@Getter
public class HealListBean {
    /**
     * Kept in the order received; nothing here sorts it.
     */
    private List<InfobeanBean> infobean;

    @Getter
    public static class InfobeanBean {
        private int inspectionID;
        /** Where the inspection took place. */
        private String address;
        /** Shown as sent, e.g. "2019-05-12 09:30". */
        private String creationDate;
    }
}
