/*
 * Carries one history row with every value as a String: ids, a record time, blood pressure, height
 * and weight, seven blood-sugar readings split by meal slot and bedtime, ecg, blood oxygen, hip
 * and waist circumference, temperature, a suggestion text, a combined blood sugar with its type,
 * and bo. Nothing is parsed or validated, so callers convert numbers themselves and see null for
 * any field never set. The only logic is in getRecordTime, which shortens the stored time when it
 * is read.
 */
package com.talvatia.bean;

public class CommonHistroyReponse {
    private String id;
    private String recordId;
    /**
     * Kept in full as set; only the getter shortens it, so the untrimmed value is reachable only
     * through the field itself.
     */
    private String recordTime;
    private String diastolicPressure;
    private String systolicPressure;
    private String height;
    private String weight;
    private String breakfastAfter;
    private String breakfastBefore;
    private String dinnerAfter;
    private String dinnerBefore;
    private String lunchAfter;
    private String lunchBefore;
    private String sleepBefore;
    private String ecg;
    private String bloodOxygen;
    private String hipCircum;
    private String waistCircum;
    private String temperature;
    /**
     * These four fields are package-private, so classes in this package can assign them without
     * going through the setters.
     */
    String healthSuggest;
    String bloodSugar;
    String bloodSugarType;
    String bo;


    public String getBo() {
        return bo;
    }

    public void setBo(String bo) {
        this.bo = bo;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(String bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns the text before the first space and drops whatever follows: a stored "A B" gives
     * "A". A null value, or one with no space, comes back unchanged, and a value starting with a
     * space yields an empty string. The null check has to come first, since calling contains on
     * null would throw.
     */
    public String getRecordTime() {
        if (recordTime != null && recordTime.contains(" ")) {
            return recordTime.substring(0, recordTime.indexOf(" "));
        }
        return recordTime;
    }

    /**
     * Stores the full value; reading it back through getRecordTime may give a shorter string, so
     * copying a row field by field through getter and setter loses everything after the first
     * space.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBreakfastAfter() {
        return breakfastAfter;
    }

    public void setBreakfastAfter(String breakfastAfter) {
        this.breakfastAfter = breakfastAfter;
    }

    public String getBreakfastBefore() {
        return breakfastBefore;
    }

    public void setBreakfastBefore(String breakfastBefore) {
        this.breakfastBefore = breakfastBefore;
    }

    public String getDinnerAfter() {
        return dinnerAfter;
    }

    public void setDinnerAfter(String dinnerAfter) {
        this.dinnerAfter = dinnerAfter;
    }

    public String getDinnerBefore() {
        return dinnerBefore;
    }

    public void setDinnerBefore(String dinnerBefore) {
        this.dinnerBefore = dinnerBefore;
    }

    public String getLunchAfter() {
        return lunchAfter;
    }

    public void setLunchAfter(String lunchAfter) {
        this.lunchAfter = lunchAfter;
    }

    public String getLunchBefore() {
        return lunchBefore;
    }

    public void setLunchBefore(String lunchBefore) {
        this.lunchBefore = lunchBefore;
    }

    public String getSleepBefore() {
        return sleepBefore;
    }

    public void setSleepBefore(String sleepBefore) {
        this.sleepBefore = sleepBefore;
    }

    public String getHipCircum() {
        return hipCircum;
    }

    public void setHipCircum(String hipCircum) {
        this.hipCircum = hipCircum;
    }

    public String getWaistCircum() {
        return waistCircum;
    }

    public void setWaistCircum(String waistCircum) {
        this.waistCircum = waistCircum;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getEcg() {
        return ecg;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }


}
