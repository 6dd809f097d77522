/*
 * Shows and edits the logged-in user's profile. onCreate requests the stored profile under request
 * code 2, and getUserInfo fills the form and the chosen sports from the reply. Taps open a photo
 * picker, a sex or city pop-up, or a sport selection screen. Their results come back through
 * onActivityResult and onItemOnclick and are kept in the form fields. Saving, from the toolbar or
 * the leave prompt, first uploads a new picture when filePath is set and then posts the form under
 * request code 1. On success, upDataUserInfo copies the values into the shared user record and
 * finishes.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.okhttps.OnActionListener;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.bumptech.glide.Glide;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.login.entity.UserInfo;
import com.quaranex.www.cyjs.main.match.iinterface.IPopupWindow;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.match.utils.PicUtil;
import com.quaranex.www.cyjs.main.match.utils.PopUtil2;
import com.quaranex.www.cyjs.main.match.utils.UriUtil;
import com.quaranex.www.cyjs.main.mime.entity.SelInfo;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.ViewUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.hjq.toast.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserInfoActivity extends NetWorkBaseActivity implements IPopupWindow, OnActionListener, View.OnLayoutChangeListener, View.OnClickListener {

    /**
     * For this result the picture is read from PicUtil's camera temp file, then compressed and
     * previewed.
     */
    private static final int REQUEST_CODE_CAMERA = 2;

    /**
     * For this result the intent carries the picked image's Uri, which is compressed the same way
     * as a camera photo.
     */
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 3;

    LinearLayout vPage;
    PopupWindow mPop;
    RelativeLayout llName;
    RelativeLayout llSex;
    RelativeLayout llCity;
    /**
     * Only CITY is initialised to 1, so SEX keeps the int default 0. onItemOnclick compares state
     * with SEX only, so every other state counts as a city pick.
     */
    public static int SEX, CITY = 1;
    TextView tvCity, tvSex;
    RelativeLayout rlHeader;
    ImageView ivHeader;
    LayoutInflater layoutInflater;
    PopUtil2 popUtil;
    EditText etMsg, etName;
    public LMessageAlert myMessageAlert;

    EditText tvCertNo;
    LinearLayout llTime;

    LinearLayout llSport;
    LinearLayout llSels;
    TextView tvSport;

    /**
     * The upload listener sends these codes to handler, so the dialog, the toast and the save
     * request run on the activity's thread.
     */
    private final static int H_CREATEACT = 1;//更新User
    private final static int H_STOPDIALOG = 2;//关闭弹窗
    private final static int H_SHOWFAILEDTOAST = 3;//图片上传失败

    private List<Integer> sportTypesList = new ArrayList<>();

    /**
     * These are the chosen sport beans. sportInt holds their ids as integers.
     */
    ArrayList<BaseCategory.ChildrenBean> sportPros = new ArrayList<>();
    ArrayList<Integer> sportInt = new ArrayList<>();
    /**
     * Holds the comma-joined sport ids built by addSels. It is sent as sportTypes and compared
     * with the stored value in onBackPressed.
     */
    StringBuffer sb = new StringBuffer();

    /**
     * A non-empty filePath means a new local picture is waiting for upload. img holds that local
     * path until the upload replaces it with the server key.
     */
    String filePath = "", img = "", userName = "", nickName = "", signature = "", cityname = "";
    int cityID = 1;
    // This screen does not edit the birthday, so it holds the stored user's.
    String birthday = StrUtil.getTimeStrByTimestamp(MyApplication.getInstance().userInfo.birth, "yyyy-MM-dd");
    String certNo = "";
    /**
     * Keeps this default when the reply has no gender. getUserInfo shows 0 as 女 and any other
     * value as 男.
     */
    int gender = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because initUserInfo posts through okHttpActionHelper, which init
        // sets.
        init();
        initUserInfo();
        initView();
    }

    void init() {
        layoutInflater = getLayoutInflater();
        popUtil = new PopUtil2(this, getLayoutInflater());
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    private void initUserInfo() {
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        // Request code 2 routes the reply through Success to getUserInfo.
        okHttpActionHelper.post(2, "user/getPersonalInfo", params, this);
    }

    protected void initView() {
        myMessageAlert = new LMessageAlert(this);
        vPage = (LinearLayout) findViewById(R.id.vPage);
        rlHeader = (RelativeLayout) findViewById(R.id.rlHeader);
        ivHeader = (ImageView) findViewById(R.id.ivHeader);
        llName = (RelativeLayout) findViewById(R.id.llName);
        etName = (EditText) findViewById(R.id.tvName);
        llSex = (RelativeLayout) findViewById(R.id.llSex);
        tvSex = (TextView) findViewById(R.id.tvSex);
        llTime = (LinearLayout) findViewById(R.id.llTime);
        tvCertNo = (EditText) findViewById(R.id.tvIdCard);
        llCity = (RelativeLayout) findViewById(R.id.llCity);
        tvCity = (TextView) findViewById(R.id.tvCity);
        llSport = (LinearLayout) findViewById(R.id.llSport);
        tvSport = (TextView) findViewById(R.id.tvSport);
        llSels = (LinearLayout) findViewById(R.id.llSels);
        etMsg = (EditText) findViewById(R.id.etMsg);

        // Puts the cursor after any text the layout already holds.
        etName.setSelection(etName.getText().length());
        etMsg.setSelection(etMsg.getText().length());

        llName.setOnClickListener(this);
        rlHeader.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llTime.setOnClickListener(this);
        llCity.setOnClickListener(this);
        llSport.setOnClickListener(this);
        llSels.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlHeader) {
            // The file name is built from the current time down to milliseconds. The camera result
            // for code 1002 is cropped from this same path.
            fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
            popUtil.showGetPhotoView(vPage, fileName);
            keybord(v);
        } else if (v.getId() == R.id.llSex) {
            // Records which pop-up is open so onItemOnclick knows whether the pick is a sex or a
            // city.
            this.state = SEX;
            ArrayList<SelInfo> infos = new ArrayList<>();
            // The values 1 and 0 match getUserInfo, which shows 0 as 女 and anything else as 男.
            infos.add(new SelInfo(0, 1, "男"));
            infos.add(new SelInfo(0, 0, "女"));
            mPop = ViewUtil.showListPop(this, this, toolBar, layoutInflater, 1, infos);
            keybord(v);
        } else if (v.getId() == R.id.llCity) {
            this.state = CITY;
            mPop = ViewUtil.showCityListPopCenter(this, this, vPage, layoutInflater, 0.8f);
            keybord(v);
        } else if (v.getId() == R.id.llSport || v.getId() == R.id.llSels) {
            Intent it = new Intent(this, SelSporttypeActivity2.class);
            // Passes the current ids so the selection screen starts from them. Its reply returns
            // under request code 1006.
            it.putExtra("sportInt", sportInt);
            startActivityForResult(it, 1006);
        }
    }

    String fileName = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                // Code 1002 crops the photo that was written to fileName.
                ImgUtil.toCrop(Uri.parse("file://" + fileName), this);
            } else if (requestCode == 1003) {
                // Code 1003 crops a picked image by its Uri.
                ImgUtil.toCrop(data.getData(), this);
            } else if (requestCode == 1004) {
                // Code 1004 is the crop result. Depending on ImgUtil.isPhone, the bitmap is read
                // from ImgUtil.fileUri or from the intent's data extra. b stays null if the file
                // cannot be opened.
                Bitmap b = null;
                if (ImgUtil.isPhone()) {
                    Uri upImgUri = ImgUtil.fileUri;
                    if (upImgUri != null) {
                        try {
                            b = BitmapFactory.decodeStream(getContentResolver().openInputStream(upImgUri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    b = (Bitmap) data.getParcelableExtra("data");
                }
                ivHeader.setImageBitmap(b);
                // Setting filePath makes the next save upload this file before posting the
                // profile.
                filePath = ImgUtil.saveImg(b);
                img = filePath;
            } else if (requestCode == 1006) {
                // Replaces the sport list and rebuilds sportInt and, through addSels, the chip row
                // and sb.
                sportPros = (ArrayList<BaseCategory.ChildrenBean>) data.getExtras().get("SportProInfos");
                sportInt.clear();
                for (int i = 0; i < sportPros.size(); i++) {
                    sportInt.add(Integer.valueOf(sportPros.get(i).getId()));
                }
                addSels(sportPros);
            } else if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE) {
                // Compresses the picked file: the compressed file is shown as the preview, and the
                // compressed bitmap is saved to a new path for upload. On an IOException nothing
                // changes, so filePath keeps its previous value.
                if (data != null && data.getData() != null) {
                    String path = UriUtil.formatUri(this, data.getData());
                    File file = new File(path);
                    try {
                        Compressor compressor = new Compressor(this);
                        File thumb = compressor.compressToFile(file);
                        Bitmap compressedImageBitmap = compressor.compressToBitmap(file);
                        String path2 = ImgUtil.saveImg(compressedImageBitmap);
                        requestPic(thumb, path2);
                    } catch (IOException e) {
                        // compression failure is ignored
                    }
                }
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // Same compression path as a picked image, but the source is the camera temp file.
                File f = PicUtil.getCameraTempFile();
                try {
                    Compressor compressor = new Compressor(this);
                    File thumb = compressor.compressToFile(f);
                    Bitmap compressedImageBitmap = compressor.compressToBitmap(f);
                    String path = ImgUtil.saveImg(compressedImageBitmap);
                    requestPic(thumb, path);
                } catch (IOException e) {
                    // compression failure is ignored
                }
            }
        }
    }

    /**
     * Only updates the preview and stores path for upload. The upload itself happens when the user
     * saves.
     */
    private void requestPic(File thumbnail, String path) {
        Glide.with(UserInfoActivity.this)
                .load(thumbnail)
                .into(ivHeader);

        filePath = path;
        img = filePath;
    }

    @Override
    protected void Success(int requestCode, JSONObject object) {
        // Request code 1 is the update post from doCreateActHttp, and code 2 is the profile load
        // from initUserInfo.
        switch (requestCode) {
            case 1://更新返回
                upDataUserInfo(object);
                break;
            case 2:
                getUserInfo(object);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the saved form into the shared user record, persists it with LoginHelper.setLogin,
     * shows the server message and closes the screen. img is copied only when non-empty, and the
     * city and gender fields only when their values are not negative.
     */
    private void upDataUserInfo(JSONObject object) {
        String msg = object.getString("message");
        if (!StrUtil.isEmpty(img))
            MyApplication.getInstance().userInfo.img = img;
        MyApplication.getInstance().userInfo.username = userName;
        MyApplication.getInstance().userInfo.signature = signature;
        MyApplication.getInstance().userInfo.certNo = certNo;
        if (cityID >= 0) {
            MyApplication.getInstance().userInfo.citycode = cityID;
            MyApplication.getInstance().userInfo.cityname = cityname;
        }
        MyApplication.getInstance().userInfo.sportTypes = sb.toString();

        if (gender >= 0) {
            MyApplication.getInstance().userInfo.sex = gender;
            MyApplication.getInstance().userInfo.gender = gender;
        }

        LoginHelper.setLogin(MyApplication.getInstance().userInfo);
        ToastUtils.show(msg);
        finish();
    }

    private void getUserInfo(JSONObject object) {
        // The profile sits under "infobean". gender and cityID keep their defaults when the reply
        // leaves them null.
        JSONObject jsonObject = object.getJSONObject("infobean");
        UserInfo userInfo = JSON.parseObject(jsonObject.toJSONString(), UserInfo.class);

        certNo = userInfo.certNo;
        img = userInfo.img;
        if (userInfo.gender != null) {
            gender = userInfo.gender;
        }
        sportTypesList = userInfo.sportTypes;
        signature = userInfo.signature;
        nickName = userInfo.nickName;
        if (userInfo.cityID != null)
            cityID = userInfo.cityID;
        userName = userInfo.userName;

        // img is a key relative to this base URL. uploadFile strips "app/" from the object key so
        // the uploaded key has the same form.
        GlideUtils.loadPicWithHead(this, "http://media-bucket.example/app/" + img, ivHeader);
        etName.setText(userName);
        if (gender == 0) {
            tvSex.setText("女");
        } else {
            tvSex.setText("男");
        }
        if (!TextUtils.isEmpty(certNo)) {
            tvCertNo.setText(certNo);
        }

        // A city id that HelpUtils cannot resolve shows 未填写.
        tvCity.setText(HelpUtils.getCityById(cityID) == null ? "未填写" : HelpUtils.getCityById(cityID).getCityName());
        etMsg.setText(signature);

        //运动项目
        List<Integer> types = getList(MyApplication.getInstance().userInfo.sportTypes);
        ArrayList<BaseCategory> baseCategories = HelpUtils.baseCategories;
        if (types != null) {
            for (int j = 0; j < types.size(); j++) {
                // With no categories loaded nothing is matched, but sportInt and sb are still
                // rebuilt below from sportPros.
                if (baseCategories == null || baseCategories.size() == 0) {
                    break;
                }
                for (int i = 0; i < baseCategories.size(); i++) {
                    for (int k = 0; k < baseCategories.get(i).getChildren().size(); k++) {
                        BaseCategory.ChildrenBean childrenBean = baseCategories.get(i).getChildren().get(k);
                        // Each id is matched by string against every child of every category. A
                        // matched bean is added to sportPros and marked checked so the selection
                        // screen shows it ticked.
                        if (childrenBean.getId().equals("" + types.get(j))) {
                            sportPros.add(childrenBean);
                            childrenBean.isChecked = true;
                        }
                    }
                }
            }
            // sportInt mirrors sportPros as integers; for example, ids "3" and "7" give [3, 7].
            sportInt.clear();
            for (int i = 0; i < sportPros.size(); i++) {
                sportInt.add(Integer.valueOf(sportPros.get(i).getId()));
            }
            addSels(sportPros);
        }
    }

    @Override
    protected void Failed(int requestCode, int what) {

    }

    @Override
    protected void Exception(int requestCode, String requestUrl) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "个人资料", "保存");
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a new picture the form posts at once. Otherwise uploadFile posts it
                // after the upload succeeds.
                if (StrUtil.isEmpty(filePath)) {
                    doCreateActHttp();
                } else {
                    uploadFile();
                }
            }
        });
        return toolBar;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public void onPopDismiss() {

    }

    /**
     * Rebuilds the chip row and sb. Each id is appended with a leading comma and the first
     * character is removed at the end, so ids 3 and 7 give ",3,7" and then "3,7". An empty list
     * appends one comma and removes it, leaving "" and showing the tvSport placeholder.
     */
    private void addSels(ArrayList<BaseCategory.ChildrenBean> sels) {
        llSels.removeAllViews();
        sb.delete(0, sb.length());
        if (sels.size() > 0) {
            tvSport.setVisibility(View.GONE);
            for (int i = 0; i < sels.size(); i++) {
                final BaseCategory.ChildrenBean sel = sels.get(i);
                final View v = layoutInflater.inflate(R.layout.item_sporttype_sel, null);
                ((TextView) v.findViewById(R.id.tvName)).setText(sel.getText());
                llSels.addView(v);
                sb.append("," + sel.getId());
            }
        } else {
            tvSport.setVisibility(View.VISIBLE);
            sb.append(",");
        }

        sb.delete(0, 1);
    }

    /**
     * Starts at -1, which is not SEX, so a pick made before any pop-up opens is treated as a city.
     */
    public int state = -1;

    @Override
    public void onItemOnclick(int code, int s, String name) {
        // Only code 0 is handled; it closes the pop-up and applies the pick.
        if (code == 0) {
            ViewUtil.hidePop(mPop);
            if (state == SEX) {
                tvSex.setText(name);
                gender = s;
            } else {
                // s becomes the city id and name its display text. Both reach the shared record
                // only after a successful save.
                cityname = name;
                cityID = s;
                tvCity.setText(cityname);
            }
        }
    }

    /**
     * Reads the three text fields again, then posts the profile under request code 1. userName and
     * img are sent only when non-empty, and certNo unless it equals the placeholder 未添加. birthday
     * is the stored value, unchanged.
     */
    void doCreateActHttp() {
        userName = etName.getText().toString().trim();
        signature = etMsg.getText().toString().trim();
        certNo = tvCertNo.getText().toString().trim();

        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        if (!TextUtils.isEmpty(userName))
            params.put("userName", userName);
        params.put("gender", "" + gender);
        params.put("cityID", "" + cityID);
        params.put("birthday", "" + MyApplication.getInstance().userInfo.birth);
        if (!"未添加".equals(certNo)) {
            params.put("certNo", certNo);
        }
        // An empty signature or sport list is sent as is, so clearing it reaches the server.
        params.put("signature", signature);
        params.put("sportTypes", sb.toString());
        if (!TextUtils.isEmpty(img))
            params.put("img", img);
        okHttpActionHelper.post(1, "user/updatePersonalInfo", params, this);
    }

    void uploadFile() {
        // Shows progress and uploads filePath. The listener only sends handler messages and sets
        // img; it never touches the views itself.
        if (!StrUtil.isEmpty(filePath)) {
            showProgress();
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onUploadProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    // img is set before H_CREATEACT is sent, so doCreateActHttp posts the uploaded
                    // key with "app/" removed, the form getUserInfo joins to its base URL.
                    img = request.getObjectKey();
                    img = img.replace("app/", "");
                    handler.sendEmptyMessage(H_CREATEACT);
                }

                @Override
                public void onFailed() {
                    // On failure the form is not posted and filePath stays set, so the next save
                    // tries the upload again.
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    handler.sendEmptyMessage(H_SHOWFAILEDTOAST);
                }
            });
        }
    }

    /**
     * Created while the activity is constructed, so it runs doCreateActHttp, stopProgress and the
     * toast on that thread in the order the messages were sent. H_STOPDIALOG therefore closes the
     * dialog before the save is posted.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                if (msg.what == H_CREATEACT) {
                    doCreateActHttp();
                } else if (msg.what == H_STOPDIALOG) {
                    stopProgress();
                } else if (msg.what == H_SHOWFAILEDTOAST) {
                    ToastUtils.show("图片上传失败，请稍候重试");
                }
            }
        }
    };

    /**
     * Parses a comma list such as "2,5" into [2, 5]. An empty string gives null, and a part that
     * is not a number makes Integer.valueOf throw NumberFormatException.
     */
    public List<Integer> getList(String str) {
        if (str.equals("")) {
            return null;
        }
        String strs[] = str.split(",");
        List<Integer> integers = new ArrayList<Integer>();
        for (int i = 0; i < strs.length; i++) {
            integers.add(Integer.valueOf(strs[i]));
        }
        return integers;
    }

    /**
     * 关闭软键盘
     */
    public void keybord(View view){
        // Asks to show the keyboard and then hides it from the view's window. It also drops focus
        // from the name and signature fields before a pop-up or picker opens.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

// 显示或者隐藏输入法
        imm.showSoftInput(view, 2);
        imm.hideSoftInputFromWindow(view.getWindowToken(),2);

        etName.clearFocus();
        etMsg.clearFocus();
    }

    @Override
    public void onBackPressed() {    //如果用户有没有保存的个人信息变更，有对话框进行保存
        // Reads the fields first so the comparison sees the current text. certNo is not compared,
        // so an edit to it alone leaves without a prompt.
        userName = etName.getText().toString().trim();
        signature = etMsg.getText().toString().trim();
        certNo = tvCertNo.getText().toString().trim();
        // Compares the form with the stored user. Birth is compared as its "yyyy-MM-dd" date.
        if ((MyApplication.getInstance().userInfo.img != null && !MyApplication.getInstance().userInfo.img.equals(img)) ||
                (!MyApplication.getInstance().userInfo.username.equals(userName)) || (!MyApplication.getInstance().userInfo.signature.equals(signature)) ||
                (MyApplication.getInstance().userInfo.citycode != cityID) || (!MyApplication.getInstance().userInfo.sportTypes.equals(sb.toString())) ||
                (!StrUtil.getTimeStrByTimestamp(MyApplication.getInstance().userInfo.birth, "yyyy-MM-dd").equals(birthday)) ||
                (MyApplication.getInstance().userInfo.gender != gender)) {
            // Any difference opens a two-button dialog. 保存, the left button, saves the same way as
            // the toolbar, and 取消, the right button, passes this activity to
            // MyApplication.removeAct without saving.
            myMessageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "您的信息发生改变，是否保存？", "保存", "取消"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    if (StrUtil.isEmpty(filePath)) {
                        doCreateActHttp();
                    } else {
                        uploadFile();
                    }
                }

                @Override
                public void right() {
                    MyApplication.getInstance().removeAct(UserInfoActivity.this);
                }
            }, 2);
        } else
            super.onBackPressed();
    }
}
