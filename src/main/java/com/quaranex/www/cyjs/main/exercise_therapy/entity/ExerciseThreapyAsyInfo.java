/*
 * Holds one dated snapshot that groups up to seven self-measurement records: BMI, ECG, blood
 * oxygen, blood pressure, blood sugar, temperature and waist-hip. Each record is a static nested
 * bean with the same id, recordId, recordTime and result fields plus its own measurement values.
 * The outer object only stores and returns references to these beans. Nothing ties a nested bean's
 * recordTime to the outer createTime, and no setter or constructor checks ranges, units or nulls.
 * Every type can be filled through its public no-argument constructor and setters, or in one step
 * through its all-arguments constructor.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.entity;

/**
 * Describe:康复诊疗动态表数据
 */

public class ExerciseThreapyAsyInfo {
    /**
     * Kept as plain text and never parsed here, so its format is whatever the producer supplies;
     * it stays separate from the numeric recordTime inside each nested bean.
     */
    private String createTime;
    /**
     * This and the six record references below stay null until set, so a snapshot may carry only
     * some measurement kinds and readers must null-check each one before using it.
     */
    private RecordSelfBmiBean recordSelfBmi;
    private RecordSelfEcgBean recordSelfEcg;
    private RecordSelfOxygenBean recordSelfOxygen;
    private RecordSelfPressureBean recordSelfPressure;
    private RecordSelfSugarBean recordSelfSugar;
    private RecordSelfTemperatureBean recordSelfTemperature;
    private RecordSelfWhrBean recordSelfWhr;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRecordSelfBmi(RecordSelfBmiBean recordSelfBmi) {
        this.recordSelfBmi = recordSelfBmi;
    }

    public void setRecordSelfEcg(RecordSelfEcgBean recordSelfEcg) {
        this.recordSelfEcg = recordSelfEcg;
    }

    public void setRecordSelfOxygen(RecordSelfOxygenBean recordSelfOxygen) {
        this.recordSelfOxygen = recordSelfOxygen;
    }

    public void setRecordSelfPressure(RecordSelfPressureBean recordSelfPressure) {
        this.recordSelfPressure = recordSelfPressure;
    }

    public void setRecordSelfSugar(RecordSelfSugarBean recordSelfSugar) {
        this.recordSelfSugar = recordSelfSugar;
    }

    public void setRecordSelfTemperature(RecordSelfTemperatureBean recordSelfTemperature) {
        this.recordSelfTemperature = recordSelfTemperature;
    }

    public void setRecordSelfWhr(RecordSelfWhrBean recordSelfWhr) {
        this.recordSelfWhr = recordSelfWhr;
    }


    /**
     * Leaves createTime and all seven record references null.
     */
    public ExerciseThreapyAsyInfo() {
    }

    /**
     * Assigns the arguments in field order; every record parameter has its own distinct type, so
     * the compiler rejects a misordering among them, but nothing rejects null for any argument.
     */
    public ExerciseThreapyAsyInfo(String createTime, RecordSelfBmiBean recordSelfBmi, RecordSelfEcgBean recordSelfEcg, RecordSelfOxygenBean recordSelfOxygen, RecordSelfPressureBean recordSelfPressure, RecordSelfSugarBean recordSelfSugar, RecordSelfTemperatureBean recordSelfTemperature, RecordSelfWhrBean recordSelfWhr) {
        this.createTime = createTime;
        this.recordSelfBmi = recordSelfBmi;
        this.recordSelfEcg = recordSelfEcg;
        this.recordSelfOxygen = recordSelfOxygen;
        this.recordSelfPressure = recordSelfPressure;
        this.recordSelfSugar = recordSelfSugar;
        this.recordSelfTemperature = recordSelfTemperature;
        this.recordSelfWhr = recordSelfWhr;
    }

    /**
     * Returns the stored string unchanged, or null when it was never set.
     */
    public String getCreateTime() {
        return createTime;
    }

    public RecordSelfBmiBean getRecordSelfBmi() {
        return recordSelfBmi;
    }

    public RecordSelfEcgBean getRecordSelfEcg() {
        return recordSelfEcg;
    }

    public RecordSelfOxygenBean getRecordSelfOxygen() {
        return recordSelfOxygen;
    }

    public RecordSelfPressureBean getRecordSelfPressure() {
        return recordSelfPressure;
    }

    public RecordSelfSugarBean getRecordSelfSugar() {
        return recordSelfSugar;
    }

    public RecordSelfTemperatureBean getRecordSelfTemperature() {
        return recordSelfTemperature;
    }

    public RecordSelfWhrBean getRecordSelfWhr() {
        return recordSelfWhr;
    }

    /**
     * BMI record: height and weight are boxed Integer, so either can be null to mean absent, while
     * id, recordId and recordTime are primitives that read 0 when unset. No BMI value is computed
     * here; result is only stored text.
     */
    public static class RecordSelfBmiBean {
        private Integer height;
        private int id;
        private int recordId;
        private long recordTime;
        private String result;
        private Integer weight;

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        /**
         * Leaves the ints and recordTime at 0 and height, weight and result null.
         */
        public RecordSelfBmiBean() {
        }

        /**
         * Order is height, id, recordId, recordTime, result, weight; id and recordId are both int,
         * so passing them swapped compiles and silently stores each in the other's field.
         */
        public RecordSelfBmiBean(Integer height, int id, int recordId, long recordTime, String result, Integer weight) {
            this.height = height;
            this.id = id;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
            this.weight = weight;
        }

        /**
         * May return null; assigning it to an int unboxes it and throws NullPointerException when
         * height was never set.
         */
        public Integer getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }

        public Integer getWeight() {
            return weight;
        }
    }

    /**
     * ECG record with a single nullable Integer reading next to the shared id, recordId,
     * recordTime and result fields.
     */
    public static class RecordSelfEcgBean {
        private Integer ecg;
        private int id;
        private int recordId;
        private long recordTime;
        private String result;

        public void setEcg(Integer ecg) {
            this.ecg = ecg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public RecordSelfEcgBean() {
        }

        /**
         * The reading comes first, then two adjacent ints, id and recordId, which the compiler
         * cannot tell apart if swapped.
         */
        public RecordSelfEcgBean(Integer ecg, int id, int recordId, long recordTime, String result) {
            this.ecg = ecg;
            this.id = id;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
        }

        public Integer getEcg() {
            return ecg;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * Blood-oxygen record; the reading is an Integer here while the flat history entity stores the
     * same quantity as Double, so copying between the two needs an explicit conversion.
     */
    public static class RecordSelfOxygenBean {
        private Integer bloodOxygen;
        private int id;
        private int recordId;
        private long recordTime;
        private String result;

        public void setBloodOxygen(Integer bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public RecordSelfOxygenBean() {
        }

        public RecordSelfOxygenBean(Integer bloodOxygen, int id, int recordId, long recordTime, String result) {
            this.bloodOxygen = bloodOxygen;
            this.id = id;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
        }

        public Integer getBloodOxygen() {
            return bloodOxygen;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * Blood-pressure record holding both readings as nullable Integer; a record may carry one
     * reading without the other.
     */
    public static class RecordSelfPressureBean {
        private Integer diastolicPressure;
        private int id;
        private int recordId;
        private long recordTime;
        private String result;
        private Integer systolicPressure;

        public void setDiastolicPressure(Integer diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSystolicPressure(Integer systolicPressure) {
            this.systolicPressure = systolicPressure;
        }

        public RecordSelfPressureBean() {
        }

        /**
         * Diastolic comes first and systolic last, both Integer, so a reading of 120 over 80
         * passed as (120, ..., 80) stores diastolic 120 and systolic 80 without any error.
         */
        public RecordSelfPressureBean(Integer diastolicPressure, int id, int recordId, long recordTime, String result, Integer systolicPressure) {
            this.diastolicPressure = diastolicPressure;
            this.id = id;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
            this.systolicPressure = systolicPressure;
        }

        public Integer getDiastolicPressure() {
            return diastolicPressure;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }

        public Integer getSystolicPressure() {
            return systolicPressure;
        }
    }

    /**
     * Blood-sugar record with seven Double slots for points around meals and before sleep; each
     * slot is independently nullable, so a single record may fill only the points actually
     * measured.
     */
    public static class RecordSelfSugarBean {
        private Double breakfastAfter;
        private Double breakfastBefore;
        private Double dinnerAfter;
        private Double dinnerBefore;
        private int id;
        private Double lunchAfter;
        private Double lunchBefore;
        private int recordId;
        private long recordTime;
        private String result;
        private Double sleepBefore;

        public void setBreakfastAfter(Double breakfastAfter) {
            this.breakfastAfter = breakfastAfter;
        }

        public void setBreakfastBefore(Double breakfastBefore) {
            this.breakfastBefore = breakfastBefore;
        }

        public void setDinnerAfter(Double dinnerAfter) {
            this.dinnerAfter = dinnerAfter;
        }

        public void setDinnerBefore(Double dinnerBefore) {
            this.dinnerBefore = dinnerBefore;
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

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSleepBefore(Double sleepBefore) {
            this.sleepBefore = sleepBefore;
        }

        public RecordSelfSugarBean() {
        }

        /**
         * Parameters run in alphabetical rather than daily order, so breakfastAfter precedes
         * breakfastBefore; all seven readings are Double, so any misplacement among them compiles
         * and lands in the wrong slot.
         */
        public RecordSelfSugarBean(Double breakfastAfter, Double breakfastBefore, Double dinnerAfter, Double dinnerBefore, int id, Double lunchAfter, Double lunchBefore, int recordId, long recordTime, String result, Double sleepBefore) {
            this.breakfastAfter = breakfastAfter;
            this.breakfastBefore = breakfastBefore;
            this.dinnerAfter = dinnerAfter;
            this.dinnerBefore = dinnerBefore;
            this.id = id;
            this.lunchAfter = lunchAfter;
            this.lunchBefore = lunchBefore;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
            this.sleepBefore = sleepBefore;
        }

        public Double getBreakfastAfter() {
            return breakfastAfter;
        }

        public Double getBreakfastBefore() {
            return breakfastBefore;
        }

        public Double getDinnerAfter() {
            return dinnerAfter;
        }

        public Double getDinnerBefore() {
            return dinnerBefore;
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

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }

        public Double getSleepBefore() {
            return sleepBefore;
        }
    }

    /**
     * Temperature record with one nullable Double reading.
     */
    public static class RecordSelfTemperatureBean {
        private int id;
        private int recordId;
        private long recordTime;
        private String result;
        private Double temperature;

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTemperature(Double temperature) {
            this.temperature = temperature;
        }

        public RecordSelfTemperatureBean() {
        }

        /**
         * Unlike the other nested beans, this constructor begins with id and ends with the
         * measurement.
         */
        public RecordSelfTemperatureBean(int id, int recordId, long recordTime, String result, Double temperature) {
            this.id = id;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
            this.temperature = temperature;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }

        public Double getTemperature() {
            return temperature;
        }
    }

    /**
     * Waist-hip record storing the two circumferences as Integer; no ratio is computed here, so a
     * caller dividing them must convert first, because waist 80 / hip 100 in integer arithmetic
     * gives 0 instead of 0.8.
     */
    public static class RecordSelfWhrBean {
        private Integer hipCircum;
        private int id;
        private int recordId;
        private long recordTime;
        private String result;
        private Integer waistCircum;

        public void setHipCircum(Integer hipCircum) {
            this.hipCircum = hipCircum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setWaistCircum(Integer waistCircum) {
            this.waistCircum = waistCircum;
        }

        public RecordSelfWhrBean() {
        }

        /**
         * Hip comes first and waist last, both Integer, so swapping them compiles and inverts any
         * ratio derived later.
         */
        public RecordSelfWhrBean(Integer hipCircum, int id, int recordId, long recordTime, String result, Integer waistCircum) {
            this.hipCircum = hipCircum;
            this.id = id;
            this.recordId = recordId;
            this.recordTime = recordTime;
            this.result = result;
            this.waistCircum = waistCircum;
        }

        public Integer getHipCircum() {
            return hipCircum;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getResult() {
            return result;
        }

        public Integer getWaistCircum() {
            return waistCircum;
        }
    }
}
