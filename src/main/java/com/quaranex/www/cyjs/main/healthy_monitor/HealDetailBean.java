/*
 * Holds one health-check record as plain mutable data. The outer HealDetailBean has an int status,
 * a String message and one InfobeanBean, which holds personal text fields, many scalar body
 * measurements and references to small nested beans for graded metrics. Values go in through the
 * setters and come out through the getters, and no method validates, converts or derives anything.
 * The one exception is getHealthAdvice, which maps null to an empty string. The nested beans share
 * no base type and come in a few field layouts, so reading code has to treat each class on its
 * own, and any reference field that nothing has assigned stays null.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

/**
 * Outer record. No code here ties status, message and infobean together, so a status value alone
 * does not show whether infobean has been filled. A reader should check infobean for null before
 * reading any nested metric.
 */
public class HealDetailBean {
    /**
     * Null until setInfobean runs or the field is otherwise assigned. A read of a nested metric
     * therefore passes two references that may be null: getInfobean().getBMI().getValue() throws
     * NullPointerException if either infobean or bMI is null.
     */
    private InfobeanBean infobean;
    /**
     * Stored and returned exactly as given. Unlike InfobeanBean.getHealthAdvice, its getter does
     * not replace null with an empty string, so callers that concatenate or display it must handle
     * null themselves.
     */
    private String message;
    /**
     * Primitive int, so it reads 0 when nothing has set it. A status of 0 therefore cannot be told
     * apart from a record whose status was never assigned.
     */
    private int status;

    /**
     * Returns the held reference itself rather than a copy. Calling setters on the returned
     * InfobeanBean changes the data that every later call to this getter sees.
     */
    public InfobeanBean getInfobean() {
        return infobean;
    }

    /**
     * Replaces the reference outright. Passing null clears it, and the previous InfobeanBean is
     * then no longer reachable through this object.
     */
    public void setInfobean(InfobeanBean infobean) {
        this.infobean = infobean;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be built as new HealDetailBean.InfobeanBean() with no outer
     * instance. It mixes Strings for identity and text, primitives for scalar measurements that
     * default to 0 or 0.0, and references to the metric beans declared below it, which default to
     * null. None of its setters checks a value or updates a related one; setting ltArmFatKg, for
     * example, leaves every other weight and the fatContent bean as they were.
     */
    public static class InfobeanBean {
        /**
         * address, mobile, name, orgCode, serialNum, userId and userNum are plain Strings stored
         * as given. None is trimmed, format-checked or required, so each can be null on read.
         */
        private String address;
        /**
         * Kept apart from physiologicalAge below. Neither is derived from the other or from
         * creationDate, so the two can disagree when set separately.
         */
        private int age;
        /**
         * The field is spelled bMI while its accessors are getBMI and setBMI. Under the JavaBeans
         * naming rules the property seen through those methods is BMI, not bMI. A rename on either
         * side can therefore change how field-based and accessor-based mapping code finds this
         * value, so keep the two in step.
         */
        private BMIBean bMI;
        /**
         * An int, so no fractional calorie figure can be held. The three daily consume fields
         * below are also ints, and nothing links them to this value.
         */
        private int basicMetabolizeKcal;
        /**
         * A String kept next to, but not derived from, the systolicPressure and diastolicPressure
         * beans. If the three are set separately, nothing stops them from disagreeing.
         */
        private String bloodPressureLevel;
        private BodyFatRateBean bodyFatRate;
        /**
         * Stored as a double, so code that needs a whole number must cast it, and a cast
         * truncates: (int) 2.9 gives 2.
         */
        private double bodyType;
        /**
         * As with bMI, the field cVersion is reached through getCVersion and setCVersion. Under
         * the JavaBeans rules the property name is CVersion, while the field name starts with a
         * lower-case c.
         */
        private String cVersion;
        /**
         * A long, so values above Integer.MAX_VALUE (2147483647) fit without overflow. This class
         * fixes no unit or starting point for the number.
         */
        private long creationDate;
        /**
         * dailyConsumeKcal, dailyConsumeMaxKcal and dailyConsumeMinKcal are three separate ints.
         * Nothing enforces min ≤ value ≤ max, so a reader drawing a range from them must not
         * assume that order.
         */
        private int dailyConsumeKcal;
        private int dailyConsumeMaxKcal;
        private int dailyConsumeMinKcal;
        /**
         * Like every metric-bean field in this class, it is null until assigned. The getter hands
         * back that same object, so edits made through it are edits to this record.
         */
        private DiastolicPressureBean diastolicPressure;
        private FatContentBean fatContent;
        private GripPowerKgBean gripPowerKg;
        /**
         * Can hold null internally even though its getter never returns null. Code that reads the
         * field directly, rather than through getHealthAdvice, sees the raw value.
         */
        private String healthAdvice;
        /**
         * A plain double. BMI arithmetic is not done here, so changing heightCm leaves the BMIBean
         * value and its bounds untouched.
         */
        private double heightCm;
        /**
         * Stored as the int it is given, and 0 when unset, like the other int fields.
         */
        private int idongCode;
        /**
         * An int id whose default 0 is also a legal int. This class does not enforce uniqueness or
         * range.
         */
        private int inspectionID;
        private LeftLowerFatRateBean leftLowerFatRate;
        private LeftUpperFatRateBean leftUpperFatRate;
        /**
         * A String, unlike the int inspectionID. The two ids cannot be compared directly without a
         * conversion.
         */
        private String locationID;
        /**
         * The lt and rt groups each have five doubles per limb, ending in FatKg, Lbw, MuscleKg,
         * MuscleRate and Wgt. Each is independent: a sum such as ltArmFatKg + rtArmFatKg +
         * ltLegFatKg + rtLegFatKg + torsoFatKg is never computed here or checked against
         * fatContent.
         */
        private double ltArmFatKg;
        private double ltArmLbw;
        private double ltArmMuscleKg;
        private double ltArmMuscleRate;
        private double ltArmWgt;
        /**
         * Leg fields follow the same five suffixes as the arm fields just above. A per-limb reader
         * can build names by swapping Arm for Leg, as long as every new field is added to both
         * limbs.
         */
        private double ltLegFatKg;
        private double ltLegLbw;
        private double ltLegMuscleKg;
        private double ltLegMuscleRate;
        private double ltLegWgt;
        private String mac;
        /**
         * Refers to a short-layout bean with no level or range bounds. Code that walks all metric
         * beans must not expect getLevel here.
         */
        private MineralSaltContentBean mineralSaltContent;
        /**
         * A String rather than a number type, so leading zeros, plus signs and separators survive
         * exactly as supplied.
         */
        private String mobile;
        /**
         * Points to MuscleKgBean, whose level and range bounds are typed Object. Reading them
         * needs null and type checks that the other graded metrics do not.
         */
        private MuscleKgBean muscleKg;
        private String name;
        /**
         * An int defaulting to 0. No code here counts untested metrics, so its value need not
         * match the number of metric-bean fields that are null.
         */
        private int notTestCount;
        private String orgCode;
        /**
         * Points to the only metric bean whose bounds and value are int rather than double.
         */
        private PeaceHeartRateBean peaceHeartRate;
        private int physiologicalAge;
        /**
         * Unlike healthAdvice, its getter returns null when unset.
         */
        private String physiologicalMsg;
        /**
         * A String with no list of allowed values checked here. Comparisons against expected
         * values should be null-safe.
         */
        private String productType;
        private ProteinContentBean proteinContent;
        /**
         * ratings, score and totalScore are separate ints. totalScore is not computed as a sum of
         * the others, and none of them is bounded here.
         */
        private int ratings;
        private ReactionTimeBean reactionTime;
        private RightLowerFatRateBean rightLowerFatRate;
        private RightUpperFatRateBean rightUpperFatRate;
        /**
         * Right-side counterparts of the lt group, with the same five suffixes. When a per-limb
         * field is added or renamed, change both groups so that left and right readers stay
         * symmetric.
         */
        private double rtArmFatKg;
        private double rtArmLbw;
        private double rtArmMuscleKg;
        private double rtArmMuscleRate;
        private double rtArmWgt;
        /**
         * Right-leg doubles, again in FatKg, Lbw, MuscleKg, MuscleRate and Wgt order. They have no
         * link to the RightLowerFatRate bean above.
         */
        private double rtLegFatKg;
        private double rtLegLbw;
        private double rtLegMuscleKg;
        private double rtLegMuscleRate;
        private double rtLegWgt;
        private int score;
        private String serialNum;
        /**
         * An int whose coding this class does not define. 0 is both a possible value and the
         * default for a record where it was never set.
         */
        private int sex;
        /**
         * SingleStandTime and SitAndReachCms both point to seven-field beans, each null until
         * assigned.
         */
        private SingleStandTimeBean singleStandTime;
        private SitAndReachCmsBean sitAndReachCms;
        /**
         * standardFatKg, standardMuscleKg and standardWeightKg are plain doubles. They are
         * separate from the minStandardVal and maxStandardVal bounds inside fatContent, muscleKg
         * and weightKg, and nothing keeps the two sets consistent.
         */
        private double standardFatKg;
        private double standardMuscleKg;
        private double standardWeightKg;
        private StepIndexBean stepIndex;
        /**
         * stepsActionTimes, the three numbered stepsHeartRate ints and stepsTimeSecs sit beside
         * the stepIndex bean but feed no calculation here. stepIndex.value is not derived from
         * them.
         */
        private int stepsActionTimes;
        private int stepsHeartRate0;
        private int stepsHeartRate1;
        private int stepsHeartRate2;
        private int stepsTimeSecs;
        /**
         * The suggAdjust doubles take any sign as supplied. targetWeightKg is not recomputed from
         * weightKg.value plus suggAdjustWeightKg, so the three can be set out of step.
         */
        private double suggAdjustFatKg;
        private double suggAdjustMuscleKg;
        private double suggAdjustWeightKg;
        private SystolicPressureBean systolicPressure;
        private double targetWeightKg;
        /**
         * The torso group uses the same suffixes as the limb groups, except that its fat rate is a
         * TorsoFatRateBean rather than a double. That makes it six members: torsoFatKg,
         * torsoFatRate, torsoLbw, torsoMuscleKg, torsoMuscleRate and torsoWgt.
         */
        private double torsoFatKg;
        private TorsoFatRateBean torsoFatRate;
        private double torsoLbw;
        private double torsoMuscleKg;
        private double torsoMuscleRate;
        private double torsoWgt;
        private int totalScore;
        /**
         * UpAndDown, VerticalJumpHigh, VitalCapacity and WeightKg all point to seven-field beans.
         * WaterContent points to the short layout.
         */
        private UpAndDownBean upAndDown;
        private String userId;
        private String userNum;
        private VerticalJumpHighBean verticalJumpHigh;
        private VitalCapacityBean vitalCapacity;
        private WaterContentBean waterContent;
        private WeightKgBean weightKg;
        /**
         * A double stored as given, not computed as weightKg.value minus fatContent.value. Callers
         * that need both should read each one.
         */
        private double weightWithoutFat;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Hands back the held BMIBean, or null. Callers reading its value or bounds need a null
         * check first.
         */
        public BMIBean getBMI() {
            return bMI;
        }

        public void setBMI(BMIBean bMI) {
            this.bMI = bMI;
        }

        public int getBasicMetabolizeKcal() {
            return basicMetabolizeKcal;
        }

        public void setBasicMetabolizeKcal(int basicMetabolizeKcal) {
            this.basicMetabolizeKcal = basicMetabolizeKcal;
        }

        public String getBloodPressureLevel() {
            return bloodPressureLevel;
        }

        public void setBloodPressureLevel(String bloodPressureLevel) {
            this.bloodPressureLevel = bloodPressureLevel;
        }

        public BodyFatRateBean getBodyFatRate() {
            return bodyFatRate;
        }

        public void setBodyFatRate(BodyFatRateBean bodyFatRate) {
            this.bodyFatRate = bodyFatRate;
        }

        public double getBodyType() {
            return bodyType;
        }

        public void setBodyType(double bodyType) {
            this.bodyType = bodyType;
        }

        /**
         * Returns the raw cVersion String, which is null when unset, with no fallback.
         */
        public String getCVersion() {
            return cVersion;
        }

        public void setCVersion(String cVersion) {
            this.cVersion = cVersion;
        }

        /**
         * Returns 0L for an unset record, which a caller cannot tell apart from a real zero.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public int getDailyConsumeKcal() {
            return dailyConsumeKcal;
        }

        public void setDailyConsumeKcal(int dailyConsumeKcal) {
            this.dailyConsumeKcal = dailyConsumeKcal;
        }

        public int getDailyConsumeMaxKcal() {
            return dailyConsumeMaxKcal;
        }

        public void setDailyConsumeMaxKcal(int dailyConsumeMaxKcal) {
            this.dailyConsumeMaxKcal = dailyConsumeMaxKcal;
        }

        public int getDailyConsumeMinKcal() {
            return dailyConsumeMinKcal;
        }

        public void setDailyConsumeMinKcal(int dailyConsumeMinKcal) {
            this.dailyConsumeMinKcal = dailyConsumeMinKcal;
        }

        public DiastolicPressureBean getDiastolicPressure() {
            return diastolicPressure;
        }

        public void setDiastolicPressure(DiastolicPressureBean diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public FatContentBean getFatContent() {
            return fatContent;
        }

        public void setFatContent(FatContentBean fatContent) {
            this.fatContent = fatContent;
        }

        public GripPowerKgBean getGripPowerKg() {
            return gripPowerKg;
        }

        public void setGripPowerKg(GripPowerKgBean gripPowerKg) {
            this.gripPowerKg = gripPowerKg;
        }

        /**
         * Null-safe read. A null field yields an empty string, and anything else, including a
         * blank string, comes back unchanged: unset gives "", " " gives " ". Callers can display
         * or concatenate the result without a null check. No other String getter in the document
         * does this.
         */
        public String getHealthAdvice() {
            return healthAdvice!=null? healthAdvice :"";
        }

        /**
         * Stores null as is. The substitution happens only on read, so the field itself can still
         * be null afterwards.
         */
        public void setHealthAdvice(String healthAdvice) {
            this.healthAdvice = healthAdvice;
        }

        public double getHeightCm() {
            return heightCm;
        }

        public void setHeightCm(double heightCm) {
            this.heightCm = heightCm;
        }

        public int getIdongCode() {
            return idongCode;
        }

        public void setIdongCode(int idongCode) {
            this.idongCode = idongCode;
        }

        public int getInspectionID() {
            return inspectionID;
        }

        public void setInspectionID(int inspectionID) {
            this.inspectionID = inspectionID;
        }

        public LeftLowerFatRateBean getLeftLowerFatRate() {
            return leftLowerFatRate;
        }

        public void setLeftLowerFatRate(LeftLowerFatRateBean leftLowerFatRate) {
            this.leftLowerFatRate = leftLowerFatRate;
        }

        public LeftUpperFatRateBean getLeftUpperFatRate() {
            return leftUpperFatRate;
        }

        public void setLeftUpperFatRate(LeftUpperFatRateBean leftUpperFatRate) {
            this.leftUpperFatRate = leftUpperFatRate;
        }

        public String getLocationID() {
            return locationID;
        }

        public void setLocationID(String locationID) {
            this.locationID = locationID;
        }

        public double getLtArmFatKg() {
            return ltArmFatKg;
        }

        public void setLtArmFatKg(double ltArmFatKg) {
            this.ltArmFatKg = ltArmFatKg;
        }

        public double getLtArmLbw() {
            return ltArmLbw;
        }

        public void setLtArmLbw(double ltArmLbw) {
            this.ltArmLbw = ltArmLbw;
        }

        public double getLtArmMuscleKg() {
            return ltArmMuscleKg;
        }

        public void setLtArmMuscleKg(double ltArmMuscleKg) {
            this.ltArmMuscleKg = ltArmMuscleKg;
        }

        public double getLtArmMuscleRate() {
            return ltArmMuscleRate;
        }

        public void setLtArmMuscleRate(double ltArmMuscleRate) {
            this.ltArmMuscleRate = ltArmMuscleRate;
        }

        public double getLtArmWgt() {
            return ltArmWgt;
        }

        public void setLtArmWgt(double ltArmWgt) {
            this.ltArmWgt = ltArmWgt;
        }

        public double getLtLegFatKg() {
            return ltLegFatKg;
        }

        public void setLtLegFatKg(double ltLegFatKg) {
            this.ltLegFatKg = ltLegFatKg;
        }

        public double getLtLegLbw() {
            return ltLegLbw;
        }

        public void setLtLegLbw(double ltLegLbw) {
            this.ltLegLbw = ltLegLbw;
        }

        public double getLtLegMuscleKg() {
            return ltLegMuscleKg;
        }

        public void setLtLegMuscleKg(double ltLegMuscleKg) {
            this.ltLegMuscleKg = ltLegMuscleKg;
        }

        public double getLtLegMuscleRate() {
            return ltLegMuscleRate;
        }

        public void setLtLegMuscleRate(double ltLegMuscleRate) {
            this.ltLegMuscleRate = ltLegMuscleRate;
        }

        public double getLtLegWgt() {
            return ltLegWgt;
        }

        public void setLtLegWgt(double ltLegWgt) {
            this.ltLegWgt = ltLegWgt;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public MineralSaltContentBean getMineralSaltContent() {
            return mineralSaltContent;
        }

        public void setMineralSaltContent(MineralSaltContentBean mineralSaltContent) {
            this.mineralSaltContent = mineralSaltContent;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the MuscleKgBean reference directly. Its Object-typed members have to be checked
         * before they are cast.
         */
        public MuscleKgBean getMuscleKg() {
            return muscleKg;
        }

        public void setMuscleKg(MuscleKgBean muscleKg) {
            this.muscleKg = muscleKg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNotTestCount() {
            return notTestCount;
        }

        public void setNotTestCount(int notTestCount) {
            this.notTestCount = notTestCount;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public PeaceHeartRateBean getPeaceHeartRate() {
            return peaceHeartRate;
        }

        public void setPeaceHeartRate(PeaceHeartRateBean peaceHeartRate) {
            this.peaceHeartRate = peaceHeartRate;
        }

        public int getPhysiologicalAge() {
            return physiologicalAge;
        }

        public void setPhysiologicalAge(int physiologicalAge) {
            this.physiologicalAge = physiologicalAge;
        }

        public String getPhysiologicalMsg() {
            return physiologicalMsg;
        }

        public void setPhysiologicalMsg(String physiologicalMsg) {
            this.physiologicalMsg = physiologicalMsg;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public ProteinContentBean getProteinContent() {
            return proteinContent;
        }

        public void setProteinContent(ProteinContentBean proteinContent) {
            this.proteinContent = proteinContent;
        }

        public int getRatings() {
            return ratings;
        }

        public void setRatings(int ratings) {
            this.ratings = ratings;
        }

        public ReactionTimeBean getReactionTime() {
            return reactionTime;
        }

        public void setReactionTime(ReactionTimeBean reactionTime) {
            this.reactionTime = reactionTime;
        }

        public RightLowerFatRateBean getRightLowerFatRate() {
            return rightLowerFatRate;
        }

        public void setRightLowerFatRate(RightLowerFatRateBean rightLowerFatRate) {
            this.rightLowerFatRate = rightLowerFatRate;
        }

        public RightUpperFatRateBean getRightUpperFatRate() {
            return rightUpperFatRate;
        }

        public void setRightUpperFatRate(RightUpperFatRateBean rightUpperFatRate) {
            this.rightUpperFatRate = rightUpperFatRate;
        }

        public double getRtArmFatKg() {
            return rtArmFatKg;
        }

        public void setRtArmFatKg(double rtArmFatKg) {
            this.rtArmFatKg = rtArmFatKg;
        }

        public double getRtArmLbw() {
            return rtArmLbw;
        }

        public void setRtArmLbw(double rtArmLbw) {
            this.rtArmLbw = rtArmLbw;
        }

        public double getRtArmMuscleKg() {
            return rtArmMuscleKg;
        }

        public void setRtArmMuscleKg(double rtArmMuscleKg) {
            this.rtArmMuscleKg = rtArmMuscleKg;
        }

        public double getRtArmMuscleRate() {
            return rtArmMuscleRate;
        }

        public void setRtArmMuscleRate(double rtArmMuscleRate) {
            this.rtArmMuscleRate = rtArmMuscleRate;
        }

        public double getRtArmWgt() {
            return rtArmWgt;
        }

        public void setRtArmWgt(double rtArmWgt) {
            this.rtArmWgt = rtArmWgt;
        }

        public double getRtLegFatKg() {
            return rtLegFatKg;
        }

        public void setRtLegFatKg(double rtLegFatKg) {
            this.rtLegFatKg = rtLegFatKg;
        }

        public double getRtLegLbw() {
            return rtLegLbw;
        }

        public void setRtLegLbw(double rtLegLbw) {
            this.rtLegLbw = rtLegLbw;
        }

        public double getRtLegMuscleKg() {
            return rtLegMuscleKg;
        }

        public void setRtLegMuscleKg(double rtLegMuscleKg) {
            this.rtLegMuscleKg = rtLegMuscleKg;
        }

        public double getRtLegMuscleRate() {
            return rtLegMuscleRate;
        }

        public void setRtLegMuscleRate(double rtLegMuscleRate) {
            this.rtLegMuscleRate = rtLegMuscleRate;
        }

        public double getRtLegWgt() {
            return rtLegWgt;
        }

        public void setRtLegWgt(double rtLegWgt) {
            this.rtLegWgt = rtLegWgt;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        /**
         * Returns the stored int unchanged; the mapping of values to meanings lives outside this
         * class.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public SingleStandTimeBean getSingleStandTime() {
            return singleStandTime;
        }

        public void setSingleStandTime(SingleStandTimeBean singleStandTime) {
            this.singleStandTime = singleStandTime;
        }

        public SitAndReachCmsBean getSitAndReachCms() {
            return sitAndReachCms;
        }

        public void setSitAndReachCms(SitAndReachCmsBean sitAndReachCms) {
            this.sitAndReachCms = sitAndReachCms;
        }

        public double getStandardFatKg() {
            return standardFatKg;
        }

        public void setStandardFatKg(double standardFatKg) {
            this.standardFatKg = standardFatKg;
        }

        public double getStandardMuscleKg() {
            return standardMuscleKg;
        }

        public void setStandardMuscleKg(double standardMuscleKg) {
            this.standardMuscleKg = standardMuscleKg;
        }

        public double getStandardWeightKg() {
            return standardWeightKg;
        }

        public void setStandardWeightKg(double standardWeightKg) {
            this.standardWeightKg = standardWeightKg;
        }

        public StepIndexBean getStepIndex() {
            return stepIndex;
        }

        public void setStepIndex(StepIndexBean stepIndex) {
            this.stepIndex = stepIndex;
        }

        public int getStepsActionTimes() {
            return stepsActionTimes;
        }

        public void setStepsActionTimes(int stepsActionTimes) {
            this.stepsActionTimes = stepsActionTimes;
        }

        public int getStepsHeartRate0() {
            return stepsHeartRate0;
        }

        public void setStepsHeartRate0(int stepsHeartRate0) {
            this.stepsHeartRate0 = stepsHeartRate0;
        }

        public int getStepsHeartRate1() {
            return stepsHeartRate1;
        }

        public void setStepsHeartRate1(int stepsHeartRate1) {
            this.stepsHeartRate1 = stepsHeartRate1;
        }

        public int getStepsHeartRate2() {
            return stepsHeartRate2;
        }

        public void setStepsHeartRate2(int stepsHeartRate2) {
            this.stepsHeartRate2 = stepsHeartRate2;
        }

        public int getStepsTimeSecs() {
            return stepsTimeSecs;
        }

        public void setStepsTimeSecs(int stepsTimeSecs) {
            this.stepsTimeSecs = stepsTimeSecs;
        }

        public double getSuggAdjustFatKg() {
            return suggAdjustFatKg;
        }

        public void setSuggAdjustFatKg(double suggAdjustFatKg) {
            this.suggAdjustFatKg = suggAdjustFatKg;
        }

        public double getSuggAdjustMuscleKg() {
            return suggAdjustMuscleKg;
        }

        public void setSuggAdjustMuscleKg(double suggAdjustMuscleKg) {
            this.suggAdjustMuscleKg = suggAdjustMuscleKg;
        }

        public double getSuggAdjustWeightKg() {
            return suggAdjustWeightKg;
        }

        public void setSuggAdjustWeightKg(double suggAdjustWeightKg) {
            this.suggAdjustWeightKg = suggAdjustWeightKg;
        }

        public SystolicPressureBean getSystolicPressure() {
            return systolicPressure;
        }

        public void setSystolicPressure(SystolicPressureBean systolicPressure) {
            this.systolicPressure = systolicPressure;
        }

        public double getTargetWeightKg() {
            return targetWeightKg;
        }

        public void setTargetWeightKg(double targetWeightKg) {
            this.targetWeightKg = targetWeightKg;
        }

        public double getTorsoFatKg() {
            return torsoFatKg;
        }

        public void setTorsoFatKg(double torsoFatKg) {
            this.torsoFatKg = torsoFatKg;
        }

        public TorsoFatRateBean getTorsoFatRate() {
            return torsoFatRate;
        }

        public void setTorsoFatRate(TorsoFatRateBean torsoFatRate) {
            this.torsoFatRate = torsoFatRate;
        }

        public double getTorsoLbw() {
            return torsoLbw;
        }

        public void setTorsoLbw(double torsoLbw) {
            this.torsoLbw = torsoLbw;
        }

        public double getTorsoMuscleKg() {
            return torsoMuscleKg;
        }

        public void setTorsoMuscleKg(double torsoMuscleKg) {
            this.torsoMuscleKg = torsoMuscleKg;
        }

        public double getTorsoMuscleRate() {
            return torsoMuscleRate;
        }

        public void setTorsoMuscleRate(double torsoMuscleRate) {
            this.torsoMuscleRate = torsoMuscleRate;
        }

        public double getTorsoWgt() {
            return torsoWgt;
        }

        public void setTorsoWgt(double torsoWgt) {
            this.torsoWgt = torsoWgt;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public UpAndDownBean getUpAndDown() {
            return upAndDown;
        }

        public void setUpAndDown(UpAndDownBean upAndDown) {
            this.upAndDown = upAndDown;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public VerticalJumpHighBean getVerticalJumpHigh() {
            return verticalJumpHigh;
        }

        public void setVerticalJumpHigh(VerticalJumpHighBean verticalJumpHigh) {
            this.verticalJumpHigh = verticalJumpHigh;
        }

        public VitalCapacityBean getVitalCapacity() {
            return vitalCapacity;
        }

        public void setVitalCapacity(VitalCapacityBean vitalCapacity) {
            this.vitalCapacity = vitalCapacity;
        }

        public WaterContentBean getWaterContent() {
            return waterContent;
        }

        public void setWaterContent(WaterContentBean waterContent) {
            this.waterContent = waterContent;
        }

        public WeightKgBean getWeightKg() {
            return weightKg;
        }

        public void setWeightKg(WeightKgBean weightKg) {
            this.weightKg = weightKg;
        }

        public double getWeightWithoutFat() {
            return weightWithoutFat;
        }

        public void setWeightWithoutFat(double weightWithoutFat) {
            this.weightWithoutFat = weightWithoutFat;
        }

        /**
         * Full graded-metric layout: an evaluate text, an int level, two range bounds, two
         * standard bounds and the measured value. No method compares value with the bounds or
         * derives level or evaluate, and all seven fields are kept exactly as set. A reader that
         * draws a gauge and relies on minRangeVal ≤ minStandardVal ≤ maxStandardVal ≤ maxRangeVal
         * has to check that order itself.
         */
        public static class BMIBean {
            /**
             * Text stored as given, and null when unset. Unlike healthAdvice in the enclosing
             * class, it has no empty-string fallback.
             */
            private String evaluate;
            /**
             * Because this is a primitive, the default 0 cannot be told apart from a level that
             * was really set to 0.
             */
            private int level;     //标准等级
            private double maxRangeVal;   //最大范围值
            private double maxStandardVal;  //最大标准值
            private double minRangeVal;     //最小范围值
            private double minStandardVal;  //最小标准值
            /**
             * Not derived from heightCm or from weightKg in this class. If value is 25.0 with
             * standard bounds 18.0 and 24.0, it is stored as 25.0 and nothing here marks it as
             * outside those bounds.
             */
            private double value;        //实测值

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Same seven-field layout as BMIBean, but a distinct class with no shared parent, so a
         * BMIBean cannot be passed where a BodyFatRateBean is expected. Code that treats graded
         * metrics alike has to repeat its logic per class or reach the getters by name.
         */
        public static class BodyFatRateBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            /**
             * Plain double with no unit conversion. A rate and a kilogram figure in fatContent are
             * stored side by side and never cross-checked.
             */
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short layout: evaluate, the two standard bounds and value, with no level and no range
         * bounds. A reader written for the seven-field beans cannot call getLevel or
         * getMinRangeVal on it, because those methods do not exist here. bloodPressureLevel in the
         * enclosing class is kept separately from it.
         */
        public static class DiastolicPressureBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by the fatContent field. No code ties its value to the
         * lt, rt or torso fat kilograms.
         */
        public static class FatContentBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by gripPowerKg. Like every bean here, all fields start at
         * null or 0 and change only through its setters.
         */
        public static class GripPowerKgBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            /**
             * Returns 0.0 both for a measured zero and for a bean whose value was never set.
             */
            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short four-field layout for one of the four limb fat-rate beans. It has the same members
         * as LeftUpperFatRateBean, RightLowerFatRateBean and RightUpperFatRateBean, but no common
         * type links them.
         */
        public static class LeftLowerFatRateBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short layout, mirrored by the three other limb fat-rate beans. Its value is not computed
         * from ltArmFatKg or ltArmWgt.
         */
        public static class LeftUpperFatRateBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short layout, referenced by mineralSaltContent. Setters accept any double, including
         * negative values or NaN.
         */
        public static class MineralSaltContentBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Differs from the other seven-field beans: level, maxRangeVal and minRangeVal are typed
         * Object, so they start null and accept any value, while the standard bounds and value
         * stay double. A reader must test for null and check the runtime type before use. Casting
         * getLevel() to Integer throws ClassCastException if it holds a Double or a String.
         */
        public static class MuscleKgBean {
            private String evaluate;
            /**
             * Object rather than int, so there is no 0 default: an unset level reads as null, and
             * a numeric compare needs an instanceof check first.
             */
            private Object level;
            private Object maxRangeVal;
            private double maxStandardVal;
            private Object minRangeVal;
            /**
             * Plain double, unlike the Object-typed range bounds above, so its default is 0.0
             * rather than null.
             */
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public Object getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(Object maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public Object getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(Object minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * The only metric bean whose bounds and value are int rather than double, so readers
         * written for the double getters of the other short beans get int here. A fractional
         * figure cannot be stored, and because the setter parameters are int, callers must narrow
         * first: (int) 72.5 is 72.
         */
        public static class PeaceHeartRateBean {
            private String evaluate;
            private int maxStandardVal;
            private int minStandardVal;
            private int value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(int maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public int getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(int minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Short layout, referenced by proteinContent. Its value has no link to weightWithoutFat or
         * to the muscle kilogram fields.
         */
        public static class ProteinContentBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by reactionTime. All bounds are doubles stored without
         * ordering checks.
         */
        public static class ReactionTimeBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short limb fat-rate layout. Its value is independent of rtLegFatKg and rtLegWgt in the
         * enclosing class.
         */
        public static class RightLowerFatRateBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short limb fat-rate layout, structurally the same as LeftUpperFatRateBean, but a
         * separate type that cannot be assigned to it.
         */
        public static class RightUpperFatRateBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by singleStandTime. Like the other graded metrics, it
         * stores level and evaluate without deriving either from value.
         */
        public static class SingleStandTimeBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout. A negative value is stored unchanged, since no setter rejects any
         * input.
         */
        public static class SitAndReachCmsBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout. Its value is not computed from the steps fields in the enclosing
         * class.
         */
        public static class StepIndexBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short layout, the systolic counterpart of DiastolicPressureBean. Nothing enforces that
         * this value is above the diastolic value.
         */
        public static class SystolicPressureBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short layout, the only fat-rate bean for the torso. Its value is not computed from
         * torsoFatKg or torsoWgt.
         */
        public static class TorsoFatRateBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by upAndDown, with the same unchecked bounds and
         * primitive defaults as the other graded metrics.
         */
        public static class UpAndDownBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout. Reading it through a null verticalJumpHigh reference in the
         * enclosing class throws NullPointerException.
         */
        public static class VerticalJumpHighBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by vitalCapacity. Its double value can hold large or
         * fractional figures without loss up to the limits of double.
         */
        public static class VitalCapacityBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Short layout, referenced by waterContent, with no level or range bounds.
         */
        public static class WaterContentBean {
            private String evaluate;
            private double maxStandardVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Seven-field layout, referenced by weightKg. It is not tied to standardWeightKg,
         * targetWeightKg or the lt, rt and torso weights, so each can change without the others.
         */
        public static class WeightKgBean {
            private String evaluate;
            private int level;
            private double maxRangeVal;
            private double maxStandardVal;
            private double minRangeVal;
            private double minStandardVal;
            private double value;

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getMaxRangeVal() {
                return maxRangeVal;
            }

            public void setMaxRangeVal(double maxRangeVal) {
                this.maxRangeVal = maxRangeVal;
            }

            public double getMaxStandardVal() {
                return maxStandardVal;
            }

            public void setMaxStandardVal(double maxStandardVal) {
                this.maxStandardVal = maxStandardVal;
            }

            public double getMinRangeVal() {
                return minRangeVal;
            }

            public void setMinRangeVal(double minRangeVal) {
                this.minRangeVal = minRangeVal;
            }

            public double getMinStandardVal() {
                return minStandardVal;
            }

            public void setMinStandardVal(double minStandardVal) {
                this.minStandardVal = minStandardVal;
            }

            /**
             * Returns 0.0 for an unset bean as well as for a measured zero. Callers that need to
             * tell the two apart must check elsewhere, for example whether weightKg itself is
             * null.
             */
            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }
}
