/*
 * Holds shared constants: int codes for kinds of health measurement and profile fields, plus
 * String keys. The int codes repeat across groups. BLOOD_PRESSURE and WEIGHT are both 4, and ECG,
 * SLEEP and NICK_NAME are all 2, so a code has meaning only together with the code that reads it.
 * BodyCompositionFragment reads RECORDID as the Bundle argument key for its record id.
 */
package com.talvatia.cont;

public final class Common {

    public static final int ID_CARD = 1;
    public static final int BLOOD_PRESSURE = 4;
    public static final int BLOOD_OXYGEN = 3;
    public static final int ECG = 2;
    public static final int BLOOD_SUGAR = 5;
    public static final int TEMPERATURE = 6;
    public static final int NAME = 0;
    public static final int WEIGHT = 4;
    public static final int HEIGHT = 3;
    public static final int SLEEP = 2;
    public static final int STEP = 3;
    public static final int RATE = 1;
    public static final int NICK_NAME = 2;
    public static final int HEIGHT_WEIGHT = 1;
    public static final int WAIST_HIP = 7;
    /**
     * The value -1 lies outside the range 0 to 7 that the other int codes use.
     */
    public static final int NULL = -1;

    public static final String APPLICATION = "APPLICATION";
    public static final String MACHINE = "MACHINE";
    public static final String TOKEN = "TOKEN";
    public static final String FAMILYLISTRESPONSE_LISTBEAN = "FamilyListResponse.ListBean";
    public static final String POSITION = "POSITION";
    public static final String RECORDID = "RECORDID";
    public static final String MAINFRAGMENT = "MAINFRAGMENT";

    public static final String FROM_WHERE = "FROM_WHERE";
    public static final String TAI_CHI_PARA = "TAI_CHI_PARA";
    public static final String IS_RIGHT = "IS_RIGHT";
    public static final String TYPE = "TYPE";
    public static final String BONG_MAC = "BONG_MAC ";
    public static final String IS_BONG_INFO_SET = "IS_BONG_INFO_SET";
    public static final String IS_BONG_VIBRATE = "IS_BONG_VIBRATE";

    public static final String BONG_LAST_UPDATE_TIME = "BONG_LAST_UPDATE_TIME";
    public static final String LON = "LON";
    public static final String LAT = "LAT";
}
