/*
 * Maps a numeric level of 0, 1 or 2 to a status that holds a color resource ID and a display
 * label. getStatusByLevel scans values() in declaration order and returns the first match. A null
 * or unmatched level falls back to COMFORTABLE.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.R;

public enum Ch2oStatus {
    /**
     * 舒适
     */
    COMFORTABLE(0, R.color._629e73,"健康"),
    NORMAL(1, R.color._e5c271,"轻度"),
    DISCOMFORTABLE(2, R.color._c4748a,"重度");
    Integer level;
    Integer colorRes;
    String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getColorRes() {
        return colorRes;
    }

    public void setColorRes(Integer colorRes) {
        this.colorRes = colorRes;
    }

    Ch2oStatus(Integer level, Integer colorRes, String label) {
        this.level = level;
        this.colorRes = colorRes;
        this.label = label;
    }

    public static Ch2oStatus getStatusByLevel(Integer level) {
        if (level == null) {
            return COMFORTABLE;
        }
        for (Ch2oStatus status : Ch2oStatus.values()) {
            // Level 1 matches NORMAL, while a level such as 5 matches nothing and ends at the
            // COMFORTABLE fallback below.
            if (status.level == level) {
                return status;
            }
        }
        return COMFORTABLE;
    }
}
