/*
 * Serializable holder for one set of readings: diastolic and systolic pressure as ints, blood
 * sugar as a double with an int type code, an int ecg value with a separate long ecgId, a double
 * bo, the record id and a suggestion text. Accessors only copy fields, and primitive fields read 0
 * until set, so a zero cannot be told apart from a missing reading.
 */
package com.talvatia.bean;

import java.io.Serializable;

public class CommonHealthData implements Serializable {
    int diastolicPressure;
    long recordId;
    int systolicPressure;
    String healthSuggest;
    double bloodSugar;
    /**
     * The type code is stored as given; its meaning is not defined here and no range check is
     * made.
     */
    int bloodSugarType;
    int ecg;
    double bo;
    long ecgId;

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }

    public double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(int bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public double getBo() {
        return bo;
    }

    public void setBo(double bo) {
        this.bo = bo;
    }

    public int getEcg() {
        return ecg;
    }

    public void setEcg(int ecg) {
        this.ecg = ecg;
    }

    public long getEcgId() {
        return ecgId;
    }

    public void setEcgId(long ecgId) {
        this.ecgId = ecgId;
    }
}
