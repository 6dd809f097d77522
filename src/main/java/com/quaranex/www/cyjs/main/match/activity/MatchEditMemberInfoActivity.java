/*
 * Runs the screen where a team leader edits one member's match profile: the user fills in the
 * form, picks a header photo and extra grid pictures, and the activity posts everything as one
 * request. Option lists for certificate type, clothes size, professional level and role load when
 * the screen opens, and provinces and cities load when tapped; every response comes back to
 * Success, tagged with an integer flag. On confirm, the header photo (if any) is uploaded first,
 * then the form is checked. Next, local grid pictures are compressed off the UI thread and
 * uploaded one at a time before the flag-6 post. Leaving compares the form with the init* baseline
 * values and asks before discarding changes.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.match.adapter.RoleSelectAdapter;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.iinterface.IPopupWindow;
import com.quaranex.www.cyjs.main.match.info.CertificateInfo;
import com.quaranex.www.cyjs.main.match.info.CityInfo;
import com.quaranex.www.cyjs.main.match.info.ClothesInfo;
import com.quaranex.www.cyjs.main.match.info.ImageUri;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.info.MajorLevelInfo;
import com.quaranex.www.cyjs.main.match.info.ProvinceInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.match.utils.IdcardValidator;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.utils.MyUtils;
import com.quaranex.www.cyjs.main.match.utils.PopUtil;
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
 * Acts as the network callback for MatchHttpHelper and as the grid's GridPicInterface, so the
 * adapter's add-picture request opens showListDialog here.
 */
public class MatchEditMemberInfoActivity extends NetWorkBaseActivity implements GridPicInterface {

    /**
     * Message codes for handler. Upload callbacks send these instead of touching views directly:
     * H_STOPDIALOG hides progress, H_SHOWFAILEDTOAST reports a failed upload and H_CREATEACT
     * continues into doCreateActHttp.
     */
    private static final int H_CREATEACT = 0x0001;
    private static final int H_STOPDIALOG = 0x0002;
    private static final int H_SHOWFAILEDTOAST = 0x0003;
    /**
     * Passed to GridPicAdapter as its picture limit.
     */
    public static final int MAX_NUM = 5;
    /**
     * Singleton assigned in onCreate before initView, because initSpinnerData sends requests
     * through it. Every request passes this activity as the callback, so results arrive in Success
     * keyed by the first argument.
     */
    MatchHttpHelper matchHttpHelper;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_add_head)
    TextView tvAddHead;
    @BindView(R.id.iv_header)
    CircularImage ivHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_male)
    LinearLayout llMale;
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.ll_female)
    LinearLayout llFeMale;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    @BindView(R.id.iv_female)
    ImageView ivFemale;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_card_id)
    TextView tvCardID;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.iv_button)
    ImageView ivButton;
    @BindView(R.id.et_id_card)
    EditText etIDCard;
    @BindView(R.id.et_nationality)
    EditText etNationality;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.et_sos_name)
    EditText etSOSName;
    @BindView(R.id.et_sos_tel)
    EditText etSOSTel;
    @BindView(R.id.et_wechat)
    EditText etWeChat;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_clothe_num)
    EditText etClotheNum;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_professional_level)
    TextView tvProfessionalLevel;
    @BindView(R.id.ll_show_card_id)
    LinearLayout llShowCardID;
    @BindView(R.id.ll_show_msg)
    LinearLayout llShowMsg;
    @BindView(R.id.v_pic)
    LSpreadGridView picGridView;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.vPage)
    LinearLayout vPage;
    @BindView(R.id.ll_hide_softinput)
    LinearLayout llHideSoftInput;
    /**
     * Holds the picture grid; its getDa() list feeds the uploads in doCreateActHttp and the
     * comparison in isChangePhoto.
     */
    GridPicAdapter gridAdapter;
    LMessageAlert messageAlert;
    IPopupWindow iPopupWindow;
    /**
     * The six drop-downs serve certificate type, province, city, level, clothes size and role, in
     * that order. Popups 2 and 3 are built only when their lists arrive in Success; the other four
     * are built in initView.
     */
    private SpinnerPopWindow<String> mSpinerPopWindow;
    private SpinnerPopWindow<String> mSpinerPopWindow2;
    private SpinnerPopWindow<String> mSpinerPopWindow3;
    private SpinnerPopWindow<String> mSpinerPopWindow4;
    private SpinnerPopWindow<String> mSpinerPopWindow5;
    private SpinnerPopWindow<String> mSpinerPopWindow6;
    /**
     * Each Info list lines up index by index with its name list, so the position a popup reports
     * indexes the matching Info list directly.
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

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_edit_member_info;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "编辑成员信息", "");
    }

    private List<String> roleName;
    private AlertDialog listDialog;
    /**
     * Request codes for the camera and the multi-picture picker, matched in onActivityResult.
     */
    private int TAKE_PHOTO_WITH_DATA = 10;
    private int SELECT_TAG = 20;
    /**
     * Absolute path of the photo file the camera is told to write; set by getOutputMediaFileUri
     * and read back when TAKE_PHOTO_WITH_DATA returns.
     */
    private String cameraPath;

    PopUtil popUtil;

    /**
     * 1 is male and 0 is female, per the ll_male and ll_female clicks; doCreateActHttp overwrites
     * it from the ID number when idcardType is 1.
     */
    private int sex = 1;
    /**
     * Picker date as yyyy-MM-dd text; it is only checked when the certificate type is not 1.
     */
    String birthday = "";
    /**
     * fileName is the target path for a new header photo, filePath is the cropped header saved
     * locally, and img is the uploaded header's object key with "app/" stripped.
     */
    String fileName = "";
    String filePath = "";
    String img = "";
    //初始化
    String initImg = "";
    /**
     * Baseline values for isChangeMessage. The form's current values are compared against these
     * fields when the user tries to leave.
     */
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
     * Working values. getTextOfEditText copies text fields here, the popups set the Integer codes,
     * and getPhotos sends them all.
     */
    Integer idcardType = 1;
    String nationality;
    String idcard;
    String name;
    String tel;
    /**
     * Birth date as whole seconds since the epoch, set either by DateSet or from the ID number.
     */
    long birth;
    String sosName;
    String sosTel;
    String wechat;
    Integer province = 0;
    Integer city = 0;
    String address;
    String height;
    String weight;
    String clotheNum;
    Integer clothesSize = 0;
    Integer level = 0;
    Integer roleType;
    String otherPhoto;


    /**
     * Read from the launching intent in initView; getPhotos takes the match, game and leader IDs
     * from it, so the screen expects this extra to be present.
     */
    LeaderMemberWithGameInfo.LeaderMemberCommon leaderMemberCommon;
    /**
     * Resolved picture URLs in grid order. Its size doubles as the index of the next grid item to
     * process in uploadFile(ImageUri); smart1Pic below holds that grid snapshot.
     */
    ArrayList<String> pic;
    //九宫格数据
    private ArrayList<ImageUri> smart1Pic = new ArrayList<ImageUri>();

    /**
     * ButterKnife.bind must run before initView, because initView touches the bound views straight
     * away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The toolbar back arrow goes through the same unsaved-changes check as the hardware back
        // key in onKeyDown.
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forcing the keyboard open and then hiding it from the same window token leaves
                // the keyboard closed before the exit check runs.
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                m.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                m.hideSoftInputFromWindow(v.getWindowToken(), 0);
                isCloseAct();
            }
        });
        matchHttpHelper = MatchHttpHelper.getInstance();
        initView();
    }

    /**
     * Builds the whole form: it wires validators, creates the option lists before anything uses
     * them, starts the option requests and creates the drop-downs whose data is already known.
     */
    protected void initView() {
        messageAlert = new LMessageAlert(this);
        llRole.setVisibility(View.VISIBLE);

        popUtil = new PopUtil(this, getLayoutInflater());

        // The member record passed in by the caller; it is only read later, in getPhotos.
        leaderMemberCommon = (LeaderMemberWithGameInfo.LeaderMemberCommon) getIntent().getSerializableExtra("leaderMemberCommon");

        pic = new ArrayList<>();
        // Starts with no pictures; camera and picker results add to it through addDa.
        gridAdapter = new GridPicAdapter(this, null, MAX_NUM);
        gridAdapter.setPicInterface(this);
        picGridView.setAdapter(gridAdapter);
        picGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // TYPE_NULL stops the keyboard from opening on the birthday field, so a tap only reaches
        // onClick and opens the date picker. The calendar created next is shared with DateSet and
        // keeps the last chosen date.
        etBirthday.setInputType(InputType.TYPE_NULL);
        //日历设置
        calendar = Calendar.getInstance();

        // Height is checked when focus leaves the field. Entering focus hands MyUtils.setNumType
        // the range 90 to 230.
        etHeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MyUtils.setNumType(etHeight, 90, 230, 1);
                } else {
                    if (etHeight.getText().toString() == null ||
                            etHeight.getText().toString().equals(""))
                        return;
                    // The value is floored before the range test. For example, 75.8 becomes 75 and
                    // is cleared, 230.9 becomes 230 and is kept, and anything below 1 floors to 0
                    // and is kept.
                    Double tv_height = Double.valueOf(etHeight.getText().toString());
                    int height = (int) Math.floor(tv_height);
                    if (height != 0 && (height > 230 || height < 90)) {
                        ToastUtils.show("请输入有效数据");
                        etHeight.setText("");
                    }
                }
            }
        });

        // Same scheme as height with the range 30 to 150. For example, 29.9 floors to 29 and is
        // cleared, and 150.7 floors to 150 and is kept.
        etWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MyUtils.setNumType(etWeight, 30, 150, 1);
                } else {
                    if (etWeight.getText().toString() == null ||
                            etWeight.getText().toString().equals(""))
                        return;
                    Double tv_weight = Double.valueOf(etWeight.getText().toString());
                    int weight = (int) Math.floor(tv_weight);
                    if (weight != 0 && (weight > 150 || weight < 30)) {
                        ToastUtils.show("请输入有效数据");
                        etWeight.setText("");
                    }
                }
            }
        });

        // The name lists must exist before the SpinnerPopWindow constructors below receive them.
        // Success later appends to these same list objects rather than replacing them.
        cardInfos = new ArrayList<>();
        cardName = new ArrayList<>();
        provinceInfos = new ArrayList<>();
        provinceName = new ArrayList<>();
        cityInfos = new ArrayList<>();
        cityName = new ArrayList<>();
        levelInfos = new ArrayList<>();
        levelName = new ArrayList<>();
        closeSizeInfos = new ArrayList<>();
        closeSizeName = new ArrayList<>();
        roleInfos = new ArrayList<>();
        roleName = new ArrayList<>();

        // The requests go out before the popups are built; the responses arrive later and fill the
        // name lists these popups were given.
        initSpinnerData();
        /**
         * popWindow 监听
         */
        mSpinerPopWindow = new SpinnerPopWindow<String>(this, cardName, itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);

        mSpinerPopWindow4 = new SpinnerPopWindow<String>(this, levelName, itemClickListener4);
        mSpinerPopWindow4.setOnDismissListener(dismissListener4);
        mSpinerPopWindow5 = new SpinnerPopWindow<String>(this, closeSizeName, itemClickListener5);
        mSpinerPopWindow5.setOnDismissListener(dismissListener5);
        mSpinerPopWindow6 = new SpinnerPopWindow<String>(this, roleName, itemClickListener6);
        mSpinerPopWindow6.setOnDismissListener(dismissListener6);
    }

    /**
     * Shows progress and fires four GET requests: flag 3 for certificate types, 4 for clothes
     * sizes, 5 for professional levels and 11 for roles. Each fresh login map comes from
     * LUtil.getLoginRequestMap(false).
     */
    private void initSpinnerData() {
        showProgress();
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(3, "certificate", params, this);
        HashMap<String, String> p1 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(4, "clothes", p1, this);
        HashMap<String, String> p2 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(5, "major_level", p2, this);
        HashMap<String, String> p3 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(11, "leaderMember/role", p3, this);
    }

    @Override
    protected void Failed(int flag, int warnId) {

    }

    @Override
    protected void Exception(int flag, String msg) {

    }

    /**
     * Dispatches on the request flag: 1 is provinces, 2 is cities, 3, 4, 5 and 11 are option
     * lists, and 6 is the result of the final save.
     */
    @Override
    protected void Success(int flag, JSONObject response) {
        JSONArray array;
        switch (flag) {
            case 1:
                // Province list, requested each time tvProvince is tapped. The name list is
                // cleared first, so repeated taps do not duplicate entries.
                array = response.getJSONArray("infobean");
                if (array != null) {
                    provinceInfos = JSON.parseArray(array.toJSONString(), ProvinceInfo.class);
                    provinceName.clear();
                    for (int i = 0; i < provinceInfos.size(); i++) {
                        provinceName.add(provinceInfos.get(i).getName());
                    }
                }
                // The province popup is rebuilt and shown right away under tvProvince, with its
                // arrow flipped up until dismissListener2 resets it.
                mSpinerPopWindow2 = new SpinnerPopWindow<String>(this, provinceName, itemClickListener2);
                mSpinerPopWindow2.setOnDismissListener(dismissListener2);
                mSpinerPopWindow2.setWidth(tvProvince.getWidth());
                mSpinerPopWindow2.showAsDropDown(tvProvince);
                setTextImage(tvProvince, R.mipmap.btn_up_nor);
                break;
            case 2:
                // City list for the chosen province. cityName was already cleared by
                // itemClickListener2 before this request, so only the new names are appended here.
                array = response.getJSONArray("infobean");
                if (array != null) {
                    cityInfos = JSON.parseArray(array.toJSONString(), CityInfo.class);
                    for (int i = 0; i < cityInfos.size(); i++) {
                        cityName.add(cityInfos.get(i).getName());
                    }
                }
                mSpinerPopWindow3 = new SpinnerPopWindow<String>(this, cityName, itemClickListener3);
                mSpinerPopWindow3.setOnDismissListener(dismissListener3);
                // The first city is preselected. For an empty list, the label reverts to the
                // placeholder text and city becomes null.
                if (cityInfos.size() > 0) {
                    tvCity.setText(cityInfos.get(0).getName());
                    city = cityInfos.get(0).getId();
                } else {
                    tvCity.setText("市");
                    city = null;
                }
                break;
            // Cases 3, 4, 5 and 11 parse into a fresh Info list but append names into the list
            // instance the popup already holds, so the popup shows them without being rebuilt.
            case 3:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    cardInfos = JSON.parseArray(array.toJSONString(), CertificateInfo.class);
                    for (int i = 0; i < cardInfos.size(); i++) {
                        cardName.add(cardInfos.get(i).getName());
                    }
                }
                break;
            case 4:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    closeSizeInfos = JSON.parseArray(array.toJSONString(), ClothesInfo.class);
                    for (int i = 0; i < closeSizeInfos.size(); i++) {
                        closeSizeName.add(closeSizeInfos.get(i).getName());
                    }
                }
                break;
            case 5:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    levelInfos = JSON.parseArray(array.toJSONString(), MajorLevelInfo.class);
                    for (int i = 0; i < levelInfos.size(); i++) {
                        levelName.add(levelInfos.get(i).getName());
                    }
                }
                break;
            // Save succeeded: show any server message, broadcast "MemberTag" with Member_type 1 so
            // listeners can refresh, then close this screen through MyApplication.
            case 6:
                String message = response.getString("message");
                if (message != null && !message.equals(""))
                    ToastUtils.show(message);
                sendBroadcast(new Intent("MemberTag")
                        .putExtra("Member_type", 1));
                MyApplication.getInstance().removeAct(this);
                break;
            case 11:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    roleInfos = JSON.parseArray(array.toJSONString(), RoleInfo.class);
                    for (int i = 0; i < roleInfos.size(); i++) {
                        roleName.add(roleInfos.get(i).getName());
                    }
                }
                break;
        }
    }

    /**
     * Puts the icon on the right side of the label. setCompoundDrawables needs the bounds set
     * first, so they are taken from the drawable's minimum size.
     */
    private void setTextImage(TextView tv, int recId) {
        Drawable drawable = getResources().getDrawable(recId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 监听popupWindow取消
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        // Each dismiss listener resets its field's arrow icon to the collapsed image, undoing the
        // "up" icon set when the popup opened.
        @Override
        public void onDismiss() {
            ivButton.setImageResource(R.mipmap.btn_next_nor);
        }
    };

    /**
     * 监听popupWindow取消
     */
    private PopupWindow.OnDismissListener dismissListener2 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvProvince, R.mipmap.btn_next_nor);
        }
    };

    /**
     * 监听popupWindow取消
     */
    private PopupWindow.OnDismissListener dismissListener3 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvCity, R.mipmap.btn_next_nor);
        }
    };
    /**
     * 监听popupWindow取消
     */
    private PopupWindow.OnDismissListener dismissListener4 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvProfessionalLevel, R.mipmap.btn_next_nor);
        }
    };
    /**
     * 监听popupWindow取消
     */
    private PopupWindow.OnDismissListener dismissListener5 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvSize, R.mipmap.btn_next_nor);
        }
    };
    /**
     * 监听popupWindow取消
     */
    private PopupWindow.OnDismissListener dismissListener6 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvRole, R.mipmap.btn_next_nor);
        }
    };

    /**
     * popupwindow 点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Picks a certificate type. Any code above 1 reveals llShowMsg, and code 1 hides it; code
        // 1 is also the case that doCreateActHttp checks with IdcardValidator.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            tvCardID.setText(cardInfos.get(position).getName());
            idcardType = cardInfos.get(position).getCode();
            if (idcardType > 1) {
                llShowMsg.setVisibility(View.VISIBLE);
            } else {
                llShowMsg.setVisibility(View.GONE);
            }
        }
    };

    /**
     * popupwindow 点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener2 = new AdapterView.OnItemClickListener() {
        // Picks a province. The city names are cleared before the flag-2 request, so the response
        // starts from an empty list. The province id is passed as the single path item.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow2.dismiss();
            tvProvince.setText(provinceInfos.get(position).getName());
            province = provinceInfos.get(position).getId();
            cityName.clear();
            List<String> ps = new ArrayList<>();
            ps.add(province + "");
            HashMap<String, String> params = LUtil.getLoginRequestMap(false);
            matchHttpHelper.get(2, "province/city/list", ps, params, MatchEditMemberInfoActivity.this);
        }
    };
    /**
     * popupwindow 点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener3 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Picks a city and stores its id for the save request.
            mSpinerPopWindow3.dismiss();
            tvCity.setText(cityInfos.get(position).getName());
            city = cityInfos.get(position).getId();
        }
    };
    /**
     * popupwindow 点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener4 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Level takes getLevel() from the entry; the size and role popups take getCode()
            // instead.
            mSpinerPopWindow4.dismiss();
            tvProfessionalLevel.setText(levelInfos.get(position).getName());
            level = levelInfos.get(position).getLevel();
        }
    };
    /**
     * popupwindow 点击事件
     */

    private AdapterView.OnItemClickListener itemClickListener5 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stores the clothes size code sent as clothesSize.
            mSpinerPopWindow5.dismiss();
            tvSize.setText(closeSizeInfos.get(position).getName());
            clothesSize = closeSizeInfos.get(position).getCode();
        }
    };
    /**
     * popupwindow 点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener6 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stores the role code; roleType stays unset until a role is chosen here.
            mSpinerPopWindow6.dismiss();
            tvRole.setText(roleInfos.get(position).getName());
            roleType = roleInfos.get(position).getCode();
        }
    };

    /**
     * Handles three flows: a camera shot or picker result adds to the grid, and request codes 1002
     * to 1004 run the header photo through rotation, cropping and saving.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results end here, so none of the branches below run for them.
        if (resultCode != RESULT_OK) return;
        // Only the path recorded by getOutputMediaFileUri is used; the result intent is not read
        // for the camera shot.
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO_WITH_DATA) {
            if (cameraPath != null && !cameraPath.equals("")) {
                ArrayList<ImageUri> list = new ArrayList<>();
                list.add(new ImageUri(cameraPath, null));
                gridAdapter.addDa(list);
            }
        }
        // The picker returns file paths under "intent_selected_picture"; each path becomes a local
        // ImageUri with no uploaded URL yet.
        if (resultCode == RESULT_OK && requestCode == SELECT_TAG && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("intent_selected_picture");
            ArrayList<ImageUri> list = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                list.add(new ImageUri(paths.get(i), null));
            }
            gridAdapter.addDa(list);
        }

        Bitmap bitmap = null;
        if (requestCode == 1002) {
            fileName = ImgUtil.checkRotate(fileName);
            Uri imageUri = Uri.parse("file://" + fileName);
            ImgUtil.toCrop(imageUri, this);
        } else if (requestCode == 1003) {
            Uri uri = data.getData();
            ImgUtil.toCrop(uri, this);
        } else if (requestCode == 1004) {
            if (ImgUtil.isPhone()) {
                if (ImgUtil.fileUri != null) {
                    Uri uri = ImgUtil.fileUri;
                    try {
                        bitmap = BitmapFactory.decodeStream(getContentResolver()
                                .openInputStream(uri));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                bitmap = (Bitmap) data.getParcelableExtra("data");
            }
            // Shows the cropped header, keeps its saved path in filePath so confirm knows to
            // upload it, and hides the "add header" hint.
            ivHeader.setImageBitmap(bitmap);
            filePath = ImgUtil.saveImg(bitmap);
            tvAddHead.setVisibility(View.GONE);
        }
    }

    /**
     * Shared click handler for the bound views; the keyboard is closed first, then the view id
     * picks the action.
     */
    @OnClick({R.id.ll_header, R.id.tv_comfirm, R.id.ll_male,
            R.id.ll_female, R.id.et_birthday, R.id.ll_show_card_id,
            R.id.tv_province, R.id.tv_city, R.id.tv_size, R.id.tv_professional_level,
            R.id.ll_hide_softinput, R.id.vPage, R.id.tv_role})
    public void onClick(View view) {
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        m.hideSoftInputFromWindow(view.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.ll_male:
                sex = 1;
                MyUtils.SetSex(this, sex, tvMale, ivMale, tvFemale, ivFemale);
                break;
            case R.id.ll_female:
                sex = 0;
                MyUtils.SetSex(this, sex, tvMale, ivMale, tvFemale, ivFemale);
                break;
            // A new file name is built from a millisecond timestamp each time, so repeated header
            // photos do not overwrite each other.
            case R.id.ll_header:
                fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
                popUtil.showGetPhotoView(vPage, fileName);
                break;
            // With no new header photo, validation and submit start at once; otherwise
            // uploadFile() uploads the header and continues from its handler message.
            case R.id.tv_comfirm:
                if (StrUtil.isEmpty(filePath)) {
                    doCreateActHttp();
                } else {
                    uploadFile();
                }
                break;
            // The picker opens at the calendar's current date, which DateSet updates, so reopening
            // it shows the last chosen date.
            case R.id.et_birthday:
                new DatePickerDialog(this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        DateSet, calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH)).show();
                break;
            // The popup takes the row's width, and the arrow flips up while it is open.
            case R.id.ll_show_card_id:
                mSpinerPopWindow.setWidth(llShowCardID.getWidth());
                mSpinerPopWindow.showAsDropDown(llShowCardID);
                ivButton.setImageResource(R.mipmap.btn_up_nor);
                break;
            // Provinces are fetched again on every tap; the popup is shown from Success case 1,
            // not here.
            case R.id.tv_province:
                HashMap<String, String> params = LUtil.getLoginRequestMap(false);
                matchHttpHelper.get(1, "province/province/list", params, this);
                break;
            // Cities need a province first; province starts at 0 and is only set by
            // itemClickListener2.
            case R.id.tv_city:
                if (province == null || province.equals("") || province == 0) {
                    messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "请先选择省份"), new LDialogAlert.TwoBtnListener() {
                        @Override
                        public void left() {

                        }

                        @Override
                        public void right() {

                        }
                    }, 2, true);
                    return;
                }
                // The city popup exists only after a city list has arrived, so taps before then do
                // nothing.
                if (mSpinerPopWindow3 == null) {
                    break;
                }
                mSpinerPopWindow3.setWidth(tvCity.getWidth());
                mSpinerPopWindow3.showAsDropDown(tvCity);
                setTextImage(tvCity, R.mipmap.btn_up_nor);
                break;
            case R.id.tv_size:
                mSpinerPopWindow5.setWidth(tvSize.getWidth());
                mSpinerPopWindow5.showAsDropDown(tvSize);
                setTextImage(tvSize, R.mipmap.btn_up_nor);
                break;
            case R.id.tv_professional_level:
                mSpinerPopWindow4.setWidth(tvProfessionalLevel.getWidth());
                mSpinerPopWindow4.showAsDropDown(tvProfessionalLevel);
                setTextImage(tvProfessionalLevel, R.mipmap.btn_up_nor);
                break;
            // Tapping blank page areas clears focus, which also fires the height and weight range
            // checks.
            case R.id.ll_hide_softinput:
            case R.id.vPage:
                if (getCurrentFocus() != null) {
                    getCurrentFocus().clearFocus();
                }
                break;
            case R.id.tv_role:
                mSpinerPopWindow6.setWidth(tvRole.getWidth());
                mSpinerPopWindow6.showAsDropDown(tvRole);
                setTextImage(tvRole, R.mipmap.btn_up_nor);
                break;
        }
    }

    @Override
    public void reloadData() {

    }

    /**
     * Uploads the cropped header photo with PicUploadUtils. The callbacks only set img and post
     * handler messages, and the form is submitted from H_CREATEACT.
     */
    void uploadFile() {
        if (!StrUtil.isEmpty(filePath)) {
            showProgress();
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    // The stored key drops "app/"; for example, "app/abc.png" becomes "abc.png".
                    img = request.getObjectKey();
                    img = img.replace("app/", "");
                    handler.sendEmptyMessage(H_CREATEACT);
                }

                @Override
                public void onFailed() {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    handler.sendEmptyMessage(H_SHOWFAILEDTOAST);
                }

                @Override
                public void onUploadProgress(long currentSize, long totalSize) {

                }
            });
        }
    }

    /**
     * Created with the default constructor as a field, so it is bound to the thread building the
     * activity, and the upload callbacks' messages run there.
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
     * Copies every text field into the working values. For certificate type 1, the nationality is
     * fixed, not read from the field.
     */
    private void getTextOfEditText() {
        name = etName.getText().toString();
        tel = etTel.getText().toString();
        if (idcardType == 1) {
            nationality = "中国";
        } else {
            nationality = etNationality.getText().toString();
        }
        idcard = etIDCard.getText().toString();
        sosName = etSOSName.getText().toString();
        sosTel = etSOSTel.getText().toString();
        wechat = etWeChat.getText().toString();
        address = etAddress.getText().toString();
        height = etHeight.getText().toString();
        weight = etWeight.getText().toString();
        clotheNum = etClotheNum.getText().toString();
    }

    /**
     * Checks the form in order: name, phone and its format, ID number, then either an ID-number
     * check (type 1) or nationality and birthday (other types), then the optional emergency phone.
     * The first failure shows a toast and stops.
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

        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.show("请输入证件号码");
            return;
        }

        // For type 1, sex and birth are taken from the ID number and override any sex chosen on
        // the form and any picked date.
        IdcardValidator idcardValidator = new IdcardValidator();

        if (idcardType == 1) {
            if (!idcardValidator.isValidatedAllIdcard((idcard))) {
                ToastUtils.show("请输入合法身份证");
                return;
            }
            sex = idcardValidator.getSexByIdCard((idcard));
            birth = idcardValidator.getBirthdayByIdCard(idcard);
        } else {
            // Other certificate types need a nationality and a picked birthday; birth then holds
            // the value DateSet computed.
            if (TextUtils.isEmpty(nationality)) {
                ToastUtils.show("请输入国籍");
                return;
            }

            if (TextUtils.isEmpty(birthday)) {
                ToastUtils.show("请输入出生日期");
                return;
            }
        }

        //紧急联系人电话有填写则必须正确
        if (!TextUtils.isEmpty(sosTel) && !LUtil.isMobile(sosTel)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        // If the grid has pictures, they are snapshotted into smart1Pic and processed before
        // saving; otherwise getPhotos saves at once with an empty picture list.
        if (gridAdapter.getDa() != null && gridAdapter.getDa().size() > 0) {
            pic.clear();

            smart1Pic.clear();
            ArrayList<ImageUri> b = gridAdapter.getDa();
            if (b != null) {
                smart1Pic.addAll(b);
            }

            showProgress();
            //子线程压缩
            new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {
                @Override
                protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... params) {
                    // params[0] is the smart1Pic list itself, so rewriting uris here also changes
                    // smart1Pic.
                    ArrayList<ImageUri> uris = params[0];
                    for (int i = 0; i < uris.size(); i++) {
                        // Only local pictures with no uploaded URL are compressed. They are
                        // decoded with sampling at 360 by 640, saved again, and the item's URI is
                        // pointed at the new file.
                        if (!uris.get(i).isFromNet() && (uris.get(i).getUriAfter() == null || uris.get(i).getUriAfter().equals(""))) {
                            Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(uris.get(i).getUri(), 360, 640);
                            //压缩
                            String file_path = ImgUtil.saveImg(bitmap, 100);
                            // The compressed copy's path replaces the item's original path in
                            // place.
                            smart1Pic.get(i).setUri(file_path);
                        }
                    }
                    return smart1Pic;
                }

                @Override
                protected void onPostExecute(ArrayList<ImageUri> uri) {
                    // Uploading starts with item 0; uploadFile(ImageUri) then moves through the
                    // rest one at a time.
                    if (uri != null && uri.size() > 0) {
                        uploadFile(uri.get(0));
                    }
                }
            }.execute(smart1Pic);
        } else {
            // pic is cleared so no URLs from an earlier attempt reach otherPhoto.
            pic.clear();
            getPhotos();
        }
    }

    /**
     * Builds and sends the flag-6 POST that saves the member. It uses the values gathered by
     * doCreateActHttp and the URLs collected in pic, and the response lands in Success case 6.
     */
    public void getPhotos() {

        if (pic != null) {
            // The list's text form is turned into a comma list with no spaces. For example,
            // [a.png, b.png] becomes "[a.png, b.png]" after JSON quoting, and then a.png,b.png
            // once the quote-bracket pairs and spaces are removed. An empty pic gives an empty
            // string.
            otherPhoto = JSON.toJSONString(pic.toString()).toString().replace("\"[", "").replace("]\"", "").replaceAll(" ", "");
        }

        // Unlike the option requests, this map comes from getLoginRequestMap(true).
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("matchID", leaderMemberCommon.getMatchID() + "");
        params.put("gameID", leaderMemberCommon.getGameID() + "");
        params.put("leaderID", leaderMemberCommon.getLeaderID() + "");
        params.put("memberPhoto", img);
        params.put("name", name);
        params.put("tel", tel);
        params.put("idCardType", idcardType + "");
        params.put("identityCard", idcard);
        params.put("sex", sex + "");
        params.put("nationality", nationality);
        params.put("birthday", birth + "");
        params.put("sosName", sosName);
        params.put("sosTel", sosTel);
        params.put("weChat", wechat);
        params.put("province", province + "");
        params.put("city", city + "");
        params.put("map_venue_address", address);
        params.put("height", height);
        params.put("weight", weight);
        params.put("clotheNum", clotheNum);
        params.put("clothesSize", clothesSize + "");
        params.put("level", level + "");
        params.put("otherPhoto", otherPhoto);
        params.put("roleType", roleType + "");
        matchHttpHelper.post(6, "leaderMember", params, this);
    }

    /**
     * 上传图片
     */
    void uploadFile(ImageUri img) {
        // Handles one grid item, then calls itself for smart1Pic.get(pic.size()) until pic is as
        // long as smart1Pic, and then calls getPhotos. For example, with 3 items it handles items
        // 0, 1 and 2 in order and then saves.
        if (!StrUtil.isEmpty(img.getUri())) {
            // A picture that is already remote adds its URL unchanged.
            if (img.isFromNet()) {
                Log.e("TAG", "远程图片：" + img.getUri());
                pic.add(img.getUri());
                if (pic.size() >= smart1Pic.size()) {
                    getPhotos();
                } else {
                    uploadFile(smart1Pic.get(pic.size()));
                }
            } else {
                // A local picture with an upload URL from an earlier attempt reuses that URL
                // without uploading again.
                if (img.getUriAfter() != null && !TextUtils.isEmpty(img.getUriAfter())) {
                    Log.e("TAG", "本地已压缩图片：" + img.getUriAfter());
                    pic.add(img.getUriAfter());
                    if (pic.size() >= smart1Pic.size()) {
                        getPhotos();
                    } else {
                        uploadFile(smart1Pic.get(pic.size()));
                    }
                } else {
                    // Otherwise the item is uploaded, and the chain continues only from the
                    // success callback.
                    PicUploadUtils.uploadSinglePic("", img.getUri(), new PicUploadUtils.UpLoadListener() {
                        @Override
                        public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                            // The rest of the chain runs on the UI thread, so pic and smart1Pic
                            // change on a single thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String url = request.getObjectKey().replace("app/", "");
                                    Log.e("TAG", "上传成功：" + url);
                                    // The URL is cached on the item at index pic.size(), before
                                    // this URL is appended. For example, with pic holding 2
                                    // entries, the result goes on item 2.
                                    if (pic.size() >= 1) {
                                        smart1Pic.get(pic.size()).setUriAfter(url);
                                    }

                                    if (pic.size() == 0) {
                                        smart1Pic.get(0).setUriAfter(url);
                                    }

                                    // Appending the URL advances the index, so the next pass picks
                                    // the next item.
                                    pic.add(url);
                                    if (pic.size() >= smart1Pic.size()) {
                                        getPhotos();
                                    } else {
                                        uploadFile(smart1Pic.get(pic.size()));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed() {
                            // A failed upload hides progress and shows the failure toast; the
                            // chain stops, nothing is saved, and confirm must be tapped again.
                            handler.sendEmptyMessage(H_STOPDIALOG);
                            handler.sendEmptyMessage(H_SHOWFAILEDTOAST);
                        }

                        @Override
                        public void onUploadProgress(long currentSize, long totalSize) {


                        }
                    });
                }
            }
        }
    }

    /**
     * 出生年月
     */
    Calendar calendar;
    /**
     * Stores the picked date twice: as yyyy-MM-dd text for the field and the change check, and as
     * epoch seconds in birth.
     */
    DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            view.clearFocus();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            birthday = DateFormat.format("yyyy-MM-dd", calendar).toString();
            String tStr_date = birthday.replaceAll("-", "");


            // Re-parsing the date-only string resets the calendar's time of day to midnight;
            // without it, birth would carry the clock time from when the calendar was created. For
            // example, 1990-05-01 becomes 19900501, which parses to 00:00 that day in the default
            // zone.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyyMMdd");
                calendar.setTime(formatter.parse(tStr_date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Milliseconds are divided down to whole seconds.
            birth = calendar.getTimeInMillis() / 1000;

            etBirthday.setText(birthday);
        }
    };

    /**
     * Offers three choices: take a photo, pick from the album, or cancel. Each one dismisses the
     * list dialog after acting.
     */
    @Override
    public void showListDialog(View v) {
        //选择弹框
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册选择");
        names.add("取消");
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes to the file from getOutputMediaFileUri; that call also records
                // cameraPath for onActivityResult.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定调用相机拍照后照片的储存路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is told how many more it may choose: 6 minus the adapter's current
                // count. For example, a count of 2 allows 4 more.
                startActivityForResult(new Intent(MatchEditMemberInfoActivity.this, SelectPictureActivity.class)
                        .putExtra("intent_max_num", 6 - gridAdapter.getCount()), SELECT_TAG);
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listDialog != null)
                    listDialog.dismiss();
            }
        });
        // The dialog is kept in listDialog so the option listeners can dismiss it.
        listDialog = LListAlert.showListDialog(v, this, names, listeners, -1, -2);
    }

    /**
     * Makes a file under the public Pictures directory, in a "Night" folder, named IMG_ plus a
     * second-precision timestamp. It returns its URI through LUtil.getFileUri, and returns null if
     * the folder cannot be created.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        // Side effect: the TAKE_PHOTO_WITH_DATA result depends on this path, because the camera
        // result is not read from the intent.
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    /**
     * 返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the screen closes only through isCloseAct.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isCloseAct();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Closes at once if nothing changed; otherwise a two-button prompt appears, and only left()
     * closes the screen.
     */
    private void isCloseAct() {
        //判断信息是否修改，若修改则提示消息，反则直接退出界面
        if (isChangeMessage()) {
            // The right button does nothing, which keeps the user on the form.
            messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "信息尚未保存，确认离开？", "确认", "取消"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    MyApplication.getInstance().removeAct(MatchEditMemberInfoActivity.this);
                }

                @Override
                public void right() {

                }
            }, 2);
        } else {
            MyApplication.getInstance().removeAct(this);
        }
    }

    /**
     * 判断信息是否修改
     */
    private boolean isChangeMessage() {
        // Reads the fields first, so the comparison uses what is on screen now.
        getTextOfEditText();
        // getTextOfEditText fixes the nationality for certificate type 1, so the baseline gets the
        // same value; otherwise an empty baseline would always count as changed.
        if (initIdcardType == 1) {
            initNationality = "中国";
        }
        // Any field that differs from its baseline counts as a change. isChangePhoto is true when
        // the pictures match, so it joins the other equality tests inside the negation.
        return !(initImg.equals(img) && initName.equals(name) && initTel.equals(tel) &&
                initIdcardType.equals(idcardType) && initIdcatd.equals(idcard) && initSex.equals(sex) &&
                initNationality.equals(nationality) && initBirthday.equals(birthday) &&
                initSosName.equals(sosName) && initSosTel.equals(sosTel) && initWechat.equals(wechat) &&
                initProvince.equals(province) && initCity.equals(city) && initAddress.equals(address) &&
                initHeight.equals(height) && initWeight.equals(weight) && initClotheNum.equals(clotheNum) &&
                initClothesSize.equals(clothesSize) && initLevel.equals(level) && isChangePhoto());
    }

    /**
     * Compares the comma-separated initOtherPhoto with the grid by position. For example,
     * "a.png,b.png" against a grid of [a.png, b.png] gives true, while a different count or order
     * gives false.
     */
    private boolean isChangePhoto() {
        List<ImageUri> innerDa = new ArrayList<>();
        if (initOtherPhoto != null && !initOtherPhoto.equals("")) {
            String[] strings = initOtherPhoto.split(",");
            for (String string : strings) {
                // Baseline items are built with a third argument of true, so they are not treated
                // as local files; only their URIs are compared.
                innerDa.add(new ImageUri(string, null, true));
            }
        }
        ArrayList<ImageUri> da = new ArrayList<>();
        if (gridAdapter.getDa() != null) {
            da = gridAdapter.getDa();
        }
        // An empty baseline matches only an empty grid.
        if (innerDa.size() == da.size()) {
            for (int i = 0; i < innerDa.size(); i++) {
                if (!innerDa.get(i).getUri().equals(da.get(i).getUri())) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a role list popup from seven fixed placeholder entries in a RecyclerView, shows it
     * under tvRole and returns it so the caller can dismiss it.
     */
    public PopupWindow showRoleSelectPop(View v, LayoutInflater layoutInflater) {

        List<String> data = new ArrayList<>();
        data.add("选项1");
        data.add("选项2");
        data.add("选项3");
        data.add("选项4");
        data.add("选项5");
        data.add("选项6");
        data.add("选项7");
        //选择弹框
        View popView = getLayoutInflater().inflate(R.layout.pop_match_role, null);
        RecyclerView rv = (RecyclerView) popView.findViewById(R.id.rv_role);
        rv.setLayoutManager(new LinearLayoutManager(this));//设置布局
        RoleSelectAdapter roleAdapter = new RoleSelectAdapter(this, data);
        roleAdapter.setNewData(data);
        rv.setAdapter(roleAdapter);

        // The width is a fixed 400 pixels and the height wraps the list.
        PopupWindow popupWindow = new PopupWindow(popView, 400,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#F8F8F8"));
        popupWindow.setBackgroundDrawable(cd);
        // Focusable with an outside touch and a background set, so tapping outside or pressing
        // back dismisses the popup.
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.update();

        // Shown 20 pixels below the role label.
        popupWindow.showAsDropDown(tvRole, 0, 20);
        return popupWindow;
    }

}
