/*
 * Base for screens that let the user pick pictures and send them to remote storage before closing.
 * showList offers camera, gallery or cancel, and starts those screens with request codes
 * TAKE_PHOTO_WITH_DATA and SELECT_TAG. compress shrinks local, not-yet-uploaded images on a
 * background thread, then starts uploadFile on the first item. uploadFile walks the list one item
 * at a time, using loadPic's size as the index of the next item, and calls closeActivity once
 * every item has a remote name. Subclasses receive each new name through setOriginData and define
 * what closing does.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.utils.LListAlert;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.mime.entity.ImageItem;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class UpLoadActivity extends NetWorkBaseActivity {
    /**
     * Absolute path of the file the camera is told to write to; set by getOutputMediaFileUri so
     * the photo can be found after the capture returns.
     */
    public String cameraPath;
    /**
     * Working copy of the list passed to compress; the background task rewrites its uris in place
     * and hands the same list to the upload chain.
     */
    private ArrayList<ImageItem> tempImgs = new ArrayList<>();
    /**
     * Remote names collected in item order; its size also serves as the index of the next item to
     * handle, so it must be empty at the start of each batch.
     */
    public ArrayList<String> loadPic = new ArrayList<>();
    public static final int TAKE_PHOTO_WITH_DATA = 0;
    public static final int SELECT_TAG = 1;
    public AlertDialog listDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void compress(ArrayList<ImageItem> photos) {
        // Both lists are reset so a second call starts again from index 0 instead of continuing an
        // earlier batch.
        tempImgs.clear();
        loadPic.clear();

        tempImgs.addAll(photos);

        new AsyncTask<ArrayList<ImageItem>, Integer, ArrayList<ImageItem>>() {
            @Override
            protected void onPostExecute(ArrayList<ImageItem> imageItems) {
                // An empty list never reaches uploadFile, so closeActivity is not called for zero
                // photos.
                if (imageItems != null && imageItems.size() > 0) {
                    uploadFile(imageItems.get(0), imageItems);
                }
            }

            @Override
            protected ArrayList<ImageItem> doInBackground(ArrayList<ImageItem>... params) {
                ArrayList<ImageItem> imageItems = params[0];
                for (int i = 0; i < imageItems.size(); i++) {
                    // Only local images without a stored uploaded name are compressed; network
                    // images and already uploaded ones keep their uri.
                    if (!imageItems.get(i).isFromNet() && (imageItems.get(i).getUriAfter() == null || imageItems.get(i).getUriAfter().equals(""))) {
                        // Decodes with sampling toward 360 by 640, then saves at quality 100 to a
                        // temporary path; the item's uri is replaced by that file, so the upload
                        // sends the smaller copy.
                        Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(imageItems.get(i).getUri(), 360, 640);
                        String tempPath = ImgUtil.saveImg(UpLoadActivity.this, bitmap, 100);
                        // Index i matches because params[0] is tempImgs itself, the list handed to
                        // execute.
                        tempImgs.get(i).setUri(tempPath);
                    }
                }
                return tempImgs;
            }
        }.execute(tempImgs);
    }

    /**
     * Recursive chain: each branch adds one name to loadPic, then either closes, once loadPic
     * covers all items, or calls itself on imageItems.get(loadPic.size()). For example, with three
     * items where the first comes from the network: the first is added at once, the second uploads
     * and its callback moves on to the third, and the third's callback calls closeActivity.
     */
    public void uploadFile(final ImageItem item, final ArrayList<ImageItem> imageItems) {
        // An item with an empty uri adds nothing and makes no further call, so the chain ends
        // there without reaching closeActivity.
        if (!TextUtils.isEmpty(item.getUri())) {
            if (item.isFromNet()) {
                loadPic.add(item.getUri());
                if (loadPic.size() >= imageItems.size()) {
                    closeActivity();
                } else {
                    ImageItem item1 = imageItems.get(loadPic.size());
                    uploadFile(item1, imageItems);
                }
            } else {
                // A local image that was already uploaded reuses its stored name instead of being
                // sent again.
                if (item.getUriAfter() != null && !TextUtils.isEmpty(item.getUriAfter())) {
                    loadPic.add(item.getUriAfter());
                    if (loadPic.size() >= imageItems.size()) {
                        closeActivity();
                    } else {
                        ImageItem item1 = imageItems.get(loadPic.size());
                        uploadFile(item1, imageItems);
                    }
                } else {
                    PicUploadUtils.uploadSinglePic("", item.getUri(), new PicUploadUtils.UpLoadListener() {
                        @Override
                        public void onUploadProgress(long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess(final PutObjectRequest request, PutObjectResult result) {

                            UpLoadActivity.this.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Removes "app/" from the object key to get the stored name;
                                    // setOriginData gets the size before the add, which is this
                                    // item's position.
                                    String pic = request.getObjectKey().replace("app/", "");
                                    setOriginData("", loadPic.size(), pic);
                                    loadPic.add(pic);
                                    if (loadPic.size() >= imageItems.size()) {
                                        closeActivity();
                                    } else {
                                        ImageItem item1 = imageItems.get(loadPic.size());
                                        uploadFile(item1, imageItems);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed() {
                            UpLoadActivity.this.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // On failure the chain stops with loadPic holding the items
                                    // done so far; the progress indicator is stopped and a
                                    // network-error toast is shown, and calling compress again
                                    // starts over from the first item.
                                    stopProgress();
                                    ToastUtils.show("网络请求异常，请检查网络连接");
                                }
                            });
                        }
                    });
                }

            }

        }
    }

    /**
     * Single-image variant: uploads one local, not-yet-uploaded item and reports it through
     * setOriginData with the caller's flag and index 0; for any other item it does nothing.
     */
    public void uploadFile(final ImageItem item, final String flag) {
        if (!TextUtils.isEmpty(item.getUri()) && !item.isFromNet() && (item.getUriAfter() == null || TextUtils.isEmpty
                (item.getUriAfter()))) {
            PicUploadUtils.uploadSinglePic("", item.getUri(), new PicUploadUtils.UpLoadListener() {
                @Override
                public void onUploadProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onSuccess(final PutObjectRequest request, PutObjectResult result) {

                    UpLoadActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            String pic = request.getObjectKey().replace("app/", "");
                            setOriginData(flag, 0, pic);
                        }
                    });
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    /**
     * Runs on the UI thread once every item in the batch has a remote name.
     */
    public abstract void closeActivity();

    /**
     * Receives the tag ("" for batch uploads, the caller's flag for single ones), the item's
     * position and the stored name.
     */
    protected abstract void setOriginData(String tag, int index, String pic);

    /**
     * Builds a timestamped IMG_ file under a "Night" folder in the public Pictures directory; if
     * that folder cannot be created it returns null, and the camera intent then carries a null
     * output extra.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The timestamp has one-second resolution, so two captures within the same second map to
        // the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    /**
     * num caps how many pictures the gallery picker may return.
     */
    public void showList(final int num, View v) {
        hideSoft(v);

        List<String> urlList = new ArrayList<>();
        urlList.add("拍照");
        urlList.add("相册选择");
        urlList.add("取消");

        ArrayList<View.OnClickListener> listenerList = new ArrayList<>();
        // Listeners match the three labels by position: camera, gallery, then cancel.
        listenerList.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // cameraPath is set as a side effect of this call, before the camera starts.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listenerList.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(UpLoadActivity.this, SelectPictureActivity.class).putExtra("intent_max_num", num), SELECT_TAG);
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listenerList.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });

        listDialog = LListAlert.showListDialog(v, this, urlList, listenerList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
