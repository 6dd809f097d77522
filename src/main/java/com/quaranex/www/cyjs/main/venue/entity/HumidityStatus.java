/*
 * Maps a humidity level of 0, 1 or 2 to a display label and an Android color resource ID, which
 * callers must resolve through Resources before use.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.R;

public enum HumidityStatus {
    COMFORTABLE(0, R.color._629e73, "舒适"),
    NORMAL(1, R.color._e5c271, "一般"),
    DISCOMFORTABLE(2, R.color._c4748a, "不适");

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

    HumidityStatus(Integer level, Integer colorRes, String label) {
        this.level = level;
        this.colorRes = colorRes;
        this.label = label;
    }

    /**
     * Returns the constant whose level matches the argument; null, or any other number such as 7,
     * falls back to COMFORTABLE, so callers never get null.
     */
    public static HumidityStatus getStatusByLevel(Integer level) {
        if (level == null) {
            return COMFORTABLE;
        }
        for (HumidityStatus h : HumidityStatus.values()) {
            if (h.level == level) {
                return h;
            }
        }
        return COMFORTABLE;
    }
}
