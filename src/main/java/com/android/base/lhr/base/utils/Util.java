/*
 * Gathers static helpers used across the app's screens: pixel conversion, sampled image decoding,
 * keyword highlighting, number and time formatting, phone, network and package checks, and popup
 * creation. Time helpers work in seconds, multiplying by 1000 for Date and dividing back after
 * parsing, and format with SimpleDateFormat in the device's default time zone and locale. Each
 * helper stands alone; none keeps state between calls.
 */
package com.android.base.lhr.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.android.base.lhr.base.widget.FixPopupWindow;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 通用工具：尺寸换算、数字与时间格式化、网络状态、键盘、弹窗等。时间戳单位为秒。
 */
public class Util {

    /**
     * dp与px换算
     */
    public static class DimenTrans {
        public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 3.0 gives
            // 30.5, truncated to 30; 0.5dp at density 1.5 gives 1.25, so 1.
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * 按目标尺寸采样读取图片，避免大图占满内存
     */
    public static class ImageZip {
        public static Bitmap decodeSampledBitmapFromPath(String path, int reqWidth, int reqHeight) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode only fills outWidth and outHeight and reads no pixels, so the
            // sample size is chosen before any memory goes to the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int inSampleSize = 1;
            // Doubles the sample size while the image halved once more still covers the request on
            // both sides: a 4000x3000 file asked at 1000x750 passes at 2 and at 4, fails at 8
            // (500x375), and decodes at 4.
            while (options.outWidth / (inSampleSize * 2) >= reqWidth
                    && options.outHeight / (inSampleSize * 2) >= reqHeight) {
                inSampleSize *= 2;
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        }
    }

    /**
     * 关键字高亮
     */
    public static class KeywordUtil {
        public static SpannableString highlightKeyWord(int color, String text, String keyword) {
            // A null text becomes an empty span string instead of failing.
            SpannableString s = new SpannableString(text == null ? "" : text);
            // An empty keyword must return here: indexOf with an empty string matches at the same
            // index every time, so the loop below would never advance.
            if (text == null || TextUtils.isEmpty(keyword)) {
                return s;
            }
            int start = text.indexOf(keyword);
            while (start >= 0) {
                s.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the last match, so matches never overlap:
                // keyword "aa" colours 0-2 and 2-4 in "aaaa", and only 0-2 in "aaa".
                start = text.indexOf(keyword, start + keyword.length());
            }
            return s;
        }
    }

    /**
     * 保留两位小数，如 12.5 显示为 12.50
     */
    public static String keep2Double(Number num) {
        return keepDouble(num, 2);
    }

    /**
     * 保留 scale 位小数，四舍五入；null 视为 0
     */
    public static String keepDouble(Number num, int scale) {
        // Building from toString keeps the decimal form Java prints, so a Double 2.345 rounds
        // HALF_UP to 2.35 instead of carrying its binary error down to 2.34.
        BigDecimal value = new BigDecimal(num == null ? "0" : num.toString());
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 整数部分不带小数，如 12.0 显示为 12，12.5 显示为 12.5
     */
    public static String getDoubleIntValue(Number num) {
        BigDecimal value = new BigDecimal(num == null ? "0" : num.toString());
        // toPlainString matters after stripTrailingZeros: 100 strips to 1E+2, which toString would
        // print in exponent form, while this gives 100; 12.50 gives 12.5.
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * 秒级时间戳按格式显示；null 显示为空
     */
    public static String getTime(Long time, String format) {
        if (time == null) {
            return "";
        }
        // time is in seconds, so 90 becomes 90000 ms before formatting.
        return new SimpleDateFormat(format).format(new Date(time * 1000L));
    }

    /**
     * Same result as getTime, with the arguments in the other order.
     */
    public static String timeFormat(String format, Long time) {
        return getTime(time, format);
    }

    /**
     * 日期字符串按格式解析为秒级时间戳，无法解析时为 null
     */
    public static Long dateFormate(String time, String format) {
        try {
            // Integer division drops the milliseconds, so the result holds whole seconds; text the
            // pattern cannot parse from its start gives null.
            return new SimpleDateFormat(format).parse(time).getTime() / 1000L;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 相对时间：刚刚、N分钟前、N小时前、今年内为 M月d日，更早为 yyyy年M月d日
     */
    public static String timeChangeShort(Long time) {
        if (time == null) {
            return "";
        }
        // Written in the same pattern the String overload parses, so both overloads share one
        // classification; any fraction of a second is lost on the way.
        return timeChangeShort(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(time * 1000L)));
    }

    public static String timeChangeShort(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").parse(time);
        } catch (ParseException e) {
            // Text that does not fit the pattern is shown unchanged.
            return time;
        }
        // Whole minutes, rounded toward zero; a time in the future gives zero or a negative count
        // and so shows 刚刚.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (new SimpleDateFormat("yyyy").format(date).equals(new SimpleDateFormat("yyyy").format(new Date()))) {
            return new SimpleDateFormat("M月d日").format(date);
        }
        return new SimpleDateFormat("yyyy年M月d日").format(date);
    }

    /**
     * 一段带颜色的html文字
     */
    public static String getHtmlString(String color, String text) {
        return "<font color=\"" + color + "\">" + text + "</font>";
    }

    public static boolean isMobile(String tel) {
        // matches needs the whole string to fit: exactly 11 digits with 1 first, so spaces, a +
        // prefix or a leading 0 fail.
        return tel != null && Pattern.matches("^1\\d{10}$", tel);
    }

    public static void callPhone(Context context, String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only the Wi-Fi type counts; mobile data or any other connected type gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getAppInfoByPak(context, context.getPackageName());
        // Falls back to 0 when the package lookup returns null.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 已安装应用的信息，未安装为 null
     */
    public static PackageInfo getAppInfoByPak(Context context, String packageName) {
        try {
            // Flags 0 asks for basic package info only; an unknown name is caught and turned into
            // null.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight2(Context context) {
        // Looks the height up by name among the platform's own dimensions; if it is absent the id
        // is 0 and the method returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 能否沉浸式状态栏(4.4及以上)
     */
    public static boolean isCanChenjin() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 应用的缓存目录，优先外部存储
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // The external cache is null when external storage is unavailable, so the internal cache
        // directory is used instead.
        return dir != null ? dir : context.getCacheDir();
    }

    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view should be attached to the window whose
        // keyboard is to be hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 包住内容的弹窗，点外部关闭；宽高为 null 时按内容
     */
    public static FixPopupWindow getPopupWindow(View contentView, Integer width, Integer height) {
        // A null width gives MATCH_PARENT and a null height WRAP_CONTENT; only an explicit
        // MATCH_PARENT height turns on FixPopupWindow's drop-down height cut.
        FixPopupWindow popupWindow = new FixPopupWindow(contentView,
                width == null ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                height == null ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        // A background drawable, even a transparent one, lets outside touches dismiss the popup on
        // older platform versions; focusable lets the popup take key events such as back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    public static <T> List<T> string2ObjectList(String json, Class<T> clazz) {
        // Parses with fastjson into a list of clazz instances; malformed JSON makes fastjson
        // throw.
        return JSON.parseArray(json, clazz);
    }
}
