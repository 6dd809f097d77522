/*
 * Shows a points web page inside a WebView and connects it to native screens. initView sets up the
 * WebView and loads the page with the signed-in user's session token and ID. It also exposes a
 * JavaScript object named android, whose AndroidScan method starts the QR scanner. Results come
 * back through onActivityResult: a picked file goes to the WebView's pending callback, and a scan
 * result is posted to the server with request code 121. NetWorkBaseActivity routes the server's
 * reply to Success. The back key walks the page history before it closes the screen.
 */
package com.quaranex.www.cyjs.base.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.global.utils.NetWorkUtil;
import com.quaranex.www.cyjs.main.QRCode.MipcaActivityCapture;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class GlhWebViewActivity extends NetWorkBaseActivity {


    private WebView mWebView;
    /**
     * Holds the most recently scanned QR text, which onActivityResult sets just before posting it.
     */
    private String code = "";

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_glh_webview;
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        // 121 is the request code that onActivityResult uses when it posts a scan result, so only
        // a successful scan claim shows this toast; any other request code is ignored.
        if (requestCode == 121) { //扫描二维码
            ToastUtils.show("领取成功");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "打卡领积分", "");
    }

    @Override
    public void reloadData() {

    }

    private String webUrl;

    private void initView() {
        mWebView = (WebView) this.findViewById(R.id.base_wv);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 设置适应Html5
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小


        // Mixed-content mode only exists from Lollipop on; ALWAYS_ALLOW lets an HTTPS page load
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置混合模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Only the last setLayoutAlgorithm call takes effect, so the page is laid out with NORMAL.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // The cache mode is chosen once, from connectivity at setup time; when offline, cached
        // copies are used even if they are stale.
        if (NetWorkUtil.isNetworkConnected(this)){
            //设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else {
            //无网络时优先从缓存中读取
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResultAboveL answers it. Returning true
                // tells the WebView that the app will deliver the result, and the WebView expects
                // exactly one onReceiveValue call.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        MyApplication application = MyApplication.getInstance();
        String token = application.userInfo.token;
        // String concatenation turns userid into text for the query.
        String userID = application.userInfo.userid + "";
        // The parameters follow the #, so they belong to the fragment: the page's script reads
        // them, and they are not sent in the HTTP request.
        webUrl = "http://app.example//h5/index.html#/common_integral?sessionToken=" + token + "&userID=" + userID;
        mWebView.loadUrl(webUrl);

        //点击跳转其他浏览器时，重新指定到本浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the page is loaded in this same WebView instead of being
                // handed to another app.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // cancel() aborts the load on any certificate error, so such a page is never
                // shown.
                sslErrorHandler.cancel();
            }
        });

        // 供页面调用的扫码接口
        mWebView.addJavascriptInterface(new JavaScriptInterface(), "android");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; every other key returns false without calling the
        // superclass.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }


    class JavaScriptInterface {

        @JavascriptInterface
        public void AndroidScan() {
            //判断是否登录
            if (MyApplication.getInstance().isLogin()) {
                Intent intent = new Intent(GlhWebViewActivity.this, MipcaActivityCapture.class);
                // Request code 100 matches the scan branch in onActivityResult.
                startActivityForResult(intent, 100);
            } else {
                // This path expects no result, so the page must call AndroidScan again after the
                // user logs in.
                startActivity(new Intent(GlhWebViewActivity.this, LoginActivity.class));
            }
        }
    }

    /**
     * 跳转到文件选择器
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Kept distinct from the scanner's 100 so onActivityResult can tell the two flows apart.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nothing to deliver. Returning here also skips the
            // scan branch, which only acts on request code 100.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null when the user cancels or no intent comes back.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }

        // -1 is RESULT_OK.
        if (resultCode == -1) {
            Bundle bundle = null;
            if (requestCode == 100) {
                // The scanner screen is expected to put the decoded QR text under the extra
                // "result".
                bundle = intent.getExtras();
                MainHttpHelper httpHelper1 = MainHttpHelper.getInstance();
                HashMap<String, String> stringStringMap = LUtil.getLoginRequestMap(true);
                code = bundle.getString("result");
                stringStringMap.put("qrCode", code);
                // The reply comes back to this activity, with 121 as the request code, through
                // NetWorkBaseActivity.onActionSuccess.
                httpHelper1.post(121, ParamsUtils.scan, stringStringMap, this);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData, one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData array. For example, three clip items plus a
                // data string leave a single URI, while three clip items alone give three URIs.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Null means nothing was picked. Clearing the field lets the next onShowFileChooser store
        // a fresh callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }

    @Override
    protected void Exception(int requestCode, String message) {

    }
}
