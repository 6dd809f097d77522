/*
 * Shows the wallet usage notice page in a WebView, with JavaScript and DOM storage on and file
 * access off. initView sets up the settings, picks a cache mode from isNetworkAvailable, loads the
 * page and attaches a WebViewClient. That client cancels any load whose certificate check fails.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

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

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

/**
 * 充值使用规则
 */
public class WalletRuleActivity extends BaseActivity {
    public WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.webview;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar tb = new LToolBar(this, R.mipmap.arrow_back, "使用说明", "");
        return tb;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    protected void initView() {
        myWebView = (WebView) findViewById(R.id.wv0);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);//设置不可以访问本地文件
        webSettings.setAppCacheEnabled(true);//设置是否启动缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the mode is set explicitly, so secure pages may load some insecure
            // sub-resources; older versions keep their default behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//解决HTTPS与HTTP不兼容问题
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With a network the page follows its cache headers; without one, a cached copy is used
        // when it exists, so the notice can still appear offline.
        if (isNetworkAvailable(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存的数据
        }
        myWebView.loadUrl("http://api.sportapp.example/h/notice/wallet_instruction.html");
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String path) {
                webView.loadUrl(path);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不加载
            }
        });
    }

    /**
     * Returns true only when the system reports an active network in the CONNECTED state; a
     * missing ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // 判断当前网络是否已经连接
                    return true;
                }
            }
        }
        return false;
    }
}
