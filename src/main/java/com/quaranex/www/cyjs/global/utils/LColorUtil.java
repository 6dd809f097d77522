/*
 * Adds fixed ARGB color ints to ColorUtil, parsed once when the class loads. _00000000 has zero
 * alpha and so is fully transparent.
 */
package com.quaranex.www.cyjs.global.utils;

import android.graphics.Color;

import com.android.base.lhr.base.utils.ColorUtil;

public class LColorUtil extends ColorUtil{
    public static final int _939393 = Color.parseColor("#939393");
    public static final int _1d9df4 = Color.parseColor("#1d9df4");
    public static final int _00000000 = Color.parseColor("#00000000");
    public static final int _acadad = Color.parseColor("#acadad");
    public static final int _f4f4f4 = Color.parseColor("#f4f4f4");
    public static final int _c4c3c2 = Color.parseColor("#c4c3c2");
}
