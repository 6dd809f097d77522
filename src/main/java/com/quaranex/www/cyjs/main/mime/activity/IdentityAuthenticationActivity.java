/*
 * Second step of coach certification: collects a real name, an ID number and the ID photo,
 * prefilled from a CoachExamineInfo passed in the intent. The toolbar's next button validates the
 * fields and passes the photo list to compress from UpLoadActivity. setOriginData then swaps each
 * uploaded photo for its stored address. Finally, closeActivity copies the entries into the info
 * and opens QualificationActivity with it and the same status.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.mime.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.mime.entity.CoachExamineInfo;
import com.quaranex.www.cyjs.main.mime.entity.ImageItem;

import java.util.ArrayList;

/**
 * 教练认证第二步：真实姓名、身份证号和身份证照片；照片上传后带着资料(extra "info")去资质认证
 */
public class IdentityAuthenticationActivity extends UpLoadActivity implements GridPicInterface {
    /**
     * 证件类型：身份证
     */
    public static final int IDENTITY_TYPE_ID_CARD = 1;

    EditText etName;
    EditText etNumber;
    LSpreadGridView gvImgs;
    GridPicAdapter picAdapter;
    /**
     * Carried through the certification steps and passed on whole to the next one.
     */
    CoachExamineInfo info;
    /**
     * Status from the intent, 0 when absent; the value 3 also changes which record is read and
     * written.
     */
    int coachVerifyStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (CoachExamineInfo) getIntent().getSerializableExtra("info");
        // Without an incoming info, the screen starts empty.
        if (info == null) {
            info = new CoachExamineInfo();
        }
        coachVerifyStatus = getIntent().getIntExtra("coachVerifyStatus", 0);
        etName = (EditText) findViewById(R.id.et_name);
        etNumber = (EditText) findViewById(R.id.et_number);
        gvImgs = (LSpreadGridView) findViewById(R.id.gv_imgs);
        picAdapter = new GridPicAdapter(this, 1);
        picAdapter.setPicInterface(this);
        gvImgs.setAdapter(picAdapter);
        setOriData();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
    }

    /**
     * An approved coach edits the identity kept from review; otherwise what was entered before.
     */
    private void setOriData() {
        String name = info.getUserName();
        String number = info.getIdentityNo();
        String img = info.getIdentityImg();
        CoachExamineInfo.TcoachUserIdentityVo vo = info.getTcoachUserIdentityVo();
        // The TcoachUserIdentityVo record, when present, wins over the flat fields for all three
        // values.
        if (vo != null) {
            name = vo.getUserName();
            number = vo.getIdentityNo();
            img = vo.getImg();
        }
        etName.setText(name == null ? "" : name);
        etNumber.setText(number == null ? "" : number);
        if (!TextUtils.isEmpty(img)) {
            ArrayList<ImageItem> items = new ArrayList<>();
            // Marked fromNet(true) as an existing remote address, unlike photos picked on this
            // screen.
            items.add(ImageItem.builder().fromNet(true).uri(img).build());
            picAdapter.setDa(items);
        }
    }

    private void onNext() {
        // Checked in the order name, number, photo; the first empty one shows a toast and stops.
        // Whitespace-only input counts as empty, and the number's format is not checked.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
            ToastUtils.show("请输入身份证号");
            return;
        }
        if (picAdapter.getDa() == null || picAdapter.getDa().size() == 0) {
            ToastUtils.show("请上传身份证照片");
            return;
        }
        // The progress shown here is stopped in closeActivity.
        showProgress();
        compress(picAdapter.getDa());
    }

    @Override
    protected void setOriginData(String tag, int index, String pic) {
        // Ignores the tag and any index beyond the current list. The item is updated in place, so
        // the grid's own list now holds the uploaded address.
        if (picAdapter.getDa() != null && picAdapter.getDa().size() > index) {
            ImageItem item = picAdapter.getDa().get(index);
            item.setFromNet(true);
            item.setUri(pic);
        }
    }

    /**
     * Runs once the photo has its stored key: the identity goes both into the flat fields and,
     * for an approved coach, into the review record QualificationActivity reads then.
     */
    @Override
    public void closeActivity() {
        stopProgress();
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        // Only the first uploaded address is kept as the ID photo.
        String img = loadPic.get(0);
        info.setUserName(name);
        info.setIdentityNo(number);
        info.setIdentityType(IDENTITY_TYPE_ID_CARD);
        info.setIdentityImg(img);
        // The flat fields are always written. The TcoachUserIdentityVo record is written only for
        // status 3, and is created if the info had none.
        if (coachVerifyStatus == 3) {
            CoachExamineInfo.TcoachUserIdentityVo vo = info.getTcoachUserIdentityVo();
            if (vo == null) {
                vo = new CoachExamineInfo.TcoachUserIdentityVo();
                info.setTcoachUserIdentityVo(vo);
            }
            vo.setUserName(name);
            vo.setIdentityNo(number);
            vo.setIdentityType(IDENTITY_TYPE_ID_CARD);
            vo.setImg(img);
        }
        Intent intent = new Intent(this, QualificationActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("coachVerifyStatus", coachVerifyStatus);
        startActivity(intent);
        MyApplication.getInstance().removeAct(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or failed picker adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        // A camera result uses cameraPath, so it counts only when that path is set. A gallery
        // result brings its paths in the "intent_selected_picture" list.
        if (requestCode == TAKE_PHOTO_WITH_DATA && !TextUtils.isEmpty(cameraPath)) {
            items.add(ImageItem.builder().uri(cameraPath).fromNet(false).build());
        } else if (requestCode == SELECT_TAG && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("intent_selected_picture");
            if (paths != null) {
                for (String path : paths) {
                    items.add(ImageItem.builder().uri(path).fromNet(false).build());
                }
            }
        }
        if (items.size() > 0) {
            // Appends to the photos already shown rather than replacing them.
            picAdapter.addDa(items);
        }
    }

    @Override
    public void showListDialog(View view) {
        showList(1, view);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "身份认证", "下一步");
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    public void reloadData() {
    }
}
