/*
 * Holds fixed color values, parsed once when the class loads into the packed ints that Android
 * views and paints take; each constant is named after the hex string it parses.
 */
package com.android.base.lhr.base.utils;

import android.graphics.Color;

/**
 * 常用颜色值
 */
public class ColorUtil {
    /**
     * Color.parseColor throws on a malformed string, which here would fail class initialisation,
     * so edits must keep the #RRGGBB or #AARRGGBB form.
     */
    public static final int mainColor = Color.parseColor("#1d9df4");
    public static final int _00000000 = Color.parseColor("#00000000");
    public static final int _333333 = Color.parseColor("#333333");
    public static final int _474848 = Color.parseColor("#474848");
    public static final int _636363 = Color.parseColor("#636363");
    public static final int _939393 = Color.parseColor("#939393");
    public static final int _999999 = Color.parseColor("#999999");
    public static final int _9e9e9e = Color.parseColor("#9e9e9e");
    public static final int _b4b3b2 = Color.parseColor("#b4b3b2");
    public static final int _f4f4f4 = Color.parseColor("#f4f4f4");
    public static final int _f70003 = Color.parseColor("#f70003");
    public static final int _f95e00 = Color.parseColor("#f95e00");
    public static final int _ffffff = Color.parseColor("#ffffff");
}
