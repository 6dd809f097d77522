/*
 * Shows the signed-in user's own sports-circle profile page and lets them replace its background
 * picture. On creation it binds the views, sets up a horizontal list of sport hobbies, requests
 * the profile with request id 1, and places a MySportCircleInfoFragment in the container layout.
 * Tapping the background while logged in opens a list dialog that offers the camera (activity
 * request code 0) or a single-picture picker (request code 1). The chosen picture is shown at
 * once, uploaded through PicUploadUtils, and the resulting object key is sent to the server with
 * request id 100. Server replies arrive in Success and are told apart by those request ids.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LListAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.SportTypeAdapter;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleInfoVo;
import com.quaranex.www.cyjs.main.sport.fragment.MySportCircleInfoFragment;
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

/**
 * Each request id passed to okHttpActionHelper comes back as the method argument of Success,
 * Failed and Exception, so ids 1 and 100 must stay distinct for the switch in Success to tell the
 * replies apart.
 */
public class MySportCircleInfoActivity extends NetWorkBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fan_num)
    TextView tvFanNum;
    @BindView(R.id.rv_sport_type)
    RecyclerView rvSportType;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_gender)
    ImageView ivGender;

    /**
     * Filled in setHeadData with the profile's hobby list. It is created in initRv, which runs
     * before the profile request is sent.
     */
    SportTypeAdapter sportTypeAdapter;
    MySportCircleInfoFragment fragment;
    /**
     * Kept in a field so that each option's click handler can dismiss the dialog LListAlert
     * returned. It is reassigned every time showPhotoList runs.
     */
    private AlertDialog listDialog;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_my_sport_cicle_info;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "个人主页", "");
    }

    /**
     * Does nothing. The profile is fetched only once, from initiate.
     */
    @Override
    public void reloadData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initiate, because initRv and the fragment transaction use
        // rvSportType and llContainer.
        ButterKnife.bind(this);
        initiate();


    }


    private void initiate() {
        // The inherited helper is assigned before initData, which sends the first request through
        // it.
        okHttpActionHelper = CommunityHttpHelper.getInstance();

        initRv();
        initData();
        fragment = new MySportCircleInfoFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(llContainer.getId(), fragment);
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved. The cost is that the fragment change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSportType.setLayoutManager(layoutManager);
        sportTypeAdapter = new SportTypeAdapter(this);
        rvSportType.addItemDecoration(new HorizontalItemDe(this, 0, 9));
        rvSportType.setAdapter(sportTypeAdapter);
    }

    private void initData() {
        // Starts from the shared login request parameters. The own-profile endpoint gets no user
        // id, unlike the one used by OtherSportCircleInfoActivity.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.get(1, ParamsUtils.communityDynamicMyPersonalList, map, this);
    }


    @OnClick({R.id.iv_bg})
    public void onViewClicked(View view) {
        // Only iv_bg is wired to this handler. Users who are not logged in are sent to
        // LoginActivity instead of seeing the picker.
        if (view.getId() == R.id.iv_bg) {
            //点击背景
            if (MyApplication.getInstance().isLogin()) {
                showPhotoList(view);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    private void showPhotoList(View view) {
        hideSoft(view);
        // The three listeners added below are in the same order as these labels: camera, album,
        // cancel.
        String[] array1 = new String[]{"拍照", "相册选择", "取消"};
        final List<String> list = new ArrayList<String>();
        for (String str : array1) {
            list.add(str);
        }
        ArrayList<View.OnClickListener> arrayList = new ArrayList<>();
        arrayList.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera writes the full-size picture to the URI from getOutputMediaFileUri,
                // which also records cameraPath. The result comes back with request code 0.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                startActivityForResult(intent, 0);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        arrayList.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A maximum of 1 limits the picker to one picture. It returns with request code 1
                // and the path inside the intent_selected_picture list.
                startActivityForResult(new Intent(MySportCircleInfoActivity.this, SelectPictureActivity.class)
                        .putExtra("intent_max_num", 1), 1);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        arrayList.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        listDialog = LListAlert.showListDialog(view, this, list, arrayList, -1, -2);
    }

    /**
     * Builds a file name of the form IMG_yyyyMMdd_HHmmss.jpg inside a Night folder under the
     * public Pictures directory, and stores its absolute path in cameraPath. It then returns a URI
     * from LUtil.getFileUri. If the folder cannot be created it returns null before cameraPath is
     * touched.
     */
    protected Uri getOutputMediaFileUri() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        // Create the storage directory if it does not exist
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    /**
     * Written by getOutputMediaFileUri before the camera starts. onActivityResult reads the photo
     * location from this field rather than from the result intent.
     */
    private String cameraPath;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture or pick, does nothing: no
        // progress indicator and no upload.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 0) {
            if (cameraPath != null && !cameraPath.equals("")) {
                // The progress shown here is stopped in the upload failure callback.
                showProgress();
                uploadFile(new ImageUri(cameraPath, null));
                GlideUtils.loadPic(this, "file://" + cameraPath, ivBg);
            }
        }
        if (requestCode == 1) {
            if (data != null) {
                List<String> list = data.getStringArrayListExtra("intent_selected_picture");
                showProgress();
                uploadFile(new ImageUri(list.get(0), null));
                GlideUtils.loadPic(this, "file://" + list.get(0), ivBg);
            }
        }

    }


    /**
     * Does nothing when the path is empty. Both callbacks switch to the UI thread with
     * runOnUiThread before touching views or sending the next request.
     */
    void uploadFile(final ImageUri imageUri) {
        if (!StrUtil.isEmpty(imageUri.getUri())) {
            PicUploadUtils.uploadSinglePic("", imageUri.getUri(), new PicUploadUtils.UpLoadListener() {
                @Override
                public void onUploadProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The server receives the object key with every "app/" removed. For
                            // example, the key app/bg.jpg becomes bg.jpg.
                            String url = request.getObjectKey().replace("app/", "");
                            //更改个人背景
                            doPostImgBg(url);
                        }
                    });
                }

                @Override
                public void onFailed() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On upload failure the progress indicator is stopped, a network-error
                            // toast is shown, and no server update is sent.
                            stopProgress();
                            ToastUtils.show("网络请求异常，请检查网络连接");
                        }
                    });
                }
            });
        }
    }

    /**
     * 更改个人背景
     *
     * @param img 图片
     */
    private void doPostImgBg(String img) {
        // The key is sent as dynamicImg in a PUT request with id 100. Success shows the reply's
        // message as a toast when one is present.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("dynamicImg", img);
        okHttpActionHelper.put(100, ParamsUtils.communityDynamicUpdateDynamicImg, map, this);
    }

    @Override
    protected void Success(int method, JSONObject data) {
        // Request ids other than 1 and 100 fall through without any action.
        switch (method) {
            case 1:
                //获取个人信息
                SportCircleInfoVo infoVo = data.getObject("infobean", SportCircleInfoVo.class);
                setHeadData(infoVo);
                break;
            case 100:
                //更改个人背景
                String message = data.getString("message");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
                break;
        }

    }

    private void setHeadData(SportCircleInfoVo infoVo) {
        if (infoVo == null) {
            return;
        }
        // The background is replaced only when the profile has a picture URL. Otherwise the
        // current image, which may be a local preview, stays.
        if (!TextUtils.isEmpty(infoVo.getDynamicImg())) {
            GlideUtils.loadPic(this, infoVo.getDynamicImg(), ivBg);
        }

        GlideUtils.loadPicWithHead(this, infoVo.getImg(), ivHead);

        // Only a gender of exactly 0 shows the female icon. A null gender or any other value shows
        // the male icon.
        if (infoVo.getGender() != null && infoVo.getGender() == 0) {
            ivGender.setImageResource(R.mipmap.personal_homepage_ic_female);
        } else {
            ivGender.setImageResource(R.mipmap.personal_homepage_ic_male);
        }
        tvName.setText(infoVo.getUserName());
        // The city row is hidden when the city is empty, but the text is still set on the next
        // line.
        if (TextUtils.isEmpty(infoVo.getCityName())) {
            llCity.setVisibility(View.GONE);
        } else {
            llCity.setVisibility(View.VISIBLE);
        }
        tvCityName.setText(infoVo.getCityName());
        tvSign.setText(TextUtils.isEmpty(infoVo.getSignature()) ? "" : infoVo.getSignature());
        // Adding an empty string turns each count into text. This calls setText(CharSequence)
        // rather than the overload that takes an int resource id.
        tvFanNum.setText(infoVo.getFansNum() + "");
        tvFollowNum.setText(infoVo.getConcernNum() + "");

        // Replaces the hobby list's contents with the profile's sport hobbies.
        sportTypeAdapter.setNewData(infoVo.getSportsHobbyListVos());
    }

    /**
     * Left empty, so neither request id gets failure handling in this class.
     */
    @Override
    protected void Failed(int method, int code) {

    }

    @Override
    protected void Exception(int method, String exception) {

    }

    @Override
    public void Close() {
        // After the base close logic runs, the activity is removed from the application's activity
        // list.
        super.Close();
        MyApplication.getInstance().removeAct(this);
    }
}
