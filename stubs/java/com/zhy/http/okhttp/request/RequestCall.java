// Stand-in for zhy okhttputils' RequestCall: one built request with its own timeouts. execute()
// sends it on okhttp's threads and calls the callback back on the main thread; after cancel() no
// callback comes.
package com.zhy.http.okhttp.request;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RequestCall {
    private final Request mRequest;
    private final OkHttpClient mClient = OkHttpUtils.getClient().clone();
    private Call mCall;
    private volatile boolean mCanceled;

    public RequestCall(Request request) {
        mRequest = request;
    }

    /** In ms. */
    public RequestCall writeTimeOut(long ms) {
        mClient.setWriteTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public RequestCall connTimeOut(long ms) {
        mClient.setConnectTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        mClient.setReadTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * The library's callbacks also get onBefore before the request and onAfter once it ends; this
     * stub calls neither.
     */
    public void execute(final FileCallBack callback) {
        mCall = mClient.newCall(mRequest);
        mCall.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + mRequest.urlString());
                    }
                    final File file = callback.saveFile(response, new FileCallBack.Progress() {
                        @Override
                        public void onProgress(final float progress) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.inProgress(progress);
                                }
                            });
                        }
                    });
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, e);
                }
            }
        });
    }

    private void fail(final FileCallBack callback, final Exception e) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(mRequest, e);
            }
        });
    }

    private void post(final Runnable r) {
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!mCanceled) {
                    r.run();
                }
            }
        });
    }

    public void cancel() {
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
