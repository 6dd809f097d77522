/*
 * Plain mutable holder with no logic; isCheck starts false, hasValue starts true and siteStatus
 * starts null.
 */
package com.quaranex.www.cyjs.main.venue.entity;

public class GymnasiumOrderTableInfo {
    public Integer siteStatus;
    public double price;
    public int subjectid;
    public int timeindex;
    public boolean isCheck = false;
    public boolean hasValue = true;
    public String name = "";
}
