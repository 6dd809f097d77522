/*
 * Models one daily monitoring report: a creation time plus up to seven sections, one each for BMI,
 * ECG, blood oxygen, blood pressure, blood sugar, temperature and waist-hip, each held in its own
 * static nested bean. Every section pairs its readings with a result string, and every value is a
 * String kept exactly as set, with no parsing or range checks. A section that was never set stays
 * null, so code reading a report checks the section before its fields. The nested beans are
 * static, so they can be created without a report instance, and neither the outer class nor the
 * beans implement Serializable.
 */
package com.talvatia.bean;

public class DailyMonitorReportResponse {

    /**
     * Stored and returned unchanged; unlike CommonHistroyReponse.getRecordTime, nothing is cut off
     * at a space here.
     */
    private String createTime;
    /**
     * Each section field is independent and may be null on its own; setting one section never
     * touches the others.
     */
    private RecordSelfBmiBean recordSelfBmi;
    private RecordSelfEcgBean recordSelfEcg;
    private RecordSelfOxygenBean recordSelfOxygen;
    private RecordSelfPressureBean recordSelfPressure;
    private RecordSelfSugarBean recordSelfSugar;
    private RecordSelfTemperatureBean recordSelfTemperature;
    private RecordSelfWhrBean recordSelfWhr;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public RecordSelfBmiBean getRecordSelfBmi() {
        return recordSelfBmi;
    }

    public void setRecordSelfBmi(RecordSelfBmiBean recordSelfBmi) {
        this.recordSelfBmi = recordSelfBmi;
    }

    public RecordSelfEcgBean getRecordSelfEcg() {
        return recordSelfEcg;
    }

    public void setRecordSelfEcg(RecordSelfEcgBean recordSelfEcg) {
        this.recordSelfEcg = recordSelfEcg;
    }

    public RecordSelfOxygenBean getRecordSelfOxygen() {
        return recordSelfOxygen;
    }

    public void setRecordSelfOxygen(RecordSelfOxygenBean recordSelfOxygen) {
        this.recordSelfOxygen = recordSelfOxygen;
    }

    public RecordSelfPressureBean getRecordSelfPressure() {
        return recordSelfPressure;
    }

    public void setRecordSelfPressure(RecordSelfPressureBean recordSelfPressure) {
        this.recordSelfPressure = recordSelfPressure;
    }

    public RecordSelfSugarBean getRecordSelfSugar() {
        return recordSelfSugar;
    }

    public void setRecordSelfSugar(RecordSelfSugarBean recordSelfSugar) {
        this.recordSelfSugar = recordSelfSugar;
    }

    public RecordSelfTemperatureBean getRecordSelfTemperature() {
        return recordSelfTemperature;
    }

    public void setRecordSelfTemperature(RecordSelfTemperatureBean recordSelfTemperature) {
        this.recordSelfTemperature = recordSelfTemperature;
    }

    public RecordSelfWhrBean getRecordSelfWhr() {
        return recordSelfWhr;
    }

    public void setRecordSelfWhr(RecordSelfWhrBean recordSelfWhr) {
        this.recordSelfWhr = recordSelfWhr;
    }

    /**
     * BMI section: height, weight and a result; no BMI value is computed from height and weight
     * here, so result holds whatever text was supplied.
     */
    public static class RecordSelfBmiBean {

        private String height;
        private String weight;
        private String result;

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

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * ECG section: a single ecg string with its result, both kept as given.
     */
    public static class RecordSelfEcgBean {

        private String ecg;
        private String result;

        public String getEcg() {
            return ecg;
        }

        public void setEcg(String ecg) {
            this.ecg = ecg;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Oxygen section: one blood-oxygen string and its result, with no numeric conversion.
     */
    public static class RecordSelfOxygenBean {

        private String bloodOxygen;
        private String result;

        public String getBloodOxygen() {
            return bloodOxygen;
        }

        public void setBloodOxygen(String bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Pressure section: both readings and a result as separate strings, with no check relating the
     * two pressures to each other.
     */
    public static class RecordSelfPressureBean {

        private String diastolicPressure;
        private String result;
        private String systolicPressure;

        public String getDiastolicPressure() {
            return diastolicPressure;
        }

        public void setDiastolicPressure(String diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSystolicPressure() {
            return systolicPressure;
        }

        public void setSystolicPressure(String systolicPressure) {
            this.systolicPressure = systolicPressure;
        }
    }

    /**
     * Sugar section: nine strings, namely the record time, seven meal-slot and bedtime readings
     * and a result; any slot without a reading stays null, so a report can carry only some of
     * them.
     */
    public static class RecordSelfSugarBean {

        private String recordTime;
        private String breakfastAfter;
        private String breakfastBefore;
        private String dinnerAfter;
        private String dinnerBefore;
        private String lunchAfter;
        private String lunchBefore;
        private String result;
        private String sleepBefore;

        /**
         * Returned raw, including any part after a space.
         */
        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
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

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSleepBefore() {
            return sleepBefore;
        }

        public void setSleepBefore(String sleepBefore) {
            this.sleepBefore = sleepBefore;
        }
    }

    /**
     * Temperature section: the reading and its result, both stored unchanged.
     */
    public static class RecordSelfTemperatureBean {

        private String temperature;
        private String result;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Waist-hip section: only the two circumferences and a result are kept; unlike RecordWhr in
     * BodyComposition there is no ratio field.
     */
    public static class RecordSelfWhrBean {

        private String hipCircum;
        private String result;
        private String waistCircum;

        public Object getHipCircum() {
            return hipCircum;
        }

        public void setHipCircum(String hipCircum) {
            this.hipCircum = hipCircum;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getWaistCircum() {
            return waistCircum;
        }

        public void setWaistCircum(String waistCircum) {
            this.waistCircum = waistCircum;
        }
    }
}
