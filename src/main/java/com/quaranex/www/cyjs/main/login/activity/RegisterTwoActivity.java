/*
 * Second registration screen: it collects a nickname, a gender and an optional avatar, saves the
 * base profile through "user/saveBaseInfo", then moves on to RegisterThreeActivity with the
 * returned user info. Avatar images arrive through onActivityResult from the camera, gallery or
 * crop flows, and each of these stores a local file path in both filePath and img. Tapping next
 * posts the profile at once when no picture was chosen. Otherwise it first uploads the picture,
 * and the upload callbacks post messages to the handler so that dialog changes and the save
 * request run on the UI thread, with img replaced by the uploaded object key.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.bumptech.glide.Glide;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.entity.LocalUserInfoCacheUtils;
import com.quaranex.www.cyjs.main.login.entity.UserInfo;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.match.utils.PicUtil;
import com.quaranex.www.cyjs.main.match.utils.PopUtil2;
import com.quaranex.www.cyjs.main.match.utils.UriUtil;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.hjq.toast.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class RegisterTwoActivity extends NetWorkBaseActivity implements TextWatcher, View.OnClickListener {
    private LinearLayout vPage;
    private PopUtil2 popUtil;//窗口选择
    private String fileName = "";//成功获取图片的文件名
    private String filePath = "";//成功获取图片的路径
    /**
     * Value sent as "img". It holds a local path after a picture is picked and is overwritten with
     * the uploaded object key once the upload succeeds; it stays empty when no picture is chosen.
     */
    private String img = "";
    private String userName = "";
    private int sex = 1;//1-男 0-女
    /**
     * Filled from the text of birthdayEt when next is tapped.
     */
    private String certNo = "";

    private TextView jumpTv;
    private LinearLayout llHeader;
    private ImageView headerIv;
    private TextView headerTv;
    private LinearLayout llMale;
    private ImageView maleSelectedIv;
    private ImageView maleUnselectedIv;
    private LinearLayout llFemale;
    private ImageView femaleSelectedIv;
    private ImageView femaleUnselectedIv;
    private EditText usernameEt;
    private EditText birthdayEt;
    private TextView nextTv;

    private UserInfo userInfo;

    /**
     * H_CREATEACT is also the HTTP request number passed to post, so Success recognises the save
     * response by this same value.
     */
    private static final int H_CREATEACT = 1;
    private static final int H_STOPDIALOG = 2;
    private static final int H_SHOWFAILEDTOAST = 3;

    /**
     * Created during construction with no explicit Looper, so it runs on the UI thread; the upload
     * callbacks send messages here to touch views and to start the save request on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case H_CREATEACT:
                    doCreateActHttp();
                    break;
                case H_STOPDIALOG:
                    stopProgress();
                    break;
                case H_SHOWFAILEDTOAST:
                    ToastUtils.show("图片上传失败，请稍候重试");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Request codes for the compressed camera and storage results; the crop flow uses the literal
     * codes 1002 to 1004 instead.
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists only from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_register_two);
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        initView();
    }

    protected void initView() {
        // The helper must be assigned before doCreateActHttp sends any request.
        okHttpActionHelper = MainHttpHelper.getInstance();
        popUtil = new PopUtil2(this, this.getLayoutInflater());
        vPage = findViewById(R.id.vPage);
        jumpTv = findViewById(R.id.jumpTv);
        llHeader = findViewById(R.id.llHeader);
        headerIv = findViewById(R.id.headerIv);
        headerTv = findViewById(R.id.headerTv);
        llMale = findViewById(R.id.llMale);
        maleSelectedIv = findViewById(R.id.maleSelectedIv);
        maleUnselectedIv = findViewById(R.id.maleUnselectedIv);
        llFemale = findViewById(R.id.llFeMale);
        femaleSelectedIv = findViewById(R.id.femaleSelectedIv);
        femaleUnselectedIv = findViewById(R.id.femaleUnselectedIv);
        usernameEt = findViewById(R.id.usernameEt);
        birthdayEt = findViewById(R.id.birthdayEt);
        nextTv = findViewById(R.id.nextTv);

        // The watcher drives the enabled state of the next button in afterTextChanged.
        usernameEt.addTextChangedListener(this);
        jumpTv.setOnClickListener(this);
        llHeader.setOnClickListener(this);
        llMale.setOnClickListener(this);
        llFemale.setOnClickListener(this);
        nextTv.setOnClickListener(this);
    }

    /**
     * Both methods return null; this activity sets its own layout in onCreate.
     */
    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public Integer setCustomerViewId() {
        return null;
    }

    @Override
    public void reloadData() {

    }

    //创建账号
    public void doCreateActHttp() {
        // Starts from the shared login request map and adds the profile fields; gender is sent as
        // text, so sex 0 gives "0".
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
        hashMap.put("img", img);
        hashMap.put("userName", userName);
        hashMap.put("certNo", certNo);
        hashMap.put("gender", "" + sex);
        hashMap.put("birthday", "20190101");
        okHttpActionHelper.post(H_CREATEACT, "user/saveBaseInfo", hashMap, this);
    }

    /**
     * Does nothing when no picture path is set; onClick only calls it when filePath is non-empty.
     */
    void uploadFile() {
        if (!StrUtil.isEmpty(filePath)) {
            // The progress dialog is closed through H_STOPDIALOG on both success and failure.
            showProgress();
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onUploadProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("tag", "onSuccess objectKey=" + request.getObjectKey());
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    // img is assigned before H_CREATEACT is posted, so doCreateActHttp on the UI
                    // thread reads the object key. replace removes every "app/", so "app/a.png"
                    // becomes "a.png".
                    img = request.getObjectKey();
                    img = img.replace("app/", "");
                    handler.sendEmptyMessage(H_CREATEACT);
                }

                @Override
                public void onFailed() {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    // On failure img keeps the local path and no save is sent; tapping next again
                    // retries the upload.
                    handler.sendEmptyMessage(H_SHOWFAILEDTOAST);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                // fileName is the path built in onClick before the picker popup opened. It is
                // rotation-corrected, and its file URI is then handed to the cropper.
                fileName = ImgUtil.checkRotate(fileName);//先检查图片朝向
                Uri uri = Uri.parse("file://" + fileName);
                ImgUtil.toCrop(uri, this);
            } else if (requestCode == 1003) {
                // The URI returned in the result intent is cropped directly.
                ImgUtil.toCrop(data.getData(), this);
            } else if (requestCode == 1004) {
                // For 1004 the bitmap comes from ImgUtil.fileUri when ImgUtil.isPhone() is true,
                // and otherwise from the "data" extra. It is then saved to disk, and that saved
                // path becomes both filePath and img.
                if (ImgUtil.isPhone()) {
                    Uri uri = ImgUtil.fileUri;
                    if (uri != null) {
                        try {
                            InputStream inputStream = getContentResolver().openInputStream(uri);
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    bitmap = data.getParcelableExtra("data");
                }
                headerIv.setImageBitmap(bitmap);
                filePath = ImgUtil.saveImg(bitmap);
                img = filePath;
                // Hiding the hint text shows that an avatar is now set.
                headerTv.setVisibility(View.GONE);
            } else if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE) {
                if (data != null && data.getData() != null) {
                    // The picked URI is turned into a file path. The file is compressed once to a
                    // file for display and once to a bitmap, which is saved to obtain the upload
                    // path.
                    String path = UriUtil.formatUri(this, data.getData());
                    File f = new File(path);
                    try {
                        Compressor compressor = new Compressor(this);
                        File file = compressor.compressToFile(f);
                        Bitmap bmpSS = compressor.compressToBitmap(f);
                        String yasuoUrl = ImgUtil.saveImg(bmpSS);
                        requestPic(file, yasuoUrl);
                    } catch (IOException e) {
                        //压缩失败时不做处理
                    }
                }
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // Same compression as the storage branch, but reading the camera's temporary file.
                File f = PicUtil.getCameraTempFile();
                try {
                    Compressor compressor = new Compressor(this);
                    File file = compressor.compressToFile(f);
                    Bitmap bmpSS = compressor.compressToBitmap(f);
                    String yasuoUrl = ImgUtil.saveImg(bmpSS);
                    requestPic(file, yasuoUrl);
                } catch (IOException e) {
                    //压缩失败时不做处理
                }
            }
        }
    }

    /**
     * Shows the compressed file in the avatar view and records the saved bitmap path as both the
     * upload source and img.
     */
    private void requestPic(File file, String yasuoUrl) {
        Glide.with(this).load(file).into(headerIv);
        filePath = yasuoUrl;
        img = filePath;
    }

    @Override
    protected void Exception(int requestNo, String errorMessage) {

    }

    @Override
    protected void Failed(int requestNo, int resultCode) {

    }

    @Override
    protected void Success(int requestNo, JSONObject obj) {
        // Only the save response is handled. The "infobean" object is parsed to UserInfo, cached
        // locally and passed on as the "userInfo" extra before this screen is removed.
        if (requestNo == H_CREATEACT) {
            UserInfo info = JSON.parseObject(obj.getJSONObject("infobean").toJSONString(), UserInfo.class);
            LocalUserInfoCacheUtils.setUserInfoCache(info);
            Intent intent = new Intent(RegisterTwoActivity.this, RegisterThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", info);
            intent.putExtras(bundle);
            startActivity(intent);
            MyApplication.getInstance().removeAct(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jumpTv) {
            // Skipping removes this screen and broadcasts the "LoginActCloseReceiver" action to
            // any receiver registered for it.
            MyApplication.getInstance().removeAct(this);
            Intent intent = new Intent();
            intent.setAction("LoginActCloseReceiver");
            sendBroadcast(intent);
        } else if (v.getId() == R.id.llHeader) {
            // The soft keyboard is shown and then hidden for this view's window, so it is closed
            // before the picker popup appears.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Each tap builds a fresh photo path: the pattern gives a 17-digit timestamp, and
            // ".png" is appended. onActivityResult reads this path back for code 1002.
            fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
            popUtil.showGetPhotoView(vPage, fileName);
        } else if (v.getId() == R.id.llMale) {
            // Each gender tap sets sex and swaps the selected and unselected icons of both
            // options.
            sex = 1;
            maleSelectedIv.setVisibility(View.VISIBLE);
            maleUnselectedIv.setVisibility(View.GONE);
            femaleSelectedIv.setVisibility(View.GONE);
            femaleUnselectedIv.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.llFeMale) {
            sex = 0;
            maleSelectedIv.setVisibility(View.GONE);
            maleUnselectedIv.setVisibility(View.VISIBLE);
            femaleSelectedIv.setVisibility(View.VISIBLE);
            femaleUnselectedIv.setVisibility(View.GONE);
        } else if (v.getId() == R.id.nextTv) {
            // Fields are read and trimmed at tap time. A name made only of spaces still enables
            // the button, but it is rejected here.
            userName = usernameEt.getText().toString().trim();
            certNo = birthdayEt.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.show("昵称不能为空!");
                return;
            }
            // Without a picture the profile is saved at once; with one, saving waits for the
            // upload callback.
            if (StrUtil.isEmpty(filePath)) {
                doCreateActHttp();
            } else {
                uploadFile();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The untrimmed text decides the button state. Empty text disables the button and restores
        // its idle background and colour.
        if (!TextUtils.isEmpty(usernameEt.getText().toString())) {
            nextTv.setEnabled(true);
            nextTv.setBackgroundResource(R.drawable.next_bg_sel);
            nextTv.setTextColor(getResources().getColor(R.color.maincolor));
        } else {
            nextTv.setEnabled(false);
            nextTv.setBackgroundResource(R.drawable.login_bg_nor);
            nextTv.setTextColor(getResources().getColor(R.color.langyalist_btnbg));
        }
    }
}
