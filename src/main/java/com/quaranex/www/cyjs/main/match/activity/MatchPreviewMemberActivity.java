/*
 * Fetches one member record by the memberID extra, shows it in an editable form, and saves it back
 * with a PUT request. onCreate builds the views, requests the lookup tables for certificate types,
 * clothes sizes, levels and roles, and then requests the record itself. Every response comes back
 * through Success, keyed by the numeric request code it was sent with. Success fills the lookup
 * lists and the form, then copies each value into the init* snapshot. Saving is a chain: an
 * optional header upload, validation in doCreateActHttp, compression and one-by-one upload of the
 * extra photos, and finally getPhotos sends the form. Leaving compares the live form with the
 * snapshot and asks for confirmation when anything differs.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LListAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.iinterface.IdtPickerOK;
import com.quaranex.www.cyjs.main.match.info.CertificateInfo;
import com.quaranex.www.cyjs.main.match.info.CityInfo;
import com.quaranex.www.cyjs.main.match.info.ClothesInfo;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.info.MajorLevelInfo;
import com.quaranex.www.cyjs.main.match.info.MatchMemberPriviewInfo;
import com.quaranex.www.cyjs.main.match.info.ProvinceInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.match.utils.IdcardValidator;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.utils.MyUtils;
import com.quaranex.www.cyjs.main.match.utils.PopUtil;
import com.quaranex.www.cyjs.main.match.view.DateTimePicker2;
import com.quaranex.www.cyjs.main.match.view.SpinnerPopWindow;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * showListDialog and onDateTimeOK are the callbacks these two interfaces require. The grid adapter
 * gets this activity through setPicInterface, and DateTimePicker2 gets it through its constructor.
 */
public class MatchPreviewMemberActivity extends NetWorkBaseActivity implements GridPicInterface, IdtPickerOK {

    private static final int DTP_TIME = 0;
    /**
     * Message codes for handler. Upload callbacks post them so that stopping the dialog,
     * continuing the save and showing the failure toast run on the handler's thread.
     */
    private final static int H_CREATEACT = 1;
    private final static int H_STOPDIALOG = 2;
    private final static int H_SHOWFAILEDTOAST = 3;
    //图片上传调用
    private ArrayList<ImageUri> smart1Pic = new ArrayList<>();
    /**
     * Request code for the camera intent started in showListDialog. Its result adds cameraPath to
     * the photo grid.
     */
    private int TAKE_PHOTO_WITH_DATA = 10;
    /**
     * Request code for the picture picker. Its result carries the chosen paths under
     * intent_selected_picture, and each one becomes a grid item.
     */
    private int SELECT_TAG = 20;
    /**
     * Passed to GridPicAdapter as its limit.
     */
    private static final int MAX_NUM = 5;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_header)
    CircularImage headerIv;
    @BindView(R.id.tv_add_head)
    TextView addHeadTv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_tel)
    EditText telEt;
    @BindView(R.id.tv_card_id)
    TextView cardIDTv;
    @BindView(R.id.iv_button)
    ImageView btnIv;
    @BindView(R.id.ll_show_card_id)
    LinearLayout showCardIDLayout;
    @BindView(R.id.ll_show_msg)
    LinearLayout showMsgLayout;
    @BindView(R.id.et_id_card)
    EditText idCardEt;
    @BindView(R.id.ll_male)
    LinearLayout llMale;
    @BindView(R.id.iv_male)
    ImageView maleIv;
    @BindView(R.id.tv_male)
    TextView maleTv;
    @BindView(R.id.ll_female)
    LinearLayout llFeMale;
    @BindView(R.id.iv_female)
    ImageView femaleIv;
    @BindView(R.id.tv_female)
    TextView femaleTv;
    @BindView(R.id.et_nationality)
    EditText nationalityEt;
    @BindView(R.id.et_birthday)
    EditText birthdayEt;
    @BindView(R.id.et_sos_name)
    EditText sosNameEt;
    @BindView(R.id.et_sos_tel)
    EditText sosTelEt;
    @BindView(R.id.et_wechat)
    EditText wechatEt;
    @BindView(R.id.tv_province)
    TextView provinceTv;
    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.et_address)
    EditText addressEt;
    @BindView(R.id.tv_professional_level)
    TextView professionalLevelTv;
    @BindView(R.id.tv_size)
    TextView sizeTv;
    @BindView(R.id.et_height)
    EditText heightEt;
    @BindView(R.id.et_weight)
    EditText weightEt;
    @BindView(R.id.et_clothe_num)
    EditText clotheNumEt;
    @BindView(R.id.tv_comfirm)
    TextView confirmTv;
    @BindView(R.id.v_pic)
    LSpreadGridView picGridView;
    @BindView(R.id.vPage)
    LinearLayout vPage;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.tv_role)
    TextView tvRole;

    LMessageAlert messageAlert;
    GridPicAdapter gridAdapter;
    /**
     * 1 for the male option and 0 for the female option, as set in onClick. For ID type 1 it is
     * overwritten from the ID number at save time.
     */
    private int sex = 1;
    /**
     * Display text in yyyy-MM-dd form. It is set by the record for non-type-1 IDs and by the date
     * pickers, and doCreateActHttp requires it when the ID type is not 1.
     */
    String birthday = "";
    /**
     * Target file for a header photo taken with the camera. It is chosen in onClick before the
     * photo popup opens and read again in the 1002 branch of onActivityResult.
     */
    String fileName = "";
    /**
     * Local path of the cropped header image saved in onActivityResult. While it is non-empty,
     * confirming uploads the header before saving.
     */
    String filePath = "";
    Calendar calendar;
    PopUtil popUtil;
    MatchHttpHelper matchHttpHelper;
    Long memberID;
    Long matchID;
    Long gameID;
    Long leaderID;
    /**
     * Storage key of the header photo with its leading app/ prefix removed. It is sent as
     * memberPhoto.
     */
    String img = "";
    String name;
    String tel;
    String idcard;
    String nationality;
    String address;
    String height;
    String weight;
    String clotheNum;
    /**
     * Birthday value sent to the server. DateSet stores it in seconds; the other paths take it
     * from the record, the ID validator or StrUtil.getTimestamp.
     */
    long birth;
    /**
     * Keys of the extra photos in grid order. The upload chain refills it on each save and uses
     * pic.size() as the index of the next item to process.
     */
    ArrayList<String> pic;
    String otherPhoto;
    /**
     * The init* fields form the snapshot taken when the record loads. isChangeMessage compares the
     * live values against them to decide whether leaving needs confirmation.
     */
    String initImg = "";
    String initName = "";
    String initTel = "";
    String initIdcatd = "";
    String initNationality = "";
    String initBirthday = "";
    String initSosName = "";
    String initSosTel = "";
    String initWechat = "";
    String initAddress = "";
    String initHeight = "";
    String initWeight = "";
    String initClotheNum = "";
    String initOtherPhoto = "";
    Integer initIdcardType = 1;
    Integer initSex = 1;
    Integer initProvince = 0;
    Integer initCity = 0;
    Integer initClothesSize = 0;
    Integer initLevel = 0;
    /**
     * Certificate code. Code 1 makes the ID number supply sex and birth, hides showMsgLayout and
     * forces nationality to a fixed value.
     */
    Integer idcardType = 1;
    Integer province = 0;
    Integer city = 0;
    Integer clothesSize = 0;
    Integer level = 0;
    Integer roleType = 0;
    Integer initRoleType = 0;
    /**
     * Copied from the record and sent back unchanged.
     */
    Integer isDel;
    String sosName;
    String sosTel;
    String wechat;
    private AlertDialog listDialog;

    /**
     * Absolute path set by getOutputMediaFileUri just before the camera starts. It is read when
     * the TAKE_PHOTO_WITH_DATA result arrives.
     */
    private String cameraPath;
    /**
     * Each *Infos list holds parsed lookup rows and each *Name list holds their display names in
     * the same order, so one popup position indexes both lists.
     */
    private List<CertificateInfo> cardInfos;
    private List<String> cardName;
    private List<ProvinceInfo> provinceInfos;
    private List<String> provinceName;
    private List<CityInfo> cityInfos;
    private List<String> cityName;
    private List<MajorLevelInfo> levelInfos;
    private List<String> levelName;
    private List<ClothesInfo> closeSizeInfos;
    private List<String> closeSizeName;
    private List<RoleInfo> roleInfos;
    private List<String> roleName;

    /**
     * One popup per selectable field: certificate type, province, city, level, clothes size and
     * role. The province and city popups are built in Success when their lists arrive; the others
     * are built in initView.
     */
    private SpinnerPopWindow<String> mSpinerPopWindow;
    private SpinnerPopWindow<String> mSpinerPopWindow2;
    private SpinnerPopWindow<String> mSpinerPopWindow3;
    private SpinnerPopWindow<String> mSpinerPopWindow4;
    private SpinnerPopWindow<String> mSpinerPopWindow5;
    private SpinnerPopWindow<String> mSpinerPopWindow6;

    DateTimePicker2 dtPicker;
    @BindView(R.id.ll_hide_softinput)
    LinearLayout hideSoftInput;

    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity,
     * and messages sent from upload callbacks run there. H_CREATEACT continues the save once the
     * header upload has finished.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == H_CREATEACT) {
                doCreateActHttp();
            } else if (msg.what == H_STOPDIALOG) {
                stopProgress();
            } else if (msg.what == H_SHOWFAILEDTOAST) {
                ToastUtils.show("图片上传失败，请稍候重试");
            }
        }
    };

    /**
     * Set together with selectedId in onCreate when the judge_can_edit extra is true. setRoleName
     * reads both of them.
     */
    private boolean editRole = false;
    private ArrayList<String> selectedId = new ArrayList<>();

    /**
     * Builds the birthday from a DatePickerDialog. It formats yyyy-MM-dd, then reparses the digits
     * with yyyyMMdd so the calendar drops to midnight before birth is taken in seconds. For 3 May
     * 1990 the text is 1990-05-03, the parse reads 19900503, and birth is that local midnight
     * divided by 1000. If the parse throws, the calendar keeps the time of day it already had.
     */
    DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            view.clearFocus();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            birthday = DateFormat.format("yyyy-MM-dd", calendar).toString();
            String date = birthday.replaceAll("-", "");
            try {
                calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            birth = calendar.getTimeInMillis() / 1000L;
            birthdayEt.setText(birthday);
        }
    };

    /**
     * The order matters here. ButterKnife must bind before initView touches any view, and initView
     * must create the adapter and lookup lists before any response tries to fill them. initData
     * starts the record request last, and editRole and selectedId are assigned only after both
     * calls return.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The toolbar's right action hides the keyboard and goes through the same unsaved-changes
        // check as the back key.
        this.toolBar.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(arg0, InputMethodManager.SHOW_FORCED);
                inputMethodManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0); //强制隐藏键盘
                isCloseAct();
            }
        });
        matchHttpHelper = MatchHttpHelper.getInstance();
        initView();
        initData();
        Log.d("TAGDD", "origin editRole:" + editRole);
        if (getIntent().getBooleanExtra("judge_can_edit", false)) {
            Log.d("TAGDD", "judge_can_edit editRole:" + editRole);
            editRole = true;
            selectedId = getIntent().getStringArrayListExtra("selectedId");
        }
    }

    /**
     * Reads memberID, which is 0 when the extra is missing. It then wires the photo grid and the
     * range checks, creates empty lookup lists and starts their requests, and builds the popups
     * over those same lists.
     */
    protected void initView() {

        messageAlert = new LMessageAlert(this);
        memberID = getIntent().getLongExtra("memberID", 0L);
        popUtil = new PopUtil(this, this.getLayoutInflater());
        pic = new ArrayList<>();
        gridAdapter = new GridPicAdapter(this, MAX_NUM);
        gridAdapter.setPicInterface(this);
        picGridView.setAdapter(gridAdapter);
        // A fully transparent selector, so tapped grid cells show no highlight.
        picGridView.setSelector(new ColorDrawable(0x00000000));
        // TYPE_NULL keeps the keyboard closed on the birthday field. Its value comes from the date
        // picker started in onClick.
        birthdayEt.setInputType(InputType.TYPE_NULL);
        calendar = Calendar.getInstance();
        // When the field loses focus, a non-empty height is floored and cleared with a toast if it
        // falls outside 90 to 230. For example, 85.7 floors to 85 and is cleared, while 230.9
        // floors to 230 and stays. A value that floors to 0, such as 0.4, is left as typed.
        heightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MyUtils.setNumType(heightEt, 90, 230, 1);
                } else {
                    if (heightEt.getText().toString() != null && !heightEt.getText().toString().equals("")) {
                        int height = (int) Math.floor(Double.valueOf(heightEt.getText().toString()));
                        if (height != 0) {
                            if (height > 230 || height < 90) {
                                ToastUtils.show("请输入有效数据");
                                heightEt.setText("");
                            }
                        }
                    }
                }
            }
        });
        // Same rule for weight with the range 30 to 150. For example, 150.5 floors to 150 and
        // stays, while 29.9 floors to 29 and is cleared.
        weightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MyUtils.setNumType(weightEt, 30, 150, 1);
                } else {
                    if (weightEt.getText().toString() != null && !weightEt.getText().toString().equals("")) {
                        int weight = (int) Math.floor(Double.valueOf(weightEt.getText().toString()));
                        if (weight != 0) {
                            if (weight > 150 || weight < 30) {
                                ToastUtils.show("请输入有效数据");
                                weightEt.setText("");
                            }
                        }
                    }
                }
            }
        });

        cardInfos = new ArrayList<>();
        cardName = new ArrayList<>();
        this.provinceInfos = new ArrayList<>();
        this.provinceName = new ArrayList<>();
        this.cityInfos = new ArrayList<>();
        this.cityName = new ArrayList<>();
        this.levelInfos = new ArrayList<>();
        this.levelName = new ArrayList<>();
        this.closeSizeInfos = new ArrayList<>();
        this.closeSizeName = new ArrayList<>();
        this.roleName = new ArrayList<>();
        this.roleInfos = new ArrayList<>();
        // initSpinnerData only starts the requests, so the popups below are built over name lists
        // that are still empty. Success later appends to those same list objects.
        initSpinnerData();
        mSpinerPopWindow = new SpinnerPopWindow<>(this, cardName, itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);

        mSpinerPopWindow4 = new SpinnerPopWindow<>(this, levelName, itemClickListener4);
        mSpinerPopWindow4.setOnDismissListener(dismissListener4);

        mSpinerPopWindow5 = new SpinnerPopWindow<>(this, closeSizeName, itemClickListener5);
        mSpinerPopWindow5.setOnDismissListener(dismissListener5);

        mSpinerPopWindow6 = new SpinnerPopWindow<>(this, roleName, itemClickListener6);
        mSpinerPopWindow6.setOnDismissListener(dismissListener6);

        dtPicker = new DateTimePicker2(this, this, this.toolBar);
    }

    /**
     * Requests the member record with memberID as the path key, sending the login header map. The
     * response arrives as request code 7 in Success.
     */
    private void initData() {
        showProgress();
        ArrayList<String> keys = new ArrayList<>();
        keys.add("" + memberID);
        HashMap<String, String> headMap = LUtil.getLoginRequestMap(true);
        matchHttpHelper.get(7, "leaderMember/preview", keys, headMap, this);
    }

    /**
     * Requests the lookup tables under codes 3, 4, 5 and 11. Success appends each result to its
     * name list without clearing it, so calling this a second time would duplicate the entries.
     */
    private void initSpinnerData() {

        HashMap<String, String> headMap = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(3, "certificate", headMap, this);

        HashMap<String, String> headMap4 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(4, "clothes", headMap4, this);

        HashMap<String, String> headMap5 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(5, "major_level", headMap5, this);

        HashMap<String, String> headMap6 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(11, "leaderMember/role", headMap6, this);
    }

    /**
     * Puts the arrow icon on the right side of the text. setCompoundDrawables draws nothing for a
     * drawable without bounds, so the bounds are first set to its minimum width and height.
     */
    private void setTextImage(TextView tv, int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Dispatches each successful response by the request code it was sent with: 1 province list, 2
     * city list, 3 certificate types, 4 clothes sizes, 5 levels, 6 save result, 7 member record,
     * 11 roles. Any other code is ignored.
     */
    @Override
    protected void Success(int requestCode, JSONObject obj) {
        JSONObject jsonObject;
        JSONArray jsonArray;
        String message;
        switch (requestCode) {
            // The province list is fetched again on every tap of the province field. The name list
            // is cleared first, and a new popup is built and shown at once under the field with
            // its arrow set to open.
            case 1:
                jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    this.provinceInfos = JSON.parseArray(jsonArray.toJSONString(), ProvinceInfo.class);
                    provinceName.clear();
                    for (int i = 0; i < provinceInfos.size(); i++) {
                        provinceName.add(provinceInfos.get(i).getName());
                    }
                }
                mSpinerPopWindow2 = new SpinnerPopWindow<>(this, provinceName, itemClickListener2);
                mSpinerPopWindow2.setOnDismissListener(dismissListener2);
                mSpinerPopWindow2.setWidth(provinceTv.getWidth());
                mSpinerPopWindow2.showAsDropDown(provinceTv);
                setTextImage(provinceTv, R.mipmap.btn_up_nor);
                break;

            // The city list accumulates here. It is cleared only when a province is picked in
            // itemClickListener2, so the load triggered by the preview appends to an empty list.
            // The first city is preselected unless the current city is in the list, and an empty
            // list sets city to null.
            case 2:
                jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    this.cityInfos = JSON.parseArray(jsonArray.toJSONString(), CityInfo.class);
                    for (int i = 0; i < cityInfos.size(); i++) {
                        cityName.add(cityInfos.get(i).getName());
                    }
                }
                mSpinerPopWindow3 = new SpinnerPopWindow<>(this, cityName, itemClickListener3);
                mSpinerPopWindow3.setOnDismissListener(dismissListener3);
                boolean cityInList = false;
                for (int i = 0; i < cityInfos.size(); i++) {
                    if (city != null && city.equals(cityInfos.get(i).getId())) {
                        cityInList = true;
                    }
                }
                if (cityInfos.size() > 0) {
                    if (!cityInList) {
                        cityTv.setText(cityInfos.get(0).getName());
                        city = cityInfos.get(0).getId();
                    }
                } else {
                    cityTv.setText("市");
                    city = null;
                }
                break;

            // For codes 3, 4, 5 and 11 the name lists are only appended to, never reassigned. This
            // keeps them the same list objects that initView handed to the popups.
            case 3:
                jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    this.cardInfos = JSON.parseArray(jsonArray.toJSONString(), CertificateInfo.class);
                    for (int i = 0; i < cardInfos.size(); i++) {
                        cardName.add(cardInfos.get(i).getName());
                    }
                }
                break;

            case 4:
                jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    this.closeSizeInfos = JSON.parseArray(jsonArray.toJSONString(), ClothesInfo.class);
                    for (int i = 0; i < closeSizeInfos.size(); i++) {
                        closeSizeName.add(closeSizeInfos.get(i).getName());
                    }
                }
                break;

            case 5:
                jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    this.levelInfos = JSON.parseArray(jsonArray.toJSONString(), MajorLevelInfo.class);
                    for (int i = 0; i < levelInfos.size(); i++) {
                        levelName.add(levelInfos.get(i).getName());
                    }
                }
                break;

            // After a save, shows the server message when there is one, broadcasts MemberTag with
            // Member_type 1, and closes this activity through the application's activity list.
            case 6://更新
                jsonObject = obj;
                message = jsonObject.getString("message");
                if (message != null && !message.equals("")) {
                    ToastUtils.show(message);
                }
                sendBroadcast(new Intent("MemberTag").putExtra("Member_type", 1));
                MyApplication.getInstance().removeAct(this);
                break;

            // Fills the form from the record and then copies every value into the init* snapshot.
            // The snapshot comes last so that it holds the values actually shown, including
            // defaults chosen below.
            case 7://获取信息
                jsonObject = obj.getJSONObject("infobean");
                MatchMemberPriviewInfo matchMemberPriviewInfo = JSON.parseObject(jsonObject.toString(), MatchMemberPriviewInfo.class);
                matchID = matchMemberPriviewInfo.getMatchID();
                gameID = matchMemberPriviewInfo.getGameID();
                leaderID = matchMemberPriviewInfo.getLeaderID();
                roleType = matchMemberPriviewInfo.getRoleType();
                initRoleType = roleType;

                isDel = matchMemberPriviewInfo.getIsDel();
                img = matchMemberPriviewInfo.getMemberPhoto();
                if (img != null && !img.equals("")) {
                    this.addHeadTv.setVisibility(View.GONE);
                    GlideUtils.loadPicWithHead(this, "http://images.example/app/" + img, headerIv);
                }
                name = matchMemberPriviewInfo.getName();
                tel = matchMemberPriviewInfo.getTel();
                idcard = matchMemberPriviewInfo.getIdentityCard();
                sex = matchMemberPriviewInfo.getSex();
                nationality = matchMemberPriviewInfo.getNationality();
                birth = matchMemberPriviewInfo.getBirthday();
                sosName = matchMemberPriviewInfo.getSosName();
                sosTel = matchMemberPriviewInfo.getSosTel();
                wechat = matchMemberPriviewInfo.getWeChat();

                if (matchMemberPriviewInfo.getCertificateVo() != null) {
                    idcardType = matchMemberPriviewInfo.getCertificateVo().getCode();
                    cardIDTv.setText(matchMemberPriviewInfo.getCertificateVo().getName());
                }
                if (matchMemberPriviewInfo.getProvinceVo() != null) {
                    province = matchMemberPriviewInfo.getProvinceVo().getId();
                    provinceTv.setText(matchMemberPriviewInfo.getProvinceVo().getName());
                }
                if (matchMemberPriviewInfo.getCityVo() != null) {
                    city = matchMemberPriviewInfo.getCityVo().getId();
                    cityTv.setText(matchMemberPriviewInfo.getCityVo().getName());
                }

                if (matchMemberPriviewInfo.getClothesVo() != null) {
                    clothesSize = matchMemberPriviewInfo.getClothesVo().getCode();
                    sizeTv.setText(matchMemberPriviewInfo.getClothesVo().getName());
                }
                // A missing level falls back to level 2 with its label set directly. The snapshot
                // takes that value, so an untouched record still counts as unchanged.
                if (matchMemberPriviewInfo.getMajorLevelVo() != null) {
                    level = matchMemberPriviewInfo.getMajorLevelVo().getLevel();
                    professionalLevelTv.setText(matchMemberPriviewInfo.getMajorLevelVo().getName());
                } else {
                    level = 2;
                    professionalLevelTv.setText("业余");
                }
                // setRoleName is also called from case 11. Whichever of the two responses arrives
                // second finds both the role list and roleType set; before that, the role list may
                // still be empty and the call changes nothing.
                if (matchMemberPriviewInfo.getRoleType() != null) {
                    roleType = matchMemberPriviewInfo.getRoleType();
                    initRoleType = roleType;
                    setRoleName();
                }

                address = matchMemberPriviewInfo.getAddress();
                height = matchMemberPriviewInfo.getHeight();
                weight = matchMemberPriviewInfo.getWeight();
                clotheNum = matchMemberPriviewInfo.getClotheNum();
                otherPhoto = matchMemberPriviewInfo.getOtherPhoto();

                nameEt.setText(name);
                telEt.setText(tel);
                // For ID type 1, showMsgLayout stays hidden and birthday is not formatted, so
                // initBirthday stays empty for such records.
                if (idcardType == 1) {
                    showMsgLayout.setVisibility(View.GONE);
                } else {
                    showMsgLayout.setVisibility(View.VISIBLE);
                    MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                    nationalityEt.setText(nationality);
                    birthday = StrUtil.getTimeStrByTimestamp(birth, "yyyy-MM-dd");
                    birthdayEt.setText(birthday);
                }

                idCardEt.setText(idcard);
                sosNameEt.setText(sosName);
                sosTelEt.setText(sosTel);
                wechatEt.setText(wechat);
                addressEt.setText(address);
                heightEt.setText(height);
                weightEt.setText(weight);
                clotheNumEt.setText(clotheNum);
                //装载市数据
                if (province != null && province != 0 && !province.equals("")) {
                    ArrayList<String> keys2 = new ArrayList<>();
                    keys2.add("" + province);
                    HashMap<String, String> headMap2 = LUtil.getLoginRequestMap(false);
                    matchHttpHelper.get(2, "province/city/list", keys2, headMap2, this);
                }

                // Stored extra photos arrive as one comma-separated string. Each key becomes a
                // grid item marked as remote, so the upload chain reuses it without uploading; a,b
                // gives two grid items and two entries in pic.
                String other_photo = matchMemberPriviewInfo.getOtherPhoto();
                ArrayList<ImageUri> datas = new ArrayList<>();
                if (other_photo != null && !other_photo.equals("")) {
                    String[] otherPhotos = other_photo.split(",");
                    for (String s : otherPhotos) {
                        datas.add(new ImageUri(s, null, true));
                        pic.add(s);
                    }
                    gridAdapter.setDa(datas);
                }

                initImg = img;
                initName = name;
                initTel = tel;
                initIdcatd = idcard;
                initNationality = nationality;
                initBirthday = birthday;
                initSosName = sosName;
                initSosTel = sosTel;
                initWechat = wechat;
                initAddress = address;
                initHeight = height;
                initWeight = weight;
                initClotheNum = clotheNum;
                initOtherPhoto = other_photo;
                initIdcardType = idcardType;
                initSex = sex;
                initProvince = province;
                initCity = city;
                initClothesSize = clothesSize;
                initLevel = level;

                break;
            // Appends the role names, then refreshes the role label for the current roleType.
            case 11:
                jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    this.roleInfos = JSON.parseArray(jsonArray.toJSONString(), RoleInfo.class);
                    for (int i = 0; i < roleInfos.size(); i++) {
                        roleName.add(roleInfos.get(i).getName());
                    }
                }
                setRoleName();
                break;
        }
    }

    /**
     * Shows the name of the first role whose code equals roleType, then returns. If that name
     * contains the fixed member substring, the role row is hidden when editing is enabled and
     * memberID is in selectedId, and shown when editing is not enabled. In every other case the
     * row's visibility is left as it was.
     */
    private void setRoleName() {
        for (int i = 0; i < roleInfos.size(); ++i) {
            if (roleInfos.get(i).getCode() == roleType) {
                tvRole.setText(roleInfos.get(i).getName());
                if (roleInfos.get(i).getName().contains("队员")) {
                    if (editRole) {
                        if (selectedId.size() > 0) {
                            for (int j = 0; j < selectedId.size(); ++j) {
                                if (("" + memberID).equals(selectedId.get(j))) {
                                    llRole.setVisibility(View.GONE);
                                    return;
                                }
                            }
                        }
                    } else {
                        llRole.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }


    /**
     * Each dismiss listener resets its field's arrow to the closed icon. The matching tap handler
     * sets the open icon when the popup is shown.
     */
    private OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss() {
            btnIv.setImageResource(R.mipmap.btn_next_nor);
        }
    };

    private OnDismissListener dismissListener2 = new OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(provinceTv, R.mipmap.btn_next_nor);
        }
    };

    private OnDismissListener dismissListener3 = new OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(cityTv, R.mipmap.btn_next_nor);
        }
    };

    private OnDismissListener dismissListener4 = new OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(professionalLevelTv, R.mipmap.btn_next_nor);
        }
    };

    private OnDismissListener dismissListener5 = new OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(sizeTv, R.mipmap.btn_next_nor);
        }
    };

    private OnDismissListener dismissListener6 = new OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvRole, R.mipmap.btn_next_nor);
        }
    };

    /**
     * Choosing a certificate type stores its code and shows showMsgLayout only for codes above 1,
     * the same rule used when the record loads.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            mSpinerPopWindow.dismiss();
            cardIDTv.setText(cardInfos.get(pos).getName());
            idcardType = cardInfos.get(pos).getCode();
            if (idcardType > 1) {
                showMsgLayout.setVisibility(View.VISIBLE);
            } else {
                showMsgLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Picking a province clears the city names before requesting that province's cities; without
     * the clear, case 2 would append the new cities to the old ones. The current city value is
     * kept until case 2 replaces it because it is not in the new list.
     */
    private OnItemClickListener itemClickListener2 = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            mSpinerPopWindow2.dismiss();
            provinceTv.setText(provinceInfos.get(pos).getName());
            province = provinceInfos.get(pos).getId();
            cityName.clear();
            //根据id获取市
            ArrayList<String> keys = new ArrayList<>();
            keys.add("" + province);
            HashMap<String, String> headMap = LUtil.getLoginRequestMap(false);
            matchHttpHelper.get(2, "province/city/list", keys, headMap, MatchPreviewMemberActivity.this);
        }
    };

    /**
     * Positions index the info list and the name list alike, because both were filled in the same
     * order.
     */
    private OnItemClickListener itemClickListener3 = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            mSpinerPopWindow3.dismiss();
            cityTv.setText(cityInfos.get(pos).getName());
            city = cityInfos.get(pos).getId();
        }
    };

    private OnItemClickListener itemClickListener4 = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            mSpinerPopWindow4.dismiss();
            professionalLevelTv.setText(levelInfos.get(pos).getName());
            level = levelInfos.get(pos).getLevel();

        }
    };

    private OnItemClickListener itemClickListener5 = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            mSpinerPopWindow5.dismiss();
            sizeTv.setText(closeSizeInfos.get(pos).getName());
            clothesSize = closeSizeInfos.get(pos).getCode();
        }
    };

    private OnItemClickListener itemClickListener6 = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            mSpinerPopWindow6.dismiss();
            tvRole.setText(roleInfos.get(pos).getName());
            roleType = roleInfos.get(pos).getCode();
        }
    };

    @Override
    public Integer setCustomerViewId() {

        // Layout inflated by the base activity for this screen.
        return R.layout.match_edit_member_info;
    }

    @Override
    public LToolBar setToolBar() {

        // Toolbar with a back arrow, the screen title and an empty right label.
        return new LToolBar(this, R.mipmap.arrow_back, "编辑成员信息", "");
    }

    /**
     * Handles two flows. Codes 10 and 20 add grid photos: either the camera path saved before the
     * capture, or the paths returned by the picker. Codes 1002 to 1004 build the header photo: a
     * camera shot is rotation-corrected and cropped, a gallery pick is cropped, and the crop
     * result is shown and saved. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            Bitmap mBitmap = null;

            if (requestCode == TAKE_PHOTO_WITH_DATA && cameraPath != null && !cameraPath.equals("")) {
                ArrayList<ImageUri> datas = new ArrayList<>();
                datas.add(new ImageUri(cameraPath, null));
                gridAdapter.addDa(datas);
            }

            if (requestCode == SELECT_TAG && data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("intent_selected_picture");
                ArrayList<ImageUri> datas = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    datas.add(new ImageUri(images.get(i), null));
                }
                gridAdapter.addDa(datas);
            }

            if (requestCode == 1002) {
                // checkRotate returns the path to use from here on, and it replaces fileName
                // before the crop starts.
                fileName = ImgUtil.checkRotate(fileName);
                Uri uri = Uri.parse("file://" + fileName);
                ImgUtil.toCrop(uri, this);

            } else if (requestCode == 1003) {
                ImgUtil.toCrop(data.getData(), this);

            } else if (requestCode == 1004) {
                // The crop result is read from ImgUtil.fileUri when ImgUtil.isPhone() is true, and
                // otherwise from the data extra.
                if (ImgUtil.isPhone()) {
                    if (ImgUtil.fileUri != null) {
                        Uri uri = ImgUtil.fileUri;
                        try {
                            mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    mBitmap = data.getParcelableExtra("data");
                }

                headerIv.setImageBitmap(mBitmap);
                // Setting filePath is what makes the next confirm upload the header before saving.
                filePath = ImgUtil.saveImg(mBitmap);
                addHeadTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uploads the saved header, then continues the save through the handler: stop the dialog, set
     * img, and post H_CREATEACT. For example, the key app/x.png is stored as x.png. On failure the
     * save does not continue and filePath is kept, so the next confirm uploads the header again.
     */
    void uploadFile() {
        if (!StrUtil.isEmpty(filePath)) {
            showProgress();
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    img = request.getObjectKey();
                    img = img.replace("app/", "");
                    handler.sendEmptyMessage(H_CREATEACT);
                }

                @Override
                public void onUploadProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onFailed() {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    handler.sendEmptyMessage(H_SHOWFAILEDTOAST);
                }
            });
        }
    }

    /**
     * Copies the edit texts into fields; both saving and the change check call it first. For ID
     * type 1, nationality is fixed rather than read, which isChangeMessage mirrors by forcing
     * initNationality the same way.
     */
    private void getTextOfEditText() {
        name = nameEt.getText().toString();
        tel = telEt.getText().toString();
        if (this.idcardType == 1) {
            nationality = "中国";
        } else {
            nationality = nationalityEt.getText().toString();
        }

        idcard = idCardEt.getText().toString();
        sosName = sosNameEt.getText().toString();
        sosTel = sosTelEt.getText().toString();
        wechat = wechatEt.getText().toString();
        address = addressEt.getText().toString();
        height = heightEt.getText().toString();
        weight = weightEt.getText().toString();
        clotheNum = clotheNumEt.getText().toString();
    }

    /**
     * Validates in this order: name, phone, phone format, ID number, then either the
     * IdcardValidator check (type 1) or nationality and birthday (other types), then the optional
     * emergency phone. Each failure shows one toast and stops the save. With photos in the grid it
     * compresses them and starts the upload chain; with none it sends the form at once.
     */
    void doCreateActHttp() {
        getTextOfEditText();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!LUtil.isMobile(tel)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(this.idcard)) {
            ToastUtils.show("请输入证件号码");
            return;
        }

        IdcardValidator idcardValidator = new IdcardValidator();

        if (idcardType == 1) {
            if (idcardValidator.isValidatedAllIdcard(idcard) == false) {
                ToastUtils.show("请输入合法身份证");
                return;
            }
            // For type 1, the sex and birth that are sent come from the ID number and override
            // what the form shows.
            this.sex = idcardValidator.getSexByIdCard(idcard);
            this.birth = idcardValidator.getBirthdayByIdCard(idcard);
        } else {
            if (TextUtils.isEmpty(nationality)) {
                ToastUtils.show("请输入国籍");
                return;
            }
            if (TextUtils.isEmpty(birthday)) {
                ToastUtils.show("请输入出生日期");
                return;
            }
        }
        if (!TextUtils.isEmpty(this.sosTel)) {
            if (!LUtil.isMobile(sosTel)) {
                ToastUtils.show("手机号码格式不正确");
                return;
            }
        }
        // smart1Pic receives the grid's own ImageUri objects, so setting uri or uriAfter on one
        // item also changes the grid. The chain measures its progress against smart1Pic.size().
        if (gridAdapter.getDa() != null && gridAdapter.getDa().size() > 0) {
            pic.clear();
            smart1Pic.clear();
            ArrayList<ImageUri> smart = gridAdapter.getDa();
            if (smart != null)
                smart1Pic.addAll(smart);
            showProgress();
            // Compresses off the UI thread. Each local item not yet uploaded is decoded with
            // sampling toward 360 by 640, saved as a new file, and has its uri replaced by that
            // file. Remote items and items with uriAfter keep their values.
            AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>> task = new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {

                @Override
                protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... arrayLists) {
                    ArrayList<ImageUri> arrayList = arrayLists[0];
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (!arrayList.get(i).isFromNet() && (arrayList.get(i).getUriAfter() == null || arrayList.get(i).getUriAfter().equals(""))) {
                            Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(arrayList.get(i).getUri(), 360, 640);
                            String imgName = ImgUtil.saveImg(bitmap, 100);
                            smart1Pic.get(i).setUri(imgName);
                        }
                    }
                    return smart1Pic;
                }

                @Override
                protected void onPostExecute(ArrayList<ImageUri> arrayList) {
                    if (arrayList != null && arrayList.size() > 0) {
                        uploadFile(arrayList.get(0));
                    }
                }
            };
            task.execute(smart1Pic);
        } else {
            // With no photos, pic stays empty and getPhotos sends an empty otherPhoto.
            pic.clear();
            getPhotos();
        }
    }

    /**
     * Joins pic into a comma list and sends every form field as a PUT under request code 6. The
     * join relies on toString plus JSON quoting: [a.png, b.png] becomes "[a.png, b.png]", the
     * quote-bracket pairs are cut and spaces removed, giving a.png,b.png. An empty pic gives "[]",
     * which reduces to an empty string.
     */
    public void getPhotos() {

        if (this.pic != null) {

            this.otherPhoto = (JSON.toJSONString(pic.toString()).toString()).replace("\"[", "").replace("]\"", "").replaceAll(" ", "");
        }
        HashMap<String, String> headMaps = LUtil.getLoginRequestMap(true);
        headMaps.put("memberID", "" + memberID);
        headMaps.put("matchID", "" + matchID);
        headMaps.put("gameID", "" + gameID);
        headMaps.put("leaderID", "" + leaderID);
        headMaps.put("memberPhoto", img);
        headMaps.put("name", name);
        headMaps.put("tel", tel);
        // Numeric values go out as text by string concatenation. city is null after an empty city
        // list in case 2, and it is then sent as the text null.
        headMaps.put("idCardType", "" + idcardType);
        headMaps.put("identityCard", idcard);
        headMaps.put("sex", "" + sex);
        headMaps.put("nationality", nationality);
        headMaps.put("birthday", "" + birth);
        headMaps.put("sosName", sosName);
        headMaps.put("sosTel", sosTel);
        headMaps.put("weChat", wechat);
        headMaps.put("province", "" + province);
        headMaps.put("city", "" + city);
        headMaps.put("map_venue_address", address);
        headMaps.put("height", height);
        headMaps.put("weight", weight);
        headMaps.put("clotheNum", clotheNum);
        headMaps.put("clothesSize", "" + clothesSize);
        headMaps.put("level", "" + level);
        headMaps.put("otherPhoto", otherPhoto);
        headMaps.put("roleType", "" + roleType);
        headMaps.put("isDel", "" + isDel);
        matchHttpHelper.put(6, "leaderMember", headMaps, this);
    }

    /**
     * One step of a recursive chain. The item at index pic.size() of smart1Pic is resolved to a
     * key and appended to pic, and the next index is processed until pic is as long as smart1Pic,
     * at which point getPhotos sends the form. Remote items and items already uploaded add their
     * key without a request. For three items, pic grows to 1, 2 and 3, and the third step calls
     * getPhotos. An empty uri returns without adding anything, so the chain ends there.
     */
    void uploadFile(ImageUri imageUri) {
        if (StrUtil.isEmpty(imageUri.getUri())) {
            return;
        } else {
            if (imageUri.isFromNet()) {
                Log.e("TAG", "远程图片：" + imageUri.getUri());
                pic.add(imageUri.getUri());
                if (pic.size() >= smart1Pic.size()) {
                    getPhotos();
                } else {
                    uploadFile(smart1Pic.get(pic.size()));
                }
            } else if (imageUri.getUriAfter() != null && !TextUtils.isEmpty(imageUri.getUriAfter())) {
                Log.e("TAG", "本地已压缩图片：" + imageUri.getUriAfter());
                pic.add(imageUri.getUriAfter());
                if (pic.size() >= smart1Pic.size()) {
                    getPhotos();
                } else {
                    uploadFile(smart1Pic.get(pic.size()));
                }
            } else {
                // If this upload fails, nothing is added to pic and the chain stops. The progress
                // dialog is dismissed and a failure toast is shown on this path.
                PicUploadUtils.uploadSinglePic("", imageUri.getUri(), new PicUploadUtils.UpLoadListener() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The result handling runs on the UI thread, since it changes grid items
                        // and may start the next step.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String replace = request.getObjectKey().replace("app/", "");
                                Log.e("TAG", "上传成功：" + replace);
                                // Records the uploaded key on the matching item (index
                                // pic.size() before the add) so that a later save reuses it
                                // through the getUriAfter() branch instead of uploading again.
                                // gridAdapter.getDa() and smart1Pic hold the same ImageUri
                                // objects.
                                if (pic.size() >= 1) {
                                    gridAdapter.getDa().get(pic.size()).setUriAfter(replace);
                                }
                                if (pic.size() == 0) {
                                    smart1Pic.get(0).setUriAfter(replace);
                                }
                                pic.add(replace);
                                if (pic.size() >= smart1Pic.size()) {
                                    getPhotos();
                                } else {
                                    uploadFile(smart1Pic.get(pic.size()));
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onFailed() {
                        handler.sendEmptyMessage(H_STOPDIALOG);
                        handler.sendEmptyMessage(H_SHOWFAILEDTOAST);
                    }
                });
            }
        }
    }

    @OnClick({R.id.ll_hide_softinput, R.id.et_birthday, R.id.ll_female, R.id.tv_role, R.id.tv_size, R.id.tv_province, R.id.tv_city, R.id.tv_professional_level, R.id.ll_header, R.id.tv_comfirm, R.id.vPage, R.id.ll_male, R.id.ll_show_card_id})
    public void onClick(View v) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
        switch (v.getId()) {
            case R.id.ll_hide_softinput:
            case R.id.vPage:
                // Tapping the page background clears focus, which also fires the height and weight
                // range checks.
                if (this.getCurrentFocus() != null) {
                    this.getCurrentFocus().clearFocus();
                }
                break;

            case R.id.ll_male:
                this.sex = 1;
                MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                break;

            case R.id.ll_female:
                this.sex = 0;
                MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                break;

            case R.id.ll_header:
                // A millisecond timestamp keeps each camera shot in its own file; the same
                // fileName is read again in the 1002 branch of onActivityResult.
                fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
                popUtil.showGetPhotoView(vPage, fileName);
                break;

            case R.id.ll_show_card_id:

                mSpinerPopWindow.setWidth(showCardIDLayout.getWidth());
                mSpinerPopWindow.showAsDropDown(showCardIDLayout);
                btnIv.setImageResource(R.mipmap.btn_up_nor);
                break;

            case R.id.tv_province:
                // Only fetches the province list; the popup opens later, in Success case 1.
                HashMap<String, String> headMap = LUtil.getLoginRequestMap(false);
                matchHttpHelper.get(1, "province/province/list", headMap, this);
                break;

            case R.id.tv_city:
                // Without a province there is no city list, so a notice is shown instead; both of
                // its button callbacks do nothing.
                if (province == null || province.equals("") || province == 0) {
                    HashMap<String, String> messgae = LMessageAlert.showMessage("温馨提示", "请先选择省份");
                    this.messageAlert.showDialog(null, messgae, new LDialogAlert.TwoBtnListener() {

                        @Override
                        public void right() {
                        }

                        @Override
                        public void left() {
                        }
                    }, 2, true);
                } else {
                    mSpinerPopWindow3.setWidth(cityTv.getWidth());
                    mSpinerPopWindow3.showAsDropDown(cityTv);
                    setTextImage(cityTv, R.mipmap.btn_up_nor);
                }
                break;

            case R.id.tv_comfirm:
                // With a new header photo, the upload runs first and doCreateActHttp follows
                // through the handler. Otherwise validation and saving start directly.
                if (StrUtil.isEmpty(filePath)) {
                    doCreateActHttp();
                } else {
                    uploadFile();
                }
                break;

            case R.id.tv_professional_level:
                mSpinerPopWindow4.setWidth(professionalLevelTv.getWidth());
                mSpinerPopWindow4.showAsDropDown(professionalLevelTv);
                setTextImage(professionalLevelTv, R.mipmap.btn_up_nor);
                break;

            case R.id.et_birthday:
                // Request code 0 routes the picked date to the birthday branch of onDateTimeOK,
                // starting from the date currently shown.
                dtPicker.dateTimePickerDialog(0, birthdayEt.getText().toString().trim(), "yyyy-MM-dd", 0);
                break;

            case R.id.tv_size:
                mSpinerPopWindow5.setWidth(sizeTv.getWidth());
                mSpinerPopWindow5.showAsDropDown(sizeTv);
                setTextImage(sizeTv, R.mipmap.btn_up_nor);
                break;

            case R.id.tv_role:
                mSpinerPopWindow6.setWidth(tvRole.getWidth());
                mSpinerPopWindow6.showAsDropDown(tvRole);
                setTextImage(tvRole, R.mipmap.btn_up_nor);
                break;
        }
    }

    /**
     * Nothing is reloaded on this screen.
     */
    @Override
    public void reloadData() {

    }

    /**
     * Offers camera, album and cancel. The camera option records its output path through
     * getOutputMediaFileUri before the capture starts. The album option allows at most 6 minus the
     * grid adapter's count pictures. Each option dismisses the dialog after its action.
     */
    @Override
    public void showListDialog(View parent) {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("相册选择");
        items.add("取消");
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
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
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MatchPreviewMemberActivity.this, SelectPictureActivity.class).putExtra("intent_max_num", 6 - gridAdapter.getCount()), SELECT_TAG);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        listDialog = LListAlert.showListDialog(parent, this, items, listeners, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates the Night folder under the shared Pictures directory when needed, and names the file
     * IMG_ with a yyyyMMdd_HHmmss stamp and .jpg. It returns null when the folder cannot be made,
     * leaving cameraPath unchanged. The plain path is kept in cameraPath for the result handler,
     * and the returned uri comes from LUtil.getFileUri.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    /**
     * Back goes through the unsaved-changes check and is consumed. Other keys keep their default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isCloseAct();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes at once when nothing changed. Otherwise a two-button dialog is shown: its left
     * callback closes the screen and its right one keeps it open.
     */
    private void isCloseAct() {
        if (isChangeMessage()) {
            HashMap<String, String> messgae = LMessageAlert.showMessage("温馨提示", "信息尚未保存，确认离开？", "确认", "取消");
            this.messageAlert.showDialog(null, messgae, new LDialogAlert.TwoBtnListener() {

                @Override
                public void right() {

                }

                @Override
                public void left() {
                    MyApplication.getInstance().removeAct(MatchPreviewMemberActivity.this);
                }
            }, 2);

        } else {
            MyApplication.getInstance().removeAct(this);
        }
    }

    /**
     * Re-reads the form and returns true if any field or the photo list differs from the snapshot.
     * emptyIfNull makes a null server value equal to an empty edit text; for example, a null
     * wechat against an empty field counts as unchanged.
     */
    private boolean isChangeMessage() {
        getTextOfEditText();
        // getTextOfEditText forces nationality for ID type 1, so the snapshot is forced the same
        // way. Otherwise a type-1 record with a different stored nationality would always look
        // changed.
        if (initIdcardType == 1) {
            initNationality = "中国";
        }
        if (roleType != initRoleType || !emptyIfNull(initImg).equals(emptyIfNull(img)) || !emptyIfNull(initName).equals(emptyIfNull(name)) || !emptyIfNull(initTel).equals(emptyIfNull(tel)) || !initIdcardType.equals(idcardType) || !emptyIfNull(initIdcatd).equals(emptyIfNull(idcard)) || !initSex.equals(sex) || !emptyIfNull(initNationality).equals(emptyIfNull(nationality)) || !emptyIfNull(initBirthday).equals(emptyIfNull(birthday)) || !emptyIfNull(initSosName).equals(emptyIfNull(sosName)) || !emptyIfNull(initSosTel).equals(emptyIfNull(sosTel)) || !emptyIfNull(initWechat).equals(emptyIfNull(wechat)) || !initProvince.equals(province) || !initCity.equals(city) || !emptyIfNull(initAddress).equals(emptyIfNull(address)) || !emptyIfNull(initHeight).equals(emptyIfNull(height)) || !emptyIfNull(initWeight).equals(emptyIfNull(weight)) || !emptyIfNull(initClotheNum).equals(emptyIfNull(clotheNum)) || !initClothesSize.equals(clothesSize) || !initLevel.equals(level) || !isChangePhoto()) {
            return true;
        } else {
            return false;
        }
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns true when the photos are unchanged, meaning the same count and the same uris in the
     * same order as the snapshot's comma list. For a snapshot a,b and a grid a,b it returns true;
     * adding c makes the sizes 2 and 3, so it returns false.
     */
    private boolean isChangePhoto() {
        ArrayList<ImageUri> prePhotos = new ArrayList<>();
        if (initOtherPhoto != null && !initOtherPhoto.equals("")) {
            String[] photos = initOtherPhoto.split(",");
            for (String photo : photos) {
                prePhotos.add(new ImageUri(photo, null, true));
            }
        }

        ArrayList<ImageUri> photos = new ArrayList<>();
        if (this.gridAdapter.getDa() != null) {
            photos = this.gridAdapter.getDa();
        }

        if (prePhotos.size() != photos.size()) {
            return false;
        } else {
            for (int i = 0; i < prePhotos.size(); i++) {
                if (!prePhotos.get(i).getUri().equals(photos.get(i).getUri()))
                    return false;
            }
            return true;
        }
    }

    /**
     * Zero-pads each part of the date. Calendar months start at 0, so March reads as 2, plus 1 is
     * 3, shown as 03; 7 March 1990 becomes 1990-03-07.
     */
    @Override
    public void onDateTimeOK(Calendar date, int requestCode) {
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        int hour = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);
        String timeStr = date.get(Calendar.YEAR) + "";
        String monthStr = month < 10 ? "0" + month + "" : month + "";
        String dayStr = day < 10 ? "0" + day + "" : day + "";
        String hourStr = hour < 10 ? "0" + hour + "" : hour + "";
        String minuteStr = minute < 10 ? "0" + minute + "" : minute + "";

        if (requestCode == 0) {
            // Accepts only years before the current one. birthday and birth are set only for an
            // accepted date.
            if (date.get(Calendar.YEAR) < Calendar.getInstance().get(Calendar.YEAR)) {
                birthday = timeStr + "-" + monthStr + "-" + dayStr;
                this.birth = StrUtil.getTimestamp(birthday, "yyyy-MM-dd");
                birthdayEt.setText(birthday);
            } else {
                ToastUtils.show("您输入的生日有误");
            }
        }
    }

    /**
     * Request exceptions and failures are ignored on this screen, with no toast or retry.
     */
    @Override
    protected void Exception(int flagCode, String e) {

    }

    @Override
    protected void Failed(int flagCode, int code) {

    }
}
