/*
 * Maps a level from 0 to 5 to a label, an Android color resource ID and a background mipmap
 * resource ID. Its levels and labels match PMLabel, which carries an icon instead.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.R;

public enum PMStatus {

    GOOD(0, "优", R.color._629e73, R.mipmap.venues_bg_pm_good),
    FINE(1, "良", R.color._e5c271, R.mipmap.venues_bg_pm_fine),
    MILD(2, "轻度", R.color._efa58e, R.mipmap.venues_bg_pm_mild),
    MIDDLE(3, "中度", R.color._c4748a, R.mipmap.venues_bg_pm_middle),
    SERIOUS(4, "重度", R.color._9f66a8, R.mipmap.venues_bg_pm_serious),
    POISONOUS(5, "有毒", R.color._5b3d55, R.mipmap.venues_bg_pm_poisonous);

    /**
     * The resource IDs are ints from the generated R class and are valid only with this app's
     * Resources.
     */
    Integer level;
    String label;
    Integer colorRes;
    Integer iconRes;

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

    public Integer getIconRes() {
        return iconRes;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    PMStatus(Integer level, String label, Integer colorRes, Integer iconRes) {
        this.level = level;
        this.label = label;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }

    /**
     * A null level returns GOOD at once, and so does any level with no constant, such as 6 or -1,
     * so the result is never null; level 3, for example, gives MIDDLE with its color and
     * background.
     */
    public static PMStatus getPmStatusByLevel(Integer level) {
        if (level == null) {
            return GOOD;
        }
        for (PMStatus h : PMStatus.values()) {
            if (h.level == level) {
                return h;
            }
        }
        return GOOD;
    }

}
