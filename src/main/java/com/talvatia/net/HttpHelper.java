/*
 * Builds one Retrofit service per resolved API address and hands out its calls unstarted, for
 * callers to enqueue, usually with an HTCallback. getInstance resolves the address on every call
 * and rebuilds the service when the result differs. Responses are parsed by a small Gson
 * converter. Callbacks are posted to the main looper, so HTCallback methods may touch views.
 */
package com.talvatia.net;

import android.os.Handler;
import android.os.Looper;

import com.android.base.lhr.okhttps.OkHttpAction;
import com.google.gson.Gson;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.BodyComposition;
import com.talvatia.bean.CommonHealthData;
import com.talvatia.bean.CommonHistroyReponse;
import com.talvatia.bean.DailyMonitorReportResponse;
import com.talvatia.bean.HealthAssess;
import com.talvatia.bean.HealthInfo;
import com.talvatia.bean.Hospital;
import com.talvatia.bean.WheelImage;
import com.talvatia.bean.WheelImageRequest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The health service's client (retrofit). Its addresses (API, files, pages) go through
 * OkHttpAction.resolve like every other request of the app; answers are read with Gson and delivered
 * on the main thread.
 */
public class HttpHelper {
    private static final String API = "http://jkb-api.example/";
    /**
     * Resolved once, when the class loads; unlike API, these two addresses don't follow a later
     * change of the setting.
     */
    public static final String baseFileUrl = OkHttpAction.resolve("http://jkb-api.example/files/");
    public static final String html5Url = OkHttpAction.resolve("http://jkb-api.example/h5/");

    private static HttpHelper instance;
    /**
     * The resolved address this instance was built with, which getInstance compares to decide
     * whether to rebuild.
     */
    private final String base;
    private final Api api;

    /**
     * Paths are relative to base, and each method returns a fresh Call that can be enqueued or
     * executed only once.
     */
    interface Api {
        @GET("wheel/list")
        Call<BaseResponse<List<WheelImage>>> getList(@Query("type") int type);

        @GET("info/main")
        Call<BaseResponse<List<HealthInfo>>> getMainInfo();

        @GET("info/list")
        Call<BaseResponse<List<HealthInfo>>> getInfoList();

        @GET("info/detail")
        Call<BaseResponse<HealthInfo>> getInfoDetail(@Query("id") long id);

        @GET("record/evaluate")
        Call<BaseResponse<HealthAssess>> getRecordEvalute(@Query("userId") String userId);

        @GET("record/body")
        Call<BaseResponse<BodyComposition>> getHealthBodyRecode(@Query("userId") String userId, @Query("recordId") long recordId);

        @GET("daily/report")
        Call<BaseResponse<DailyMonitorReportResponse>> getDailyReport(@Query("userId") String userId);

        @GET("daily/history")
        Call<BaseResponse<List<CommonHistroyReponse>>> getHistory(@Query("userId") String userId, @Query("type") int type);

        /**
         * A form-encoded POST: each map entry becomes one field, and Retrofit rejects a null key
         * or value.
         */
        @FormUrlEncoded
        @POST("daily/save")
        Call<BaseResponse<CommonHealthData>> saveHealthData(@FieldMap Map<String, String> fields);

        @GET("hospital/near")
        Call<BaseResponse<List<Hospital>>> getHospitals(@Query("lon") double lon, @Query("lat") double lat);
    }

    /** A client for the address the setting names now; a changed setting (another stand-in) gets a new one. */
    public static HttpHelper getInstance() {
        String base = OkHttpAction.resolve(API);
        // If resolve gave one address earlier and another now, the old client is dropped and calls
        // made from here on use the new one. Calls created before keep their old client.
        if (instance == null || !instance.base.equals(base)) {
            instance = new HttpHelper(base);
        }
        return instance;
    }

    private HttpHelper(String base) {
        this.base = base;
        // Captured by the executor below, so every callback runs on the main thread whichever
        // thread enqueued the call.
        final Handler main = new Handler(Looper.getMainLooper());
        // Retrofit requires the base URL's path to end with "/", so the resolved address must keep
        // its trailing slash.
        api = new Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(new Converter.Factory() {
                    // One Gson instance, shared by every converter this factory makes; Gson can be
                    // shared across threads.
                    final Gson gson = new Gson();

                    // Only response bodies are converted. Query and form values become strings
                    // through Retrofit's built-in handling, so no request converter is needed.
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody body) throws IOException {
                                try {
                                    // type is the Call's declared type, such as
                                    // BaseResponse<List<Hospital>>. A parse error propagates and
                                    // reaches the callback's onFailure.
                                    return gson.fromJson(body.charStream(), type);
                                } finally {
                                    // Closed in finally so the connection is released whether
                                    // parsing succeeds or throws.
                                    body.close();
                                }
                            }
                        };
                    }
                })
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .build()
                .create(Api.class);
    }

    public Call<BaseResponse<List<WheelImage>>> getList(WheelImageRequest request) {
        // Only type from the request becomes a query parameter.
        return api.getList(request.getType());
    }

    public Call<BaseResponse<List<HealthInfo>>> getMainInfo() {
        return api.getMainInfo();
    }

    public Call<BaseResponse<List<HealthInfo>>> getInfoList() {
        return api.getInfoList();
    }

    public Call<BaseResponse<HealthInfo>> getInfoDetail(long id) {
        // id is the article id, the same value HealthInfoAdapter reports through getItemId.
        return api.getInfoDetail(id);
    }

    public Call<BaseResponse<HealthAssess>> getRecordEvalute(String userId) {
        return api.getRecordEvalute(userId);
    }

    public Call<BaseResponse<BodyComposition>> getHealthBodyRecode(String userId, long recordId) {
        return api.getHealthBodyRecode(userId, recordId);
    }

    public Call<BaseResponse<DailyMonitorReportResponse>> getDailyReport(String userId) {
        return api.getDailyReport(userId);
    }

    public Call<BaseResponse<List<CommonHistroyReponse>>> getHistory(String userId, int type) {
        return api.getHistory(userId, type);
    }

    /** fields: userId, type, recordTime and the reading's own values. */
    public Call<BaseResponse<CommonHealthData>> saveHealthData(Map<String, String> fields) {
        return api.saveHealthData(fields);
    }

    public Call<BaseResponse<List<Hospital>>> getHospitals(double lon, double lat) {
        return api.getHospitals(lon, lat);
    }
}
