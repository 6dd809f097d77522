/*
 * Groups one body-composition result: a fat record, a BMI record, a waist-hip record, a
 * temperature record, a list of dated fat-rate points, a suggestion text and an int type. The four
 * record types are inner (non-static) classes, so each one is created from an outer
 * BodyComposition and keeps a hidden reference to it; FatRateModel alone is static and can be
 * built on its own. RecordFat is the only type with logic: its physique and shape getters turn
 * stored code strings into display labels instead of returning what the setters stored. All other
 * members are plain field accessors with no checks, so unset objects stay null and unset numbers
 * stay zero.
 */
package com.talvatia.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable body composition result with nested records; the nested record classes are
 * Serializable as well, so a filled instance can be serialized.
 */
public class BodyComposition implements Serializable {
    /**
     * The only private field of the outer class; the other fields are package-private, so code in
     * the same package can assign them directly without the setters.
     */
    private RecordFat fat;
    RecordBMI bmi;
    RecordWhr whr;
    RecordTemper temper;
    /**
     * Points for the fat-rate series; the setter keeps the caller's list reference, so later edits
     * to that list show through getFatyear.
     */
    List<FatRateModel> fatyear;
    String healthSuggest;
    /**
     * An int whose meaning is not defined in this class; it reads 0 until setType is called.
     */
    int type;

    public RecordFat getFat() {
        return fat;
    }

    public void setFat(RecordFat fat) {
        this.fat = fat;
    }

    public RecordBMI getBmi() {
        return bmi;
    }

    public void setBmi(RecordBMI bmi) {
        this.bmi = bmi;
    }

    public RecordWhr getWhr() {
        return whr;
    }

    public void setWhr(RecordWhr whr) {
        this.whr = whr;
    }

    public RecordTemper getTemper() {
        return temper;
    }

    public void setTemper(RecordTemper temper) {
        this.temper = temper;
    }

    public List<FatRateModel> getFatyear() {
        return fatyear;
    }

    public void setFatyear(List<FatRateModel> fatyear) {
        this.fatyear = fatyear;
    }

    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Inner rather than static, so it can only be created through an enclosing instance (outer.new
     * RecordFat()), and serializing it also writes that enclosing BodyComposition. Numeric fields
     * default to zero and are stored as given, with no unit or range checks.
     */
    public class RecordFat implements Serializable {

        private long id;
        long recordId;
        double fatRate;
        double fat;
        double exceptFat;
        double waterRate;
        double water;
        double minerals;
        double protein;
        double fic;
        double foc;
        double muscle;
        double fatAdjust;
        double weightAdjust;
        double muscleAdjust;
        /**
         * 身体体质: 1偏低 2标准 3偏高 4高
         */
        String physique;
        /**
         * Holds a code string from "1" to "5"; getShape turns it into a label, and any other value
         * reads back as an empty string.
         */
        String shape;
        double basicMetaBolism;
        double viscera;
        /**
         * Unlike physique and shape, this text is returned exactly as stored.
         */
        String result;
        double bmc;
        double muscleRate;
        double bodyMuscle;
        double bodyFat;
        double leftLegFat;
        double leftLegMuscle;
        double leftArmMuscle;
        double leftArmFat;
        double rightLegMuscle;
        double rightLegFat;
        double rightArmMuscle;
        double rightArmFat;


        /**
         * Returns the translated label, never the stored code, so setPhysique("2") followed by
         * getPhysique() yields "标准", not "2"; code that copies this object through getter and
         * setter pairs ends up storing labels in place of codes.
         */
        public String getPhysique() {
            return transPhysique();
        }


        /**
         * TextUtils.isEmpty covers both null and "", and the early return is needed because a
         * switch on a null String throws NullPointerException. Cases match with String.equals, so
         * only the exact strings "1" to "4" hit; " 3" or "5" fall through and leave the empty
         * default. Example: "3" gives "偏高".
         */
        private String transPhysique() {
            String physiqueStr = "";
            if (TextUtils.isEmpty(physique)) {
                return "";
            }
            switch (physique) {
                case "1":
                    physiqueStr = "偏低";
                    break;
                case "2":
                    physiqueStr = "标准";
                    break;
                case "3":
                    physiqueStr = "偏高";
                    break;
                case "4":
                    physiqueStr = "高";
                    break;
            }
            return physiqueStr;
        }

        /**
         * Stores the raw code as given, with no check that it is one of the mapped values.
         */
        public void setPhysique(String physique) {
            this.physique = physique;
        }

        public String getShape() {
            return transShape();
        }

        /**
         * Same pattern as transPhysique with five codes: null, empty and any unlisted code give
         * "". Example: "4" gives "肌肉型肥胖/健壮". Code "2" maps to the same "标准" label as physique code
         * "2", so the label alone does not tell which field it came from.
         */
        private String transShape() {
            String shapeStr = "";
            if (TextUtils.isEmpty(shape)) {
                return "";
            }
            switch (shape) {
                case "1":
                    shapeStr = "消瘦";
                    break;
                case "2":
                    shapeStr = "标准";
                    break;
                case "3":
                    shapeStr = "隐藏性肥胖";
                    break;
                case "4":
                    shapeStr = "肌肉型肥胖/健壮";
                    break;
                case "5":
                    shapeStr = "肥胖";
                    break;
            }
            return shapeStr;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public double getFatRate() {
            return fatRate;
        }

        public void setFatRate(double fatRate) {
            this.fatRate = fatRate;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public double getExceptFat() {
            return exceptFat;
        }

        public void setExceptFat(double exceptFat) {
            this.exceptFat = exceptFat;
        }

        public double getWaterRate() {
            return waterRate;
        }

        public void setWaterRate(double waterRate) {
            this.waterRate = waterRate;
        }

        public double getWater() {
            return water;
        }

        public void setWater(double water) {
            this.water = water;
        }

        public double getMinerals() {
            return minerals;
        }

        public void setMinerals(double minerals) {
            this.minerals = minerals;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getFic() {
            return fic;
        }

        public void setFic(double fic) {
            this.fic = fic;
        }

        public double getFoc() {
            return foc;
        }

        public void setFoc(double foc) {
            this.foc = foc;
        }

        public double getMuscle() {
            return muscle;
        }

        public void setMuscle(double muscle) {
            this.muscle = muscle;
        }

        public double getFatAdjust() {
            return fatAdjust;
        }

        public void setFatAdjust(double fatAdjust) {
            this.fatAdjust = fatAdjust;
        }

        public double getWeightAdjust() {
            return weightAdjust;
        }

        public void setWeightAdjust(double weightAdjust) {
            this.weightAdjust = weightAdjust;
        }

        public double getMuscleAdjust() {
            return muscleAdjust;
        }

        public void setMuscleAdjust(double muscleAdjust) {
            this.muscleAdjust = muscleAdjust;
        }

        public double getBasicMetaBolism() {
            return basicMetaBolism;
        }

        public void setBasicMetaBolism(double basicMetaBolism) {
            this.basicMetaBolism = basicMetaBolism;
        }

        public double getViscera() {
            return viscera;
        }

        public void setViscera(double viscera) {
            this.viscera = viscera;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getBmc() {
            return bmc;
        }

        public void setBmc(double bmc) {
            this.bmc = bmc;
        }

        public double getMuscleRate() {
            return muscleRate;
        }

        public void setMuscleRate(double muscleRate) {
            this.muscleRate = muscleRate;
        }

        public double getBodyMuscle() {
            return bodyMuscle;
        }

        public void setBodyMuscle(double bodyMuscle) {
            this.bodyMuscle = bodyMuscle;
        }

        public double getBodyFat() {
            return bodyFat;
        }

        public void setBodyFat(double bodyFat) {
            this.bodyFat = bodyFat;
        }

        public double getLeftLegFat() {
            return leftLegFat;
        }

        public void setLeftLegFat(double leftLegFat) {
            this.leftLegFat = leftLegFat;
        }

        public double getLeftLegMuscle() {
            return leftLegMuscle;
        }

        public void setLeftLegMuscle(double leftLegMuscle) {
            this.leftLegMuscle = leftLegMuscle;
        }

        public double getLeftArmMuscle() {
            return leftArmMuscle;
        }

        public void setLeftArmMuscle(double leftArmMuscle) {
            this.leftArmMuscle = leftArmMuscle;
        }

        public double getLeftArmFat() {
            return leftArmFat;
        }

        public void setLeftArmFat(double leftArmFat) {
            this.leftArmFat = leftArmFat;
        }

        public double getRightLegMuscle() {
            return rightLegMuscle;
        }

        public void setRightLegMuscle(double rightLegMuscle) {
            this.rightLegMuscle = rightLegMuscle;
        }

        public double getRightLegFat() {
            return rightLegFat;
        }

        public void setRightLegFat(double rightLegFat) {
            this.rightLegFat = rightLegFat;
        }

        public double getRightArmMuscle() {
            return rightArmMuscle;
        }

        public void setRightArmMuscle(double rightArmMuscle) {
            this.rightArmMuscle = rightArmMuscle;
        }

        public double getRightArmFat() {
            return rightArmFat;
        }

        public void setRightArmFat(double rightArmFat) {
            this.rightArmFat = rightArmFat;
        }
    }

    /**
     * Static, so it can be built without a BodyComposition; its only constructor needs all three
     * values. fatRate here is a float while RecordFat stores fatRate as a double, so moving a
     * value from there takes a narrowing cast.
     */
    public static class FatRateModel implements Serializable {
        String recordTime;
        float fatRate;
        long id;

        public FatRateModel(String recordTime, float fatRate, long id) {
            this.fatRate = fatRate;
            this.recordTime = recordTime;
            this.id = id;
        }

        public float getFatRate() {
            return fatRate;
        }

        public void setFatRate(float fatRate) {
            this.fatRate = fatRate;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }
    }

    /**
     * Inner class like RecordFat. bmi, height, weight and idealWeight are stored separately, and
     * changing height or weight does not recompute bmi.
     */
    public class RecordBMI implements Serializable {

        private long id;
        long recordId;
        double height;
        double weight;
        double bmi;
        double idealWeight;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public double getIdealWeight() {
            return idealWeight;
        }

        public void setIdealWeight(double idealWeight) {
            this.idealWeight = idealWeight;
        }
    }

    /**
     * Keeps waist, hip and their ratio as three independent strings with no parsing; the ratio
     * accessors are getwHR and setwHR, with the lowercase w taken from the field name.
     */
    public class RecordWhr implements Serializable {

        private String waistLine;
        private String hipLine;
        private String wHR;

        public String getWaistLine() {
            return waistLine;
        }

        public void setWaistLine(String waistLine) {
            this.waistLine = waistLine;
        }

        public String getHipLine() {
            return hipLine;
        }

        public void setHipLine(String hipLine) {
            this.hipLine = hipLine;
        }

        public String getwHR() {
            return wHR;
        }

        public void setwHR(String wHR) {
            this.wHR = wHR;
        }
    }

    /**
     * Wraps a single temperature string, stored and returned unchanged.
     */
    public class RecordTemper implements Serializable {

        private String temperature;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}
