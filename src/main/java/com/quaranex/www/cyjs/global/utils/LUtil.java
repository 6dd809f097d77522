/*
 * Static helpers for the app's screens, built on Util. They shorten counts, fade a view's
 * background, open a detail screen for a banner's jump type, check for a mobile-data connection,
 * build login request parameters, register receivers, read text assets and turn dates into short
 * labels. The update path runs downFile(JSONObject), which may first ask the user, then
 * downFile(url, ...), which installs an APK already in the cache directory or hands off to
 * doDownFile. doDownFile downloads the file on a worker thread behind a progress dialog and then
 * starts the system installer.
 */
package com.quaranex.www.cyjs.global.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.LApplication;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.okhttps.OkHttpAction;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismDetailActivity;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LUtil extends Util {
    /**
     * A null count is treated as 0, and counts below 1000 (negatives included) come back as plain
     * digits. Larger counts are divided by 1000 and cut down to one decimal, never rounded up. For
     * example, 1999 gives 1.999 and then 1.9, which keepDouble formats before "k" is appended.
     */
    public static String formatNumber(Long num){
        if(num==null) return formatNumber(0l);
        if(num<1000) return num+"";
        return keepDouble(new BigDecimal(num).divide(new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_DOWN).doubleValue(),1)+"k";
    }

    /**
     * Scales the background alpha linearly from 0 at value 0 to 255 once value reaches topHeight,
     * and does nothing while topHeight is null. mutate() gives this view its own drawable state,
     * so views sharing the same background resource keep their alpha. Multiplying before dividing
     * keeps integer precision: topHeight 200 and value 50 give 12750/200 = 63.
     */
    public static void changeAlpha(View _view,Integer topHeight, int value){
        if(topHeight==null){
            return;
        }
        if(value>=topHeight){
            _view.getBackground().mutate().setAlpha(255);
        }else{
            _view.getBackground().mutate().setAlpha(255*value/topHeight);
        }
    }

    /**
     * 广告点击
     * @param context
     * @param jType
     * @param title
     * @param isLogin
     * @param url
     */
    public static void bannerClick(Context context, int jType, String title, Integer isLogin, String url) {
        // For jump types 0, 1, 2 and 5 the url carries a numeric id, and Long.parseLong throws
        // NumberFormatException on anything else. Type 4 treats url as a link. Type 3 and unknown
        // types do nothing.
        switch (jType) {
            //文章
            case 0:
                Intent intentArticle = new Intent(context, ArticleDetailActivity.class);
                intentArticle.putExtra("articleId", Long.parseLong(url));
                context.startActivity(intentArticle);
                break;
            //要闻
            case 1:
                Intent intentVidio = new Intent(context, VideoDetailActivity.class);
                intentVidio.putExtra("videoId", Long.parseLong(url));
                context.startActivity(intentVidio);
                break;
            //赛事
            case 2:
                Intent intentMatch = new Intent(context, MatchMainActivity.class);
                intentMatch.putExtra("gameID", Long.parseLong(url));
                context.startActivity(intentMatch);
                break;
            //外链
            case 4:
                Intent intent = new Intent(context, WebViewGiftActivity.class);
                PassInfo passInfo = new PassInfo();
                passInfo.title = title;
                passInfo.value = StrUtil.dealUrlStr(url);
                // A missing login flag is passed on as 0.
                if(isLogin == null){
                    passInfo.needLogin = 0;
                }else{
                    passInfo.needLogin = isLogin;
                }
                intent.putExtra("PassInfo", passInfo);
                context.startActivity(intent);
                break;
            //运动旅游详情
            case 5:
                Intent intentTourism = new Intent(context, TourismDetailActivity.class);
                intentTourism.putExtra("tourismRouteId", Long.parseLong(url));
                context.startActivity(intentTourism);
                break;

        }
    }

    /**
     * Returns true only when a mobile (cellular) network is connected. Below API 21 it asks for
     * the mobile network directly, whether or not it is the active one. From API 21 it checks the
     * active network, so it returns false while Wi-Fi is active even if mobile data is up.
     */
    public static boolean isDataConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < 21) {
            NetworkInfo info = manager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (info != null && info.isConnected()) {
                return true;
            }
        } else {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                    && info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty, mutable map when login is not required or no user is logged in, so callers
     * can always add their own parameters. Each value is built by string concatenation, so a null
     * field is sent as the text "null".
     */
    public static HashMap<String, String> getLoginRequestMap(boolean needLogin) {
        HashMap<String, String > params = new HashMap<>();
        MyApplication app = MyApplication.getInstance();
        if(needLogin&&app.isLogin()){
            params.put("userID",""+app.userInfo.userid);
            params.put("sessionToken", ""+ app.userInfo.token);
            params.put("longitude", ""+ app.locInfo.lon);
            params.put("latitude", ""+ app.locInfo.lat);
        }
        return params;
    }

    /**
     * The receiver hears only broadcasts whose action equals registerType. The caller keeps the
     * returned receiver and must unregister it with the same context.
     */
    public static BaseReceiver initReceiver(Context context, String registerType){
        BaseReceiver receiver = new BaseReceiver(context, registerType);
        IntentFilter filter = new IntentFilter();
        filter.addAction(registerType);
        context.registerReceiver(receiver, filter);//注册广播
        return receiver;
    }

    /**
     * Reads the whole asset into one string; line breaks are dropped because lines are joined
     * without separators. Any failure, including a missing asset, yields "".
     */
    public static String getAsset(String title) {
            String res = "";
            try{
                InputStreamReader inputReader = new InputStreamReader(
                        MyApplication.getInstance().getResources().getAssets().open(title));
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line="";
                while((line = bufReader.readLine()) != null)
                    res += line;
            }
            catch(Exception e){
                e.printStackTrace();
                return "";
            }
            return res;
    }

    public static void downFile(Context context,JSONObject infobean){
        downFile(context, infobean,true);
    }
    /**
     * With isTip the fields are read from a nested "infobean" object, and without it from the top
     * level. fileLength arrives as a string and is parsed with parseLong. Only the left button
     * starts the download; the right one just closes the dialog.
     */
    public static void downFile(Context context,JSONObject infobean,boolean isTip){
        if(isTip){
            JSONObject innerBean = infobean.getJSONObject("infobean");
            LMessageAlert messageAlert = new LMessageAlert(context);
            messageAlert.showDialog(null,
                    messageAlert.showMessage(innerBean.getString("title"), innerBean.getString("content"), "马上更新", "暂不更新"),
                    new LDialogAlert.TwoBtnListener() {
                        @Override
                        public void left() {
                            String appName = innerBean.getString("appName");
                            String url = innerBean.getString("url");
                            long fileLength = Long.parseLong(innerBean.getString("fileLength"));
                            downFile(context, url, appName, fileLength);
                        }
                        @Override
                        public void right() {}
                    },2, true,
                    3, null);
        }else{
            String appName = infobean.getString("appName");
            String url = infobean.getString("url");
            long fileLength = Long.parseLong(infobean.getString("fileLength"));
            downFile(context, url, appName, fileLength);
        }
    }
    /**
     * 下载文件
     * @param context 上下文
     * @param url 下载地址
     * @param apkName APK名字
     * @param length 文件大小
     */
    public static void downFile(final Context context, final String url, final String apkName, final long length) {
        // The cache file is named after apkName. If that name resolves outside the cache
        // directory, for example "../x.apk", isInDir fails and nothing happens.
        File cacheDir = getCacheDir(context);
        File file = new File(cacheDir+"/"+apkName);
        if (!isInDir(cacheDir, file)) {
            return;
        }
        //判断本地文件是否存在
      if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if(Build.VERSION.SDK_INT>=24) {//判读版本是否在7.0以上
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(context,"com.quaranex.www.cyjs" + ".fileProvider", file), "application/vnd.android.package-archive");;
            }else{
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            LApplication.getInstance().clearAct();
        }else{
          doDownFile(context, url, apkName, length);
      }
    }

    /**
     * The Uri to hand another app (the camera) for this file: from 7.0 on a file:// Uri leaving the app
     * throws FileUriExposedException, so it is a content:// Uri of the app's FileProvider there.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, "com.quaranex.www.cyjs" + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * keeps a sibling such as "/cache2/a.apk" from matching the base "/cache". An IOException
     * counts as outside.
     */
    private static boolean isInDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The progress dialog is created and shown on the calling thread before the worker thread
     * starts, so callers must be on the UI thread. It cannot be dismissed by the user, and its
     * scale runs from 0 to 100.
     */
    private static void doDownFile(final Context context, final String url, final String apkName, final long length ) {
        final LMessageAlert messageAlert = new LMessageAlert(context);
        // 进度条
        final ProgressDialog pBar = new ProgressDialog(context, 5);
        pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBar.setTitle("正在下载");
        pBar.setMessage("请稍候...");
        pBar.setProgress(0);
        pBar.setCancelable(false);
        pBar.setMax(100);
        pBar.show();
        final String fileDir = getCacheDir(context).getAbsolutePath();
        new Thread() {
            public void run() {
                RequestCall build = OkHttpUtils.get().url(OkHttpAction.resolve(url)).build();
                // Write, connect and read each time out after 10 seconds.
                build.writeTimeOut(10000).connTimeOut(10000).readTimeOut(10000).execute(new FileCallBack(fileDir, apkName) {
                    @Override
                    public void inProgress(float progress) {
                        // progress is a fraction from 0 to 1, scaled to the bar's 0–100 range. The
                        // byte label uses the length the server announced, not the bytes received:
                        // length 10,000,000 at progress 0.25 gives bar 25 and a label for
                        // 2,500,000 of 10,000,000 bytes.
                        pBar.setProgress((int) (100 * progress));
                        //设置进度条的形式为数字
                        pBar.setProgressNumberFormat(formatSize(context,(int)(length*progress))+"/"+formatSize(context,length));
                    }

                    // The retry button calls doDownFile again, which builds a fresh progress
                    // dialog and request. Cancel calls clearAct instead.
                    @Override
                    public void onError(Request request, Exception e) {
                        //错误处理
                        messageAlert.showDialog(null,
                                messageAlert.showMessage("温馨提示", context.getString(R.string.netError), "再试一次", "取消"),
                                new LDialogAlert.TwoBtnListener() {
                                    @Override
                                    public void left() {
                                        doDownFile(context, url, apkName, length);
                                    }
                                    @Override
                                    public void right() {
                                        LApplication.getInstance().clearAct();
                                    }
                                },2);
                        build.cancel();
                        pBar.cancel();
                        // The partial file is removed so a later downFile call does not mistake it
                        // for a finished download and try to install it.
                        File file = new File(getCacheDir(context)+"/"+apkName);
                        if(file.exists()){
                            file.delete();
                        }
                    }

                    // Launches the installer the same way as downFile's cached-file branch, using
                    // the Uri flavor required for the API level.
                    @Override
                    public void onResponse(File file) {
                        //关闭等待框
                        pBar.cancel();
                        //apk下载完成后 调用系统的安装方法
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if(Build.VERSION.SDK_INT>=24) {//判读版本是否在7.0以上
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(FileProvider.getUriForFile(context,"com.quaranex.www.cyjs" + ".fileProvider", file),"application/vnd.android.package-archive");
                        }else{
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        LApplication.getInstance().clearAct();
                    }
                });
            }

        }.start();
    }

    /**
     * 文件大小的显示文字，如 "1.50 MB"
     */
    public static String formatSize(Context context, long size) {
        return android.text.format.Formatter.formatFileSize(context, size);
    }

    /**
     * Parses "yyyy年M月d日 H:m:s", and input that fails to parse is returned unchanged. todayMax is
     * the milliseconds since local midnight, so a time counts as today when it is less than that
     * far in the past; future times also count as today. For example, at 15:00 todayMax is
     * 54,000,000, and yesterday 20:00 is 68,400,000 ago, so it falls through to a date label. That
     * label drops the year only when both dates share a calendar year.
     */
    public static String initTime(String time){
        // 将日期字符串转为显示格式
        Date date = null;
        long ts = 0;
        String text = time;
        try {
            date = new SimpleDateFormat("yyyy年M月d日 H:m:s").parse(time);
            ts = date.getTime();
            Date newData = new Date(System.currentTimeMillis());
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            Date nowDate = s.parse(s.format(newData));
            long todayMax = newData.getTime() - nowDate.getTime();
            long timegg = System.currentTimeMillis() - ts;
            if (timegg < todayMax) {
                return "今天";
            } else {
                long hours = (nowDate.getTime() - ts) / 1000 / 60 / 60;
                if (date.getYear() == newData.getYear()) {
                    return new SimpleDateFormat("M月d日").format(ts);
                } else {
                    return new SimpleDateFormat("yyyy年M月d日").format(ts);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * time is in seconds, so it is multiplied by 1000. The zero-padded pattern is still accepted
     * by the String overload's non-padded pattern when it parses the string back.
     */
    public static String initTime(Long time){
        // 将时间戳转为日期格式
        String d = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(time*1000);
        return initTime(d);
    }
}
