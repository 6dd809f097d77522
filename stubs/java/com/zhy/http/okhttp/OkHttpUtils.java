// Stand-in for zhy okhttputils' OkHttpUtils: the shared okhttp (2.x) client and main-thread
// handler behind the request builders; get() starts a GET request.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.builder.GetBuilder;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    /** Runs r on the main thread, where the callbacks are called. */
    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }
}
