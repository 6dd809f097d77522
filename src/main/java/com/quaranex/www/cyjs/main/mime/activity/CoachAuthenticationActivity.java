/*
 * Coach profile form that gathers teaching start date, sport types, city, address, photos,
 * experience and honours into changedUserInfo, then either posts them or passes them on to
 * IdentityAuthenticationActivity. The status taken from the launching Intent decides the mode.
 * Status 1 blocks every row and the toolbar action. Status 3 fetches the saved profile as request
 * 31, and its reply refills both info objects and the views. Status 100 makes saving post the
 * fields as request 11. Each row opens a picker, popup or child screen, whose result comes back
 * through onDateTimeOK, onItemOnclick or onActivityResult and is written into changedUserInfo. The
 * class also holds two popup builders and a PopupWindow subclass that resizes itself on Android
 * 7.0.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.match.iinterface.IPopupWindow;
import com.quaranex.www.cyjs.main.match.iinterface.IdtPickerOK;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.match.utils.PopUtil;
import com.quaranex.www.cyjs.main.match.view.DateTimePicker2;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.entity.CoachExamineInfo;
import com.quaranex.www.cyjs.main.mime.entity.ImageItem;
import com.quaranex.www.cyjs.main.mime.entity.SelInfo;
import com.quaranex.www.cyjs.main.utils.ViewUtil;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 教练资料完善
 */
public class CoachAuthenticationActivity extends UpLoadActivity implements IdtPickerOK, IPopupWindow {

    public static final String INFO_REALNAME = "info_realname";
    public static final String INFO_INCKNAME = "info_nickname";
    public static final String INFO_ADDRESS = "info_address";
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sport_type)
    TextView tvSportType;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Path where the cropped bitmap from request 1004 was saved; it also becomes item's uri just
     * before uploadFile runs.
     */
    String filePath = "";
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_sport_type)
    LinearLayout llSportType;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_photos)
    LinearLayout llPhotos;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    /**
     * Set to true by setOriginData when an upload result is stored in item.
     */
    boolean isChanged = false;
    /**
     * One ImageItem reused for each upload: request 1004 fills it with the local file path, and
     * setOriginData later overwrites its uri with the name it receives.
     */
    ImageItem item = new ImageItem();
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.ll_honer)
    LinearLayout llHoner;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    /**
     * userInfo holds the loaded profile used to fill the views; changedUserInfo collects every
     * edit and is the object judge validates and onSave sends or forwards.
     */
    CoachExamineInfo userInfo;
    CoachExamineInfo changedUserInfo;
    @BindView(R.id.vPage)
    LinearLayout vPage;
    /**
     * 选择城市POP
     */
    PopupWindow popupWindow;
    /**
     * Current sport-type selection rebuilt by initSportType from userInfo and handed to
     * CategoryChooseActivity; it stays null until a stored sport type has been parsed.
     */
    ArrayList<BaseCategory.ChildrenBean> choose;
    DateTimePicker2 dateTimePicker;
    /**
     * Camera output path read back in request 1002, where it is replaced by the result of
     * ImgUtil.checkRotate before cropping.
     */
    String fileName;
    /**
     * 教练审核状态
     */
    Integer coachVerifyStatus;
    /**
     * Request codes for the photo wall and sport-type screens; they differ from the 1002-1004
     * image codes and the 2002-2005 text codes, so each onActivityResult branch matches only its
     * own screen.
     */
    private int REQUEST_PHOTO_WALL = 1;
    private int REQUEST_SPORT_TYPE = 2;
    PopUtil popUtil;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_coach_authentication;
    }

    @Override
    public LToolBar setToolBar() {
        // The right-hand button is the next-step action; its click handler is attached later in
        // setToolBarOnClickListener.
        return new LToolBar(this, R.mipmap.arrow_back, "完善资料", "下一步");
    }

    /**
     * 保存改变数据
     */
    private void onSave() {
        // judge toasts the first missing field and returns true, so nothing is posted and no
        // screen is opened.
        if (judge()) {
            return;
        }
        // Status 100 posts the edited fields straight to the server (request 11) instead of moving
        // on to identity authentication; an unset address or image list is sent as an empty
        // string, the other values are concatenated with "".
        if (coachVerifyStatus == 100) {
            //更新教练资料
            okHttpActionHelper = CoachHttpHelper.getInstance();
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            // judge has already rejected a null teach time, sport type, city, experience and
            // honours, so these concatenations never yield the text null; address and images are
            // not validated, hence the empty-string fallbacks.
            map.put("teachTime", "" + changedUserInfo.getTeachTime());
            map.put("coachSportType", "" + changedUserInfo.getCoachSportType());
            if (changedUserInfo.getCoachAddress() != null) {
                map.put("coachAddress", changedUserInfo.getCoachAddress());
            } else {
                map.put("coachAddress", "");
            }
            map.put("experience", "" + changedUserInfo.getExperience());
            map.put("honours", "" + changedUserInfo.getHonours());
            if (changedUserInfo.getImgs() != null) {
                map.put("imgs", changedUserInfo.getImgs());
            } else {
                map.put("imgs", "");
            }
            map.put("city", "" + changedUserInfo.getCity());
            // The reply is handled in Success under code 11, which passes this activity to
            // MyApplication.removeAct.
            okHttpActionHelper.post(11, NetAddressUtils.coachUserInfo, map, this);
            return;
        }
        //跳转身份认证页面
        Intent intent = new Intent(this, IdentityAuthenticationActivity.class);
        // The edited object and the status travel to the next screen, and this activity is passed
        // to MyApplication.removeAct before that screen starts.
        intent.putExtra("info", changedUserInfo);
        Log.d("TAGDD", "changedUserInfo honor imgs :" + changedUserInfo.getHonourImgs());
        intent.putExtra("coachVerifyStatus", coachVerifyStatus);
        MyApplication.getInstance().removeAct(this);
        startActivity(intent);
    }

    /**
     * 判空
     *
     * @return
     */
    private boolean judge() {
        // Checks run in a fixed order and stop at the first gap: teach time missing or zero, then
        // sport type, city, experience and honours. Only null is tested for the text fields, so an
        // empty string passes.
        if (changedUserInfo.getTeachTime() == null) {
            ToastUtils.show("请输入从教时间");
            return true;
        }
        if (changedUserInfo.getTeachTime() != null) {
            if (changedUserInfo.getTeachTime().longValue() == 0) {
                ToastUtils.show("请输入从教时间");
                return true;
            }
        }
        if (changedUserInfo.getCoachSportType() == null) {
            ToastUtils.show("请输入从教科目");
            return true;
        }
        if (changedUserInfo.getCity() == null) {
            ToastUtils.show("请输入所在城市");
            return true;
        }
        if (changedUserInfo.getExperience() == null) {
            ToastUtils.show("请输入过往经历");
            return true;
        }
        if (changedUserInfo.getHonours() == null) {
            ToastUtils.show("请输入荣誉与成果");
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The picker reports the chosen date back through onDateTimeOK, because this activity
        // implements IdtPickerOK.
        dateTimePicker = new DateTimePicker2(this, this, toolBar);
        // This is the default helper; getTestData and onSave switch okHttpActionHelper to
        // CoachHttpHelper before sending their own requests.
        okHttpActionHelper = MainHttpHelper.getInstance();
        messageAlert = new LMessageAlert(this);
        // A missing extra gives 0, which keeps the default submit image and leaves every row
        // editable; 1, 2 and 3 each swap in a different submit image.
        coachVerifyStatus = getIntent().getIntExtra("coachVerifyStatus", 0);
        if (coachVerifyStatus == 1) {
            ivSubmit.setImageResource(R.mipmap.certification_btn_platform_audit);
        } else if (coachVerifyStatus == 2) {
            ivSubmit.setImageResource(R.mipmap.certification_btn_audit_failure);
        } else if (coachVerifyStatus == 3) {
            ivSubmit.setImageResource(R.mipmap.certification_btn_accomplish);
        }
        // initData has to run after coachVerifyStatus is read, because getTestData uses the status
        // to decide whether to query the saved profile.
        initData();
    }


    @Override
    protected void setOriginData(String uri, int type, String name) {
        // Override of the UpLoadActivity hook: the name argument, not the uri, becomes item's uri,
        // and item is marked as coming from the network.
        item.setUri(name);
        item.setFromNet(true);
        isChanged = true;
    }

    private void initData() {
        // Each getTestData call returns a new empty CoachExamineInfo and, when the status is 3,
        // also sends request 31. The real profile reaches userInfo and changedUserInfo only when
        // Success handles that reply.
        getTestData();
        //初始化数据
        userInfo = getTestData();
        this.changedUserInfo = getTestData();
        setData();
        initSportType();
        setToolBarOnClickListener();
    }

    private CoachExamineInfo getTestData() {
        CoachExamineInfo infoBean = new CoachExamineInfo();
        // Only status 3 queries the saved profile; every other status starts from the empty
        // object.
        if (coachVerifyStatus == 3) {
            // 判断教练审核状态，是审核成功时进行查询
            okHttpActionHelper = CoachHttpHelper.getInstance();
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);//查询我的资料
            okHttpActionHelper.get(31, NetAddressUtils.userInfo, map, this);
        }
        return infoBean;
    }

    /**
     * 设置右边按钮事件
     */
    private void setToolBarOnClickListener() {
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 stops submission with a toast, the same guard onClick applies to every
                // row.
                if (coachVerifyStatus == 1) {
                    ToastUtils.show("您已提交审核");
                    return;
                }
                // onSave runs judge again, so an incomplete form returns here and never reaches
                // onSave.
                if (judge()) {
                    return;
                }
                onSave();
            }
        });
    }

    @OnClick({R.id.ll_time, R.id.ll_sport_type, R.id.ll_address, R.id.ll_city, R.id.ll_photos, R.id.ll_intro, R.id.ll_exp, R.id.ll_honer})
    public void onClick(View view) {
        if (coachVerifyStatus == 1) {
            ToastUtils.show("您已提交审核");
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_time:
                // 时间选择
                String now = getDate("yyyy-MM-dd");//当前时间
                // The picker opens on the date already shown, or on today formatted yyyy-MM-dd
                // when the field is empty. Its type 0 comes back to onDateTimeOK, which fills in
                // only type 0.
                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    dateTimePicker.dateTimePickerDialog(0, now, "yyyy-MM-dd", 0);
                } else {
                    dateTimePicker.dateTimePickerDialog(0, tvTime.getText().toString().trim(), "yyyy-MM-dd", 0);
                }
                break;
            case R.id.ll_sport_type:
                // 教练擅长项目选择
                intent = new Intent(this, CategoryChooseActivity.class);
                // Passes the current selection so the chooser can show it; the chosen list comes
                // back under the same data extra in onActivityResult.
                intent.putExtra("data", choose);
                startActivityForResult(intent, REQUEST_SPORT_TYPE);
                break;
            case R.id.ll_address:
                intent = new Intent(this, UpdateInfoActivity.class);
                // UpdateInfoActivity receives type 2002 and the current address text; the edited
                // text returns under request 2002.
                intent.putExtra("type", "2002");
                intent.putExtra("content", tvAddress.getText());
                CoachAuthenticationActivity.this.startActivityForResult(intent, 2002);
                break;
            case R.id.ll_city:
                // Kept in popupWindow so onItemOnclick can close it once a city is picked.
                popupWindow = ViewUtil.showCityListPopCenter(this, this, vPage, this.getLayoutInflater(), 0.8f);//初始化POP
                break;
            case R.id.ll_photos:
                intent = new Intent(this, PhotoWallActivity.class);
                // The current image string goes to the photo wall, and the string it returns
                // replaces it in onActivityResult.
                intent.putExtra("photos", changedUserInfo.getImgs());
                startActivityForResult(intent, REQUEST_PHOTO_WALL);
                break;
            case R.id.ll_exp:
                intent = new Intent(this, ExpActivity.class);
                intent.putExtra("content", changedUserInfo.getExperience() + "");
                intent.putExtra("type", "2004");
                CoachAuthenticationActivity.this.startActivityForResult(intent, 2004);
                break;
            case R.id.ll_honer:
                intent = new Intent(this, CoachHonorEditActivity.class);
                intent.putExtra("content", changedUserInfo.getHonours());
                intent.putExtra("type", "2005");
                // A null honour image string is sent as an empty one.
                if (changedUserInfo.getHonourImgs() == null) {
                    intent.putExtra("images", "");//传递照片字符串
                } else {
                    intent.putExtra("images", changedUserInfo.getHonourImgs());//传递照片字符串
                }
                CoachAuthenticationActivity.this.startActivityForResult(intent, 2005);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //region icon
        if (requestCode == 1002) {//相机
            fileName = ImgUtil.checkRotate(fileName);
            Uri uri = Uri.parse("file://" + fileName);
            ImgUtil.toCrop(uri, this);
        } else if (requestCode == 1003 && data != null) {//裁剪
            Uri uri = data.getData();
            ImgUtil.toCrop(uri, this);
        } else if (requestCode == 1004 && data != null) {//裁剪
            Bitmap bitmap = data.getParcelableExtra("data");
            // The cropped bitmap is written to a file, and item switches to that local path before
            // uploadFile starts.
            filePath = ImgUtil.saveImg(bitmap);
            item.setFromNet(false);
            item.setUri(filePath);
            uploadFile(item, "");
        }
        //endregion
        //region logic
        if (requestCode == REQUEST_PHOTO_WALL && data != null) {
            String photos = data.getStringExtra("photos");
            changedUserInfo.setImgs(photos);
        }
        if (requestCode == REQUEST_SPORT_TYPE) {
            if (data != null) {
                // Names and ids are joined in list order: entries (A,3), (B,5), (C,7) give text
                // "A,B,C" and ids "3,5,7". One entry gives no comma, and an empty list stores an
                // empty id string. The local list shadows the field, so the field choose keeps its
                // earlier value.
                ArrayList<BaseCategory.ChildrenBean> choose = (ArrayList<BaseCategory.ChildrenBean>) data.getSerializableExtra("data");
                String temp = new String();
                String id = new String();
                if (choose.size() > 1) {
                    for (int i = 0; i < choose.size() - 1; i++) {
                        temp = temp + choose.get(i).getText() + ",";
                        id = id + choose.get(i).getId() + ",";
                    }
                    temp = temp + choose.get(choose.size() - 1).getText();
                    id = id + choose.get(choose.size() - 1).getId();
                }
                if (choose.size() == 1) {
                    temp = choose.get(choose.size() - 1).getText();
                    id = choose.get(choose.size() - 1).getId();
                }
                changedUserInfo.setCoachSportType(id);
                tvSportType.setText(temp);
            }
        } else if (requestCode == 2002) {//详细地址
            if (data != null) {
                // The returned address updates both the row text and changedUserInfo.
                tvAddress.setText(data.getStringExtra("content"));
                changedUserInfo.setCoachAddress(data.getStringExtra("content"));
            }
        } else if (requestCode == 2005) {//荣誉与成果
            //content 返回结果是荣誉与成果  images 是图片字符串
            if (data != null) {
                // Only changedUserInfo is updated here; no row text shows honours, experience or
                // photos.
                changedUserInfo.setHonours(data.getStringExtra("content"));
                changedUserInfo.setHonourImgs(data.getStringExtra("images"));
            }
        } else if (requestCode == 2004) {
            if (data != null) {
                changedUserInfo.setExperience(data.getStringExtra("content"));
            }
        }
        //endregion
    }

    /**
     * 显示城市列表
     *
     * @param activity
     * @param iPopupWindow
     * @param parent
     * @param layoutInflater
     * @param proportion     占屏幕宽度的比例 如屏幕宽度为100px 1.0返回100px 0.8返回80px
     * @return
     */
    public static PopupWindow showCityListPopCenter(final Activity activity, final IPopupWindow iPopupWindow, View parent, LayoutInflater layoutInflater, float proportion) {
        // Builds a full-screen popup whose scroll area takes a share of the stored screen width,
        // for example 1080 px times 0.8 gives 864 px. view.measure(0, 0) measures the content with
        // unspecified size.
        View view = layoutInflater.inflate(R.layout.v_list_center_coach, null);
        view.measure(0, 0);
        final PopupWindow mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final ScrollView scrollView = view.findViewById(R.id.sv_items);
        LinearLayout llItem = view.findViewById(R.id.ll_item);
        final LinearLayout llItems = view.findViewById(R.id.ll_items);
        //计算宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (MyApplication.getInstance().widthPX * proportion), ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView.setLayoutParams(params);
        // A header with its name hidden is placed first, ahead of any letter header.
        View viewTITLE = layoutInflater.inflate(R.layout.v_list_title_item, null, false);
        TextView tvNames = viewTITLE.findViewById(R.id.tv_name);
        tvNames.setVisibility(View.GONE);
        llItems.addView(viewTITLE);
        // Cities come from the shared HelpUtils.allCitys list; when it is null, only the hidden
        // header appears.
        final ArrayList<CityLevel> provinces = (ArrayList<CityLevel>) HelpUtils.allCitys;
        if (provinces != null) {
            // initial starts at 0, so the first city opens a letter header. A new header is added
            // whenever a city's first initial differs from the previous city's, so the list must
            // be grouped by initial: B, B, C yields headers B and C, but B, C, B would add a
            // second B header.
            char initial = 0;
            for (int i = 0; i < provinces.size(); i++) {
                final CityLevel cityModel = provinces.get(i);
                if (cityModel.getInitial().charAt(0) != initial) {
                    viewTITLE = layoutInflater.inflate(R.layout.v_list_title_item, null, false);
                    TextView tvName = viewTITLE.findViewById(R.id.tv_name);
                    tvName.setText(cityModel.getInitial().charAt(0) + "");
                    llItems.addView(viewTITLE);
                    initial = cityModel.getInitial().charAt(0);

                    View items = layoutInflater.inflate(R.layout.v_list_item, null, false);
                    TextView tvName2 = items.findViewById(R.id.tv_name);
                    tvName2.setText(cityModel.getCityName());
                    tvName2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each row reports type 111 to the listener, with the city id as key
                            // and the city name as value.
                            iPopupWindow.onItemOnclick(111, cityModel.getCityID(), cityModel.getCityName());
                        }
                    });
                    llItems.addView(items);
                } else {
                    View items = layoutInflater.inflate(R.layout.v_list_item, null, false);
                    TextView tvName2 = items.findViewById(R.id.tv_name);
                    tvName2.setText(cityModel.getCityName());
                    tvName2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iPopupWindow.onItemOnclick(111, cityModel.getCityID(), cityModel.getCityName());
                        }
                    });
                    llItems.addView(items);
                }
            }
        }
        // Tapping the outer container closes the popup through hidePop.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePop(mPop);
            }
        });
        mPop.setBackgroundDrawable(new ColorDrawable());//这句是为了防止弹出菜单获取焦点之后，点击activity的其他组件没有响应
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        mPop.setTouchInterceptor(new View.OnTouchListener() {// 设置
            // PopupWindow
            // 之外触摸即消失
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Any dismissal, whether by tap, outside touch or hidePop, is forwarded to the listener's
        // onPopDismiss.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iPopupWindow.onPopDismiss();
            }
        });
        // Shown at the top of parent's window; the caller keeps the returned window so it can
        // close it later.
        mPop.showAtLocation(parent, Gravity.TOP, 0, 0);
        return mPop;
    }

    public SupportPopupWindow showListPop(final Activity activity, final IPopupWindow iPopupWindow, View parent, LayoutInflater layoutInflater, int descriptionPos, List<SelInfo> sels) {
        View view = layoutInflater.inflate(R.layout.v_list, null);
        view.measure(0, 0);
        SupportPopupWindow mPop = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout llItem = view.findViewById(R.id.ll_item);
        LinearLayout llItems = view.findViewById(R.id.ll_items);
        // Column width is the screen width divided by descriptionPos with integer division, and
        // the list is shifted right by that width times the first entry's index. For example, 1080
        // px with descriptionPos 4 gives 270 px, and index 2 gives a 540 px margin. descriptionPos
        // must not be 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MyApplication.getInstance().widthPX / descriptionPos,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With no entries, the margin stays 0 and the list is empty.
        if (sels.size() > 0) {
            params.setMargins(MyApplication.getInstance().widthPX / descriptionPos * sels.get(0).index, 0, 0, 0);
        }
        llItems.setLayoutParams(params);
        for (int i = 0; i < sels.size(); i++) {
            View items = layoutInflater.inflate(R.layout.v_list_item, null, false);
            final TextView tvName = items.findViewById(R.id.tv_name);

            tvName.setText(sels.get(i).value);
            final int index = i;
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click returns the entry's own index, key and clickRetValue, not the row
                    // position.
                    iPopupWindow.onItemOnclick(sels.get(index).index, sels.get(index).key, sels.get(index).clickRetValue);
                }
            });
            llItems.addView(items);
        }
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePop(mPop);
            }
        });
        mPop.setTouchable(true);//允许弹出框设置点击事件
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setOutsideTouchable(true);
        // The dismiss listener is attached after the popup is shown, and it still fires on any
        // later dismissal.
        mPop.showAsDropDown(parent, 0, 0);
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iPopupWindow.onPopDismiss();
            }
        });
        return mPop;
    }

    /**
     * Only on API 24 exactly, the height is reset before showing to the space below the anchor's
     * visible bottom: a 1920 px screen with the anchor ending at 400 px gives 1520 px. Other
     * versions keep the height passed to the constructor.
     */
    public class SupportPopupWindow extends PopupWindow {

        public SupportPopupWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void showAsDropDown(View anchor) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // 适配 android 7.0
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
            }

            super.showAsDropDown(anchor);
        }

        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff) {
            // Same height adjustment for the overload with offsets, which showListPop calls.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // 适配 android 7.0
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
            }

            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Does nothing for a null popup or one that is not showing.
     */
    public static void hidePop(PopupWindow mPop) {
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    @Override
    public void onDateTimeOK(Calendar cal1, int type) {
        // Calendar months are zero-based, hence the +1. Each part is zero-padded to two digits, so
        // month index 2 and day 5 become 03 and 05. The type 0 branch does not use hour and
        // minute.
        String year = "" + cal1.get(Calendar.YEAR);
        String month = cal1.get(Calendar.MONTH) + 1 < 10 ? "0" + (cal1.get(Calendar.MONTH) + 1) + "" : cal1.get(Calendar.MONTH) + 1 + "";
        String day = cal1.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + cal1.get(Calendar.DAY_OF_MONTH) + "" : cal1.get(Calendar.DAY_OF_MONTH) + "";
        String hour = cal1.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + cal1.get(Calendar.HOUR_OF_DAY) + "" : cal1.get(Calendar.HOUR_OF_DAY) + "";
        String minute = cal1.get(Calendar.MINUTE) < 10 ? "0" + cal1.get(Calendar.MINUTE) + "" : cal1.get(Calendar.MINUTE) + "";
        if (type == 0) {//单
            String time = year + "-" + month + "-" + day;
            tvTime.setText(time);
            // The view shows the padded text, while changedUserInfo stores what LUtil.dateFormate
            // returns for it.
            changedUserInfo.setTeachTime(LUtil.dateFormate(time, "yyyy-M-d"));
        }
    }

    @Override
    public void onItemOnclick(int type, int key, String clickRetValue) {
        // Type 0 is the city pick: the popup is closed, the name is shown and the key is stored as
        // the city.
        if (type == 0) {// 选择从教城市
            hidePop(popupWindow);
            tvCity.setText(clickRetValue);
            changedUserInfo.setCity(key);
        }
    }

    @Override
    public void onPopDismiss() {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void closeActivity() {

    }

    /**
     * 按格式获取当前时间
     *
     * @param format
     * @return
     */
    public String getDate(String format) {
        // Formats the current moment with the given pattern.
        return getDate(format, new Date());
    }

    /**
     * 按格式格式化时间
     *
     * @param format
     * @param date
     * @return
     */
    public String getDate(String format, Date date) {
        // Creates a new SimpleDateFormat on each call, using the device's default locale.
        return new SimpleDateFormat(format).format(date);
    }

    @Override
    protected void Success(int reqCode, JSONObject jsonObject) {
        // Code 11 answers onSave's update and code 31 answers getTestData's profile query; other
        // codes fall through untouched.
        switch (reqCode) {
            case 11:
                MyApplication.getInstance().removeAct(this);
                break;
            case 31:
                // Parsing infobean twice yields two separate objects, so later edits to
                // changedUserInfo leave userInfo as loaded.
                userInfo = jsonObject.getObject("infobean", CoachExamineInfo.class);
                changedUserInfo = jsonObject.getObject("infobean", CoachExamineInfo.class);
                setOridata();
                break;
        }
    }

    @Override
    protected void Exception(int reqCode, String exception) {

    }

    @Override
    protected void Failed(int reqCode, int code) {

    }

    private void setData() {
    }

    /**
     * 有原始数据时的赋值方法 在（获取个人的信息界面需要提供此接口）--我的资料
     */
    private void setOridata() {
        // The address is written only when non-empty; otherwise the view keeps its current text.
        if (!TextUtils.isEmpty(userInfo.getCoachAddress())) {
            tvAddress.setText(userInfo.getCoachAddress());
        }
        // Shows 未填写 when the city id is null or HelpUtils has no city for it.
        tvCity.setText(userInfo.getCity() == null || HelpUtils.getCityById(userInfo.getCity()) == null ? "未填写" : HelpUtils.getCityById(userInfo.getCity()).getCityName());
        tvTime.setText(LUtil.getTime(userInfo.getTeachTime(), "yyyy-MM-dd"));
        initSportType();
    }

    /**
     * 设置讲课科目
     */
    protected void initSportType() {
        // Returns early when no sport type is stored, leaving choose and the row text as they
        // were.
        if (TextUtils.isEmpty(userInfo.getCoachSportType())) {
            return;
        }
        choose = new ArrayList();
        String temp = "";
        // Stored ids are comma-separated numbers: "3,5" becomes two beans named by
        // HelpUtils.getMapSportTypeById and joined text such as "name3,name5". A non-numeric id
        // makes Integer.parseInt throw NumberFormatException.
        String ids[] = userInfo.getCoachSportType().split(",");
        for (int i = 0; i < ids.length; i++) {
            BaseCategory.ChildrenBean bean = new BaseCategory.ChildrenBean();
            bean.setId(ids[i]);
            bean.setText(HelpUtils.getMapSportTypeById(Integer.parseInt(ids[i])));
            choose.add(bean);
            if (i == ids.length - 1) {
                temp = temp + bean.getText();
            } else {
                temp = temp + bean.getText() + ",";
            }
        }
        tvSportType.setText("" + temp);
    }
}
