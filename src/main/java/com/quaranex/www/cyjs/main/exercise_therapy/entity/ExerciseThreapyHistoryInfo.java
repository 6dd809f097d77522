/*
 * Flattens every measurement field from the seven record kinds into one object alongside id,
 * recordId, recordTime and result. Fields for kinds not present in a given entry simply stay null.
 * It differs from the nested beans of the snapshot class in two types: bloodOxygen is Double
 * rather than Integer, and recordTime is a nullable Long rather than a primitive long. Like those
 * beans, it only stores and returns values and performs no checks or calculations.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.entity;

/**
 * Describe:运动疗法历史记录实体类
 */

public class ExerciseThreapyHistoryInfo {
    /**
     * Double here, while the snapshot's oxygen bean holds an Integer, so values moved between the
     * two must be converted.
     */
    private Double bloodOxygen;
    private Double breakfastAfter;
    private Double breakfastBefore;
    private Integer diastolicPressure;
    private Double dinnerAfter;
    private Double dinnerBefore;
    private Integer ecg;
    private Integer height;
    private Integer hipCircum;
    /**
     * id and recordId are primitives, so an entry that never sets them reads 0 rather than null,
     * and 0 cannot be told apart from a real zero.
     */
    private int id;
    private Double lunchAfter;
    private Double lunchBefore;
    private int recordId;
    /**
     * Boxed, so unlike the nested beans this time can be absent.
     */
    private Long recordTime;
    private String result;
    private Double sleepBefore;
    private Integer systolicPressure;
    private Double temperature;
    private Integer waistCircum;
    private Integer weight;

    public void setBloodOxygen(Double bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setBreakfastAfter(Double breakfastAfter) {
        this.breakfastAfter = breakfastAfter;
    }

    public void setBreakfastBefore(Double breakfastBefore) {
        this.breakfastBefore = breakfastBefore;
    }

    public void setDiastolicPressure(Integer diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setDinnerAfter(Double dinnerAfter) {
        this.dinnerAfter = dinnerAfter;
    }

    public void setDinnerBefore(Double dinnerBefore) {
        this.dinnerBefore = dinnerBefore;
    }

    public void setEcg(Integer ecg) {
        this.ecg = ecg;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHipCircum(Integer hipCircum) {
        this.hipCircum = hipCircum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLunchAfter(Double lunchAfter) {
        this.lunchAfter = lunchAfter;
    }

    public void setLunchBefore(Double lunchBefore) {
        this.lunchBefore = lunchBefore;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSleepBefore(Double sleepBefore) {
        this.sleepBefore = sleepBefore;
    }

    public void setSystolicPressure(Integer systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setWaistCircum(Integer waistCircum) {
        this.waistCircum = waistCircum;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Leaves every boxed field and result null and both ints at 0.
     */
    public ExerciseThreapyHistoryInfo() {
    }

    /**
     * Twenty parameters in alphabetical order, with many neighbours of the same type
     * (breakfastAfter and breakfastBefore, or hipCircum and the following int id), so a misplaced
     * argument often compiles and lands in the wrong field.
     */
    public ExerciseThreapyHistoryInfo(Double bloodOxygen, Double breakfastAfter, Double breakfastBefore, Integer diastolicPressure, Double dinnerAfter, Double dinnerBefore, Integer ecg, Integer height, Integer hipCircum, int id, Double lunchAfter, Double lunchBefore, int recordId, Long recordTime, String result, Double sleepBefore, Integer systolicPressure, Double temperature, Integer waistCircum, Integer weight) {
        this.bloodOxygen = bloodOxygen;
        this.breakfastAfter = breakfastAfter;
        this.breakfastBefore = breakfastBefore;
        this.diastolicPressure = diastolicPressure;
        this.dinnerAfter = dinnerAfter;
        this.dinnerBefore = dinnerBefore;
        this.ecg = ecg;
        this.height = height;
        this.hipCircum = hipCircum;
        this.id = id;
        this.lunchAfter = lunchAfter;
        this.lunchBefore = lunchBefore;
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.result = result;
        this.sleepBefore = sleepBefore;
        this.systolicPressure = systolicPressure;
        this.temperature = temperature;
        this.waistCircum = waistCircum;
        this.weight = weight;
    }

    public Double getBloodOxygen() {
        return bloodOxygen;
    }

    public Double getBreakfastAfter() {
        return breakfastAfter;
    }

    public Double getBreakfastBefore() {
        return breakfastBefore;
    }

    public Integer getDiastolicPressure() {
        return diastolicPressure;
    }

    public Double getDinnerAfter() {
        return dinnerAfter;
    }

    public Double getDinnerBefore() {
        return dinnerBefore;
    }

    public Integer getEcg() {
        return ecg;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getHipCircum() {
        return hipCircum;
    }

    public int getId() {
        return id;
    }

    public Double getLunchAfter() {
        return lunchAfter;
    }

    public Double getLunchBefore() {
        return lunchBefore;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * May return null; unboxing it into a long throws NullPointerException when no time was set.
     */
    public Long getRecordTime() {
        return recordTime;
    }

    public String getResult() {
        return result;
    }

    public Double getSleepBefore() {
        return sleepBefore;
    }

    public Integer getSystolicPressure() {
        return systolicPressure;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Integer getWaistCircum() {
        return waistCircum;
    }

    public Integer getWeight() {
        return weight;
    }
}
