/*
 * Hosts the health-record web page in a WebView and connects it to the app. onCreate builds the
 * page address from the logged-in user's session token and user id. initData then configures the
 * WebView before loading it, so its settings and clients apply to the first request. Back
 * navigation walks the web history before leaving the screen. File chooser results return through
 * onActivityResult to the callbacks held by the shared OpenFileWebChromeClient, and page script
 * reaches Java through the object registered as jsObject.
 */
package com.quaranex.www.cyjs.main.healthy_data.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.healthy_data.MediaUtility;
import com.quaranex.www.cyjs.main.venue.utils.OpenFileWebChromeClient;

import java.io.File;

public class HealthyCheckWebActivity extends BaseActivity {
  @Override public Integer setCustomerViewId() {
    return R.layout.activity_healthy_check_web;
  }
  @Override public LToolBar setToolBar() {
   return  new LToolBar(this, R.mipmap.arrow_back, "健康档案", "");
  }
  private String url;//需要打开的网址
  private Integer needLogin ;
  WebView webView;

  /**
   * Created with this activity as its context; onActivityResult reads and then clears its two
   * callback fields, so both objects share that state.
   */
  public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    url = "http://api.healthportal.example/jkb/index.html?sessionToken="+MyApplication.getInstance().userInfo.token+ "&userID=" + MyApplication.getInstance().userInfo.userid;
    Log.d("TAGDD", "url loaded");
    initData();
  }

  @Override protected void onResume() {
    super.onResume();
    // Showing and then at once hiding the input method leaves the keyboard closed whenever the
    // screen returns to the foreground.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(webView, InputMethodManager.SHOW_FORCED);
    imm.hideSoftInputFromWindow(webView.getWindowToken(), 0); //强制隐藏键盘
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (webView != null) webView.destroy();
  }

  /**
   * 初始化控件并加载网页
   */
  private void initData() {
    initView();
    setData();
  }

  /**
   * 初始化界面控件
   */
  protected void initView() {
    // webView is assigned just below, but the listener only reads it when clicked, after initView
    // has finished.
    toolBar.setLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (webView.canGoBack()) {
          webView.goBack();
        } else {
          MyApplication.getInstance().removeAct(HealthyCheckWebActivity.this);
        }
      }
    });
    webView = (WebView) findViewById(R.id.wv0);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setAllowFileAccess(true);
    webView.getSettings().setAppCacheEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webView.setWebChromeClient(mOpenFileWebChromeClient);
    // The cache policy is chosen once, at setup. Online it uses normal caching; offline it serves
    // cached pages even if stale and only goes to the network when nothing is cached.
    if (LUtil.isNetworkConnected(this)) {
      webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    } else {
      webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
    webView.setWebViewClient(new WebViewClient() {
      // Returning true in every branch keeps all navigation inside this handler. One fixed address
      // closes the screen, a second fixed video address is ignored, and any other address loads in
      // the same WebView.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.equals("http://www.healthportal.example/")) {
          MyApplication.getInstance().removeAct(HealthyCheckWebActivity.this);
        } else if (url.equals("http://www.healthportal.example/video")) {
          // 视频链接不加载
        } else {
          view.loadUrl(url);
        }
        return true;
      }

      @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops loading any page whose certificate fails validation instead of
        // proceeding.
        handler.cancel();
      }
    });
    // WebView calls the methods of JavaScriptInterface on its own background thread, not the UI
    // thread.
    webView.addJavascriptInterface(new JavaScriptInterface(), "jsObject");
  }

  void setData() {
    webView.loadUrl(url);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only request code 1 is routed to the chooser callbacks. A cancelled or data-less result
    // yields null, which reports no selection to the page.
    if (requestCode == 1) {
      if (this.mOpenFileWebChromeClient.mFilePathCallback != null) {
        Uri result;
        if (intent != null && resultCode == RESULT_OK) {
          result = intent.getData();
        } else {
          result = null;
        }
        if (result != null) {
          String path = MediaUtility.getPath(this.getApplicationContext(), result);
          Uri uri = Uri.fromFile(new File(path));
          this.mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
        } else {
          this.mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
        }
      }
      if (this.mOpenFileWebChromeClient.mFilePathCallbacks != null) {
        Uri result;
        if (intent != null && resultCode == RESULT_OK) {
          result = intent.getData();
        } else {
          result = null;
        }
        if (result != null) {
          String path = MediaUtility.getPath(this.getApplicationContext(), result);
          Uri uri = Uri.fromFile(new File(path));
          this.mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[] { uri });
        } else {
          this.mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
        }
      }
      // Clearing both callbacks after delivery answers each chooser request once, so a later
      // result with code 1 cannot reach a stale callback.
      this.mOpenFileWebChromeClient.mFilePathCallback = null;
      this.mOpenFileWebChromeClient.mFilePathCallbacks = null;
    }
  }

  /**
   * 返回键优先回退网页
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 供JS调用的JAVA接口
   */
  class JavaScriptInterface {

    @JavascriptInterface public void openShareDialog(String sharedId) {
      HealthyCheckWebActivity.this.runOnUiThread(new Runnable() {
        @Override public void run() {
        }
      });
    }

    @JavascriptInterface public void openTel(String tel) {
      // The number is appended to the tel: scheme, so "123" becomes tel:123. ACTION_DIAL opens the
      // dialer with it filled in, without placing the call.
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }
}
