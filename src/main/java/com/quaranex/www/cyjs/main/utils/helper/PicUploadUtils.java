/*
 * Uploads image files to the OSS bucket, either one file reported to an UpLoadListener or a list
 * of files uploaded strictly one after another. Both routes go through upLoadPic, which builds a
 * put request, creates the shared MyApplication.oss client if it is still null, and starts an
 * asynchronous put. For a list, a private UpLoadCallBack carries the index of the finished path,
 * starts the next path from its success callback and collects object keys. The list is reported to
 * a MutiUpLoadListener after the last success or on the first failure.
 */
package com.quaranex.www.cyjs.main.utils.helper;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.util.OssConfig;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 图片上传工具类。使用OSS图片服务器
 */
public class PicUploadUtils {

    //<editor-fold desc="接口">

    /**
     * 上传回调接口
     */
    public interface UpLoadListener {
        /**
         * Called after the put succeeds; onUploadProgress gets the byte counts from the request's
         * progress callback, and onFailed gets no error details.
         */
        void onSuccess(PutObjectRequest request, PutObjectResult result);
        void onFailed();
        void onUploadProgress(long currentSize, long totalSize);
    }

    /**
     * Receives the object keys of the uploaded files, in the same order as the input paths, once
     * the last upload has succeeded, or failed when an upload fails and the batch stops.
     */
    public interface MutiUpLoadListener {
        void complete(List<String> mgs);
        void failed();
    }

    /**
     * Used only by the list upload: num is the index in the path array of the file just uploaded
     * and mgs is its object key.
     */
    private interface UpLoadCallBack {
        void onComplete(int num, String mgs);
        void onFailed();
    }
    //</editor-fold>

    //<editor-fold desc="方法">

    /**
     * 调用OSS上传
     * filePath 上传的图片文件路径
     */
    public static void uploadSinglePic(String memberId, String filePath, UpLoadListener listener){
        // Index 0 and no chaining callback, so only the given listener hears about progress,
        // success and failure.
        upLoadPic(memberId,filePath,0,listener,null);
    }

    /**
     * 多文件上传
     * 上一张上传成功后再上传下一张
     */
    public static void uploadMultiPic(String memberId,List<String> filePaths, MutiUpLoadListener upLoadListener ){
        // A null or empty list returns without calling complete or failed, so the caller gets no
        // notice at all.
        if(filePaths==null||filePaths.isEmpty()){
            return ;
        }
        // Copied into an array so the callback can reach the next path by index.
        String[] paths=filePaths.toArray(new String[0]);
        List<String> result=new ArrayList<>();
        UpLoadCallBack callback=new UpLoadCallBack() {
            @Override
            public void onComplete(int num, String mgs) {
                // With three paths, finishing index 0 gives next 1, which starts path 1 and stores
                // key 0; finishing index 2 gives next 3, which equals the length, so key 2 is
                // stored and complete gets three keys in input order.
                int next=num+1;
                if(next<paths.length){
                    upLoadPic(memberId,paths[next],next,null,this);
                    result.add(mgs);
                }
                // Fires once, after the last path. A failed upload stops the chain in onFailed.
                if(next==paths.length){
                    result.add(mgs);
                    upLoadListener.complete(result);
                }
            }

            @Override
            public void onFailed() {
                // Nothing further is started after a failure, and the keys gathered so far are not
                // passed on.
                upLoadListener.failed();
            }
        };
        // Only the first upload starts here; each later one is started from onComplete.
        upLoadPic(memberId,paths[0],0,null,callback);
    }

    /**
     * 文件上传到服务器
     */
    private static void upLoadPic(String memberId,String filePath,int num,UpLoadListener listener,UpLoadCallBack callBack){

        // The object key is "app/imgs/" plus StrUtil.getLastName(filePath), so memberId plays no
        // part in it.
        PutObjectRequest put = new PutObjectRequest(OssConfig.getOssBucket(),"app/imgs/"+ StrUtil.getLastName(filePath),filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Only the single-file route passes a listener, so list uploads report no
                // progress.
                if(listener!=null){
                    listener.onUploadProgress(currentSize,totalSize);
                }
            }
        });
        // The shared client is created before its first use.
        if(MyApplication.oss==null){
            MyApplication.getInstance().initOSS();
        }
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess"+request.getObjectKey());

                if(listener!=null){
                    listener.onSuccess(request,result);
                }
                if(callBack!=null){
                    // Hands the index back so the chain knows which path comes next.
                    callBack.onComplete(num,request.getObjectKey());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // Each non-null receiver is told of the failure after the exception details are
                // logged.
                if(listener!=null){
                    listener.onFailed();
                }
                if(callBack!=null){
                    callBack.onFailed();
                }
            }
        });
    }

    /**
     * 按当前时间生成图片文件名称
     */
    private static String getImageObjectKey(String memberId) {
        // Gives memberId followed by the current time in a 12-hour "hh" format and ".jpg".
        Date d = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss");
        String time = df.format(d);
        return  memberId + time + ".jpg";
    }
    //</editor-fold>
}
