/*
 * Collects a feedback entry and posts it when the toolbar's right button is tapped. The entry is
 * free text cut to 200 characters, images from the camera or a picture picker, one type and one
 * label. Picked images reach imgAdapter through onActivityResult. doSubmit compresses local images
 * on a background task, then uploadFile handles smart1Pic one item at a time and appends each
 * result to loadPic. Once loadPic is as long as smart1Pic, closeActivity posts the request with
 * code 10, and a success for code 10 hands the activity to MyApplication's removeAct. The upload
 * chain uses loadPic.size() as the index of the next image.
 */
package com.quaranex.www.cyjs.main.feedback.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.DialogUtil;
import com.android.base.lhr.utils.LListAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.feedback.adapter.FeedbackGridPicAdapter;
import com.quaranex.www.cyjs.main.feedback.adapter.FeedbackLabelAdapter;
import com.quaranex.www.cyjs.main.feedback.adapter.FeedbackTypeAdapter;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackCreateActivity extends NetWorkBaseActivity implements GridPicInterface {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.gv_img)
    LSpreadGridView gvImg;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;

    FeedbackGridPicAdapter imgAdapter;
    FeedbackTypeAdapter feedbackTypeAdapter;
    FeedbackLabelAdapter feedbackLabelAdapter;


    /**
     * Absolute path of the file the camera is told to write; getOutputMediaFileUri sets it before
     * the capture intent starts, and onActivityResult reads it back.
     */
    private String cameraPath;

    /**
     * 拍照标志位
     */
    private int TAKE_PHOTO_WITH_DATA = 10;
    /**
     * 相册选图标志位
     */
    private int SELECT_TAG = 20;

    //上传图片（smart1Pic:上传前，loadPic：上传后）
    private ArrayList<ImageUri> smart1Pic = new ArrayList<>();
    /**
     * Its order matches smart1Pic, and its size is the index of the next image to handle; when it
     * reaches smart1Pic.size() the request is posted.
     */
    private ArrayList<String> loadPic = new ArrayList<>();

    private AlertDialog listDialog;

    /**
     * Character limit applied by the text watcher and shown in tvNum as remaining/limit.
     */
    private int MAX_NUM = 200;

    /**
     * These lists are positional: closeActivity sends the 1-based index of the selected entry, so
     * reordering them changes the codes sent.
     */
    List<String> types = new ArrayList<>();
    List<String> labels = new ArrayList<String>();
    /**
     * initRv defaults both selections to the first entry, so closeActivity's equals calls have a
     * value once initRv has run.
     */
    String selectedType;
    String selectLabel;

    @Override
    protected void Success(int servlet, JSONObject response) {
        switch (servlet) {
            // 10 is the request code closeActivity posts with, so this case is reached only after
            // a successful submission.
            case 10:
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    @Override
    protected void Exception(int servlet, String error) {

    }

    @Override
    protected void Failed(int servlet, int error) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadDialog = new DialogUtil(this, false);
        initiate();
    }

    private void initiate() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Anything past MAX_NUM is deleted. Deleting inside afterTextChanged fires the
                // watcher again, and that pass only updates the counter. Example: pasting 205
                // characters deletes 200..205 and shows 0/200.
                if (editable.length() > MAX_NUM) {

                    editable.delete(MAX_NUM, editable.length());
                }
                int restNumber = MAX_NUM - editable.length();
                tvNum.setText(restNumber + "/" + MAX_NUM);
            }
        });
        // Must be set before closeActivity posts through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        initRv();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }

    private void doSubmit() {
        // Checked first, so no compression or upload starts while offline.
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        //检测空
        if ((imgAdapter.getDa() != null && imgAdapter.getDa().size() > 0) || !etInput.getText().toString().trim().isEmpty()) {
        } else {
            ToastUtils.show("请输入您的问题和建议");
            return;
        }

        if (imgAdapter.getDa()!=null&&imgAdapter.getDa().size()>0) {
            //如果已上传
            if (loadPic.size() >= imgAdapter.getDa().size()) {
                showProgress();
                closeActivity();
            //如果未上传
            } else {
                //压缩图片
                smart1Pic.clear();
                // Starts over: loadPic is cleared so the upload index restarts at 0, and smart1Pic
                // is refilled from the adapter's current items.
                showProgress();
                loadPic.clear();
                smart1Pic.addAll(imgAdapter.getDa());

                new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {
                    @Override
                    protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... arrayLists) {
                        // This parameter and the outer field are the same list, since execute was
                        // given smart1Pic; reads go through one name and writes through the other.
                        ArrayList<ImageUri> smart1Pic = arrayLists[0];
                        for (int i = 0; i < smart1Pic.size(); i++) {
                            ImageUri item = smart1Pic.get(i);
                            // Only local images without an uploaded key are compressed: decoded
                            // with 360x640 sampling bounds, saved again at quality 100, and the
                            // item's uri replaced with the new file's path.
                            if (!item.isFromNet() && (item.getUriAfter() == null || item.getUriAfter().equals(""))) {
                                Bitmap bitmapA = Util.ImageZip.decodeSampledBitmapFromPath(item.getUri(), 360, 640);
                                String pathA = ImgUtil.saveImg(bitmapA, 100);
                                FeedbackCreateActivity.this.smart1Pic.get(i).setUri(pathA);
                            }
                        }
                        return FeedbackCreateActivity.this.smart1Pic;
                    }

                    @Override
                    protected void onPostExecute(ArrayList<ImageUri> list) {
                        if (list != null && list.size() > 0) {
                            // Starts the chain at index 0; the later items are reached from inside
                            // uploadFile.
                            uploadFile(list.get(0));
                        }
                    }
                }.execute(smart1Pic);

            }
        } else {
            // With no images, the text alone is posted.
            closeActivity();

        }

    }


    private void initRv() {
        imgAdapter = new FeedbackGridPicAdapter(this, 3);
        gvImg.setAdapter(imgAdapter);
        imgAdapter.setPicInterface(this);

        //Type
        feedbackTypeAdapter = new FeedbackTypeAdapter(this);
        feedbackTypeAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped type, marks it selected and resets the data so the highlight
                // redraws.
                selectedType = (String) ((FeedbackTypeAdapter) adapter).getData().get(position);
                feedbackTypeAdapter.selectedType(selectedType);
                feedbackTypeAdapter.setNewData(types);
            }
        });
        // Four columns per row.
        rvType.setLayoutManager(new GridLayoutManager(this, 4));
        rvType.setAdapter(feedbackTypeAdapter);
        types.add("咨询");
        types.add("建议");
        types.add("投诉");
        selectedType = types.get(0);
        feedbackTypeAdapter.selectedType(selectedType);
        feedbackTypeAdapter.setNewData(types);

        //label
        feedbackLabelAdapter = new FeedbackLabelAdapter(this);
        feedbackLabelAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern as the type list: store, mark selected, reset the data to redraw.
                selectLabel = (String) ((FeedbackLabelAdapter) adapter).getData().get(position);
                feedbackLabelAdapter.setSelectedLabel(selectLabel);
                feedbackLabelAdapter.setNewData(labels);
            }
        });
        rvLabel.setLayoutManager(new GridLayoutManager(this, 4));
        rvLabel.setAdapter(feedbackLabelAdapter);
        labels.add("场馆");
        labels.add("运动公园");
        labels.add("俱乐部");
        labels.add("赛事");
        labels.add("教练");
        labels.add("其他");
        selectLabel = labels.get(0);
        feedbackLabelAdapter.setSelectedLabel(selectLabel);
        feedbackLabelAdapter.setNewData(labels);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_feedback_create;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; cameraPath still points at the requested file.
        if (resultCode != RESULT_OK)
            return;
        //拍照
        if (requestCode == TAKE_PHOTO_WITH_DATA && (cameraPath != null) && (!cameraPath.equals(""))) {
            ArrayList<ImageUri> paths = new ArrayList();
            paths.add(new ImageUri(cameraPath, null));
            imgAdapter.addDa(paths);
        }
        //选中图片
        if (requestCode == SELECT_TAG && data != null) {
            // The picker returns plain paths under "intent_selected_picture"; each is wrapped as
            // an ImageUri with a null second argument.
            ArrayList<String> paths = data.getStringArrayListExtra("intent_selected_picture");
            ArrayList<ImageUri> l = new ArrayList();
            for (int i = 0; i < paths.size(); i++) {
                l.add(new ImageUri(paths.get(i), null));
            }
            imgAdapter.addDa(l);

        }
    }

    /**
     * Handles one image, then recurses to smart1Pic.get(loadPic.size()). A network image adds its
     * uri, an item with uriAfter adds that key, and any other item is uploaded and its object key
     * added. An empty uri adds nothing and the chain stops. Example with 3 images, the second from
     * the network: upload 1 gives [k1], item 1 gives [k1,u2], upload 3 gives size 3, which is at
     * least 3, so closeActivity runs.
     */
    void uploadFile(ImageUri url) {
        if (StrUtil.isEmpty(url.getUri())) {

        } else if (url.isFromNet()) {
            loadPic.add(url.getUri());
            if (loadPic.size() >= smart1Pic.size()) {
                closeActivity();
            } else {
                uploadFile(smart1Pic.get(loadPic.size()));
            }
        } else if (url.getUriAfter() != null && !TextUtils.isEmpty(url.getUriAfter())) {
            loadPic.add(url.getUriAfter());
            if (loadPic.size() >= smart1Pic.size()) {
                closeActivity();
            } else {
                uploadFile(smart1Pic.get(loadPic.size()));
            }
        } else {
            PicUploadUtils.uploadSinglePic("", url.getUri(), new PicUploadUtils.UpLoadListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The upload callback is moved to the UI thread before it touches loadPic and
                    // the adapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The "app/" prefix is removed from the object key. The key is also
                            // stored as uriAfter on the adapter item at the same position, so a
                            // later attempt takes the uriAfter branch instead of uploading again.
                            String key = request.getObjectKey().replace("app/", "");
                            ((ImageUri) imgAdapter.getItem(loadPic.size())).setUriAfter(key);
                            loadPic.add(key);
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
                            // The chain stops here; the next doSubmit clears loadPic unless every
                            // image already had a result.
                            stopProgress();
                            ToastUtils.show("网络请求异常，请检查网络连接");
                        }
                    });
                }

                @Override
                public void onUploadProgress(long progress, long max) {

                }
            });
        }
    }

    private void closeActivity() {
        // Builds the form from the login request map plus the feedback fields.
        HashMap<String, String> hm = LUtil.getLoginRequestMap(true);
        // Content is sent only when the trimmed text is non-blank.
        if (!etInput.getText().toString().trim().equals("")) {
            hm.put("feedbackContent", etInput.getText().toString().trim());
        }
        if (loadPic != null && loadPic.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Iterator<String> stringItr = loadPic.iterator();
            while (stringItr.hasNext()) {
                buffer.append(stringItr.next() + ",");
            }
            // Removes the trailing comma: entries a and b become "a,b".
            buffer.delete(buffer.length() - 1, buffer.length());

            hm.put("imgs", buffer.toString());
        }
        for (int i = 0; i < types.size(); i++) {
            if (selectedType.equals(types.get(i))) {
                // Sends the 1-based position: "建议" gives "2".
                hm.put("feedbackType", (i + 1) + "");
            }
        }
        for (int i = 0; i < labels.size(); i++) {
            if (selectLabel.equals(labels.get(i))) {
                // Same rule for labels: "赛事" gives "4".
                hm.put("label", (i + 1) + "");
            }
        }
        // Request code 10 matches the case handled in Success.
        okHttpActionHelper.post(10, NetAddressUtils.feedbackLifeInsert, hm, this);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "意见反馈", "提交");
    }

    @Override
    public void reloadData() {

    }


    /**
     * 获得拍出的相片文件Uri
     *
     * @return 拍摄的 Uri
     */
    protected Uri getOutputMediaFileUri() {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Night");

        // 如果目录不存在且创建失败
        if (!mediaStorageDir.exists()) {
            // If the directory can't be created, the method returns null and leaves cameraPath
            // unchanged.
            if (!mediaStorageDir.mkdirs()) {

                return null;
            }
        }
        // 生成图片文件名(避免重复)
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        // 生成图片文件
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        // Stored before returning so onActivityResult can find the photo; LUtil.getFileUri turns
        // the file into the Uri given to the camera.
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    @Override
    public void showListDialog(View view) {
        // Hides the keyboard so it doesn't cover the option list.
        hideSoft(view);
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("相册选择");
        items.add("取消");
        // Listeners match items by position: camera, album, cancel.
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        getOutputMediaFileUri());

                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);

                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the remaining slots: with 1 image already shown, 4 - 1 = 3.
                Intent intent = new Intent(FeedbackCreateActivity.this, SelectPictureActivity.class).putExtra("intent_max_num", 4 - imgAdapter.getCount());
                startActivityForResult(intent, SELECT_TAG);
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
        // The returned dialog is kept so each option's listener can dismiss it.
        listDialog = LListAlert.showListDialog(view, this, items, listeners, -1, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
