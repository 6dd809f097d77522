/*
 * Opens the web page named in the PassInfo extra in an in-app WebView, with JavaScript and DOM
 * storage enabled. For pages that require login, a logged-out user is sent to the login screen and
 * this screen closes.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;

/**
 * 网页：标题与地址来自 extra "PassInfo"(title、value)；needLogin 为 1 的网页要先登录，
 * 未登录时转到登录页。页面内的链接在本页打开，返回键先退回网页的上一页。
 */
public class WebViewGiftActivity extends BaseActivity {
    private WebView webView;
    private PassInfo passInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, and defaulted to an empty PassInfo, so setToolBar never sees
        // a null passInfo whenever it runs.
        passInfo = getIntent().getParcelableExtra("PassInfo");
        if (passInfo == null) {
            passInfo = new PassInfo();
        }
        super.onCreate(savedInstanceState);
        // A null needLogin counts as not required. On the redirect, the activity finishes before
        // webView is assigned, which is why onKeyDown checks webView for null.
        if (passInfo.needLogin != null && passInfo.needLogin == 1 && !MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        webView = (WebView) findViewById(R.id.base_wv);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The wide viewport together with overview mode lets a page laid out for a wider screen
        // fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this WebView and true is returned, so no link leaves the
                // app for a browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(passInfo.value);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_webview_gift;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, passInfo.title, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first. The screen closes only when no history is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
