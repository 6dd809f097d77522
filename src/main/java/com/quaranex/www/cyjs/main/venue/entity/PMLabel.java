/*
 * Maps a level from 0 to 5 to a label and an icon's mipmap resource ID. PMStatus uses the same
 * levels and labels but adds a color and a background image.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.R;

public enum PMLabel {

    GOOD(0, "优", R.mipmap.venues_ic_good),
    FINE(1, "良", R.mipmap.venues_ic_fine),
    MILD(2, "轻度", R.mipmap.venues_ic_mild),
    MIDDLE(3, "中度", R.mipmap.venues_ic_middle),
    SERIOUS(4, "重度", R.mipmap.venues_ic_serious),
    POISONOUS(5, "有毒", R.mipmap.venues_ic_poisonous);

    Integer level;
    String label;
    Integer iconRes;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    PMLabel(Integer level, String label, Integer iconRes) {
        this.level = level;
        this.label = label;
        this.iconRes = iconRes;
    }

    /**
     * Scans the constants for a matching level and falls back to GOOD. There is no null check, but
     * a null level matches no constant, so it also yields GOOD instead of throwing.
     */
    public static PMLabel getPmLabelByLevel(Integer level) {
        PMLabel[] pmLabels = PMLabel.values();

        for (PMLabel pm : pmLabels) {
            if (pm.level == level) {
                return pm;
            }
        }
        return GOOD;
    }
}
