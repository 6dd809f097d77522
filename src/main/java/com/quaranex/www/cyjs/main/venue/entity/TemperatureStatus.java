/*
 * Turns a numeric level plus a temperature into one of six constants, each carrying a level, an
 * icon resource and a display label. Callers go through getTemperatureStatusByLevel: levels 0 and
 * 1 are split further by temperature, level 2 gives HOT, and null or any other level falls back to
 * COOL.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.R;

public enum TemperatureStatus {
    COOL(0, R.mipmap.venues_temperature_10_0, "注意热身"),
    COOL1(0, R.mipmap.venues_temperature_0_10, "注意热身"),
    WARM(1, R.mipmap.venues_temperature_0_10, "适合运动"),
    WARM1(1, R.mipmap.venues_temperature_10_20, "适合运动"),
    WARM2(1, R.mipmap.venues_temperature_20_30, "适合运动"),
    HOT(2, R.mipmap.venues_temperature_30_40, "预防中暑");
    Integer level, iconRes;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    String label;

    TemperatureStatus(Integer level, Integer iconRes, String label) {
        this.level = level;
        this.iconRes = iconRes;
        this.label = label;
    }

    /**
     * For example, level 1 with 15.0 passes the 10 check, stops at the 20 check and returns WARM1.
     * Level 0 with -3.0 returns COOL.
     */
    public static TemperatureStatus getTemperatureStatusByLevel(Integer level, Double temperature) {
        if(level == null){
            return COOL;
        }
        for (TemperatureStatus s : values()) {
            // This runs on the first pass before s is looked at, so levels 0 and 1 always return
            // there. Temperature is unboxed on that path, so it must not be null for those levels.
            if (level == TemperatureStatus.COOL.level) {
                if(temperature >= 0){
                    return COOL1;
                }
                return COOL;
            } else if (level == TemperatureStatus.WARM.level) {
                if(temperature <= 10){
                    return WARM;
                }
                if(temperature <= 20){
                    return WARM1;
                }
                return WARM2;
            }
            // This is reached only for levels other than 0 and 1. The first constant in
            // declaration order with an equal level wins, so 2 yields HOT.
            if (s.level == level) {
                return s;
            }
        }
        return TemperatureStatus.COOL;
    }
}
