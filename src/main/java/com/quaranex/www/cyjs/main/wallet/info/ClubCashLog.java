/*
 * Plain holder for one entry of a withdrawal's progress timeline: its text, its date and time as
 * separate strings, and a flag for the current step.
 */
package com.quaranex.www.cyjs.main.wallet.info;

/**
 * One step of a withdrawal's progress; the current step is marked selected.
 */
public class ClubCashLog {
    private String content;
    private String date;
    private String time;
    /**
     * Set through setSelected; nothing here limits it to a single entry in a list.
     */
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
