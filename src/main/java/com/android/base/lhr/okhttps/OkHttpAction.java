/*
 * Builds and sends one request on a shared OkHttp client, then hands the outcome back through the
 * listener. startAction assembles the URL from domain, path and extra segments, passes it through
 * resolve, puts parameters in the query or a form body depending on method, and enqueues the call.
 * Results arrive on an OkHttp thread and are always reposted through mainHandler, tagged with
 * actionId. setParam and setUrlParams must be called before startAction; the listener is read only
 * when a result is delivered, so replacing or clearing it later changes who hears it.
 */
package com.android.base.lhr.okhttps;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP call: domain + path, then each path variable as a further segment; parameters go in the
 * query for GET and DELETE, in a form body otherwise. The listener hears the result on the main
 * thread with the action id: the body for 2xx, the status code for other answers, the message when
 * the call itself fails.
 */
public class OkHttpAction extends OkHttpActionBase {
    /**
     * System property naming a server (e.g. http://127.0.0.1:8080) that answers in place of every
     * address the app names; the original host becomes the first path segment there.
     */
    public static final String SERVER_PROPERTY = "cyjs.server";

    /**
     * One client for all actions, so connections and threads are shared; the 15 s connect and read
     * timeouts apply to every request.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private final int method;
    private final int actionId;
    private final String domainAddress;
    private final String path;
    /**
     * Each entry is appended as raw text, e.g. [12, a] after path /user gives /user/12/a; a value
     * holding ? or / changes the URL's shape.
     */
    private List<String> urlParams;
    /**
     * Keys and values for the query or form body; HashMap iteration order decides the order they
     * are sent in.
     */
    private HashMap<String, String> parameters;
    private OnActionListener onActionListener;
    /**
     * Bound to the main looper, since OkHttp calls back on its own background threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OkHttpAction(int method, int actionId, String domainAddress, String path) {
        this.method = method;
        this.actionId = actionId;
        this.domainAddress = domainAddress;
        this.path = path;
    }

    public void setUrlParams(List<String> urlParams) {
        this.urlParams = urlParams;
    }

    @Override
    public void setParam(HashMap<String, String> parameters) {
        this.parameters = parameters;
    }

    @Override
    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * The address as the stand-in server sees it when the system property is set, else unchanged.
     */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // An unset or empty property leaves the url as given.
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server.replaceAll("/+$", "") + "/" + url.replaceFirst("^[a-zA-Z]+://", "");
    }

    @Override
    public void startAction() {
        // A null domain or path is skipped rather than appended as the text "null".
        StringBuilder url = new StringBuilder(domainAddress == null ? "" : domainAddress);
        if (path != null) {
            url.append(path);
        }
        if (urlParams != null) {
            for (String param : urlParams) {
                url.append('/').append(param);
            }
        }
        Request.Builder builder = new Request.Builder();
        // HttpUrl.parse returns null for anything that is not a valid http or https URL; then no
        // request is sent and the message carries the unresolved text.
        HttpUrl httpUrl = HttpUrl.parse(resolve(url.toString()));
        if (httpUrl == null) {
            deliverException("bad url: " + url);
            return;
        }
        // GET and DELETE send parameters as query pairs, which addQueryParameter encodes; a null
        // value there yields a bare key.
        if (method == OkHttpActionHelper.GET || method == OkHttpActionHelper.DEL) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (parameters != null) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.url(urlBuilder.build());
            if (method == OkHttpActionHelper.GET) {
                builder.get();
            } else {
                builder.delete();
            }
        } else {
            // Other methods send a form body, where null values are written as empty strings.
            FormBody.Builder body = new FormBody.Builder();
            if (parameters != null) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            builder.url(httpUrl);
            if (method == OkHttpActionHelper.POST) {
                builder.post(body.build());
            } else if (method == OkHttpActionHelper.PUT) {
                builder.put(body.build());
            } else {
                // Any method other than GET, DEL, POST and PUT falls through to PATCH.
                builder.patch(body.build());
            }
        }
        final Request request = builder.build();
        // Logging happens only when isDebug() is true, and prints the final URL with the raw
        // parameter map.
        if (isDebug()) {
            Log.d("OkHttpAction", request.method() + " " + request.url() + " " + parameters);
        }
        // enqueue returns at once and runs the call on OkHttp's dispatcher, so startAction never
        // blocks the caller.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverException(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                // The body is read fully before closing; the finally releases the response on both
                // paths, and a read failure is reported as an exception rather than a status.
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverException(e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                // Code and body are captured as finals for the main thread; a listener cleared
                // before this runs receives nothing.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onActionListener == null) {
                            return;
                        }
                        // Only 2xx counts as success, e.g. 204 gives an empty body to
                        // onActionSuccess, while 304 or 500 go to onActionFailed and the body is
                        // dropped.
                        if (code >= 200 && code < 300) {
                            onActionListener.onActionSuccess(actionId, body);
                        } else {
                            onActionListener.onActionFailed(actionId, code);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared by bad-URL, network-failure and body-read errors; the message can be null when the
     * IOException carries none.
     */
    private void deliverException(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onActionListener != null) {
                    onActionListener.onActionException(actionId, message);
                }
            }
        });
    }
}
