/*
 * Lets the user compose a community post from text and pictures and publish it. Pictures come from
 * the camera or a picker through showListDialog and live in the grid adapter; the toolbar's right
 * action calls doSubmit, which validates input, compresses local pictures on a background thread
 * and then uploads them one at a time through uploadFile. Each finished picture's server name is
 * appended to loadPic, whose size doubles as the index of the next picture in smart1Pic. Once
 * every picture is recorded, closeActivity posts text and names with request code 10, and Success
 * returns the created item to the caller.
 */
package com.quaranex.www.cyjs.main.sport.activity;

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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.DialogUtil;
import com.android.base.lhr.utils.LListAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleVo;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SportCircleCreateActivity extends NetWorkBaseActivity implements GridPicInterface {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.gv_img)
    LSpreadGridView gvImg;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a picker result.
     */
    private int TAKE_PHOTO_WITH_DATA = 10, SELECT_TAG = 20;
    GridPicAdapter imgAdapter;
    private AlertDialog listDialog;
    /**
     * Path of the file the camera is told to write into, recorded before launch so the result
     * handler can find the photo.
     */
    private String cameraPath;
    @Override
    public void reloadData() {

    }

    /**
     * Snapshot of the adapter's pictures for one submit; it holds the same ImageUri objects, so
     * setting a uri here also changes the adapter item.
     */
    private ArrayList<ImageUri> smart1Pic = new ArrayList<>();
    /**
     * Server-side names collected in picture order; its size is both the count done and the index
     * of the next picture to process.
     */
    private ArrayList<String> loadPic = new ArrayList<>();

    @Override
    protected void Success(int what, JSONObject result) {
        // 10 is the code closeActivity passes to post, so this branch handles the publish
        // response; the created item is read from the infobean key and sent back with RESULT_OK.
        if(what==10){
            SportCircleVo vo=result.getObject("infobean",SportCircleVo.class);
            Intent intent=new Intent();
            intent.putExtra("sportCircleItem",vo);
            setResult(RESULT_OK,intent);
            MyApplication.getInstance().removeAct(this);
        }
    }

    @Override
    protected void Failed(int type, int code) {

    }

    @Override
    protected void Exception(int code, String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadDialog = new DialogUtil(this, false);
        initiate();
    }

    private void initiate() {
        // Installs the community helper in the base-class field that closeActivity later posts
        // through.
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        initRv();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }
    private void doSubmit() {
        // Checked first so no compression or upload starts while offline.
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        // Nothing to publish when there are no pictures and the trimmed text is empty.
        if((imgAdapter.getDa() == null || imgAdapter.getDa().size() <= 0)&&etInput.getText().toString().trim().isEmpty()){
            ToastUtils.show("请填写您的想法、心情、故事或选择图片");
            return;
        }
        // Text-only post: skip all picture work and publish directly.
        if (imgAdapter.getDa() == null || imgAdapter.getDa().size() <= 0) {
            closeActivity();
            return;
        }
        // An earlier pass already recorded a name for every picture, e.g. 3 pictures and 3 names,
        // so publish again without uploading.
        if (loadPic.size() >= imgAdapter.getDa().size()) {
            showProgress();
            closeActivity();
            return;
        }
        // Reset for a new pass; pictures that already carry an uploaded name are re-recorded from
        // it in uploadFile rather than sent again.
        smart1Pic.clear();
        showProgress();
        loadPic.clear();
        smart1Pic.addAll(imgAdapter.getDa());
        // compress local pictures off the UI thread, then upload them one by one
        new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {
            @Override
            protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... arrayLists) {
                // The same list as smart1Pic, handed in through execute.
                ArrayList<ImageUri> images = arrayLists[0];
                for (int i = 0; i < images.size(); i++) {
                    String url = images.get(i).getUri();

                    // Pictures from the network or already uploaded are left untouched; only local
                    // files are compressed.
                    if ((images.get(i).isFromNet() || images.get(i).getUriAfter() != null && !images.get(i).getUriAfter().equals(""))) {
                        continue;
                    }

                    // The local file is decoded through the sampled-decode helper with 360 and 640
                    // as bounds and saved again with 100 as the quality argument; the entry's uri
                    // then points at the saved copy, which is what gets uploaded.
                    Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(url, 360, 640);
                    String u = ImgUtil.saveImg(bitmap, 100);
                    smart1Pic.get(i).setUri(u);
                }
                return smart1Pic;
            }

            @Override
            protected void onPostExecute(ArrayList<ImageUri> list) {
                // Starts the upload chain at index 0; each later step is triggered when the
                // previous one completes.
                if (list != null && list.size() > 0) {
                    uploadFile(list.get(0));
                }
            }
        }.execute(smart1Pic);
    }
    private void initRv() {
        imgAdapter = new GridPicAdapter(this);
        gvImg.setAdapter(imgAdapter);
        imgAdapter.setPicInterface(this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_sport_circle_create;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == TAKE_PHOTO_WITH_DATA) {
            // The camera wrote to cameraPath, set by getOutputMediaFileUri when the capture was
            // launched.
            if (cameraPath != null && !cameraPath.equals("")) {
                ArrayList<ImageUri> l = new ArrayList<>();
                l.add(new ImageUri(cameraPath, null));
                imgAdapter.addDa(l);
            }
        }
        if (requestCode == SELECT_TAG) {
            if (data != null) {
                // The picker returns its chosen paths under this key; each becomes an ImageUri
                // with no uploaded name yet.
                ArrayList<String> list = data.getStringArrayListExtra("intent_selected_picture");
                ArrayList<ImageUri> listPath = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    listPath.add(new ImageUri(list.get(i), null));
                }
                imgAdapter.addDa(listPath);
            }
        }
    }

    /**
     * Handles one picture and then calls itself for smart1Pic at index loadPic.size(), so pictures
     * are processed strictly in order and the chain ends by publishing once loadPic catches up
     * with smart1Pic. An empty uri returns without recording anything.
     */
    void uploadFile(ImageUri uri) {
        if (StrUtil.isEmpty(uri.getUri())) {
            return;
        }
        // A network picture already has a usable address, so it is recorded as it is.
        if (uri.isFromNet()) {
            loadPic.add(uri.getUri());
            if (loadPic.size() >= smart1Pic.size()) {
                closeActivity();
            } else {
                uploadFile(smart1Pic.get(loadPic.size()));
            }
            return;
        }
        // Uploaded in an earlier pass; its stored name is reused.
        if (uri.getUriAfter() != null && !TextUtils.isEmpty(uri.getUriAfter())) {
            loadPic.add(uri.getUriAfter());
            if (loadPic.size() >= smart1Pic.size()) {
                closeActivity();
            } else {
                uploadFile(smart1Pic.get(loadPic.size()));
            }
            return;
        }
        // The upload runs asynchronously; both callbacks switch to the UI thread because they
        // touch loadPic, the adapter and views.
        PicUploadUtils.uploadSinglePic("", uri.getUri(), new PicUploadUtils.UpLoadListener() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult putResult) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored name is the object key with "app/" removed, e.g. "app/a.jpg"
                        // becomes "a.jpg"; it is saved on the adapter item at the same index so a
                        // later pass can skip this picture.
                        String result = request.getObjectKey().replace("app/", "");
                        ((ImageUri) imgAdapter.getItem(loadPic.size())).setUriAfter(result);
                        loadPic.add(result);
                        if (loadPic.size() >= smart1Pic.size()) {
                            closeActivity();
                        } else {
                            uploadFile(smart1Pic.get(loadPic.size()));
                        }
                    }
                });
            }

            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the chain stops; loadPic keeps what was done and the next
                        // submit starts a fresh pass.
                        stopProgress();
                        ToastUtils.show("网络请求异常，请检查网络连接");
                    }
                });
            }

            @Override
            public void onUploadProgress(long pro, long total) {

            }
        });
    }

    /**
     * Builds and sends the publish request; the screen is only left from Success.
     */
    private void closeActivity() {
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        if(!etInput.getText().toString().trim().equals("")){
            params.put("content",etInput.getText().toString().trim());
        }
        if (loadPic != null && loadPic.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for(String item:loadPic){
                buffer.append(item+",");
            }
            // Removes the trailing comma, e.g. names a and b give "a,b," and then "a,b".
            buffer.delete(buffer.length()-1,buffer.length());
            params.put("images" , buffer.toString());
        }
        okHttpActionHelper.post(10, ParamsUtils.communityDynamicInsert,params, this);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "新动态", "发表");
    }

    protected Uri getOutputMediaFileUri() {
        // Photos go into a Night folder under the public Pictures directory; null is returned if
        // the folder cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Names the file from the current time down to the second in the pattern
        // IMG_yyyyMMdd_HHmmss.jpg, so two captures within one second share a name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    @Override
    public void showListDialog(View v) {
        hideSoft(v);
        List<String> lists = new ArrayList<>();
        lists.add("拍照");
        lists.add("相册选择");
        lists.add("取消");

        // Listeners match the labels by position: photo, album, cancel.
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentc = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intentc.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                startActivityForResult(
                        intentc, TAKE_PHOTO_WITH_DATA);
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is limited to the room left out of 10, e.g. 3 pictures in the grid
                // allow 7 more.
                startActivityForResult(new Intent(SportCircleCreateActivity.this, SelectPictureActivity.class).putExtra("intent_max_num", 10
                        - imgAdapter.getCount()), SELECT_TAG);
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });

        listDialog = LListAlert.showListDialog(v, this, lists, listeners, -1, -2);
    }

}
