/*
 * Lets the user write an honor description and manage a grid of certificate images, then returns
 * both to the caller when the toolbar's right button is tapped. Images passed in through the
 * "images" extra count as already on the server, while new ones come from the camera or a picture
 * picker via onActivityResult. On submit, the adapter's items are copied into smart1Pic, and an
 * AsyncTask compresses local images that have no uploaded name yet. uploadFile then walks
 * smart1Pic one item at a time, using loadPic's size as the index of the next item. closeActivity
 * joins the collected names and the text into a result intent and finishes.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the GridPicInterface for its own GridPicAdapter, so the adapter's request to add a
 * picture opens this activity's source chooser.
 */
public class CoachHonorEditActivity extends NetWorkBaseActivity implements GridPicInterface {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.gv_img)
    LSpreadGridView gvImg;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a picker result.
     */
    private int TAKE_PHOTO_WITH_DATA = 10, SELECT_TAG = 20;

    /**
     * These two fields cover different screens of data; the images field is shadowed by a local
     * variable in initRv.
     */
    String images;
    String content;

    /**
     * Snapshot of the adapter's items taken at submit time. Compression rewrites it in place, and
     * the upload chain walks it by index.
     */
    private ArrayList<ImageUri> smart1Pic = new ArrayList();
    /**
     * Set by getOutputMediaFileUri just before the camera starts, and read back when the camera
     * returns RESULT_OK.
     */
    private String cameraPath;

    GridPicAdapter imgAdapter;
    /**
     * Names collected in the same order as smart1Pic. Its size doubles as the index of the next
     * item to process, so entries must be appended exactly once per item.
     */
    private ArrayList<String> loadPic = new ArrayList<>();

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_honor_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        loadDialog = new DialogUtil(this, false);
        initiate();
    }

    private void initiate() {
        // Prefills the text box when the caller passes earlier content.
        if (getIntent().getStringExtra("content") != null) {
            content = getIntent().getStringExtra("content");
            etInput.setText(content);
        }

        okHttpActionHelper = CommunityHttpHelper.getInstance();
        initRv();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }

    //提交
    private void doSubmit() {
        // Refuses to start when offline, so no compression or upload runs without a connection.
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        // Text alone is not enough: the first check catches a form with neither text nor images,
        // and the next one requires at least one image even when text is present.
        if ((imgAdapter.getDa() == null || imgAdapter.getDa().size() <= 0) && etInput.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写您的荣誉成功");
            return;
        }
        if (imgAdapter.getDa() == null || imgAdapter.getDa().size() <= 0) {
            ToastUtils.show("请上传荣誉证书");
            return;
        }
        // If an earlier submit already gathered a name for every current item, the activity closes
        // without uploading again. For example, three images finished and the user taps again with
        // the same three.
        if (loadPic.size() >= imgAdapter.getDa().size()) {
            showProgress();
            closeActivity();
        } else {
            // Clears both lists before the new run, because uploadFile indexes smart1Pic by
            // loadPic.size() and would skip items if stale entries remained.
            smart1Pic.clear();
            showProgress();
            loadPic.clear();
            smart1Pic.addAll(imgAdapter.getDa());

            new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {

                @Override
                protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... params) {
                    ArrayList<ImageUri> smartOnePic = params[0];
                    for (int i = 0; i < smartOnePic.size(); i++) {
                        // Only local images that have never been uploaded are compressed. The
                        // bitmap is sampled to about 360x640, saved at quality 100, and the item's
                        // uri is replaced by the saved file's path so the upload sends the smaller
                        // file.
                        if (!smartOnePic.get(i).isFromNet()) {
                            if (smartOnePic.get(i).getUriAfter() == null || smartOnePic.get(i).getUriAfter().equals("")) {
                                //压缩图片
                                Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(smartOnePic.get(i).getUri(), 360, 640);
                                //保存图片
                                String filePath = ImgUtil.saveImg(bitmap, 100);
                                smart1Pic.get(i).setUri(filePath);
                            }
                        }
                    }
                    return smart1Pic;
                }

                @Override
                protected void onPostExecute(ArrayList<ImageUri> result) {
                    // Starts the sequential upload chain with the first item; each later item is
                    // reached from inside uploadFile.
                    if (result!=null&&result.size() > 0) {
                        uploadFile(result.get(0));
                    }
                }
            }.execute(smart1Pic);
        }
    }

    //初始化GridView
    private void initRv() {
        imgAdapter = new GridPicAdapter(CoachHonorEditActivity.this);
        gvImg.setAdapter(imgAdapter);
        imgAdapter.setPicInterface(CoachHonorEditActivity.this);
        // The caller's images arrive as one comma-separated string. For example, "a.jpg,b.jpg"
        // becomes two items marked as coming from the network, which uploadFile passes through
        // unchanged.
        String images = getIntent().getStringExtra("images");
        if (!TextUtils.isEmpty(images)) {
            Log.d("TAGDD", "?????????:" + images);
            String[] split = images.split(",");
            ArrayList<ImageUri> strings = new ArrayList<>();
            for (String s : split) {
                ImageUri build = ImageUri.builder().fromNet(true).uri(s).build();
                strings.add(build);
            }
            imgAdapter.setDa(strings);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK adds pictures, so a cancelled camera or picker leaves the grid untouched.
        switch (resultCode) {
            case RESULT_OK:
                // Adds the file the camera wrote to the path reserved in getOutputMediaFileUri.
                if (requestCode == TAKE_PHOTO_WITH_DATA && cameraPath != null && !cameraPath.equals("")) {
                    ArrayList<ImageUri> list = new ArrayList<>();
                    list.add(new ImageUri(cameraPath, null));
                    imgAdapter.addDa(list);
                }
                if (requestCode == SELECT_TAG && data != null) {
                    // The picker returns plain file paths; each one becomes a local ImageUri that
                    // still needs uploading.
                    ArrayList<String> listFile = data.getStringArrayListExtra("intent_selected_picture");
                    ArrayList<ImageUri> list = new ArrayList<>();
                    for (int i = 0; i < listFile.size(); i++) {
                        list.add(new ImageUri(listFile.get(i), null));
                    }
                    imgAdapter.addDa(list);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles one item and then moves to the next. A network image keeps its uri, an image
     * uploaded in an earlier attempt keeps its stored name, and any other image is uploaded first.
     * Each branch appends one name, then either closes or recurses on
     * smart1Pic.get(loadPic.size()). With three items, the chain closes once loadPic reaches size
     * 3. An item with an empty uri adds nothing and stops the chain.
     */
    void uploadFile(final ImageUri objectImg) {
        if (!StrUtil.isEmpty(objectImg.getUri())) {
            if (objectImg.isFromNet()) {
                loadPic.add(objectImg.getUri());
                if (loadPic.size() >= smart1Pic.size()) {
                    closeActivity();
                } else {
                    uploadFile(smart1Pic.get(loadPic.size()));
                }
            } else {
                if (objectImg.getUriAfter() == null || TextUtils.isEmpty(objectImg.getUriAfter())) {
                    // Upload callbacks may arrive off the main thread, so both handlers below
                    // switch to the UI thread before touching the adapter, the lists or the
                    // dialogs.
                    PicUploadUtils.uploadSinglePic("", objectImg.getUri(), new PicUploadUtils.UpLoadListener() {

                        @Override
                        public void onUploadProgress(long total, long loaded) {

                        }

                        @Override
                        public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                            CoachHonorEditActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The object key without its "app/" part becomes the stored
                                    // name. It is also written onto the adapter item at the
                                    // current index, so a later retry treats that image as already
                                    // uploaded and neither compresses nor uploads it again.
                                    String fileName = request.getObjectKey().replace("app/", "");
                                    ((ImageUri) imgAdapter.getItem(loadPic.size())).setUriAfter(fileName);
                                    loadPic.add(fileName);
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
                            // Failure stops the chain and hides the progress; a new submit
                            // restarts from the first item, and items uploaded before the failure
                            // take the already-uploaded branch.
                            CoachHonorEditActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    stopProgress();
                                    ToastUtils.show("网络请求异常，请检查网络连接");
                                }
                            });
                        }
                    });
                } else {
                    // This item got its name in an earlier attempt, so its name is reused without
                    // another upload.
                    loadPic.add(objectImg.getUriAfter());
                    if (loadPic.size() >= smart1Pic.size()) {
                        closeActivity();
                    } else {
                        uploadFile(smart1Pic.get(loadPic.size()));
                    }
                }
            }
        }
    }

    private void closeActivity() {
        LUtil.getLoginRequestMap(true);
        Intent intent = new Intent(CoachHonorEditActivity.this, CoachAuthenticationActivity.class);
        // Joins the names with commas and removes the trailing comma. For example, ["a.jpg",
        // "b.jpg"] gives "a.jpg,b.jpg", the same format initRv splits.
        if (loadPic != null && loadPic.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String url : loadPic) {
                sb.append(url + ",");
            }
            sb.delete(sb.length() - 1, sb.length());
            if (!TextUtils.isEmpty(sb.toString())) {
            }
            intent.putExtra("images", sb.toString());
        }
        // Content is only put in the result when the trimmed text is not blank.
        if (!etInput.getText().toString().trim().equals("")) {
            intent.putExtra("content", etInput.getText().toString().trim());
        }
        setResult(getRequestedOrientation(), intent);
        finish();
    }

    @Override
    protected void Success(int what, JSONObject result) {

    }

    @Override
    protected void Exception(int exception, String msg) {

    }

    @Override
    protected void Failed(int what, int id) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {
        // The right-hand toolbar text is the button wired to doSubmit in initiate.
        return new LToolBar(this, R.mipmap.arrow_back, "成果与荣誉", "完成");
    }

    /**
     * 获取照相后的原图
     *
     * @return uri
     */
    protected Uri getOutputMediaFileUri() {
        // Camera output goes to a "Night" folder under the public Pictures directory; if that
        // folder cannot be created the method returns null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The name is timestamped to the second, and its absolute path is kept in cameraPath for
        // onActivityResult.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    @Override
    public void showListDialog(View anchorView) {
        hideSoft(anchorView);
        List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("相册选择");
        strings.add("取消");
        ArrayList<View.OnClickListener> onclickListener = new ArrayList<View.OnClickListener>();
        onclickListener.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        onclickListener.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limits the picker to the room left out of 10 images. For example, with 4 images
                // already in the grid the user may pick up to 6.
                startActivityForResult(new Intent(CoachHonorEditActivity.this, SelectPictureActivity.class).putExtra("intent_max_num", 10 - imgAdapter.getCount()), SELECT_TAG);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        onclickListener.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        listDialog = LListAlert.showListDialog(anchorView, this, strings, onclickListener, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Held so each menu action can dismiss the dialog that launched it.
     */
    private AlertDialog listDialog;
}
