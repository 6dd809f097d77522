/*
 * Holds the measurements of one health check record as a plain data object, with a setter and a
 * getter for every field. Every numeric value is boxed, so a measurement the record lacks stays
 * null instead of turning into 0. Nothing here converts, validates or derives one value from
 * another. Instances come from the no-argument constructor followed by setters, or from the
 * all-fields constructor.
 */
package com.quaranex.www.cyjs.main.healthy_data.entity;

/**
 * No equals, hashCode or toString is defined, so two records with identical values are unequal and
 * print only as the class name and hash.
 */
public class HealthyCheckDetail {

    /**
     * Fields are Double even for values that could be whole numbers. The only Integer is
     * bloodSugarType, and the only text fields are compName, healthScore, recordNo and recordTime.
     */
    private Double basicMetaBolism;
    private Double bloodSugar;
    /**
     * bloodSugarType is held as an Integer code; what each value stands for is not defined here.
     */
    private Integer bloodSugarType;
    private Double bmc;
    private Double bmi;
    private Double bo;
    private Double chol;
    private String compName;
    private Double diastolicPressure;
    private Double ecg;
    private Double exceptFat;
    private Double fat;
    private Double fatAdjust;
    private Double fatRate;
    private Double fic;
    private Double foc;
    /**
     * healthScore is kept as text, so a caller wanting a number must parse it and handle a null or
     * non-numeric value.
     */
    private String healthScore;
    private Double height;
    private Double hipLine;
    private Double idealWeight;
    private Double minerals;
    private Double muscle;
    private Double muscleAdjust;
    private Double muscleRate;
    private Double protein;
    private Double pulse;
    /**
     * recordId is a Double, unlike the int id in HealthyCheckInfo, so comparing the two needs a
     * conversion, e.g. 42.0 against 42.
     */
    private Double recordId;
    private String recordNo;
    /**
     * recordTime is stored as received, with no parsing into a date type.
     */
    private String recordTime;
    private Double systolicPressure;
    private Double temperature;
    private Double us;
    private Double viscera;
    private Double waistLine;
    private Double water;
    private Double waterRate;
    private Double weight;
    private Double weightAdjust;
    private Double whr;

    /**
     * Setters store the given value as is, null included, with no range checks, so a negative
     * weight is accepted.
     */
    public void setBasicMetaBolism(Double basicMetaBolism) {
        this.basicMetaBolism = basicMetaBolism;
    }

    public void setBloodSugar(Double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public void setBloodSugarType(Integer bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public void setBmc(Double bmc) {
        this.bmc = bmc;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public void setBo(Double bo) {
        this.bo = bo;
    }

    public void setChol(Double chol) {
        this.chol = chol;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setDiastolicPressure(Double diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setEcg(Double ecg) {
        this.ecg = ecg;
    }

    public void setExceptFat(Double exceptFat) {
        this.exceptFat = exceptFat;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public void setFatAdjust(Double fatAdjust) {
        this.fatAdjust = fatAdjust;
    }

    public void setFatRate(Double fatRate) {
        this.fatRate = fatRate;
    }

    public void setFic(Double fic) {
        this.fic = fic;
    }

    public void setFoc(Double foc) {
        this.foc = foc;
    }

    public void setHealthScore(String healthScore) {
        this.healthScore = healthScore;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setHipLine(Double hipLine) {
        this.hipLine = hipLine;
    }

    public void setIdealWeight(Double idealWeight) {
        this.idealWeight = idealWeight;
    }

    public void setMinerals(Double minerals) {
        this.minerals = minerals;
    }

    public void setMuscle(Double muscle) {
        this.muscle = muscle;
    }

    public void setMuscleAdjust(Double muscleAdjust) {
        this.muscleAdjust = muscleAdjust;
    }

    public void setMuscleRate(Double muscleRate) {
        this.muscleRate = muscleRate;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public void setPulse(Double pulse) {
        this.pulse = pulse;
    }

    /**
     * Takes a Double, so an int cannot be passed directly: setRecordId(42) does not compile, while
     * setRecordId(42.0) or Double.valueOf(42) does.
     */
    public void setRecordId(Double recordId) {
        this.recordId = recordId;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    /**
     * Any string is accepted; no time format is enforced.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSystolicPressure(Double systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setUs(Double us) {
        this.us = us;
    }

    public void setViscera(Double viscera) {
        this.viscera = viscera;
    }

    public void setWaistLine(Double waistLine) {
        this.waistLine = waistLine;
    }

    public void setWater(Double water) {
        this.water = water;
    }

    public void setWaterRate(Double waterRate) {
        this.waterRate = waterRate;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWeightAdjust(Double weightAdjust) {
        this.weightAdjust = weightAdjust;
    }

    public void setWhr(Double whr) {
        this.whr = whr;
    }

    /**
     * Leaves every field null, so each getter returns null until its setter is called.
     */
    public HealthyCheckDetail() {
    }

    /**
     * Arguments are taken in field declaration order. Because most are Double, swapping two of
     * them, such as height and weight, still compiles and silently stores each in the other's
     * field.
     */
    public HealthyCheckDetail(Double basicMetaBolism, Double bloodSugar, Integer bloodSugarType, Double bmc, Double bmi, Double bo, Double chol, String compName, Double diastolicPressure, Double ecg, Double exceptFat, Double fat, Double fatAdjust, Double fatRate, Double fic, Double foc, String healthScore, Double height, Double hipLine, Double idealWeight, Double minerals, Double muscle, Double muscleAdjust, Double muscleRate, Double protein, Double pulse, Double recordId, String recordNo, String recordTime, Double systolicPressure, Double temperature, Double us, Double viscera, Double waistLine, Double water, Double waterRate, Double weight, Double weightAdjust, Double whr) {
        // Each parameter is assigned to the field of the same name with no checks, so passing null
        // leaves that field unset.
        this.basicMetaBolism = basicMetaBolism;
        this.bloodSugar = bloodSugar;
        this.bloodSugarType = bloodSugarType;
        this.bmc = bmc;
        this.bmi = bmi;
        this.bo = bo;
        this.chol = chol;
        this.compName = compName;
        this.diastolicPressure = diastolicPressure;
        this.ecg = ecg;
        this.exceptFat = exceptFat;
        this.fat = fat;
        this.fatAdjust = fatAdjust;
        this.fatRate = fatRate;
        this.fic = fic;
        this.foc = foc;
        this.healthScore = healthScore;
        this.height = height;
        this.hipLine = hipLine;
        this.idealWeight = idealWeight;
        this.minerals = minerals;
        this.muscle = muscle;
        this.muscleAdjust = muscleAdjust;
        this.muscleRate = muscleRate;
        this.protein = protein;
        this.pulse = pulse;
        this.recordId = recordId;
        this.recordNo = recordNo;
        this.recordTime = recordTime;
        this.systolicPressure = systolicPressure;
        this.temperature = temperature;
        this.us = us;
        this.viscera = viscera;
        this.waistLine = waistLine;
        this.water = water;
        this.waterRate = waterRate;
        this.weight = weight;
        this.weightAdjust = weightAdjust;
        this.whr = whr;
    }

    public Double getBasicMetaBolism() {
        return basicMetaBolism;
    }

    public Double getBloodSugar() {
        return bloodSugar;
    }

    /**
     * Returns an Integer, so compare with equals or intValue rather than ==, which compares
     * references for values outside the small cached range.
     */
    public Integer getBloodSugarType() {
        return bloodSugarType;
    }

    public Double getBmc() {
        return bmc;
    }

    public Double getBmi() {
        return bmi;
    }

    public Double getBo() {
        return bo;
    }

    public Double getChol() {
        return chol;
    }

    public String getCompName() {
        return compName;
    }

    public Double getDiastolicPressure() {
        return diastolicPressure;
    }

    public Double getEcg() {
        return ecg;
    }

    public Double getExceptFat() {
        return exceptFat;
    }

    public Double getFat() {
        return fat;
    }

    public Double getFatAdjust() {
        return fatAdjust;
    }

    public Double getFatRate() {
        return fatRate;
    }

    public Double getFic() {
        return fic;
    }

    public Double getFoc() {
        return foc;
    }

    public String getHealthScore() {
        return healthScore;
    }

    public Double getHeight() {
        return height;
    }

    public Double getHipLine() {
        return hipLine;
    }

    public Double getIdealWeight() {
        return idealWeight;
    }

    public Double getMinerals() {
        return minerals;
    }

    public Double getMuscle() {
        return muscle;
    }

    public Double getMuscleAdjust() {
        return muscleAdjust;
    }

    public Double getMuscleRate() {
        return muscleRate;
    }

    public Double getProtein() {
        return protein;
    }

    public Double getPulse() {
        return pulse;
    }

    public Double getRecordId() {
        return recordId;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public Double getSystolicPressure() {
        return systolicPressure;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getUs() {
        return us;
    }

    public Double getViscera() {
        return viscera;
    }

    public Double getWaistLine() {
        return waistLine;
    }

    public Double getWater() {
        return water;
    }

    public Double getWaterRate() {
        return waterRate;
    }

    /**
     * Returns the boxed value; unboxing it into a primitive, as in double w = getWeight() on an
     * unset record, throws NullPointerException.
     */
    public Double getWeight() {
        return weight;
    }

    public Double getWeightAdjust() {
        return weightAdjust;
    }

    /**
     * Like the other getters it never computes a fallback, so a missing value reaches the caller
     * as null.
     */
    public Double getWhr() {
        return whr;
    }
}
