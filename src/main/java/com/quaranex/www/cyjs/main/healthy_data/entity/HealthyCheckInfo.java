/*
 * Carries one row of the health-record list: the id and record time the list passes to the detail
 * screen, plus the name and record number the adapter shows.
 */
package com.quaranex.www.cyjs.main.healthy_data.entity;

public class HealthyCheckInfo {

    private int houseType;
    /**
     * id is a primitive int, so a record whose id was never set reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String recordNo;
    private String recordTime;

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public HealthyCheckInfo() {
    }

    /**
     * Assigns all five values in one step; the empty constructor instead leaves id and houseType
     * at 0 and the strings null.
     */
    public HealthyCheckInfo(int houseType, int id, String name, String recordNo, String recordTime) {
        this.houseType = houseType;
        this.id = id;
        this.name = name;
        this.recordNo = recordNo;
        this.recordTime = recordTime;
    }

    public int getHouseType() {
        return houseType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
