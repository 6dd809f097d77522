/*
 * Holds shared string key constants for user, sport circle, type and information ids.
 */
package com.android.base.lhr.utils;

public class ExtraUtils {
    //常用
    public static final String _USER_ID = "userId";
    public static final String _SPORT_CIRCLE_ID = "sportCircleId";
    public static final String _TYPE = "type";
    public static final String _INFORMATION_ID = "informationId";
}
