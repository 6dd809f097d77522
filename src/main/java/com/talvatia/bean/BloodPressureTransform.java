/*
 * Holds three strings, a date and two values named for middle and right positions, set together by
 * the only constructor and replaceable through setters; nothing is parsed or checked, so nulls are
 * kept as given.
 */
package com.talvatia.bean;

public class BloodPressureTransform {
    private String date;
    private String numMid;
    private String numRight;

    public BloodPressureTransform(String date, String numMid, String numRight) {
        this.date = date;
        this.numMid = numMid;
        this.numRight = numRight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumMid() {
        return numMid;
    }

    public void setNumMid(String numMid) {
        this.numMid = numMid;
    }

    public String getNumRight() {
        return numRight;
    }

    public void setNumRight(String numRight) {
        this.numRight = numRight;
    }
}
