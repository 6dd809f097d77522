/*
 * Opens a web page in a WebView for one of two views chosen by the "type" extra. Type 1 sets the
 * title 体测报告 and loads the Index page; type 2 sets 健康档案 and loads HealthFiles. Both pass the
 * user's tel from MyApplication as the phone query parameter. onCreate reads type before initView
 * so that the title and URL can depend on it. The cache mode is picked from isNetworkAvailable,
 * and the NetWorkBaseActivity callbacks do nothing.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

public class HealthDetectionActivity extends NetWorkBaseActivity {


    public WebView myWebView;
    public int type;
    public String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent, which matches neither branch in initView, so
        // the title stays empty and no page is loaded.
        type = getIntent().getExtras().getInt("type");
        initView();
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Success(int requestCode, JSONObject result) {

    }

    @Override
    protected void Failed(int requestCode, int ErrorCode) {

    }

    @Override
    protected void Exception(int requestCode, String exceptionMsg) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_healthdetection;
    }

    @Override
    public LToolBar setToolBar() {
        // The title starts empty and initView fills it in according to type.
        return new LToolBar(this, R.mipmap.arrow_back, "", "");
    }

    private void initView() {
        if (type==1) {
            toolBar.setTitle("体测报告");
        }else if (type==2) {
            toolBar.setTitle("健康档案");
        }
        myWebView=(WebView) findViewById(R.id.myWebView);

        WebSettings settings = myWebView.getSettings();
        // 开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//设置适应Html5
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, so older versions skip the call.
        if (Build.VERSION.SDK_INT>=21){
            settings.setMixedContentMode(0);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //用于设置webview访问网络的缓存模式,
        if (isNetworkAvailable(this)){
            //根据cache-control决定是否从网络上取数据
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);      }else {
            //没网，则优先从本地缓存获取
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        tel = MyApplication.getInstance().userInfo.tel;
        if (type==1) {
            myWebView.loadUrl("http://health.example/DXW/Index?phone="+tel);
        }else if (type==2){
            myWebView.loadUrl("http://health.example/DXW/HealthFiles?phone="+tel);

        }
        myWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书校验失败时停止加载

            }
        });



    }
    /**
     * Returns true only when a ConnectivityManager exists and its active network reports both
     * isConnected and the CONNECTED state. No active network gives false, which switches the
     * WebView to cache-first loading.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if(ni != null && ni.isConnected() && ni.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        return false;
    }

}
