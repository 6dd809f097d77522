/*
 * Collects a venue-order review (three star ratings, optional text and up to ten photos) and posts
 * it to the server endpoint chosen by the order type. Photos come from the camera or a picker
 * screen, opened through a bottom sheet dialog, and sit in the grid adapter. On submit, local
 * photos are shrunk on a background thread. They are then uploaded one at a time, each step
 * starting the next from the UI thread, and their keys are collected in loadPic. Once every image
 * has a key, finishRate sends the form. A successful reply closes the screen.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.order.view.SpreadListView;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the grid adapter's callback target, which invokes showListDialog when the user asks to
 * add a picture.
 */
public class RateSiteActivity extends NetWorkBaseActivity implements GridPicInterface {
    @BindView(R.id.pinglunGridView)
    SpreadListView pinglunGridView;
    @BindView(R.id.rate_rb_star_1)
    RatingBar rateRbStar1;
    @BindView(R.id.rate_rb_star_2)
    RatingBar rateRbStar2;
    @BindView(R.id.rate_rb_star_3)
    RatingBar rateRbStar3;
    @BindView(R.id.rate_et_message)
    EditText rateEtMessage;
    @BindView(R.id.rate_tv_star_1)
    TextView rateTvStar1;
    @BindView(R.id.rate_tv_star_2)
    TextView rateTvStar2;
    @BindView(R.id.rate_tv_star_3)
    TextView rateTvStar3;

    /**
     * Order number sent back as "orderNo"; null if the launching intent did not supply it.
     */
    String orderNo;
    Integer orderType;
    /**
     * Endpoint path for the review post; getView overwrites it according to orderType.
     */
    String servelt = "order/venue/site/comment";
    /**
     * Request codes that onActivityResult uses to tell a camera return from a picker return.
     */
    private int TAKE_PHOTO_WITH_DATA = 10;
    private int SELECT_TAG = 20;

    GridPicAdapter gridAdapter;
    private String cameraPath;
    /**
     * Uploaded keys or remote paths in the same order as smart1Pic; its size doubles as the index
     * of the next image to process.
     */
    private ArrayList<String> loadPic = new ArrayList<>();
    /**
     * Snapshot of the adapter's images taken when a submit starts; uploadFile walks it by index.
     */
    private ArrayList<ImageUri> smart1Pic = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        // A missing extra gives -1, which getView treats as an order that cannot be rated and
        // closes the screen.
        orderType=intent.getIntExtra("orderType",-1);
        okHttpActionHelper = MainHttpHelper.getInstance();
        initView();
    }

    /**
     * Validates the form before submitting. Without network, or with neither text nor photos, it
     * only shows a toast. With text and no photos it submits directly. With photos but no text it
     * shows a toast. Otherwise it either submits at once or starts the compress-and-upload chain.
     */
    private void saveDate() {
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        if ((gridAdapter.getDa() == null || gridAdapter.getDa().size() <= 0)&& rateEtMessage.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写评价文字或选择图片");
            return;
        } else if(gridAdapter.getDa() == null || gridAdapter.getDa().size() <= 0){
            finishRate();
            return;
        }else if(rateEtMessage.getText().toString().trim().equals("")){
            ToastUtils.show("请输入评论~~");
            return;
        }

        // If an earlier run already collected a key for every adapter image, the stored keys are
        // reused and nothing is uploaded again.
        if (loadPic.size() >= gridAdapter.getDa().size()) {
            showProgress();
            finishRate();
        } else {
            showProgress();
            // Both lists are reset so that loadPic's size lines up with index 0 of the new
            // snapshot.
            smart1Pic.clear();
            loadPic.clear();
            smart1Pic.addAll(gridAdapter.getDa());
            new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {

                @Override
                protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... arrayLists) {
                    ArrayList<ImageUri> list = arrayLists[0];
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isFromNet() || (list.get(i).getUriAfter() != null && !list.get(i).getUriAfter().equals(""))) {
                            continue;
                        }
                        Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(list.get(i).getUri(), 360, 640);
                        String imgPath = ImgUtil.saveImg(bitmap, 100);
                        smart1Pic.get(i).setUri(imgPath);
                    }
                    return smart1Pic;
                }

                @Override
                protected void onPostExecute(ArrayList<ImageUri> list) {
                    if (list != null && list.size() > 0) {
                        // Starts the sequential upload at the first image; uploadFile then
                        // advances through the rest itself.
                        uploadFile(list.get(0));
                    }
                }
            }.execute(smart1Pic);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_rate;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "评价", "提交");
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDate();
            }
        });

        return toolBar;
    }

    @Override
    protected void Exception(int which, String msg) {

    }

    @Override
    protected void Failed(int which, int reason) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera writes to the file prepared by getOutputMediaFileUri, so cameraPath, not the
        // intent, identifies the new photo.
        if (requestCode == TAKE_PHOTO_WITH_DATA) {
            if (cameraPath != null && !cameraPath.equals("")) {
                ArrayList<ImageUri> list = new ArrayList<>();
                list.add(new ImageUri(cameraPath, null));
                gridAdapter.addDa(list);
            }

        }
        if (requestCode == SELECT_TAG && data != null) {
            // The picker returns plain paths under "intent_selected_picture". Each one becomes an
            // ImageUri with no upload key yet.
            ArrayList<String> list = data.getStringArrayListExtra("intent_selected_picture");
            ArrayList<ImageUri> smart1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                smart1.add(new ImageUri(list.get(i), null));
            }
            gridAdapter.addDa(smart1);
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Success(int which, JSONObject jsonObject) {
        if (which == 1) {
            ToastUtils.show(jsonObject.getString("message"));
            MyApplication.getInstance().removeAct(this);
        }

    }
    /**
     * Builds and posts the review form with the login parameters. If the text is blank it shows a
     * toast and returns without posting.
     */
    private void finishRate() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo + "");
        if (!rateEtMessage.getText().toString().trim().equals("")) {
            map.put("commentContent", rateEtMessage.getText().toString().trim());
        } else {
            showProgress();
            ToastUtils.show("请输入评论~~");
            return;
        }
        if (loadPic != null) {
            // Turns the key list into a comma-separated string, e.g. [a.jpg, b.jpg] becomes
            // "[a.jpg, b.jpg]" and, once the quoted brackets and spaces are stripped, a.jpg,b.jpg.
            // An empty list gives an empty string.
            map.put("pictures", JSON.toJSONString(loadPic.toString()).toString().replace("\"[", "").replace("]\"", "").replaceAll(" ", ""));
        }
        // Each RatingBar value is sent as a float string, e.g. "4.0".
        map.put("authenticity", rateRbStar1.getRating() + "");
        map.put("serviceQuality", rateRbStar2.getRating() + "");
        map.put("facilityQuality", rateRbStar3.getRating() + "");
        okHttpActionHelper.post(1, servelt, map, this);
    }


    protected void initView() {
        loadPic = new ArrayList<>();
        // The adapter starts with no data; images arrive only through onActivityResult.
        gridAdapter = new GridPicAdapter(this, null);
        gridAdapter.setPicInterface(this);
        pinglunGridView.setAdapter(gridAdapter);
        pinglunGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        getView(orderType);

    }
    /**
     * Maps order types 10, 11 and 12 to the site, ticket and course comment endpoints; any other
     * value shows a toast and closes the screen.
     */
    private void getView(Integer type) {
        switch (type){
            case 10:
                servelt = "order/venue/site/comment";
                break;
            case 11:
                servelt = "order/venue/ticket/comment";
                break;
            case 12:
                servelt = "order/venue/course/comment";
                break;
            default:
                ToastUtils.show( "该场地不能评价");
                MyApplication.getInstance().removeAct(this);
        }

    }
    /**
     * Processes one image and then recurses on smart1Pic at index loadPic.size(), so each
     * completion moves the cursor by one. Remote images and already-uploaded ones add their stored
     * path at once. Others are uploaded, and the success callback returns to the UI thread before
     * touching the lists. When loadPic reaches smart1Pic's size, the form is submitted. An image
     * with an empty uri adds nothing and does not continue the chain.
     */
    void uploadFile(final ImageUri uri) {
        if (!StrUtil.isEmpty(uri.getUri())) {
            if (uri.isFromNet()) {
                Log.e("TAG", "远程图片：" + uri.getUri());
                loadPic.add(uri.getUri());
                if (loadPic.size() >= smart1Pic.size()) {
                    finishRate();
                } else {
                    uploadFile(smart1Pic.get(loadPic.size()));
                }
            } else if (uri.getUriAfter() != null && !TextUtils.isEmpty(uri.getUriAfter())) {
                Log.e("TAG", "本地已压缩图片：" + uri.getUriAfter());
                loadPic.add(uri.getUriAfter());
                if (loadPic.size() >= smart1Pic.size()) {
                    finishRate();
                } else {
                    uploadFile(smart1Pic.get(loadPic.size()));
                }
            } else {
                PicUploadUtils.uploadSinglePic("", uri.getUri(), new PicUploadUtils.UpLoadListener() {
                    @Override
                    public void onSuccess(final PutObjectRequest request, PutObjectResult putObjectResult) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The upload key is stored without its "app/" prefix, e.g.
                                // "app/x.jpg" becomes "x.jpg".
                                String uriAfter = request.getObjectKey().replace("app/", "");
                                Log.e("TAG", "上传成功：" + uriAfter);
                                ((ImageUri) (gridAdapter.getItem(loadPic.size()))).setUriAfter(uriAfter);
                                loadPic.add(uriAfter);
                                if (loadPic.size() >= smart1Pic.size()) {
                                    finishRate();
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
                                stopProgress();
                                ToastUtils.show("网络请求异常，请检查网络连接");
                            }
                        });
                    }

                    @Override
                    public void onUploadProgress(long currentSize, long totalSize) {

                    }
                });
            }
        }
    }


    /**
     * Hides the soft keyboard using the given view's window token and drops focus from the text
     * field before the dialog opens.
     */
    public void keybord(View editText) {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        m.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.SHOW_FORCED);
        rateEtMessage.clearFocus();
    }

    private AlertDialog listDialog;

    /**
     * Prepares a timestamped file "IMG_yyyyMMdd_HHmmss.jpg" in a "Night" folder under public
     * Pictures. The path is remembered in cameraPath for onActivityResult. If the folder cannot be
     * created it returns null and cameraPath keeps its old value.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Night");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile;

        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    @Override
    public void showListDialog(View v) {
        keybord(v);

        List<String> texts = new ArrayList<>();
        texts.add("拍照");
        texts.add("相册选择");
        texts.add("取消");
        ArrayList<View.OnClickListener> vcils = new ArrayList<>();

        vcils.add(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        vcils.add(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Caps the picker so the grid holds at most ten images, e.g. with 3 already shown
                // it may return 7 more.
                startActivityForResult(new Intent(RateSiteActivity.this, SelectPictureActivity.class)
                                .putExtra("intent_max_num", 10 - gridAdapter.getCount()),
                        SELECT_TAG);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        vcils.add(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        listDialog = creatDialog(v, this, texts, vcils, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds a bottom sheet with one 44dp row per entry except the last, separated by 1dp lines. A
     * 5dp gap and a 50dp cancel row follow, taken from the last text and listener. Both lists must
     * be the same length and in the same order.
     */
    public static AlertDialog creatDialog(final View hintDialogView,
                                          Context activity, List<String> buttonTexts,
                                          ArrayList<View.OnClickListener> vcils, int width,
                                          int height) {
        // Disables the triggering view for 1000 ms so repeated taps do not stack several dialogs.
        hintDialogView.setEnabled(false);
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {

            @Override
            public void run() {
                hintDialogView.setEnabled(true);
            }
        }, 1000);
        View mView = LayoutInflater.from(activity).inflate(R.layout.liu_listdialog_ui, null);
        LinearLayout llbg = (LinearLayout) mView.findViewById(R.id.liuListDialogLayout);

        for (int index = 0; index < (buttonTexts.size() - 1); index++) {
            TextView button = new TextView(activity);
            button.setClickable(true);
            button.setBackgroundResource(R.drawable.btn_click2);
            ColorStateList csl = activity.getResources().getColorStateList(
                    R.color.btn_click_text);
            button.setTextColor(csl);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Util.DimenTrans.dip2px(activity, 44));
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            button.setText(buttonTexts.get(index));
            button.setLayoutParams(params);
            button.setOnClickListener(vcils.get(index));
            llbg.addView(button);

            TextView line = new TextView(activity);
            line.setBackgroundColor(Color.parseColor("#e6e6e6"));
            line.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Util.DimenTrans.dip2px(activity, 1)));
            llbg.addView(line);
        }

        // Drops the divider added after the final regular row, so the 5dp gap follows that row
        // directly.
        llbg.removeViewAt(llbg.getChildCount() - 1);

        TextView space = new TextView(activity);
        space.setBackgroundColor(Color.parseColor("#e6e6e6"));
        space.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Util.DimenTrans.dip2px(activity, 5)));
        llbg.addView(space);

        TextView tvcancel = new TextView(activity);
        tvcancel.setBackgroundColor(Color.parseColor("#ffffff"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Util.DimenTrans.dip2px(
                activity, 50));
        tvcancel.setGravity(Gravity.CENTER);
        tvcancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        tvcancel.setTextColor(Color.parseColor("#333333"));
        tvcancel.setText(buttonTexts.get(buttonTexts.size() - 1));
        tvcancel.setLayoutParams(params);
        tvcancel.setOnClickListener(vcils.get(vcils.size() - 1));
        llbg.addView(tvcancel);

        AlertDialog sureDialog = new AlertDialog.Builder(activity).create();
        // Content, size, animation and gravity are applied to the window after show(), since the
        // dialog sets up its own content when first shown.
        sureDialog.show();
        sureDialog.getWindow().setContentView(mView);
        sureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        sureDialog.getWindow().setLayout(width, height);
        sureDialog.getWindow().setWindowAnimations(R.style.listdialoganimation);
        sureDialog.getWindow().setGravity(Gravity.BOTTOM);

        return sureDialog;
    }
}
