/*
 * Loads images into ImageViews through Glide and manages Glide's caches. Every loadPic and
 * loadPicCC overload fills in default placeholder resources or CENTER_CROP and ends in the
 * six-argument loadPicCC. That method turns relative paths into full image urls, resolves http
 * urls, and swaps the scale type between placeholder and loaded image. getBitmap applies the same
 * url rules on a background task, and the two clear methods keep to Glide's thread rules for the
 * disk and memory caches.
 */
package com.quaranex.www.cyjs.global.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import com.android.base.lhr.okhttps.OkHttpAction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;

import java.util.concurrent.ExecutionException;

/**
 * 图片加载框架
 */

public class GlideUtils {
    public static void loadPic(Context context, String url, ImageView iv) {
        loadPic(context,url,iv,R.drawable.picture_placeholder,R.drawable.picture_placeholder);
    }

    public static void loadPicWithHead(Context context, String url, ImageView iv) {
        loadPic(context,url,iv, R.mipmap.header_no,R.mipmap.header_no);
    }

    public static void loadPic(Context context, String url, ImageView iv,int errorImage) {
        loadPic(context,url,iv,errorImage,errorImage);
    }

    /**
     * CENTER_CROP is always passed here, so the scale-type switching in loadPicCC is active for
     * every loadPic call.
     */
    public static void loadPic(final Context context, String url, final ImageView iv,int errorImage,int falsImage) {
        loadPicCC(context,url,iv,errorImage,falsImage, ImageView.ScaleType.CENTER_CROP);
    }

    public static void loadPicCC(Context context, String url, final ImageView iv,ImageView.ScaleType scaleType) {
        loadPicCC(context,url,iv,R.drawable.picture_placeholder,R.drawable.picture_placeholder,scaleType);
    }

    public static void loadPicWithHeadCC(Context context, String url, final ImageView iv,ImageView.ScaleType scaleType) {
        loadPicCC(context,url,iv, R.mipmap.header_no,R.mipmap.header_no,scaleType);
    }

    public static void loadPicCC(Context context, String url, final ImageView iv,int errorImage,ImageView.ScaleType scaleType) {
        loadPicCC(context,url,iv,errorImage,errorImage,scaleType);
    }

    /**
     * errorImage is used as the loading placeholder and falsImage as the failure image. A null
     * scaleType leaves the view's scale type untouched throughout.
     */
    public static void loadPicCC(final Context context, String url, final ImageView iv, int errorImage, int falsImage, final ImageView.ScaleType scaleType) {
        if(url!=null&&!url.startsWith("file://")&&!url.startsWith("http")){
            url = "http://images.example/app/"+url;
        }
        if (url != null && url.startsWith("http")) url = OkHttpAction.resolve(url);
        // FIT_XY is set before the request so the placeholder fills the view. The requested type
        // is applied only in onResourceReady, and a failed load keeps FIT_XY for the error image.
        if (scaleType!=null){
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Glide is bound to the application rather than to the passed context, so the request
        // follows the application lifecycle. Both listener methods return false, so Glide still
        // sets the image on the view itself.
        Glide.with(MyApplication.getInstance()).load(url).placeholder(errorImage).error(falsImage).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                if (scaleType!=null){
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (scaleType!=null){
                    iv.setScaleType(scaleType);
                }
                return false;

            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv);

    }

    /**
     * Glide requires clearDiskCache off the main thread. On the main thread, a new thread does the
     * work and true is returned at once, before clearing ends; an exception in that thread is not
     * caught by this try. On other threads the clear runs inline. false comes only from an
     * exception thrown here.
     */
    public static boolean clearCacheDiskSelf() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {//主线程中另开线程清理磁盘缓存

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(MyApplication.getInstance()).clearDiskCache();
                    }
                }).start();

                return true;
            } else {
                Glide.get(MyApplication.getInstance()).clearDiskCache();

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean clearCacheMemory() {
        try {
            // Called from any other thread, nothing is cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {//只能在主线程执行

                Glide.get(MyApplication.getInstance()).clearMemory();

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 后台加载图片（500x500，居中裁剪）并设置到ImageView
     * @param url
     * @param imageView
     */
public static void getBitmap(final String url, final ImageView imageView){

    // The AsyncTask runs the blocking Glide load on a worker thread and hands the result to
    // onPostExecute on the main thread.
    new AsyncTask<Void,Void,Bitmap>(){

        @Override
        protected Bitmap doInBackground(Void... params) {
            String netUrl = url;
            if(url!=null&&!url.startsWith("file://")&&!url.startsWith("http")){
                 netUrl = "http://images.example/app/"+url;
            }
            if (netUrl != null && netUrl.startsWith("http")) netUrl = OkHttpAction.resolve(netUrl);
            Bitmap bitmap = null;
            try {
                // get() blocks until Glide delivers a 500x500 center-cropped bitmap. On
                // interruption or a failed load, bitmap stays null.
                bitmap = Glide.with(MyApplication.getInstance())
                             .load(netUrl)
                             .asBitmap()
                             .centerCrop()
                             .into(500,500).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return bitmap;
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap clears the view's image rather than leaving the old one in place.
            imageView.setImageBitmap(bitmap);
        }
    }.execute();

}
}
