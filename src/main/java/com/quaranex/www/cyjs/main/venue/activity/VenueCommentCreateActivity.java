/*
 * Collects a venue review made of text and images, and posts it to the comment endpoint. Images
 * come from the camera (through the permission callback and the path kept in cameraPath) or from a
 * picture picker, and onActivityResult appends them to the grid adapter. The toolbar submit button
 * runs commitComment. It copies the adapter data into smart1Pic, shrinks local images on a
 * background thread, then passes the images one at a time through uploadFile. loadPic grows by one
 * resolved image name per step and also serves as the index of the next image. Once it covers
 * every image, closeActivity sends the request, and Success closes the page and broadcasts a
 * refresh action.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LListAlert;
import com.android.base.lhr.utils.PermissionUtils;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 提交评论页面
 */
public class VenueCommentCreateActivity extends NetWorkBaseActivity implements GridPicInterface {
    /**
     * Intent extra key for the venue id; the list activity reads the same key string.
     */
    public static final String _vennId = "vennId";
    @BindView(R.id.pinglunText)
    EditText pinglunText;
    @BindView(R.id.pinglunGridView)
    LSpreadGridView pinglunGridView;
    /**
     * Venue id from the launching intent, -1 when the extra is absent; it is sent as venueID.
     */
    int vennId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_arena_pinglun_ui;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "评价", "提交");
    }

    @Override
    public void reloadData() {
    }

    private AlertDialog listDialog;//列表菜单

    /**
     * Request codes that onActivityResult uses to tell camera results apart from picker results.
     */
    private int TAKE_PHOTO_WITH_DATA = 10;
    private int SELECT_TAG = 20;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results add nothing to the grid.
        if (resultCode != RESULT_OK) {
            return;
        }

        // cameraPath was set by getOutputMediaFileUri before the camera started, and EXTRA_OUTPUT
        // makes the photo land there, so the returned data is not needed.
        if ((requestCode == TAKE_PHOTO_WITH_DATA) && (cameraPath != null && !cameraPath.equals(""))) {
            ArrayList<ImageUri> arrayList = new ArrayList<>();
            arrayList.add(new ImageUri(cameraPath, null));
            gridAdapter.addDa(arrayList);
        }
        if (requestCode == SELECT_TAG && data != null) {
            // The picker returns paths under this extra key, and each path becomes one grid item.
            ArrayList<String> arrayList = data.getStringArrayListExtra("intent_selected_picture");
            ArrayList<ImageUri> imageUris = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                imageUris.add(new ImageUri(arrayList.get(i), null));
            }

            gridAdapter.addDa(imageUris);
        }

    }

    GridPicAdapter gridAdapter;
    private String cameraPath;

    /**
     * smart1Pic is the copy of the grid being uploaded, and loadPic holds the resolved names in
     * the same order, so loadPic.size() is always the index of the next image to handle.
     */
    private ArrayList<ImageUri> smart1Pic = new ArrayList<>();
    private ArrayList<String> loadPic = new ArrayList<>();

    /**
     * Resolves one image to the name sent to the server, then moves on to the next one by calling
     * itself, directly or from the upload callback, until loadPic is as long as smart1Pic. Remote
     * images use their uri as is, local images that already have uriAfter reuse it, and all others
     * are uploaded first.
     */
    void uploadFile(ImageUri imageUri) {
        if (!StrUtil.isEmpty(imageUri.getUri())) {
            if (imageUri.isFromNet()) {
                Log.e("TAG", "远程图片：" + imageUri.getUri());
                loadPic.add(imageUri.getUri());
                // Example: with 3 images, after the third name is added loadPic.size() is 3, so
                // the request is sent; after the first or second, smart1Pic.get(1) or get(2) is
                // next.
                if (loadPic.size() >= smart1Pic.size()) {
                    closeActivity();
                } else {
                    uploadFile(smart1Pic.get(loadPic.size()));
                }
            } else {
                if (imageUri.getUriAfter() != null && !TextUtils.isEmpty(imageUri.getUriAfter())) {
                    Log.e("TAG", "本地已压缩图片：" + imageUri.getUriAfter());
                    loadPic.add(imageUri.getUriAfter());
                    if (loadPic.size() >= smart1Pic.size()) {
                        closeActivity();
                    } else {
                        uploadFile(smart1Pic.get(loadPic.size()));
                    }
                } else {
                    PicUploadUtils.uploadSinglePic("", imageUri.getUri(), new PicUploadUtils.UpLoadListener() {
                        @Override
                        public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The stored name drops the "app/" part of the object key, so
                                    // "app/x.jpg" becomes "x.jpg".
                                    String objectKey = request.getObjectKey().replace("app/", "");
                                    Log.e("TAG", "上传成功：" + objectKey);
                                    ((ImageUri) gridAdapter.getItem(loadPic.size())).setUriAfter(objectKey);
                                    loadPic.add(objectKey);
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
                                    // The chain stops here with loadPic only partly filled. The
                                    // next submit no longer matches, so it starts over and reuses
                                    // uriAfter for images that were already uploaded.
                                    stopProgress();
                                    ToastUtils.show("网络请求异常，请检查网络连接");
                                }
                            });
                        }

                        @Override
                        public void onUploadProgress(long uploadedSize, long totalSize) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Shows and then hides the soft keyboard for the view's window, and clears focus from the text
     * box so the picture menu is not covered.
     */
    public void keybord(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        pinglunText.clearFocus();
    }

    /**
     * Sends the comment; the page itself is closed later in Success, which request code 10 routes
     * to.
     */
    private void closeActivity() {
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
        hashMap.put("venueID", vennId + "");
        // Text is optional, and the key is left out when the trimmed text is empty.
        if (!pinglunText.getText().toString().trim().equals("")) {
            hashMap.put("commentContent", pinglunText.getText().toString().trim());
        }
        if (loadPic != null) {
            // Turns the list into a comma-separated string. A list of a.jpg and b.jpg prints as
            // [a.jpg, b.jpg], JSON quoting wraps that in quotes, and removing the quote-bracket
            // pairs and spaces leaves a.jpg,b.jpg. An empty list ends up as an empty string.
            String pictures = JSON.toJSONString(loadPic.toString()).toString().replace("\"[", "").replace("]\"", "").replaceAll(" ", "");
            hashMap.put("pictures", pictures);
        }

        okHttpActionHelper.post(10, ParamsUtils.changguanComment, hashMap, VenueCommentCreateActivity.this);
    }

    private void init() {
        // The helper has to be set before any post call in this class.
        super.okHttpActionHelper = MainHttpHelper.getInstance();

        loadPic = new ArrayList<>();
        // The adapter starts with no data, and its picture callbacks such as showListDialog come
        // back through GridPicInterface.
        gridAdapter = new GridPicAdapter(this, null);
        gridAdapter.setPicInterface(this);
        pinglunGridView.setAdapter(gridAdapter);
        pinglunGridView.setSelector(new ColorDrawable(0));

        Intent data = getIntent();
        if (data != null) {
            vennId = data.getIntExtra(_vennId, -1);
        }

        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitComment();
            }
        });
    }

    /**
     * Needs a connection and either at least one image or non-blank text; with text only, the
     * comment is sent at once.
     */
    private void commitComment() {
        if (!LUtil.isNetworkConnected(VenueCommentCreateActivity.this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        if ((gridAdapter.getDa() != null && gridAdapter.getDa().size() > 0) || !pinglunText.getText().toString().trim().isEmpty()) {
            //如果有预留图片
            if (gridAdapter.getDa() != null && gridAdapter.getDa().size() > 0) {
                //已上传数量不少于当前数量时直接提交
                if (loadPic.size() >= gridAdapter.getDa().size() && smart1Pic.equals(gridAdapter.getDa())) {
                    showProgress();
                    closeActivity();
                } else {
                    // Otherwise the copy and the results are rebuilt from the current grid, so the
                    // chain restarts at index 0.
                    smart1Pic.clear();
                    showProgress();
                    loadPic.clear();
                    smart1Pic.addAll(gridAdapter.getDa());
                    new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {
                        @Override
                        protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... params) {
                            ArrayList<ImageUri> strings = params[0];
                            for (int i = 0; i < strings.size(); i++) {
                                if (!strings.get(i).isFromNet()) {
                                    if (strings.get(i).getUriAfter() == null || strings.get(i).getUriAfter().equals("")) {
                                        //压缩并保存图片
                                        String savePath = ImgUtil.saveImg(Util.ImageZip.decodeSampledBitmapFromPath(strings.get(i).getUri(), 360, 640), 100);
                                        smart1Pic.get(i).setUri(savePath);
                                    }
                                }
                            }
                            return smart1Pic;
                        }

                        @Override
                        protected void onPostExecute(ArrayList<ImageUri> strings) {
                            if (strings != null && strings.size() > 0) {
                                // Starts the one-by-one chain at index 0; uploadFile picks up each
                                // following image itself.
                                uploadFile(strings.get(0));
                            }
                        }
                    }.execute(smart1Pic);
                }
            } else {
                closeActivity();
            }
        } else {
            ToastUtils.show("请填写评价文字或选择图片");
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        String message = result.getString("message");
        // Only the comment post (code 10) is handled: it shows the server message, closes the page
        // and broadcasts "ArenaDetailTAG" so that receivers can refresh.
        if (requestCode == 10) {
            ToastUtils.show(message);
            finish();
            Intent intent = new Intent();
            intent.setAction("ArenaDetailTAG");
            sendBroadcast(intent);
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Hides the progress indicator that commitComment showed once a response arrives.
        stopProgress();
    }

    @Override
    protected void Failed(int requestCode, int errorResult) {

    }

    @Override
    protected void Exception(int requestCode, String result) {

    }

    /**
     * 获取输出文件的Uri
     */
    protected Uri getOutputMediaFileUri() {

        // Creates a "Night" folder under the public Pictures directory if it is missing, and
        // returns null if the folder cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        // The file name is IMG_ plus a timestamp to the second in the yyyyMMdd_HHmmss pattern.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        // Kept so that onActivityResult can add the photo, since the camera result carries no
        // path.
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    @Override
    public void showListDialog(View v) {
        keybord(v);
        /*添加项*/
        List<String> itemArray = new ArrayList<>();
        itemArray.add("拍照");
        itemArray.add("相册选择");
        itemArray.add("取消");
        /*添加事件监听器*/
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();

        //拍照
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera needs a runtime permission; request code 0 comes back through
                // doPermission.
                PermissionUtils.requestPermission(VenueCommentCreateActivity.this, 0,
                        mPermissionGrant);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        //相册选择
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the picker how many more images it may return: 10 minus the adapter's
                // current count.
                startActivityForResult(new Intent(VenueCommentCreateActivity.this, SelectPictureActivity.class)
                                .putExtra("intent_max_num", 10 - gridAdapter.getCount()),
                        SELECT_TAG);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        //取消
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });


        // The three listeners match the three menu items by position.
        listDialog = LListAlert.showListDialog(v, this, itemArray, listeners, -1, -2);
    }

    @Override
    public void doPermission(int requestCode) {
        super.doPermission(requestCode);
        // Code 0 is the camera request made from showListDialog.
        if (requestCode == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());      //这样就将文件的存储方式和uri指定到了Camera应用中
            startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
        }
    }
}
