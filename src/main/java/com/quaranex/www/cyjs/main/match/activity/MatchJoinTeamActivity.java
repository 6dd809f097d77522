/*
 * Collects one team member's entry form, prefills it from an earlier record when the intent
 * carries one, and submits it. Lookup lists for certificate types, clothes sizes, levels,
 * provinces and cities come from MatchHttpHelper requests, and each request's integer flag picks
 * its branch in Success. Submitting is a chain: check the fields, upload a newly cropped header
 * picture if there is one, upload the local grid photos one by one through uploadNext, then post
 * everything in sendMember. Upload callbacks move onto the main looper before they touch fields or
 * views. An upload failure ends the chain with a toast, and photos already uploaded keep their
 * server names for the next try.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.hjq.toast.ToastUtils;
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
import com.quaranex.www.cyjs.main.match.info.JoinLeaderMemberInfo;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.info.MajorLevelInfo;
import com.quaranex.www.cyjs.main.match.info.MatchMemberPriviewInfo;
import com.quaranex.www.cyjs.main.match.info.MatchTeamSummaryMessageInfo;
import com.quaranex.www.cyjs.main.match.info.ProvinceInfo;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 加入队伍：用邀请码找到的队伍(单位、领队、电话)下，填写自己的参赛信息并提交为该队的成员。
 * 已有的成员信息(leaderMember)预先填好。提交前先上传新头像和本地的形象照片。
 */
public class MatchJoinTeamActivity extends NetWorkBaseActivity implements GridPicInterface, IdtPickerOK {
    /**
     * Largest number of photos the grid adapter is given; it also sets the pick limit passed to
     * SelectPictureActivity.
     */
    private static final int MAX_NUM = 5;
    /**
     * Request code for the camera intent from showListDialog; its result is read from cameraPath,
     * not from the returned intent.
     */
    private static final int TAKE_PHOTO_WITH_DATA = 10;
    /**
     * Request code for SelectPictureActivity; its result carries the chosen paths under
     * "intent_selected_picture".
     */
    private static final int SELECT_TAG = 20;

    TextView unitNameTv;
    TextView leaderNameTv;
    TextView telTv;
    CircularImage headerIv;
    TextView addHeadTv;
    LinearLayout llHeader;
    EditText nameEt;
    EditText telEt;
    TextView cardIDTv;
    EditText idCardEt;
    LinearLayout showCardIDLayout;
    TextView maleTv;
    ImageView maleIv;
    LinearLayout llMale;
    TextView femaleTv;
    ImageView femaleIv;
    LinearLayout llFeMale;
    EditText nationalityEt;
    EditText birthdayEt;
    LinearLayout showMsgLayout;
    EditText wechatEt;
    TextView provinceTv;
    TextView cityTv;
    EditText addressEt;
    TextView sizeTv;
    TextView professionalLevelTv;
    LSpreadGridView picGridView;
    TextView confirmTv;
    EditText sosNameEt;
    EditText sosTelEt;
    EditText heightEt;
    EditText weightEt;
    EditText clotheNumEt;
    LinearLayout vPage;
    LinearLayout hideSoftInput;
    ImageView btnIv;

    MatchHttpHelper matchHttpHelper;
    JoinLeaderMemberInfo joinInfo;
    LeaderMemberWithGameInfo.LeaderMemberCommon leaderMemberCommon;
    GridPicAdapter gridAdapter;
    PopUtil popUtil;
    DateTimePicker2 dtPicker;
    LMessageAlert messageAlert;

    /**
     * Certificate type code. 1 takes the ID-card path in submit and sendMember; any other code
     * asks for nationality and birthday by hand.
     */
    Integer idcardType = 1;
    /**
     * 1 is set by the male row and 0 by the female row. For type 1 submit replaces it with the
     * value read from the number.
     */
    int sex = 1;
    /**
     * 出生日期，秒
     */
    long birth;
    String birthday = "";
    /**
     * 0 means no province is chosen; cityTv refuses to open until this is non-zero.
     */
    Integer province = 0;
    Integer city = 0;
    Integer clothesSize = 0;
    /**
     * Level sent when the user neither picks one nor has a prefilled one.
     */
    Integer level = 2;
    /**
     * Only set from a prefilled member; sendMember leaves the roleType key out while it is null.
     */
    Integer roleType;
    /**
     * 头像：img 是服务器上的图片名；filePath 是新裁剪、还没上传的本地文件
     */
    String img = "";
    String fileName = "";
    String filePath = "";
    /**
     * Absolute path of the file the camera was told to write; onActivityResult adds it to the
     * grid.
     */
    private String cameraPath;

    private List<CertificateInfo> cardInfos = new ArrayList<>();
    private List<String> cardName = new ArrayList<>();
    private List<ProvinceInfo> provinceInfos = new ArrayList<>();
    private List<String> provinceName = new ArrayList<>();
    private List<CityInfo> cityInfos = new ArrayList<>();
    private List<String> cityName = new ArrayList<>();
    private List<MajorLevelInfo> levelInfos = new ArrayList<>();
    private List<String> levelName = new ArrayList<>();
    private List<ClothesInfo> closeSizeInfos = new ArrayList<>();
    private List<String> closeSizeName = new ArrayList<>();
    /**
     * provincePop is built fresh in Success flag 1 each time provinces arrive; the other four are
     * built once in onCreate.
     */
    private SpinnerPopWindow<String> cardPop, provincePop, cityPop, levelPop, sizePop;

    /**
     * 上传形象照片时逐张得到的服务器图片名，顺序同宫格
     */
    private final ArrayList<String> uploadedPhotos = new ArrayList<>();
    /**
     * Upload listeners are called back through it, so field and view changes run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        matchHttpHelper = MatchHttpHelper.getInstance();
        messageAlert = new LMessageAlert(this);
        popUtil = new PopUtil(this, getLayoutInflater());
        dtPicker = new DateTimePicker2(this, this, toolBar);
        // Starts with no data; showMember or onActivityResult fills it, and uploadNext reads it
        // back through getDa.
        gridAdapter = new GridPicAdapter(this, null, MAX_NUM);
        gridAdapter.setPicInterface(this);
        picGridView.setAdapter(gridAdapter);
        picGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // With no input type, tapping the field opens the date picker through onClick instead of
        // the keyboard.
        birthdayEt.setInputType(InputType.TYPE_NULL);

        // cardInfos and cardName are filled by the flag 3 response in the same order, so position
        // indexes both.
        cardPop = new SpinnerPopWindow<>(this, cardName, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cardPop.dismiss();
                setCardType(cardInfos.get(position));
            }
        });
        // Puts back the down arrow that the showCardIDLayout click switched to the up arrow.
        cardPop.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btnIv.setImageResource(R.mipmap.btn_next_nor);
            }
        });
        levelPop = new SpinnerPopWindow<>(this, levelName, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                levelPop.dismiss();
                professionalLevelTv.setText(levelInfos.get(position).getName());
                level = levelInfos.get(position).getLevel();
            }
        });
        sizePop = new SpinnerPopWindow<>(this, closeSizeName, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sizePop.dismiss();
                sizeTv.setText(closeSizeInfos.get(position).getName());
                clothesSize = closeSizeInfos.get(position).getCode();
            }
        });
        cityPop = new SpinnerPopWindow<>(this, cityName, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityPop.dismiss();
                cityTv.setText(cityInfos.get(position).getName());
                city = cityInfos.get(position).getId();
            }
        });

        // A null extra leaves the team header and form empty, and sendMember then sends no
        // matchID, gameID or leaderID.
        joinInfo = (JoinLeaderMemberInfo) getIntent().getSerializableExtra("joinLeaderMember");
        if (joinInfo != null) {
            leaderMemberCommon = joinInfo.getLeaderMemberCommonVo();
            showTeam(joinInfo.getRegisterTeamVo());
            showMember(joinInfo.getLeaderMember());
        }
        // Flags 3, 4 and 5 fill the certificate, clothes size and level lists in Success; they run
        // whether or not a member was prefilled.
        matchHttpHelper.get(3, "certificate", LUtil.getLoginRequestMap(false), this);
        matchHttpHelper.get(4, "clothes", LUtil.getLoginRequestMap(false), this);
        matchHttpHelper.get(5, "major_level", LUtil.getLoginRequestMap(false), this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_join_team;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "加入队伍", "");
    }

    /**
     * A null team leaves the three header texts as the layout has them.
     */
    private void showTeam(MatchTeamSummaryMessageInfo.RegisterTeam team) {
        if (team == null) {
            return;
        }
        unitNameTv.setText(team.getUnitName());
        leaderNameTv.setText(team.getName());
        telTv.setText(team.getTel());
    }

    /**
     * 已登记过的成员信息填进表单
     */
    private void showMember(MatchMemberPriviewInfo member) {
        if (member == null) {
            return;
        }
        // Kept only so sendMember can send it back unchanged.
        roleType = member.getRoleType();
        if (!TextUtils.isEmpty(member.getMemberPhoto())) {
            img = member.getMemberPhoto();
            // img holds the bare server name, and the URL is built by adding CONSTANT.IMG_URL in
            // front of it.
            GlideUtils.loadPicWithHead(this, CONSTANT.IMG_URL + img, headerIv);
            addHeadTv.setVisibility(View.GONE);
        }
        nameEt.setText(member.getName());
        telEt.setText(member.getTel());
        idCardEt.setText(member.getIdentityCard());
        if (member.getCertificateVo() != null) {
            setCardType(member.getCertificateVo());
        }
        if (member.getSex() != null) {
            sex = member.getSex();
            MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
        }
        nationalityEt.setText(member.getNationality());
        // A birthday of 0 or null is treated as unset, so birthday stays empty and a non-ID-card
        // submit asks for it.
        if (member.getBirthday() != null && member.getBirthday() > 0) {
            birth = member.getBirthday();
            birthday = StrUtil.getTimeStrByTimestamp(birth, "yyyy-MM-dd");
            birthdayEt.setText(birthday);
        }
        sosNameEt.setText(member.getSosName());
        sosTelEt.setText(member.getSosTel());
        wechatEt.setText(member.getWeChat());
        if (member.getProvinceVo() != null) {
            province = member.getProvinceVo().getId();
            provinceTv.setText(member.getProvinceVo().getName());
        }
        if (member.getCityVo() != null) {
            city = member.getCityVo().getId();
            cityTv.setText(member.getCityVo().getName());
        }
        // Province and city are set first so the flag 2 response can find the prefilled city in
        // the new list and keep it.
        if (province != null && province != 0) {
            loadCities();
        }
        addressEt.setText(member.getAddress());
        heightEt.setText(member.getHeight());
        weightEt.setText(member.getWeight());
        clotheNumEt.setText(member.getClotheNum());
        if (member.getClothesVo() != null) {
            clothesSize = member.getClothesVo().getCode();
            sizeTv.setText(member.getClothesVo().getName());
        }
        if (member.getMajorLevelVo() != null) {
            level = member.getMajorLevelVo().getLevel();
            professionalLevelTv.setText(member.getMajorLevelVo().getName());
        }
        // A stored value such as "a.jpg,b.jpg" becomes two grid items. They are built with the
        // extra true flag, which the local paths added in onActivityResult lack, and uploadNext
        // reuses their names when isFromNet is true.
        if (!TextUtils.isEmpty(member.getOtherPhoto())) {
            ArrayList<ImageUri> photos = new ArrayList<>();
            for (String s : member.getOtherPhoto().split(",")) {
                photos.add(new ImageUri(s, null, true));
            }
            gridAdapter.setDa(photos);
        }
    }

    /**
     * 身份证(1)的性别、国籍和生日由号码得出，不显示这几项
     */
    private void setCardType(CertificateInfo info) {
        cardIDTv.setText(info.getName());
        idcardType = info.getCode();
        // The extra fields show only for a code above 1; a null code or 1 hides them.
        showMsgLayout.setVisibility(idcardType != null && idcardType > 1 ? View.VISIBLE : View.GONE);
    }

    private void loadCities() {
        // The old names are cleared at once, so the city pop is empty until the flag 2 response
        // refills it.
        cityName.clear();
        ArrayList<String> path = new ArrayList<>();
        path.add(province + "");
        // The province id is the single path argument, and the answer lands in Success flag 2.
        matchHttpHelper.get(2, "province/city/list", path, LUtil.getLoginRequestMap(false), this);
    }

    public void onClick(View v) {
        // Every click first hides the soft keyboard for the clicked view's window.
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.llHeader:
                // A millisecond timestamp gives each header pick its own file under PHOTO_PATH.
                // The 1002 branch of onActivityResult reads this same path back.
                fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
                popUtil.showGetPhotoView(vPage, fileName);
                break;
            case R.id.showCardIDLayout:
                cardPop.setWidth(showCardIDLayout.getWidth());
                cardPop.showAsDropDown(showCardIDLayout);
                btnIv.setImageResource(R.mipmap.btn_up_nor);
                break;
            case R.id.llMale:
                sex = 1;
                MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                break;
            case R.id.llFeMale:
                sex = 0;
                MyUtils.SetSex(this, sex, maleTv, maleIv, femaleTv, femaleIv);
                break;
            case R.id.birthdayEt:
                // The picker opens on the date already in the field; onDateTimeOK receives the
                // choice.
                dtPicker.dateTimePickerDialog(0, birthdayEt.getText().toString().trim(), "yyyy-MM-dd", 0);
                break;
            case R.id.tv_province:
                // Provinces are fetched again on every tap; Success flag 1 builds and shows the
                // pop.
                matchHttpHelper.get(1, "province/province/list", LUtil.getLoginRequestMap(false), this);
                break;
            case R.id.cityTv:
                // Cities depend on the province, so the pop only opens once one is chosen.
                if (province == null || province == 0) {
                    messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "请先选择省份"), null, 2, true);
                } else {
                    cityPop.setWidth(cityTv.getWidth());
                    cityPop.showAsDropDown(cityTv);
                }
                break;
            case R.id.tv_size:
                sizePop.setWidth(sizeTv.getWidth());
                sizePop.showAsDropDown(sizeTv);
                setTextImage(sizeTv, R.mipmap.btn_up_nor);
                break;
            case R.id.tv_professional_level:
                levelPop.setWidth(professionalLevelTv.getWidth());
                levelPop.showAsDropDown(professionalLevelTv);
                setTextImage(professionalLevelTv, R.mipmap.btn_up_nor);
                break;
            case R.id.confirmTv:
                submit();
                break;
            // Tapping the page background or the hide area drops focus from the current field.
            case R.id.vPage:
            case R.id.ll_hide_softinput:
                if (getCurrentFocus() != null) {
                    getCurrentFocus().clearFocus();
                }
                break;
        }
    }

    private void setTextImage(TextView tv, int id) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without them it would draw at zero size.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 逐项检查，第一处不合格就提示并停下；都合格后上传新头像(如有)，再上传照片并提交
     */
    void submit() {
        // Checks run in a fixed order and stop at the first failure with a toast; nothing is
        // uploaded until all pass.
        String name = nameEt.getText().toString().trim();
        String tel = telEt.getText().toString().trim();
        String idcard = idCardEt.getText().toString().trim();
        String sosTel = sosTelEt.getText().toString().trim();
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
        // For an ID card, sex and birth are taken from the number and overwrite any value picked
        // on the form.
        if (idcardType == 1) {
            IdcardValidator validator = new IdcardValidator();
            if (!validator.isValidatedAllIdcard(idcard)) {
                ToastUtils.show("请输入合法身份证");
                return;
            }
            sex = validator.getSexByIdCard(idcard);
            birth = validator.getBirthdayByIdCard(idcard);
        } else {
            if (TextUtils.isEmpty(nationalityEt.getText().toString().trim())) {
                ToastUtils.show("请输入国籍");
                return;
            }
            // Checks the birthday string, which is set only by the picker or by a prefilled
            // birthday.
            if (TextUtils.isEmpty(birthday)) {
                ToastUtils.show("请输入出生日期");
                return;
            }
        }
        // The emergency phone is optional, but a non-empty one must pass the same mobile check as
        // tel.
        if (!TextUtils.isEmpty(sosTel) && !LUtil.isMobile(sosTel)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // The spinner is stopped by successInit after the final post or by uploadFailed.
        showProgress();
        // With no new header file the stored img is kept, and the chain goes straight to the
        // photos.
        if (StrUtil.isEmpty(filePath)) {
            uploadPhotos();
        } else {
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The object key keeps only the name, so "app/x.png" becomes "x.png",
                            // the same form stored names take.
                            img = request.getObjectKey().replace("app/", "");
                            // Clearing it stops a retry after a later photo failure from uploading
                            // the header again.
                            filePath = "";
                            uploadPhotos();
                        }
                    });
                }

                @Override
                public void onFailed() {
                    uploadFailed();
                }

                @Override
                public void onUploadProgress(long currentSize, long totalSize) {
                }
            });
        }
    }

    private void uploadPhotos() {
        // The list is rebuilt on each submit; its size doubles as the index of the next grid item.
        uploadedPhotos.clear();
        uploadNext();
    }

    /**
     * 按宫格顺序处理下一张：服务器上已有的直接用原名，本地的先压缩再上传；全部完成后提交
     */
    private void uploadNext() {
        // A null adapter list counts as no photos, so the first call goes straight to sendMember.
        final ArrayList<ImageUri> photos = gridAdapter.getDa() == null ? new ArrayList<ImageUri>() : gridAdapter.getDa();
        // Each call handles one item and calls itself again. With 3 photos it takes items 0, 1 and
        // 2 as the list grows to 1, 2 and 3, then size 3 reaches 3 and it submits.
        if (uploadedPhotos.size() >= photos.size()) {
            sendMember();
            return;
        }
        final ImageUri item = photos.get(uploadedPhotos.size());
        if (item.isFromNet()) {
            uploadedPhotos.add(item.getUri());
            uploadNext();
            return;
        }
        // uriAfter is set after a successful upload, so on a retry photos that already went up are
        // not sent again.
        if (!TextUtils.isEmpty(item.getUriAfter())) {
            uploadedPhotos.add(item.getUriAfter());
            uploadNext();
            return;
        }
        // The file is downsampled toward 360x640 and saved again. If decoding gives null, the
        // original file is uploaded as it is.
        Bitmap bitmap = Util.ImageZip.decodeSampledBitmapFromPath(item.getUri(), 360, 640);
        String zipped = bitmap == null ? item.getUri() : ImgUtil.saveImg(bitmap, 100);
        PicUploadUtils.uploadSinglePic("", zipped, new PicUploadUtils.UpLoadListener() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String key = request.getObjectKey().replace("app/", "");
                        // The name is stored on the item as well as in the list, so it survives a
                        // failure later in the chain.
                        item.setUriAfter(key);
                        uploadedPhotos.add(key);
                        uploadNext();
                    }
                });
            }

            @Override
            public void onFailed() {
                uploadFailed();
            }

            @Override
            public void onUploadProgress(long currentSize, long totalSize) {
            }
        });
    }

    private void uploadFailed() {
        // Posted because upload listeners may call back off the main thread. The partial
        // uploadedPhotos is cleared by the next submit.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                stopProgress();
                ToastUtils.show("图片上传失败，请稍候重试");
            }
        });
    }

    private void sendMember() {
        // Starts from the login request map; every form value is added as a string.
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        if (leaderMemberCommon != null) {
            params.put("matchID", leaderMemberCommon.getMatchID() + "");
            params.put("gameID", leaderMemberCommon.getGameID() + "");
            params.put("leaderID", leaderMemberCommon.getLeaderID() + "");
        }
        params.put("memberPhoto", img);
        params.put("name", nameEt.getText().toString().trim());
        params.put("tel", telEt.getText().toString().trim());
        params.put("idCardType", idcardType + "");
        params.put("identityCard", idCardEt.getText().toString().trim());
        params.put("sex", sex + "");
        // For an ID card the nationality field is hidden, so a fixed value is sent in its place.
        params.put("nationality", idcardType == 1 ? "中国" : nationalityEt.getText().toString().trim());
        // Seconds, per the birth field's comment; it stays 0 when no birthday was ever set.
        params.put("birthday", birth + "");
        params.put("sosName", sosNameEt.getText().toString().trim());
        params.put("sosTel", sosTelEt.getText().toString().trim());
        params.put("weChat", wechatEt.getText().toString().trim());
        params.put("province", province + "");
        params.put("city", city + "");
        params.put("map_venue_address", addressEt.getText().toString().trim());
        params.put("height", heightEt.getText().toString().trim());
        params.put("weight", weightEt.getText().toString().trim());
        params.put("clotheNum", clotheNumEt.getText().toString().trim());
        params.put("clothesSize", clothesSize + "");
        params.put("level", level + "");
        // Names are joined in grid order, e.g. ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", the form
        // showMember splits.
        params.put("otherPhoto", TextUtils.join(",", uploadedPhotos));
        if (roleType != null) {
            params.put("roleType", roleType + "");
        }
        // The reply arrives in Success flag 6.
        matchHttpHelper.post(6, "leaderMember", params, this);
    }

    @Override
    protected void Success(int flag, JSONObject response) {
        JSONArray array;
        // Each flag matches one request made in this class: 1 provinces, 2 cities, 3 certificates,
        // 4 clothes, 5 levels, 6 the member post.
        switch (flag) {
            case 1:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    provinceInfos = JSON.parseArray(array.toJSONString(), ProvinceInfo.class);
                    provinceName.clear();
                    for (ProvinceInfo info : provinceInfos) {
                        provinceName.add(info.getName());
                    }
                }
                // The pop is built and shown straight away because this request is only made by
                // tapping the province field.
                provincePop = new SpinnerPopWindow<>(this, provinceName, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        provincePop.dismiss();
                        provinceTv.setText(provinceInfos.get(position).getName());
                        province = provinceInfos.get(position).getId();
                        // A new province resets the city list; the flag 2 branch then picks the
                        // city.
                        loadCities();
                    }
                });
                provincePop.setWidth(provinceTv.getWidth());
                provincePop.showAsDropDown(provinceTv);
                break;
            case 2:
                array = response.getJSONArray("infobean");
                // A missing array gives an empty list, which the code below turns into the
                // placeholder text and a null city.
                cityInfos = array == null ? new ArrayList<CityInfo>() : JSON.parseArray(array.toJSONString(), CityInfo.class);
                cityName.clear();
                for (CityInfo info : cityInfos) {
                    cityName.add(info.getName());
                }
                // 换了省份时默认选第一个市；预填的市仍在列表里时保留
                boolean kept = false;
                for (CityInfo info : cityInfos) {
                    if (info.getId() != null && info.getId().equals(city)) {
                        kept = true;
                    }
                }
                // Example: a prefilled city whose id is in the new list stays. After a different
                // province is picked, the old id is not found and the first city is chosen.
                if (!kept) {
                    if (cityInfos.size() > 0) {
                        cityTv.setText(cityInfos.get(0).getName());
                        city = cityInfos.get(0).getId();
                    } else {
                        cityTv.setText("市");
                        city = null;
                    }
                }
                break;
            case 3:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    cardInfos = JSON.parseArray(array.toJSONString(), CertificateInfo.class);
                    cardName.clear();
                    for (CertificateInfo info : cardInfos) {
                        cardName.add(info.getName());
                    }
                }
                break;
            case 4:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    closeSizeInfos = JSON.parseArray(array.toJSONString(), ClothesInfo.class);
                    closeSizeName.clear();
                    for (ClothesInfo info : closeSizeInfos) {
                        closeSizeName.add(info.getName());
                    }
                }
                break;
            case 5:
                array = response.getJSONArray("infobean");
                if (array != null) {
                    levelInfos = JSON.parseArray(array.toJSONString(), MajorLevelInfo.class);
                    levelName.clear();
                    for (MajorLevelInfo info : levelInfos) {
                        levelName.add(info.getName());
                    }
                }
                break;
            case 6:
                String message = response.getString("message");
                // The server message is shown when it has one; otherwise a fixed success text.
                ToastUtils.show(TextUtils.isEmpty(message) ? "已加入队伍" : message);
                // The activity is handed to MyApplication.removeAct after a successful join.
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Stops the progress shown in submit once a request completes.
        stopProgress();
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

    @Override
    public void onDateTimeOK(Calendar cl, int state) {
        // Any date in the current year or later is refused; only earlier years are accepted.
        if (cl.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR)) {
            ToastUtils.show("您输入的生日有误");
            return;
        }
        // The time is turned into seconds, formatted as a day, and parsed back, so birth matches
        // the date shown in the field.
        birthday = StrUtil.getTimeStrByTimestamp(cl.getTimeInMillis() / 1000L, "yyyy-MM-dd");
        birth = StrUtil.getTimestamp(birthday, "yyyy-MM-dd");
        birthdayEt.setText(birthday);
    }

    @Override
    public void showListDialog(View view) {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("相册选择");
        items.add("取消");
        // A one-element array lets the listeners below dismiss a dialog that is created after
        // them.
        final android.app.AlertDialog[] dialog = new android.app.AlertDialog[1];
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = new File(CONSTANT.PHOTO_PATH);
                dir.mkdirs();
                // Named to the second; the path is kept in cameraPath for the result.
                File file = new File(dir, "IMG_" + StrUtil.getDate("yyyyMMdd_HHmmss") + ".jpg");
                cameraPath = file.getAbsolutePath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Tells the camera to write to this file, so the result is read from cameraPath
                // and not from the returned data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, LUtil.getFileUri(MatchJoinTeamActivity.this, file));
                startActivityForResult(intent, TAKE_PHOTO_WITH_DATA);
                dialog[0].dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MatchJoinTeamActivity.this, SelectPictureActivity.class)
                        .putExtra("intent_max_num", MAX_NUM + 1 - gridAdapter.getCount()), SELECT_TAG);
                dialog[0].dismiss();
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
            }
        });
        dialog[0] = LListAlert.showListDialog(view, this, items, listeners, -1, -2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO_WITH_DATA && !TextUtils.isEmpty(cameraPath)) {
            gridAdapter.addDa(new ImageUri(cameraPath, null));
        } else if (requestCode == SELECT_TAG && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("intent_selected_picture");
            ArrayList<ImageUri> list = new ArrayList<>();
            if (paths != null) {
                for (String path : paths) {
                    list.add(new ImageUri(path, null));
                }
            }
            gridAdapter.addDa(list);
        } else if (requestCode == 1002) {
            fileName = ImgUtil.checkRotate(fileName);
            ImgUtil.toCrop(Uri.parse("file://" + fileName), this);
        } else if (requestCode == 1003 && data != null) {
            ImgUtil.toCrop(data.getData(), this);
        } else if (requestCode == 1004) {
            Bitmap photo = null;
            if (ImgUtil.isPhone()) {
                if (ImgUtil.fileUri != null) {
                    try {
                        photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(ImgUtil.fileUri));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (data != null) {
                photo = data.getParcelableExtra("data");
            }
            if (photo != null) {
                headerIv.setImageBitmap(photo);
                filePath = ImgUtil.saveImg(photo);
                addHeadTv.setVisibility(View.GONE);
            }
        }
    }
}
