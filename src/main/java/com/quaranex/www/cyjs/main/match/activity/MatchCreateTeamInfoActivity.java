/*
 * Screen where a team leader enters a match team's details and submits them. On creation it reads
 * matchID from the intent and requests leader/preview (tag 1); the result fills in the invite
 * code, any known unit, leader and phone, and the setTeamName flag. When the unit-name field loses
 * focus, leader/verify runs (tag 3), and a 300 status for it clears the field. Submitting checks
 * contact and phone, uploads a chosen photo first if there is one, then posts to leader (tag 2).
 * On success it opens the screen chosen by the pressed button and removes itself.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.utils.ReqCodeUtil;
import com.quaranex.www.cyjs.main.match.info.LeaderPreviewTeamInfo;
import com.quaranex.www.cyjs.main.match.utils.ImgUtil;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.utils.PopUtil;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.utils.helper.PicUploadUtils;
import com.hjq.toast.ToastUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

public class MatchCreateTeamInfoActivity extends NetWorkBaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.ll_hide_softinput)
    LinearLayout hideSoftInput;
    @BindView(R.id.vPage)
    LinearLayout vPage;
    @BindView(R.id.iv_header)
    CircularImage headerIv;
    @BindView(R.id.tv_header)
    TextView headerTv;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_copy)
    TextView copyTv;
    @BindView(R.id.tv_team_code)
    TextView teamCodeTv;
    @BindView(R.id.et_unit_name)
    EditText unitNameEt;
    @BindView(R.id.et_leader_name)
    EditText leaderNameEt;
    @BindView(R.id.et_tel)
    EditText telEt;
    @BindView(R.id.tv_select_team)
    TextView selectTeamTv;
    @BindView(R.id.tv_comfire)
    TextView confirmTv;

    PopUtil popUtil;
    MatchHttpHelper matchHttpHelper;
    /**
     * Taken from the preview response and sent back unchanged when the team is created.
     */
    Integer setTeamName = 0;
    Long matchID;
    /**
     * initUnitName is the last unit name sent for verification, so the same name is not checked
     * twice. img holds the uploaded photo's object key and stays "" when no photo was chosen.
     */
    String inviteCode, unitName, leaderName, tel, initUnitName = "", img = "";
    Intent intent;
    /**
     * fileName is where the camera writes its picture. filePath is the saved cropped image; when
     * it is non-empty, an upload must finish before the team is created.
     */
    String fileName = "", filePath = "";

    private static final int H_CREATEACT = 1;
    private static final int H_STOPDIALOG = 2;
    private static final int H_SHOWFAILEDTOAST = 3;
    /**
     * Set by the button that started the submit: 0 opens MatchOfMineDetailsActivity and 1 opens
     * MatchTeamsListActivity2.
     */
    private int goInto = 0;
    /**
     * Upload callbacks post messages here, so the create request and the failure toast run on the
     * thread that built the handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == H_CREATEACT) {
                // Reached only after a successful upload, so img already holds the photo key.
                doCreateActHttp();
            } else if (msg.what == H_STOPDIALOG) {

            } else if (msg.what == H_SHOWFAILEDTOAST) {
                ToastUtils.show("图片上传失败，请稍候重试");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        matchHttpHelper = MatchHttpHelper.getInstance();
        initView();
        initData();
    }

    protected void initView() {
        // Falls back to 0 if the caller gave no matchID. That 0 is then used in every request.
        matchID = getIntent().getLongExtra("matchID", 0);
        popUtil = new PopUtil(MatchCreateTeamInfoActivity.this, getLayoutInflater());
        copyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        copyTv.getPaint().setAntiAlias(true);// 抗锯齿
        selectTeamTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        selectTeamTv.getPaint().setAntiAlias(true);// 抗锯齿
        unitNameEt.setOnFocusChangeListener(this);
    }

    private void initData() {
        showProgress();
        ArrayList<String> MList = new ArrayList<>();
        MList.add("" + matchID);
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        // The response arrives in Success under tag 1. The match id is the only list element.
        matchHttpHelper.get(1, "leader/preview", MList, params, MatchCreateTeamInfoActivity.this);
    }

    /**
     * Does nothing when no cropped image was saved. Otherwise creation waits for one of the two
     * callbacks below.
     */
    void uploadFile() {
        if (!StrUtil.isEmpty(filePath)) {
            PicUploadUtils.uploadSinglePic("", filePath, new PicUploadUtils.UpLoadListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(H_STOPDIALOG);
                    // The object key is stored with every "app/" removed, so "app/team/a.png"
                    // becomes "team/a.png".
                    img = request.getObjectKey();
                    img = img.replace("app/", "");
                    handler.sendMessage(handler.obtainMessage(H_CREATEACT));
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

    private void createTeam() {
        // Spaces are removed anywhere in the text, not just at the ends. Unit name is the only
        // optional field.
        leaderName = leaderNameEt.getText().toString().replace(" ", "");
        tel = telEt.getText().toString().replace(" ", "");
        unitName = unitNameEt.getText().toString().replace(" ", "");
        if (leaderName == null || leaderName.equals("")) {
            ToastUtils.show("请输入联系人");
        } else if (tel == null || tel.equals("")) {
            ToastUtils.show("请输入手机号码");
        } else if (!LUtil.isMobile(tel)) {
            ToastUtils.show("请输入正确手机号码");
        } else {
            // Without a photo, the team is created at once and teamPhoto is sent as "".
            if (StrUtil.isEmpty(filePath)) {
                doCreateActHttp();
            } else {
                uploadFile();
            }
        }
    }

    /**
     * inviteCode and setTeamName come from the earlier preview response.
     */
    void doCreateActHttp() {
        showProgress();
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("teamPhoto", img);
        // An empty unit name is left out of the request instead of being sent blank.
        if(!TextUtils.isEmpty(unitName)){
            params.put("unitName",unitName);
        }
        params.put("name", leaderName);
        params.put("tel", tel);
        params.put("inviteCode", inviteCode);
        params.put("matchID", "" + matchID);
        params.put("setTeamName", "" + setTeamName);

        matchHttpHelper.post(2, "leader", params, MatchCreateTeamInfoActivity.this);
    }

    @Override
    protected void statusOf300(int tag, JSONObject json) {
        super.statusOf300(tag, json);
        // Tag 3 is the unit-name check, so a 300 status means the typed name was refused.
        if (tag == 3) {
            unitNameEt.setText("");
        }
    }

    @Override
    protected void Failed(int tag, int statusCode) {
    }

    @Override
    protected void Exception(int tag, String exceptionStr) {
    }

    @Override
    protected void Success(int tag, JSONObject json) {
        // Read for every tag but shown only after a successful create.
        String message = json.getString("message");
        switch (tag) {
            case 1:
                LeaderPreviewTeamInfo infoBean = JSON.parseObject(json.getJSONObject("infobean").toString(), LeaderPreviewTeamInfo.class);
                setTeamName = infoBean.getSetTeamName();
                inviteCode = infoBean.getInviteCode();
                String name = infoBean.getUnitName(), leader = infoBean.getName(), phone = infoBean.getTel();
                if (name != null && !name.equals("")) {
                    unitNameEt.setText(name);
                }
                // Prefilled leader and phone are made non-focusable so they can't be edited.
                if (leader != null && !leader.equals("")) {
                    leaderNameEt.setText(leader);
                    leaderNameEt.setFocusable(false);
                }
                if (phone != null && !phone.equals("")) {
                    telEt.setText(phone);
                    telEt.setFocusable(false);
                }

                teamCodeTv.setText(inviteCode);

                break;

            case 2:
                if (message != null && !message.equals("")) {
                    ToastUtils.show(message);
                }
                // Any other goInto value shows the toast and closes without opening a new screen.
                if(goInto ==0) {
                    intent = new Intent(MatchCreateTeamInfoActivity.this, MatchOfMineDetailsActivity.class);
                    intent.putExtra("matchID", matchID);
                    startActivity(intent);
                }else if(goInto ==1){
                    intent = new Intent(MatchCreateTeamInfoActivity.this, MatchTeamsListActivity2.class);
                    intent.putExtra("matchID", matchID);
                    startActivity(intent);
                }
                // Removed after startActivity, so the next screen is already launched when this
                // one goes.
                MyApplication.getInstance().removeAct(this);

                break;
        }
    }

    @Override
    public void reloadData() {
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_create_team_info;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "参赛队伍", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo flow: the camera result is rotation-checked, then cropped; an album pick goes
        // straight to crop; the crop result is shown, saved to filePath and the placeholder text
        // is hidden.
        if (resultCode == RESULT_OK) {
            if (requestCode == ReqCodeUtil.Req_ToXJ) {
                fileName = ImgUtil.checkRotate(fileName);
                Uri uri = Uri.parse("file://" + fileName);
                ImgUtil.toCrop(uri, MatchCreateTeamInfoActivity.this);
            } else if (requestCode == ReqCodeUtil.Req_ToXC) {
                //从相册中选择
                Uri uri = data.getData();
                ImgUtil.toCrop(uri, MatchCreateTeamInfoActivity.this);
            } else if (requestCode == ReqCodeUtil.Req_ToCrop) {
                Bitmap bitmap = null;
                //裁剪后的图片
                if (ImgUtil.isPhone()) {
                    if (ImgUtil.fileUri != null) {
                        Uri fileUri = ImgUtil.fileUri;
                        try {
                            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(fileUri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    bitmap = data.getParcelableExtra("data");
                }
                headerIv.setImageBitmap(bitmap);
                filePath = ImgUtil.saveImg(bitmap);
                headerTv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_select_team, R.id.tv_comfire, R.id.ll_header, R.id.tv_copy, R.id.vPage, R.id.ll_hide_softinput})
    public void onClick(View v) {
        // Every handled click first hides the soft keyboard for the tapped view's window.
        InputMethodManager manager = (InputMethodManager) getSystemService(MatchCreateTeamInfoActivity.INPUT_METHOD_SERVICE);
        manager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.ll_header:
                // A millisecond timestamp gives each capture its own file name under PHOTO_PATH.
                fileName = CONSTANT.PHOTO_PATH + StrUtil.getDate("yyyyMMddHHmmssSSS") + ".png";
                popUtil.showGetPhotoView(vPage, fileName);
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(MatchCreateTeamInfoActivity.CLIPBOARD_SERVICE);
                cmb.setText(teamCodeTv.getText().toString());
                cmb.getText();
                ToastUtils.show("已复制");
                break;
            // Clearing focus here takes it off the unit-name field, which starts its verification.
            case R.id.vPage:
            case R.id.ll_hide_softinput:
                if (getCurrentFocus() != null)
                    getCurrentFocus().clearFocus();
                break;
            case R.id.tv_comfire:
                goInto = 0;
                createTeam();
                break;
            case R.id.tv_select_team:
                // Both buttons run the same validation and create steps; only the screen opened
                // afterwards differs.
                goInto = 1;
                createTeam();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Verification starts only when the field loses focus, the trimmed text is non-empty and
        // it differs from the last value sent. initUnitName is updated before the reply arrives.
        switch (v.getId()) {
            case R.id.et_unit_name:
                if (!hasFocus) {
                    String str = unitNameEt.getText().toString().replace(" ", "");
                    if (str != null && !str.equals("") && !str.equals(initUnitName)) {
                        showProgress();
                        initUnitName = str;
                        ArrayList<String> MList = new ArrayList<>();
                        MList.add("" + matchID);
                        MList.add(str);
                        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                        matchHttpHelper.get(3, "leader/verify", MList, params, MatchCreateTeamInfoActivity.this);
                    }
                }
                break;


        }
    }
}
