/*
 * Static helpers shared across the app. They cover text checks, date and timestamp conversion,
 * adding session fields from MyApplication.userInfo to request URLs, photo rotation from EXIF
 * data, dp/px conversion, finding the current process name, and a few values stored through
 * SettingHelper. Most timestamp methods work in seconds; getTimeStr and getTimeStr2 take
 * milliseconds. The class holds no mutable state; the only fields are the two parallel column
 * arrays.
 */
package com.quaranex.www.cyjs.main.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.SettingHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class StrUtil {




    /**
     * 判断sdcard是否可读写
     */
    public static boolean isSDCardCanRead(){
        // Any exception while reading the state gives false; true only when the state is
        // MEDIA_MOUNTED.
        boolean flag=false;
        try{
            String state=Environment.getExternalStorageState();
            if(state.equals(Environment.MEDIA_MOUNTED)){
                flag=true;
            }
        }catch(Exception e){
        }
        return flag;
    }

    /**
     * 判断手机号码合法性
     */
    public static boolean isMobileNO(String mobileNumber){
        // Accepts exactly eleven digits, the first being 1. Spaces, a leading plus sign or a
        // country prefix all fail. A null argument throws from matcher.
        String         phoneNumberAllStr = "^1\\d{10}$";
        Pattern p = Pattern.compile(phoneNumberAllStr);
        Matcher m = p.matcher(mobileNumber);
        return m.matches();
    }

    /**
     * 获取路径中最后一段字符串
     */
    public static String getLastName(String string){
        // split drops trailing empty pieces, so "a/b/" gives "b". "/" splits to an empty array,
        // which takes the "" branch.
        String[] strs=string.split("/");
        if(strs.length>0){
            return strs[strs.length-1];
        }else{
            return "";
        }
    }

    /**
     * 是否为空字符
     */
    public static boolean isEmpty(String s){
        // Treats null, whitespace-only text and the word null in any case ("NULL", "Null") as
        // empty.
        if (s==null||s.trim().equals("") || s.toLowerCase().equals("null")){
            return true;
        }
        return false;
    }

    /**
     * 从JSON中获取String
     */
    public static String optJSONString(JSONObject obj, String name) {
        // optString gives "" for a missing key and "null" for a JSON null; the isEmpty check turns
        // both, and any blank value, into "".
        String s = obj.optString(name);
        if (isEmpty(s)) {
            return "";
        }
        return s;
    }

    /**
     * 获取当前时间，根据格式化字符传，获取相应的String字符串
     */
    public final static String getDate(String dataFormat) {
        return getDate(dataFormat, new Date());
    }

    /**
     * 根据date，返回按格式化字符串表示的时间
     */
    public final static String getDate(String dataFormat, Date date) {
        // A new SimpleDateFormat is built on every call, using the default locale and time zone. A
        // malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(dataFormat).format(date);
    }

    /**
     * 获取当前日期时间戳 单位s
     */
    public final static long getCurrentTime() {
        // Milliseconds divided by 1000, dropping the fraction of a second.
        return new Date().getTime() / 1000;
    }

    /**
     * 获取时间戳 单位s
     */
    public final static long getTimestamp(String dateStr) {
        return getTimestamp(dateStr, "yyyy-MM-dd HH:mm");
    }

    /**
     * 获取时间戳 单位s
     */
    public final static long getTimestamp(String dateStr, String type) {
        SimpleDateFormat sdf = null;
        // On a parse failure this stays 0, so callers get the epoch and cannot tell a failure from
        // a real zero time.
        long t = 0;
        sdf = new SimpleDateFormat(type);
        try {
            t = sdf.parse(dateStr).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 往指定的格式获取相应的时间字符串
     */
    public static String getTimeStrByTimestamp(long time, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        // The input is in seconds and is turned back into milliseconds for Date; 60 becomes 60000
        // ms.
        return sdf.format(new Date(time * 1000L));
    }

    /**
     * 获取短格式的时间字符串
     */
    public static String getTimeStrByTimestamp(long time) {
        return getTimeStrByTimestamp(time, "yyyy-MM-dd HH:mm");
    }


    /**
     * 转换时间戳 单位ms
     */
    public static String getTimeStr(long timestamp){
        // Takes milliseconds, unlike getTimeStrByTimestamp, which takes seconds.
        Date date=new Date(timestamp);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static String getTimeStr2(long timestamp){
        Date date=new Date(timestamp);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(date);
    }
    /**
     * 将字符串转为时间
     */
    public static Date strToDate(String dateString){
        return strToDate(dateString, "yyyy-MM-dd HH:mm");
    }

    /**
     * 将字符串转为时间
     */
    public static Date strToDate(String dateString, String format){
        // Defaults to the current time, so a failed parse returns now rather than null.
        Date result=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat(format);
        try {
            result=sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parallel to col_to: the key at index i is shown in the view id at the same index (name plus
     * h1 to h24, 25 entries each). Both arrays must keep the same length and order.
     */
    public static final String[] col_from={
            "name",
            "h1",
            "h2",
            "h3",
            "h4",
            "h5",
            "h6",
            "h7",
            "h8",
            "h9",
            "h10",
            "h11",
            "h12",
            "h13",
            "h14",
            "h15",
            "h16",
            "h17",
            "h18",
            "h19",
            "h20",
            "h21",
            "h22",
            "h23",
            "h24"
    };

    public static final int[] col_to={
            R.id.tvName,
            R.id.tv1,
            R.id.tv2,
            R.id.tv3,
            R.id.tv4,
            R.id.tv5,
            R.id.tv6,
            R.id.tv7,
            R.id.tv8,
            R.id.tv9,
            R.id.tv10,
            R.id.tv11,
            R.id.tv12,
            R.id.tv13,
            R.id.tv14,
            R.id.tv15,
            R.id.tv16,
            R.id.tv17,
            R.id.tv18,
            R.id.tv19,
            R.id.tv20,
            R.id.tv21,
            R.id.tv22,
            R.id.tv23,
            R.id.tv24
    };

    /**
     * 从时间获取星期字符串
     * @param type 0:星期 其他：周
     */
    public static String getWeekOfDate(Date date, int type) {
        String[] weekStrArr={"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
        if(type!=0){
            weekStrArr=new String[]{"日","一","二","三","四","五","六"};
        }
        String[] weekOfDays = weekStrArr;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers days from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
        // array index. Monday (2) gives index 1, which is "星期一" for type 0, or "一" otherwise.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekOfDays[w];
    }

    public static String getFloatStr(float tt){
        // Always two decimals with at least one integer digit, using DecimalFormat's default
        // half-even rounding; 0.5f gives "0.50".
        DecimalFormat format=new DecimalFormat("#0.00");
        return format.format(tt);
    }

    /**
     * 处理请求数据，添上用户数据
     */
    public static String dealUrlStr(String url){
        // Adds "?" when there is no query yet and "&" otherwise, so the session parameters join
        // any existing query.
        if(!url.contains("?"))
        {
            url+="?";
        }else {
            url+="&";
        }
        // Needs MyApplication.userInfo to be set, or this throws NullPointerException; null fields
        // inside it appear as the text "null".
        url += "version=" + MyApplication.getInstance().getVersionName() +
                "&sessionToken=" + MyApplication.getInstance().userInfo.token +
                "&userID=" + MyApplication.getInstance().userInfo.userid+
                "&datamode="+CONSTANT.DATA_MODE+
                "&logintype="+MyApplication.getInstance().userInfo.logintype +
                "&tel=" + MyApplication.getInstance().userInfo.tel +
                "&model=" + Build.MODEL + "&type=" + CONSTANT.SYS_TYPE;

        return url;
    }

    public static String dealUrlStr2(String url){
        if(!url.contains("?"))
        {
            url+="?";
        }else {
            url+="&";
        }
        // Lighter variant that adds only the session token.
        url += "token=" + MyApplication.getInstance().userInfo.token;
        return url;
    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Falls back to ORIENTATION_NORMAL when the tag is missing. Flipped or transposed
            // orientations match no case and leave 0.
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转照片
     *
     * @param angle  旋转角度
     * @param bitmap Bitmap对象
     * @return 旋转后的Bitmap对象
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix m = new Matrix();
        m.postRotate(angle);
        // createBitmap applies the rotation matrix and sizes the result to the rotated bounds, so
        // width and height swap for 90 and 270 degrees. The filter flag smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * 据dp单位转换，获取px，像素
     */
    public static int dp2px(Context context, int dp){
        // Truncates the result: at density 1.5, 3 dp gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * dip转pix
     */
    public static int dip2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds by adding 0.5 before truncating: at density 1.5, 3 dip gives 4.5 + 0.5, which
        // becomes 5, not dp2px's 4.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * px转dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 5 px at density 1.5 gives 3.33 + 0.5, which
        // becomes 3.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * URL编码
     */
    public static String urlEncode(String str) {
        String strResult = "";
        try {
            // Spaces become "+" and non-ASCII characters become UTF-8 percent escapes. Java always
            // supports UTF-8, so the empty-string fallback only satisfies the checked exception.
            strResult = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        return strResult;
    }

    /**
     * 从proc获取进程名
     */
    private static String getProcessNameFromProc() {
        String name = "";
        BufferedReader cmdlineReader = null;
        try {
            int pid = android.os.Process.myPid();
            cmdlineReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));
            StringBuilder processName = new StringBuilder();
            int c;
            // cmdline separates its arguments with NUL bytes, so stopping at the first 0 (or at -1
            // for end of file) keeps only the process name.
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            name = processName.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            // Any failure, including a missing /proc entry, gives "". The finally block still
            // closes the reader.
            return "";
        } finally {
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close();
                    cmdlineReader = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return name;
    }

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runAppProcessList = activityManager.getRunningAppProcesses();
        // Uses /proc when the system returns no process list.
        if (null == runAppProcessList || runAppProcessList.isEmpty()) {
            return getProcessNameFromProc();
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : runAppProcessList) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        // "" when no running process matches this pid.
        return "";
    }

    /**
     * 判断当前是否在服务中
     */
    public static boolean isInService(Context context, String moudleName) {
        // A substring check, so a moudleName of ":push" matches a process named "app:push". An
        // empty moudleName is always true; an empty process name is false for any non-empty
        // moudleName.
        return getCurProcessName(context).contains(moudleName);
    }

    /**
     * 获取double
     */
    public static String getDoubleStr(Double tt){
        // A null value gives "". Otherwise the value is formatted like getFloatStr, with two
        // decimals.
        if(tt==null||tt.equals("")){
            return "";
        }
        DecimalFormat format=new DecimalFormat("0.00");
        return format.format(tt);
    }

    public static void setLoginTime(Long time){
        // Stored under "last_time"; getLoginTime returns 0 until this has been called.
        SettingHelper.setLong("last_time", time);
    }

    public static Long getLoginTime(){
        return SettingHelper.getLong("last_time", 0L);
    }

    public static void setUpVersion(String version){
        SettingHelper.setString("up_version", version);
    }

    public static String getUpVersion(){
        // Returns "unno" when no version has been stored.
        return SettingHelper.getString("up_version", "unno");
    }

    public static float byteToMB(long size){
        // Divides by 1024 × 1024, so 1048576 bytes gives 1.0 and 524288 gives 0.5.
        return size/(float)(1024*1024);
    }

    /**
     * 教练级别
     */
    public static String getCoachLevStr(int lev){
        String s="";
        // Levels 0 to 4 map to one to five stars; any other level gives "".
        switch (lev){
            case 0:
                s="一星";
                break;
            case 1:
                s="二星";
                break;
            case 2:
                s="三星";
                break;
            case 3:
                s="四星";
                break;
            case 4:
                s="五星";
                break;
        }
        return s;
    }

    /**
     * 获取课程类型
     */
    public static String getLessonTypeStr(int type){
        String s="";
        // 1 means group class, 2 means one-to-one; other values give "".
        switch (type){
            case 1:
                s="团课";
                break;
            case 2:
                s="一对一";
                break;
            default:
                break;
        }
        return s;
    }

    /**
     * 返回0和1的互斥值
     * @param type 0或者1
     */
    public static int getOpposite(int type){
        int out=0;
        // Any non-zero input gives 0, so 1 → 0, 5 → 0 and 0 → 1.
        if(type==0){
            out=1;
        }
        return out;
    }

    public static String getUsedStr(int type){
        String s="";
        // 0 means not used and 1 means used; other values give "".
        switch (type){
            case 0:
                s="未使用";
                break;
            case 1:
                s="已使用";
                break;
            default:
                break;
        }
        return s;
    }
}
