/*
 * Edits the signed-in user's match profile. It loads the saved profile and the option lists
 * (certificate types, clothes sizes, levels and roles, with provinces and cities fetched on
 * demand) through MatchHttpHelper, and every reply arrives in Success keyed by the flag given at
 * request time. Form values live in plain fields that getTextOfEditText refreshes from the inputs.
 * The init* copies, taken when the profile loads, let isChangeMessage ask for confirmation before
 * the user leaves with unsaved edits. Saving runs as one chain: upload a newly cropped avatar if
 * there is one, validate in doCreateActHttp, compress and upload the grid photos one at a time,
 * then getPhotos sends the profile by POST for a new record or PUT for an existing one.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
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
import com.quaranex.www.cyjs.main.match.info.MatchPersonalInfo;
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
 * 个人信息
 */
public class MatchPersonalInfoActivity extends NetWorkBaseActivity implements GridPicInterface, IdtPickerOK {


    /**
     * Date picker whose choice comes back through onDateTimeOK with the id DTP_TIME; initView
     * builds it with this activity as both context and listener.
     */
    DateTimePicker2 dtPicker;

    /**
     * The photo-source list shown by showListDialog; each of its three actions dismisses it when
     * it is non-null.
     */
    private AlertDialog listDialog;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    //添加头像
    @BindView(R.id.tv_add_head)
    TextView addHeadTv;
    @BindView(R.id.iv_header)
    CircularImage headerIv;
    /**
     * Avatar object key as the server stores it: the saved profile's photo, or after an upload the
     * returned object key with "app/" removed; sent as "photo" on save.
     */
    String img = "";

    //姓名
    @BindView(R.id.et_name)
    EditText nameEt;
    String name;
    //手机号码
    @BindView(R.id.et_tel)
    EditText telEt;
    String tel;
    //证件类型
    @BindView(R.id.tv_card_id)
    TextView cardIDTv;
    //证件类型布局
    @BindView(R.id.ll_show_card_id)
    LinearLayout showCardIDLayout;
    @BindView(R.id.iv_button)
    ImageView btnIv;
    //证件号码
    @BindView(R.id.et_id_card)
    EditText idCardEt;
    String idcard;
    //显示个人信息布局
    @BindView(R.id.ll_show_msg)
    LinearLayout showMsgLayout;
    //性别
    @BindView(R.id.iv_male)
    ImageView maleIv;
    @BindView(R.id.tv_male)
    TextView maleTv;
    @BindView(R.id.iv_female)
    ImageView femaleIv;
    @BindView(R.id.tv_female)
    TextView femaleTv;

    @BindView(R.id.ll_male)
    LinearLayout llMale;
    @BindView(R.id.ll_female)
    LinearLayout llFeMale;
    /**
     * 1 is set by the ll_male tap and 0 by ll_female; for ID type 1 doCreateActHttp replaces it
     * with the sex read from the ID number.
     */
    private int sex = 1;
    //国籍
    @BindView(R.id.et_nationality)
    EditText nationalityEt;
    String nationality;
    //出生日期
    @BindView(R.id.et_birthday)
    EditText birthdayEt;
    /**
     * Birth date text in yyyy-MM-dd form; compared against initBirthday, and for ID types other
     * than 1 it must be non-empty before saving.
     */
    String birthday = "";
    /**
     * Birth timestamp sent as "birthday"; for ID type 1 it is taken from the ID number at save
     * time, otherwise from the date picker or the loaded profile.
     */
    long birth;
    Calendar calendar;

    //隐藏软键盘
    @BindView(R.id.ll_hide_softinput)
    LinearLayout hideSoftInput;

    //紧急联系人
    @BindView(R.id.et_sos_name)
    EditText sosNameEt;
    String sosName;
    //紧急联系人号码
    @BindView(R.id.et_sos_tel)
    EditText sosTelEt;
    String sosTel;

    //微信号
    @BindView(R.id.et_wechat)
    EditText wechatEt;
    String wechat;

    //常居地(省)
    @BindView(R.id.tv_province)
    TextView provinceTv;
    //常居地(市)
    @BindView(R.id.tv_city)
    TextView cityTv;
    //详细地址
    @BindView(R.id.et_address)
    EditText addressEt;
    String address;

    //身高
    @BindView(R.id.et_height)
    EditText heightEt;
    String height;

    //体重
    @BindView(R.id.et_weight)
    EditText weightEt;
    String weight;
    //专业级别
    @BindView(R.id.tv_professional_level)
    TextView professionalLevelTv;

    //展示图片
    ArrayList<String> pic;
    /**
     * Comma-joined photo list sent as "otherPhoto"; getPhotos rebuilds it from pic right before
     * each submit.
     */
    String otherPhoto;
    @BindView(R.id.v_pic)
    LSpreadGridView picGridView;
    /**
     * Holds the photo grid's ImageUri items, up to MAX_NUM; saved photos enter with the
     * from-network flag set, and camera or gallery picks enter without it.
     */
    GridPicAdapter gridAdapter;
    //衣服尺码
    @BindView(R.id.tv_size)
    TextView sizeTv;
    //衣服尺码布局
    @BindView(R.id.ll_show_clothe_num)
    LinearLayout showClotheNumLayout;
    //衣服号码
    @BindView(R.id.et_clothe_num)
    EditText clotheNumEt;
    //保存
    @BindView(R.id.tv_comfirm)
    TextView confirmTv;

    @BindView(R.id.ll_role)
    LinearLayout llRole;

    /**
     * Snapshot of the grid items taken when saving; the background task swaps in compressed file
     * paths, and the upload chain walks it in order, with pic.size() as the index of the next
     * item.
     */
    private ArrayList<ImageUri> smart1Pic = new ArrayList<>();
    /**
     * Path of the file the camera was told to write; getOutputMediaFileUri sets it before the
     * capture starts, and it is read when the TAKE_PHOTO_WITH_DATA result arrives.
     */
    private String cameraPath;
    //头像
    String fileName = "";
    /**
     * Saved path of the cropped avatar; while it is non-empty, a save first uploads it through
     * uploadFile() and only then submits the form. fileName above is the capture path chosen on
     * the header tap and read back in the 1002 result branch.
     */
    String filePath = "";
    /**
     * Request codes for the grid's camera and gallery results, checked in onActivityResult apart
     * from the 1002 to 1004 codes of the avatar flow.
     */
    private int TAKE_PHOTO_WITH_DATA = 10;
    private int SELECT_TAG = 20;

    //网络请求
    MatchHttpHelper matchHttpHelper;

    @BindView(R.id.vPage)
    LinearLayout vPage;
    /**
     * Shows the avatar photo chooser for the file path chosen on the header tap, anchored on
     * vPage.
     */
    PopUtil popUtil;

    /**
     * DTP_TIME tags the birth-date picker in onDateTimeOK, the H_* values are the handler's
     * message kinds, and MAX_NUM caps the photo grid.
     */
    private static final int DTP_TIME = 0;
    private static final int H_CREATEACT = 1;
    private static final int H_STOPDIALOG = 2;
    private static final int H_SHOWFAILEDTOAST = 3;
    private static final int MAX_NUM = 5;

    /**
     * Shared alert used both for the pick-a-province notice and for the unsaved-changes prompt.
     */
    LMessageAlert messageAlert;

    @BindView(R.id.tv_role)
    TextView tvRole;
    //证件类型
    Integer idcardType = 1;
    /**
     * Selected role code; compared with initRoleType for change detection and sent as "roleType".
     */
    Integer roleType;
    /**
     * Selected province id, 0 when none; the city tap will not open the city list while it is null
     * or 0.
     */
    Integer province = 0;
    /**
     * Selected city id; null marks that a new province was just picked, so the next city-list
     * reply selects its first entry.
     */
    Integer city = 0;
    Integer clothesSize = 0;
    Integer level = 0;
    Integer initRoleType;
    /**
     * Profile record id from the loaded profile, sent as "id" only when initUserID is non-zero.
     */
    Integer memberID = 0;
    /**
     * Copied from the loaded profile and sent back unchanged on save.
     */
    Integer isDel;

    //保存是否有改变的用到的变量
    String initImg = "";
    /**
     * These init* values are the snapshot of the loaded profile taken at the end of the flag 7
     * branch in Success. If that reply never comes they keep their defaults, so a form filled from
     * scratch is compared against empty strings, ID type 1, sex 1 and zero ids.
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
    String initOtherPhoto = "";

    Integer initIdcardType = 1;
    Integer initSex = 1;
    Integer initProvince = 0;
    Integer initCity = 0;
    Integer initClothesSize = 0;
    Integer initLevel = 0;

    private MatchPersonalInfo initPersonInfo = null;

    /**
     * User id from the loaded profile; 0 or null means no profile exists yet, which makes
     * getPhotos POST a new record and leave out "id".
     */
    private Integer initUserID = 0;

    /**
     * Created as a field on the main thread, so upload callbacks post here to stop the progress
     * dialog, show the failure toast or start the form submission on that thread.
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
            }
        }
    };

    /**
     * Views are bound first so initView can use them; initView also starts the option-list
     * requests and initData then asks for the profile, and Success handles each reply by its flag
     * whenever it arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Toolbar back hides the keyboard, then goes through the same unsaved-changes check as the
        // hardware back key.
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager input = (InputMethodManager) MatchPersonalInfoActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                //无论软件盘是否打开，始终打开输入框。
                input.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                //根据当前软件盘开启或关闭状态进行关闭。
                input.hideSoftInputFromWindow(view.getWindowToken(), 0);
                isCloseAct();
            }
        });

        matchHttpHelper = MatchHttpHelper.getInstance();
        initView();
        initData();
    }

    /**
     * Sets up the form widgets and the option popups. The name lists are created before
     * initSpinnerData sends its requests, because the replies add to these same list objects.
     */
    protected void initView() {
        llRole.setVisibility(View.GONE);
        messageAlert = new LMessageAlert(this);
        popUtil = new PopUtil(this, getLayoutInflater());
        showClotheNumLayout.setVisibility(View.GONE);


        pic = new ArrayList<>();
        // Grid adapter limited to MAX_NUM photos; it calls back into this activity through
        // GridPicInterface, which is how showListDialog is reached.
        gridAdapter = new GridPicAdapter(this, MAX_NUM);
        gridAdapter.setPicInterface(this);
        picGridView.setAdapter(gridAdapter);
        // A transparent selector hides the grid's default pressed highlight.
        picGridView.setSelector(new ColorDrawable(0));

        //出生日期不弹出软键盘，由日期选择框输入
        birthdayEt.setInputType(InputType.TYPE_NULL);
        calendar = Calendar.getInstance();

        //失去焦点时判断输入是否有效
        heightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the field goes to MyUtils.setNumType with the bounds 90 and 230. On
                // losing focus the text is floored, and a value outside 90..230 other than 0 is
                // cleared with a toast: 85.7 floors to 85 and is cleared, 230.9 floors to 230 and
                // stays, and empty text is left alone.
                if (hasFocus) {
                    MyUtils.setNumType(heightEt, 90, 230, 1);
                } else {
                    if (heightEt.getText().toString() == null || heightEt.getText().toString().equals("")) {
                        return;
                    }
                    int hei = (int) Math.floor(Double.valueOf(heightEt.getText().toString()));
                    if (hei != 0 && (hei > 230 || hei < 90)) {
                        ToastUtils.show("请输入有效数据");
                        heightEt.setText("");
                    }
                }
            }
        });

        // Same check for weight with the bounds 30 and 150: 29.9 floors to 29 and is cleared,
        // while 150.5 floors to 150 and stays.
        weightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MyUtils.setNumType(weightEt, 30, 150, 1);
                } else {
                    if (weightEt.getText().toString() == null || weightEt.getText().toString().equals("")) {
                        return;
                    }
                    int hei = (int) Math.floor(Double.valueOf(weightEt.getText().toString()));
                    if (hei != 0 && (hei > 150 || hei < 30)) {
                        ToastUtils.show("请输入有效数据");
                        weightEt.setText("");
                    }
                }
            }
        });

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
        roleName = new ArrayList<>();

        initSpinnerData();

        // The province and city popups are not built here; Success rebuilds them each time their
        // lists arrive.
        mSpinerPopWindow = new SpinnerPopWindow<String>(this, cardName, itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);

        mSpinerPopWindow4 = new SpinnerPopWindow<String>(this, levelName, itemClickListener4);
        mSpinerPopWindow4.setOnDismissListener(dismissListener4);

        mSpinerPopWindow5 = new SpinnerPopWindow<String>(this, closeSizeName, itemClickListener5);
        mSpinerPopWindow5.setOnDismissListener(dismissListener5);

        mSpinerPopWindow6 = new SpinnerPopWindow<String>(this, roleName, itemClickListener6);
        mSpinerPopWindow6.setOnDismissListener(dismissListener6);

        dtPicker = new DateTimePicker2(this, this, toolBar);
    }


    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_edit_member_info;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "个人信息", "");
        return toolBar;
    }

    /**
     * Requests the signed-in user's profile under flag 7, with the user id from MyApplication's
     * userInfo as the only path element; Success fills the form from the reply.
     */
    private void initData() {
        showProgress();
        ArrayList<String> list = new ArrayList<>();
        list.add(MyApplication.getInstance().userInfo.userid + "");
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        matchHttpHelper.get(7, "person", list, map, this);
    }

    //初始化spinner数据
    private void initSpinnerData() {
        // Sends the certificate (flag 3), clothes (4), major level (5) and role (11) list
        // requests; province and city lists are fetched later, on demand.
        HashMap<String, String> map1 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(3, "certificate", map1, this);
        HashMap<String, String> map2 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(4, "clothes", map2, this);
        HashMap<String, String> map3 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(5, "major_level", map3, this);

        HashMap<String, String> map4 = LUtil.getLoginRequestMap(false);
        matchHttpHelper.get(11, "leaderMember/role", map4, this);
    }

    //获取证件类型，常居地(省，市)，衣服尺码, 专业等级
    private List<CertificateInfo> cardInfos;
    /**
     * Each *Infos list holds the parsed items and the matching *Name list holds their labels at
     * the same index, so the position tapped in a popup picks the item at that index in the Infos
     * list.
     */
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
     * One popup per selector: 1 certificate type, 2 province, 3 city, 4 level, 5 clothes size, 6
     * role; 2 and 3 stay null until their first list reply.
     */
    private SpinnerPopWindow<String> mSpinerPopWindow, mSpinerPopWindow2, mSpinerPopWindow3, mSpinerPopWindow4, mSpinerPopWindow5, mSpinerPopWindow6;

    //dismissListener.set spinner对应的TextView的图片
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            btnIv.setImageResource(R.mipmap.btn_next_nor);
        }
    };

    /**
     * Each dismiss listener puts back the closed arrow on its selector, undoing the up arrow set
     * when that popup opened.
     */
    private PopupWindow.OnDismissListener dismissListener2 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(provinceTv, R.mipmap.btn_next_nor);
        }
    };

    private PopupWindow.OnDismissListener dismissListener3 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(cityTv, R.mipmap.btn_next_nor);
        }
    };

    private PopupWindow.OnDismissListener dismissListener4 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(professionalLevelTv, R.mipmap.btn_next_nor);
        }
    };

    private PopupWindow.OnDismissListener dismissListener5 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(sizeTv, R.mipmap.btn_next_nor);
        }
    };
    private PopupWindow.OnDismissListener dismissListener6 = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(tvRole, R.mipmap.btn_next_nor);
        }
    };

    //itemClick，spinner弹出框的点击监听事件
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        //重写方法
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            mSpinerPopWindow.dismiss();
            cardIDTv.setText(cardInfos.get(arg2).getName());
            // The code of the chosen certificate type decides the extra block. Codes above 1 show
            // nationality, sex and birth date for manual entry; 1 hides them because
            // doCreateActHttp reads sex and birth from the ID number.
            idcardType = cardInfos.get(arg2).getCode();
            //证件为身份证时不显示内容
            if (idcardType > 1) {
                showMsgLayout.setVisibility(View.VISIBLE);
            } else {
                showMsgLayout.setVisibility(View.GONE);
            }
        }
    };
    private AdapterView.OnItemClickListener itemClickListener2 = new AdapterView.OnItemClickListener() {
        //重写方法
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            mSpinerPopWindow2.dismiss();
            provinceTv.setText(provinceInfos.get(arg2).getName());
            // Choosing a province clears the cities and the city, and loads its list; the reply
            // then selects the first city.
            province = provinceInfos.get(arg2).getId();
            city = null;
            cityName.clear();
            //根据省份id获取市
            ArrayList<String> list = new ArrayList<>();
            list.add(province + "");
            HashMap<String, String> map = LUtil.getLoginRequestMap(false);
            matchHttpHelper.get(2, "province/city/list", list, map, MatchPersonalInfoActivity.this);
        }
    };
    private AdapterView.OnItemClickListener itemClickListener3 = new AdapterView.OnItemClickListener() {
        //重写方法
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            mSpinerPopWindow3.dismiss();
            cityTv.setText(cityInfos.get(arg2).getName());
            city = cityInfos.get(arg2).getId();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener4 = new AdapterView.OnItemClickListener() {
        //重写方法
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            // The level and clothes listeners store the item's own level or code value, not the
            // tapped position.
            mSpinerPopWindow4.dismiss();
            professionalLevelTv.setText(levelInfos.get(arg2).getName());
            level = levelInfos.get(arg2).getLevel();
        }
    };
    private AdapterView.OnItemClickListener itemClickListener5 = new AdapterView.OnItemClickListener() {
        //重写方法
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            mSpinerPopWindow5.dismiss();
            sizeTv.setText(closeSizeInfos.get(arg2).getName());
            clothesSize = closeSizeInfos.get(arg2).getCode();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener6 = new AdapterView.OnItemClickListener() {
        //重写方法
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            mSpinerPopWindow6.dismiss();
            tvRole.setText(roleInfos.get(arg2).getName());
            roleType = roleInfos.get(arg2).getCode();
        }
    };

    //日期选择监听，设置出生日期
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
     * One handler for every tappable part of the form; each tap hides the keyboard before acting
     * on the view id.
     */
    @OnClick({R.id.tv_comfirm, R.id.tv_city, R.id.tv_province, R.id.et_birthday,
            R.id.ll_female, R.id.ll_male, R.id.ll_header,
            R.id.tv_professional_level, R.id.tv_size, R.id.ll_show_card_id, R.id.tv_role,
            R.id.vPage, R.id.ll_hide_softinput})
    public void onClick(View v) {
        //强制布局隐藏软键盘
        InputMethodManager input = (InputMethodManager) MatchPersonalInfoActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //无论软件盘是否打开，始终打开输入框。
        input.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        //根据当前软件盘开启或关闭状态进行关闭。
        input.hideSoftInputFromWindow(v.getWindowToken(), 0);

        switch (v.getId()) {
            case R.id.ll_show_card_id:
                //证件类型
                mSpinerPopWindow.setWidth(showCardIDLayout.getWidth());
                // The popup is sized to the row it drops under; the arrow turns up here and the
                // dismiss listener turns it back.
                mSpinerPopWindow.showAsDropDown(showCardIDLayout);
                btnIv.setImageResource(R.mipmap.btn_up_nor);
                break;
            case R.id.tv_province:
                // The province list is not kept between taps: each tap requests it again, and the
                // flag 1 reply both fills and opens the popup.
                HashMap<String, String> map = LUtil.getLoginRequestMap(false);
                matchHttpHelper.get(1, "province/province/list", map, this);
                break;
            case R.id.tv_city:
                // Without a province there is no city list to show, so a notice appears instead;
                // otherwise the popup built by the last city reply opens.
                if (province == null || province.equals("") || province == 0) {
                    messageAlert.showDialog(null,
                            LMessageAlert.showMessage("温馨提示", "请先选择省份"),
                            new LDialogAlert.TwoBtnListener() {
                                @Override
                                public void left() {

                                }

                                @Override
                                public void right() {

                                }
                            }, 2, true);
                } else {
                    mSpinerPopWindow3.setWidth(cityTv.getWidth());
                    mSpinerPopWindow3.showAsDropDown(cityTv);
                    setTextImage(cityTv, R.mipmap.btn_up_nor);
                }
                break;
            case R.id.tv_professional_level:
                mSpinerPopWindow4.setWidth(professionalLevelTv.getWidth());
                mSpinerPopWindow4.showAsDropDown(professionalLevelTv);
                setTextImage(professionalLevelTv, R.mipmap.btn_up_nor);
                break;
            case R.id.ll_header:
                // Each avatar attempt gets a fresh timestamped file name under
                // CONSTANT.PHOTO_PATH; the 1002 result branch later rotates and crops that same
                // file.
                fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
                popUtil.showGetPhotoView(vPage, fileName);
                break;
            case R.id.ll_male:
                // The sex buttons only count for ID types other than 1; for type 1,
                // doCreateActHttp overwrites sex from the ID number.
                sex = 1;
                MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                break;
            case R.id.ll_female:
                sex = 0;
                MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                break;
            // The current field text is passed as the picker's starting value in yyyy-MM-dd form,
            // and the choice returns through onDateTimeOK.
            case R.id.et_birthday:
                //选择出生日期
                dtPicker.dateTimePickerDialog(DTP_TIME, birthdayEt.getText().toString().trim(),
                        "yyyy-MM-dd", 0);
                break;
            case R.id.tv_size:
                mSpinerPopWindow5.setWidth(sizeTv.getWidth());
                mSpinerPopWindow5.showAsDropDown(sizeTv);
                setTextImage(sizeTv, R.mipmap.btn_up_nor);
                break;
            case R.id.tv_comfirm:
                // A pending cropped avatar must be uploaded before the form is sent, so
                // uploadFile() chains into doCreateActHttp through the handler; otherwise
                // validation starts at once.
                if (StrUtil.isEmpty(filePath)) {
                    doCreateActHttp();
                } else {
                    uploadFile();
                }
                break;
            case R.id.tv_role:
                mSpinerPopWindow6.setWidth(tvRole.getWidth());
                mSpinerPopWindow6.showAsDropDown(tvRole);
                setTextImage(tvRole, R.mipmap.btn_up_nor);
                break;
            case R.id.vPage:
            case R.id.ll_hide_softinput:
                // Tapping the page background or the hide area clears focus, which fires the
                // height and weight range checks.
                if (getCurrentFocus() != null) {
                    getCurrentFocus().clearFocus();
                }
                break;
        }
    }


    /**
     * Puts the drawable on the right of the text; setBounds with its minimum size is needed
     * because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void setTextImage(TextView tv, int id) {
        Drawable imgDrawable = getResources().getDrawable(id);
        imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, imgDrawable, null);
    }

    /**
     * Dispatches each reply by its request flag: 1 provinces, 2 cities, 3 certificate types, 4
     * clothes sizes, 5 levels, 6 save result, 7 saved profile, 11 roles. List replies read the
     * "infobean" array, and a null array leaves the old data in place.
     */
    @Override
    protected void Success(int flag, JSONObject response) {
        switch (flag) {
            case 1:
                JSONArray provinceList = response.getJSONArray("infobean");
                if (provinceList != null) {
                    // This reply only follows a province tap, so the popup is rebuilt from the
                    // fresh list and opened right away.
                    provinceInfos = JSON.parseArray(provinceList.toJSONString(), ProvinceInfo.class);
                    provinceName.clear();
                    for (int i = 0; i < provinceInfos.size(); i++) {
                        provinceName.add(provinceInfos.get(i).getName());
                    }
                }
                mSpinerPopWindow2 = new SpinnerPopWindow<String>(this, provinceName, itemClickListener2);
                mSpinerPopWindow2.setOnDismissListener(dismissListener2);
                mSpinerPopWindow2.setWidth(provinceTv.getWidth());
                mSpinerPopWindow2.showAsDropDown(provinceTv);
                setTextImage(provinceTv, R.mipmap.btn_up_nor);
                break;
            // City list reply. Names are appended, so cityName must be cleared before each
            // request, as the province click listener does. After a province tap, which clears
            // city, the first city is selected, or the placeholder "市" shows when the list is
            // empty; the saved profile's city stays when its province's list loads.
            case 2:
                JSONArray cityList = response.getJSONArray("infobean");
                if (cityList != null) {
                    cityInfos = JSON.parseArray(cityList.toJSONString(), CityInfo.class);
                    for (int i = 0; i < cityInfos.size(); i++) {
                        cityName.add(cityInfos.get(i).getName());
                    }
                }
                mSpinerPopWindow3 = new SpinnerPopWindow<String>(this, cityName, itemClickListener3);
                mSpinerPopWindow3.setOnDismissListener(dismissListener3);
                if (city == null) {
                    if (cityInfos.size() > 0) {
                        cityTv.setText(cityInfos.get(0).getName());
                        city = cityInfos.get(0).getId();
                    } else {
                        cityTv.setText("市");
                    }
                }
                break;
            case 3:
                // Certificate, clothes and level names are appended without clearing; each of
                // these lists is requested once, from initSpinnerData.
                JSONArray certificateList = response.getJSONArray("infobean");
                if (certificateList != null) {
                    cardInfos = JSON.parseArray(certificateList.toJSONString(), CertificateInfo.class);
                    for (int i = 0; i < cardInfos.size(); i++) {
                        cardName.add(cardInfos.get(i).getName());
                    }
                }
                break;
            case 4:
                JSONArray clothesList = response.getJSONArray("infobean");
                if (clothesList != null) {
                    closeSizeInfos = JSON.parseArray(clothesList.toJSONString(), ClothesInfo.class);
                    for (int i = 0; i < closeSizeInfos.size(); i++) {
                        closeSizeName.add(closeSizeInfos.get(i).getName());
                    }
                }
                break;
            case 5:
                JSONArray levelList = response.getJSONArray("infobean");
                if (levelList != null) {
                    levelInfos = JSON.parseArray(levelList.toJSONString(), MajorLevelInfo.class);
                    for (int i = 0; i < levelInfos.size(); i++) {
                        levelName.add(levelInfos.get(i).getName());
                    }
                }
                break;
            case 6:
                // A successful save shows the server's message, if there is one, and closes the
                // page; the snapshot is not refreshed because the activity leaves.
                String msg = response.getString("message");
                if (msg != null && !msg.equals("")) {
                    ToastUtils.show(msg);
                }
                MyApplication.getInstance().removeAct(this);
                break;
            case 7:
                // The profile reply fills every form field and widget, then copies the values into
                // the init* snapshot at the end, so isChangeMessage starts out reporting no
                // change.
                initPersonInfo = JSON.parseObject(response.getJSONObject("infobean").toString(), MatchPersonalInfo.class);
                if (initPersonInfo != null) {
                    initUserID = initPersonInfo.getUserID();
                    memberID = initPersonInfo.getId();

                    img = initPersonInfo.getPhoto();
                    if (img != null && !img.equals("")) {
                        addHeadTv.setVisibility(View.GONE);
                    }
                    name = initPersonInfo.getName();
                    tel = initPersonInfo.getTel();
                    idcard = initPersonInfo.getIdentityCard();
                    sex = initPersonInfo.getSex();
                    nationality = initPersonInfo.getNationality();
                    birth = initPersonInfo.getBirthday();
                    sosName = initPersonInfo.getSosName();
                    sosTel = initPersonInfo.getSosTel();

                    wechat = initPersonInfo.getWeChat();

                    // Each option object may be absent; the field then keeps its declared default
                    // (type 1, ids 0) and its label is left as it was.
                    if (initPersonInfo.getIdCardType() != null) {
                        idcardType = initPersonInfo.getIdCardType().getCode();
                        cardIDTv.setText(initPersonInfo.getIdCardType().getName());
                    }
                    if (initPersonInfo.getProvince() != null) {
                        province = initPersonInfo.getProvince().getId();
                        provinceTv.setText(initPersonInfo.getProvince().getName());
                    }
                    if (initPersonInfo.getCity() != null) {
                        city = initPersonInfo.getCity().getId();
                        cityTv.setText(initPersonInfo.getCity().getName());
                    }
                    if (initPersonInfo.getClothesSize() != null) {
                        clothesSize = initPersonInfo.getClothesSize().getCode();
                        sizeTv.setText(initPersonInfo.getClothesSize().getName());
                    }
                    if (initPersonInfo.getLevel() != null) {
                        level = initPersonInfo.getLevel().getLevel();
                        professionalLevelTv.setText(initPersonInfo.getLevel().getName());
                    } else {
                        // A profile without a level is shown as level 2 labelled 业余, and the
                        // snapshot records 2 as well, so this default alone does not count as a
                        // change.
                        level = 2;
                        professionalLevelTv.setText("业余");
                    }
                    address = initPersonInfo.getAddress();
                    height = initPersonInfo.getHeight();
                    weight = initPersonInfo.getWeight();
                    isDel = initPersonInfo.getIsDel();
                    roleType = initPersonInfo.getRoleType();
                    initRoleType = roleType;
                    // The role label is set here and also in the flag 11 reply, so it appears
                    // whichever of the two replies comes last.
                    if (initPersonInfo.getRoleType() != null) {
                        roleType = initPersonInfo.getRoleType();
                        initRoleType = roleType;
                        setRoleName();
                    }
                    otherPhoto = initPersonInfo.getOtherPhoto();

                    GlideUtils.loadPic(this, "http://oss.example/app/" + img, headerIv);
                    nameEt.setText(name);
                    telEt.setText(tel);
                    // ID type 1 hides nationality, sex and birth date; other types show them
                    // filled from the profile, with birth turned into yyyy-MM-dd text. For type 1,
                    // birthday therefore keeps its previous value and the snapshot copies that.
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
                    //根据省份获取市列表
                    if (province != null && province != 0 && !province.equals("")) {
                        // The city popup is only built in the flag 2 reply, so the saved
                        // province's cities are requested here for it to exist.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(province + "");
                        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
                        matchHttpHelper.get(2, "province/city/list", list, map, this);
                    }
                    //展示图片初识化
                    String initPhotos = initPersonInfo.getOtherPhoto();
                    // Saved photos arrive as one comma-separated string; each part enters the grid
                    // marked as from the network and is added to pic, so "a.jpg,b.jpg" gives two
                    // grid items and pic [a.jpg, b.jpg].
                    if (initPhotos != null && !initPhotos.equals("")) {
                        ArrayList<ImageUri> imgUri = new ArrayList<ImageUri>();
                        String[] photoUriList = initPhotos.split(",");
                        for (String s : photoUriList) {
                            imgUri.add(new ImageUri(s, null, true));
                            pic.add(s);
                        }
                        gridAdapter.setDa(imgUri);
                    }
                    //保存比较的变量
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
                    // initOtherPhoto keeps the raw string; isChangePhoto splits it again to
                    // compare it with the grid.
                    initOtherPhoto = initPhotos;
                    initIdcardType = idcardType;
                    initSex = sex;
                    initProvince = province;
                    initCity = city;
                    initClothesSize = clothesSize;
                    initLevel = level;
                }
                break;
            case 11:
                // Role names are appended to roleName, the list the role popup was given in
                // initView.
                JSONArray roles = response.getJSONArray("infobean");
                if (roles != null) {
                    roleInfos = JSON.parseArray(roles.toJSONString(), RoleInfo.class);
                    for (int i = 0; i < roleInfos.size(); i++) {
                        roleName.add(roleInfos.get(i).getName());
                    }
                }
                setRoleName();
                break;
            default:
                break;
        }
    }

    @Override
    protected void Failed(int flag, int errorCode) {

    }

    @Override
    protected void Exception(int flag, String msg) {

    }

    @Override
    public void reloadData() {

    }

    /**
     * Canceled or failed results are ignored. The grid codes (TAKE_PHOTO_WITH_DATA, SELECT_TAG)
     * and the avatar codes 1002 to 1004 are checked separately; the avatar goes from capture or
     * pick, to crop, to the 1004 result.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO_WITH_DATA) {
            // The camera was given its output file through getOutputMediaFileUri, so the stored
            // cameraPath, not the result intent, is what enters the grid.
            if (cameraPath != null && !cameraPath.equals("")) {
                ArrayList<ImageUri> list = new ArrayList<>();
                list.add(new ImageUri(cameraPath, null));
                gridAdapter.addDa(list);
            }
        }
        if (requestCode == SELECT_TAG) {
            if (data != null) {
                // The selection screen returns file paths under intent_selected_picture; each
                // becomes a local grid item.
                ArrayList<String> list = data.getStringArrayListExtra("intent_selected_picture");
                ArrayList<ImageUri> imageUris = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    imageUris.add(new ImageUri(list.get(i), null));
                }
                gridAdapter.addDa(imageUris);
            }
        }
        if (requestCode == 1002) {
            // The captured file at fileName goes through checkRotate, whose returned path is kept,
            // and then to crop; a picked image's content Uri goes to crop directly.
            fileName = ImgUtil.checkRotate(fileName);
            ImgUtil.toCrop(Uri.parse("file://" + fileName), this);
        } else if (requestCode == 1003) {
            ImgUtil.toCrop(data.getData(), this);
        } else if (requestCode == 1004) {
            // 图片裁剪结果回调
            Bitmap photo = null;
            // The cropped image is read from ImgUtil.fileUri when ImgUtil.isPhone() holds,
            // otherwise from the result's data extra. It is shown at once, and its saved path
            // becomes filePath, so the next save uploads it.
            if (ImgUtil.isPhone()) {
                if (ImgUtil.fileUri != null) {
                    Uri uri = ImgUtil.fileUri;
                    try {
                        photo = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(uri));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else
                photo = data.getParcelableExtra("data");
            headerIv.setImageBitmap(photo);

            filePath = ImgUtil.saveImg(photo);
            addHeadTv.setVisibility(View.GONE);
        }
    }

    /**
     * 上传头像，成功后提交个人信息
     */
    void uploadFile() {
        // Uploads the cropped avatar. On success img becomes the object key minus "app/" (for
        // example app/x.png gives x.png), and the handler stops the progress and then calls
        // doCreateActHttp on its thread. On failure only the dialog is stopped and a toast shown,
        // so the form is not sent.
        if (!StrUtil.isEmpty(filePath)) {
            showProgress();
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The object key is read from the request; the result object is not used.
                    Log.d("tag", "onSuccess objectKey=" + request.getObjectKey());
                    handler.sendEmptyMessage(H_STOPDIALOG);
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
     * Copies the editable fields into their String fields; both saving and the change check call
     * it. For ID type 1, nationality is forced to 中国 instead of being read from the hidden field.
     */
    private void getTextOfEditText() {
        name = nameEt.getText().toString();
        tel = telEt.getText().toString();
        if (idcardType == 1) {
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
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, phone presence
     * and format, ID number, then type-specific checks, then the emergency phone. After that it
     * either submits at once or compresses and uploads the photos first.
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
        IdcardValidator idcardValidator = new IdcardValidator();
        // For type 1 the number must pass the validator, which then supplies sex and birth; for
        // other types the user must enter nationality and birth date.
        if (idcardType == 1) {
            if (idcardValidator.isValidatedAllIdcard(idcard)) {
                sex = idcardValidator.getSexByIdCard(idcard);
                birth = idcardValidator.getBirthdayByIdCard(idcard);
            } else {
                ToastUtils.show("请输入合法身份证");
                return;
            }
        } else {
            if (TextUtils.isEmpty(nationality)) {
                ToastUtils.show("请输入国籍");
                return;
            } else if (TextUtils.isEmpty(birthday)) {
                ToastUtils.show("请输入出生日期");
                return;
            }
        }
        // The emergency phone is optional, but when present it must pass the same mobile check as
        // tel.
        if (!TextUtils.isEmpty(sosTel)) {
            if (!LUtil.isMobile(sosTel)) {
                ToastUtils.show("手机号码格式不正确");
                return;
            }
        }

        //判断是否添加了图片
        if (gridAdapter.getDa() == null || gridAdapter.getDa().size() <= 0) {
            // An empty grid skips uploading; pic is cleared so getPhotos sends an empty
            // otherPhoto.
            pic.clear();
            getPhotos();
        } else {
            // pic is cleared because the upload chain uses its size as the index of the next item
            // to handle.
            pic.clear();
            smart1Pic.clear();
            ArrayList<ImageUri> pic = gridAdapter.getDa();
            if (pic != null) {
                smart1Pic.addAll(pic);
            }
            //压缩本地图片,并上传
            showProgress();
            // In the background, each local photo with no uploaded key yet is compressed to fit
            // 360 by 640, saved, and its uri replaced by the new file; network photos and already
            // uploaded ones are left as they are. On the main thread the chain then starts with
            // the first item.
            new AsyncTask<ArrayList<ImageUri>, Integer, ArrayList<ImageUri>>() {
                @Override
                protected ArrayList<ImageUri> doInBackground(ArrayList<ImageUri>... params) {
                    ArrayList<ImageUri> images = params[0];
                    for (int i = 0; i < images.size(); i++) {
                        ImageUri data = images.get(i);
                        if (!data.isFromNet() && (data.getUriAfter() == null || data.getUriAfter().equals(""))) {
                            Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(data.getUri(), 360, 640);
                            String corpFilePath = ImgUtil.saveImg(bitmap, 100);
                            smart1Pic.get(i).setUri(corpFilePath);
                        }
                    }
                    return smart1Pic;
                }

                @Override
                protected void onPostExecute(ArrayList<ImageUri> list) {
                    if (list != null && list.size() > 0) {
                        // The chain starts at index 0, and uploadFile(ImageUri) moves itself
                        // forward until pic holds a key for every item.
                        uploadFile(list.get(0));
                    }
                }
            }.execute(smart1Pic);
        }
    }

    /**
     * Handles one item, appends its final key or uri to pic, then either recurses into
     * smart1Pic.get(pic.size()) or calls getPhotos once pic has caught up with smart1Pic. With
     * three items, pic holds 1 after the first and item 1 comes next; after the third, pic holds 3
     * and getPhotos runs. Network photos add their uri as it is, already uploaded ones add the
     * recorded key, and the rest are uploaded.
     */
    void uploadFile(ImageUri item) {
        if (!StrUtil.isEmpty(item.getUri())) {
            if (item.isFromNet()) {
                Log.e("TAG", "远程图片：" + item.getUri());
                pic.add(item.getUri());
                if (pic.size() >= smart1Pic.size()) {
                    getPhotos();
                } else {//递归
                    uploadFile(smart1Pic.get(pic.size()));
                }
            } else
                //本地图片已上传过时uriAfter存在，不再重复上传
                if (item.getUriAfter() != null && !TextUtils.isEmpty(item.getUriAfter())) {
                    Log.e("TAG", "本地已压缩图片：" + item.getUriAfter());
                    pic.add(item.getUriAfter());
                    if (pic.size() >= smart1Pic.size()) {
                        getPhotos();
                    } else {//递归
                        uploadFile(smart1Pic.get(pic.size()));
                    }
                } else {
                    // The success callback moves to the UI thread before touching pic and the
                    // adapter, and the recursion continues from there.
                    PicUploadUtils.uploadSinglePic("", item.getUri(), new PicUploadUtils.UpLoadListener() {
                        @Override
                        public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String imgPhotoUri = request.getObjectKey().replace("app/", "");
                                    Log.e("TAG", "上传成功：" + imgPhotoUri);
                                    // The new key is stored on the item at index pic.size(), the
                                    // one just uploaded, so a later save skips uploading it again;
                                    // index 0 is written through smart1Pic and the others through
                                    // the adapter's list.
                                    if (pic.size() >= 1) {
                                        gridAdapter.getDa().get(pic.size()).setUriAfter(imgPhotoUri);
                                    }
                                    if (pic.size() == 0) {
                                        smart1Pic.get(0).setUriAfter(imgPhotoUri);
                                    }
                                    pic.add(imgPhotoUri);
                                    if (pic.size() >= smart1Pic.size()) {
                                        getPhotos();
                                    } else {//递归
                                        uploadFile(smart1Pic.get(pic.size()));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed() {
                            // A failed upload ends the chain with the dialog closed and a toast
                            // shown; the keys already in pic are dropped when the next save clears
                            // it.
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

    /**
     * 个人信息修改提交网络
     */
    public void getPhotos() {
        // Builds the request map from the fields doCreateActHttp validated and sends it under flag
        // 6. The photo list is flattened from pic: [a.jpg, b.jpg] prints as "[a.jpg, b.jpg]", JSON
        // wraps that in quotes, and removing the quoted brackets and the spaces leaves
        // a.jpg,b.jpg; an empty pic gives an empty string.
        if (pic != null) {
            otherPhoto = JSON.toJSONString(pic.toString()).toString().replace("\"[", "").replace("]\"", "").replaceAll(" ", "");
        }
        HashMap<String, String> map5 = LUtil.getLoginRequestMap(true);
        // Only an existing profile carries its record id; the same test chooses PUT over POST
        // below.
        if (initUserID != null && initUserID != 0) {
            map5.put("id", memberID + "");
        }
        map5.put("idCardType", idcardType + "");
        map5.put("identityCard", idcard);
        map5.put("name", name);
        map5.put("birthday", birth + "");
        map5.put("sex", sex + "");
        map5.put("tel", tel);
        map5.put("weChat", wechat);
        map5.put("map_venue_address", address);
        map5.put("city", city + "");
        map5.put("height", height);
        map5.put("weight", weight);
        map5.put("nationality", nationality);
        map5.put("level", level + "");
        map5.put("clothesSize", clothesSize + "");
        map5.put("photo", img);
        map5.put("otherPhoto", otherPhoto);
        map5.put("roleType", roleType + "");
        map5.put("isDel", isDel + "");
        map5.put("sosName", sosName);
        map5.put("sosTel", sosTel);
        map5.put("province", province + "");

        // With no user id a new record is created by POST; otherwise the existing one is sent by
        // PUT. Both replies land in flag 6.
        if (initUserID == null || initUserID == 0) {
            matchHttpHelper.post(6, "person", map5, this);
        } else {
            matchHttpHelper.put(6, "person", map5, this);
        }
    }

    /**
     * Grid callback offering camera, gallery or cancel; each choice also closes the list.
     */
    @Override
    public void showListDialog(View view) {
        List<String> logoutList = new ArrayList<String>();
        logoutList.add("拍照");
        logoutList.add("相册选择");
        logoutList.add("取消");

        ArrayList<View.OnClickListener> clickLisners = new ArrayList<View.OnClickListener>();

        clickLisners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getOutputMediaFileUri records cameraPath as a side effect, so it runs before the
                // capture starts and the result branch can read the path.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // create a file to save the image
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                // start the image capture Intent
                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        clickLisners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery screen is told how many more it may return: six minus the adapter's
                // current count.
                startActivityForResult(new Intent(MatchPersonalInfoActivity.this, SelectPictureActivity.class).
                        putExtra("intent_max_num", 6 - (gridAdapter.getCount())), SELECT_TAG);
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });

        clickLisners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listDialog != null) {
                    listDialog.dismiss();
                }
            }
        });
        listDialog = LListAlert.showListDialog(view, this, logoutList, clickLisners, -1, -2);

    }

    // 拍照存取路径
    protected Uri getOutputMediaFileUri() {
        // Builds a JPEG path named IMG_ plus the yyyyMMdd_HHmmss time in the Night folder under
        // the public Pictures directory, records it in cameraPath and returns a Uri from
        // LUtil.getFileUri. If the folder can't be created it returns null, and cameraPath keeps
        // its previous value.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Night");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return LUtil.getFileUri(this, mediaFile);
    }

    //日期选择回调
    @Override
    public void onDateTimeOK(Calendar calendarSelected, int pickerID) {
        // Builds the yyyy-MM-dd text from the chosen calendar. MONTH is zero based, hence the +1,
        // and month and day are padded to two digits, so March 5 becomes 03 and 05.
        int int_year = calendarSelected.get(Calendar.YEAR);
        int int_Month = calendarSelected.get(Calendar.MONTH) + 1;
        int int_Day = calendarSelected.get(Calendar.DAY_OF_MONTH);
        int int_Hour = calendarSelected.get(Calendar.HOUR_OF_DAY);
        int int_Minute = calendarSelected.get(Calendar.MINUTE);

        String str_year = int_year + "";
        String str_Month = (int_Month < 10) ? "0" + int_Month : int_Month + "";
        String str_Day = (int_Day < 10) ? "0" + int_Day : int_Day + "";
        String str_Hour = (int_Hour < 10) ? "0" + int_Hour : int_Hour + "";
        String str_Minute = (int_Minute < 10) ? "0" + int_Minute : int_Minute + "";

        switch (pickerID) {
            case DTP_TIME:
                // Only a year earlier than the current one is accepted. birthday and birth are
                // set only for an accepted date.
                if (int_year < Calendar.getInstance().get(Calendar.YEAR)) {
                    birthday = str_year + "-" + str_Month + "-" + str_Day;
                    birth = StrUtil.getTimestamp(birthday, "yyyy-MM-dd");
                    birthdayEt.setText(birthday);
                } else {
                    ToastUtils.show("您输入的生日有误");
                }
                break;
        }
    }

    /**
     * 监听返回按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here and isCloseAct decides whether to close now or ask
            // first; other keys get the default handling.
            isCloseAct();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断页面又无更改
     */
    private void isCloseAct() {
        // With unsaved changes, the dialog's left button closes the page and the right one leaves
        // it open; with none, the page closes at once.
        if (isChangeMessage()) {
            //信息已修改，提示是否离开
            messageAlert.showDialog(null,
                    LMessageAlert.showMessage("温馨提示", "信息尚未保存，确认离开？", "确认", "取消"), new LDialogAlert.TwoBtnListener() {
                        @Override
                        public void left() {
                            MyApplication.getInstance().removeAct(MatchPersonalInfoActivity.this);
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
     * Re-reads the inputs, then reports a change if any value differs from its snapshot. Strings
     * pass through emptyIfNull so a null from the server equals the empty text an input gives
     * back. For type 1 the snapshot nationality is forced to 中国, matching what getTextOfEditText
     * forces; otherwise the two would always differ.
     */
    private boolean isChangeMessage() {
        getTextOfEditText();
        if (initIdcardType == 1) {
            initNationality = "中国";
        }
        if (roleType != initRoleType
                || !emptyIfNull(initImg).equals(emptyIfNull(img))
                || !emptyIfNull(initName).equals(emptyIfNull(name))
                || !emptyIfNull(initTel).equals(emptyIfNull(tel))
                || !initIdcardType.equals(idcardType)
                || !emptyIfNull(initIdcatd).equals(emptyIfNull(idcard))
                || !initSex.equals(sex)
                || !emptyIfNull(initNationality).equals(emptyIfNull(nationality))
                || !initBirthday.equals(birthday)
                || !emptyIfNull(initSosName).equals(emptyIfNull(sosName))
                || !emptyIfNull(initSosTel).equals(emptyIfNull(sosTel))
                || !emptyIfNull(initWechat).equals(emptyIfNull(wechat))
                || !initProvince.equals(province)
                || !initCity.equals(city)
                || !emptyIfNull(initAddress).equals(emptyIfNull(address))
                || !emptyIfNull(initHeight).equals(emptyIfNull(height))
                || !emptyIfNull(initWeight).equals(emptyIfNull(weight))
                || !initClothesSize.equals(clothesSize)
                || !initLevel.equals(level)
                || !isChangePhoto()
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Makes a null snapshot value and an empty input compare equal.
     */
    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * 形象照片的检验
     *
     * @return
     */
    private boolean isChangePhoto() {
        // Returns true when the grid still matches the saved photos, with the same count and the
        // same uri at each position, so isChangeMessage negates it. Reordering or replacing a
        // photo counts as a change, and an empty saved string matches an empty grid.
        ArrayList<ImageUri> initList = new ArrayList<>();
        if (initOtherPhoto != null && !initOtherPhoto.equals("")) {
            String[] photoUriList = initOtherPhoto.split(",");
            for (String s : photoUriList) {
                initList.add(new ImageUri(s, null, true));
            }
        }
        ArrayList<ImageUri> nowList = new ArrayList<>();
        if (gridAdapter.getDa() != null) {
            nowList = gridAdapter.getDa();
        }
        if (initList.size() == nowList.size()) {
            for (int i = 0; i < initList.size(); i++) {
                if (!(initList.get(i).getUri()).equals(nowList.get(i).getUri())) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Finds the role whose code equals roleType and shows its name. It does nothing until the role
     * list has arrived, which is why both the role reply and the profile reply call it.
     */
    private void setRoleName() {
        if (roleInfos == null) {
            return;
        }
        for (int i = 0; i < roleInfos.size(); i++) {
            if (roleInfos.get(i).getCode() == roleType) {
                tvRole.setText(roleInfos.get(i).getName());
                break;
            }
        }
    }
}
