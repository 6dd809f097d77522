/*
 * Holds one label as an int id, a display name and a selected flag. The no-argument constructor
 * leaves these as 0, null and false until setters fill them, and setSelected changes the selection
 * in place.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

public class LabelVo {
    private boolean isSelected;
    private int labelID;
    private String labelName;

    public void setLabelID(int labelID) {
        this.labelID = labelID;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public LabelVo() {
    }

    public LabelVo(boolean isSelected, int labelID, String labelName) {
        this.isSelected = isSelected;
        this.labelID = labelID;
        this.labelName = labelName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getLabelID() {
        return labelID;
    }

    public String getLabelName() {
        return labelName;
    }
}
