/*
 * Routes a web page's file-upload request to the system file picker. Both WebView entry points
 * store the page's callback in a public field and start the same chooser. In onActivityResult for
 * REQUEST_FILE_PICKER, the hosting activity must pass the result to whichever callback is set.
 */
package com.quaranex.www.cyjs.main.venue.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a page's file input pick a file: the chooser is started for result with request code
 * REQUEST_FILE_PICKER, and the activity hands the picked file back through mFilePathCallback
 * (old WebViews) or mFilePathCallbacks (Android 5 and later), then clears both.
 */
public class OpenFileWebChromeClient extends WebChromeClient {
    /**
     * The host activity must not use 1 for any other request, or that request's result would be
     * taken for a picked file.
     */
    public static final int REQUEST_FILE_PICKER = 1;
    public ValueCallback<Uri> mFilePathCallback;
    public ValueCallback<Uri[]> mFilePathCallbacks;
    private final Activity mContext;

    public OpenFileWebChromeClient(Activity context) {
        mContext = context;
    }

    /**
     * Called by WebViews before Android 5 (not an override there).
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        // acceptType and capture are ignored; any file type is offered.
        mFilePathCallback = filePathCallback;
        startChooser();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        mFilePathCallbacks = filePathCallback;
        startChooser();
        // Returning true tells WebView that the callback will be invoked. The activity must
        // therefore always answer it, passing null when the user cancels.
        return true;
    }

    private void startChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Offers any openable content of any type, shown through a titled chooser.
        intent.setType("*/*");
        mContext.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE_PICKER);
    }
}
