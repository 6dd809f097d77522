/*
 * Lets a coach pick qualification photos into a grid and submit them with the coach details passed
 * in through the launching Intent. onCreate binds the views, reads the "info" CoachExamineInfo and
 * the coachVerifyStatus extra, and for status 3 (rejected) refills the grid from the saved
 * comma-separated image addresses. Camera and gallery results append local images. Tapping commit
 * either starts compression of the grid images or goes straight to closeActivity, which builds a
 * request map and posts it with request id 11. Success for id 11 shows a toast and hands the
 * activity to the application's removeAct.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.mime.entity.CoachExamineInfo;
import com.quaranex.www.cyjs.main.mime.entity.ImageItem;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 教练资质认证
 */
public class QualificationActivity extends UpLoadActivity implements GridPicInterface {
    @BindView(R.id.gv_imgs)
    LSpreadGridView rvImgs;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Holds the grid's ImageItems; its getDa list is what doCommit and closeActivity count against
     * loadPic, and getCount limits how many more images may be picked.
     */
    GridPicAdapter qualificationPicAdapter;
    /**
     * Coach details from the "info" extra; every request map in closeActivity is filled from it.
     */
    CoachExamineInfo coachExamineInfo;
    /**
     * 0 when the extra is absent; 3 is the rejected state, which reloads the previous images and
     * takes identity fields from the nested identity object.
     */
    int coachVerifyStatus;

    //统一收取数据
    private void initiate() {
        // Must run before the status check below, because getTestData also sets coachVerifyStatus
        // as a side effect.
        coachExamineInfo = getTestData();
        // Every branch of closeActivity replaces this helper with CoachHttpHelper before posting.
        okHttpActionHelper = MainHttpHelper.getInstance();
        // The adapter must exist before initOriData writes the previous images into it.
        initRV();
        //驳回状态，直接加载上次图片
        if (coachVerifyStatus == 3) {
            initOriData();

        }

    }

    /**
     * Splits the stored address string into network-sourced items, e.g. "a.jpg,b.jpg" gives two
     * ImageItems with fromNet true; with no aptitude object or an empty string the grid is left
     * untouched.
     */
    private void initOriData() {
        if(coachExamineInfo.getTcoachUserAptitudeVo()!=null){
            String img =  coachExamineInfo.getTcoachUserAptitudeVo().getImgs();
            if(!TextUtils.isEmpty(img)){
                ArrayList<ImageItem> oriimgs = new ArrayList<>();
                String[] iDads =  img.split(",");
                if(iDads.length>0){
                    for (int i = 0; i <iDads.length; i++) {
                        oriimgs.add(ImageItem.builder().fromNet(true).uri(iDads[i]).build());
                    }
                }
                qualificationPicAdapter.setDa(oriimgs);
            }
        }

    }

    /**
     * Reads the "info" extra and, as a side effect, stores the coachVerifyStatus extra (default 0)
     * in the field.
     */
    private CoachExamineInfo getTestData() {
        CoachExamineInfo examineInfo = (CoachExamineInfo) getIntent().getSerializableExtra("info");
        Log.d("TAGDD","enddd honor imgs to  :"+examineInfo.getHonourImgs());
        coachVerifyStatus = getIntent().getIntExtra("coachVerifyStatus", 0);
        return examineInfo;
    }

    //照片列表
    private void initRV() {
        // Registering this activity as the GridPicInterface routes grid callbacks such as
        // showListDialog back here.
        qualificationPicAdapter = new GridPicAdapter(this);
        rvImgs.setAdapter(qualificationPicAdapter);
        qualificationPicAdapter.setPicInterface(this);
    }


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_qualification;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "资质认证(选填)", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initiate, since initRV hands the adapter to rvImgs.
        ButterKnife.bind(this);
        initiate();
        initStatus();
    }

    private void initStatus() {

    }

    /**
     * 上传完成后，用返回的地址更新对应位置的图片
     *
     * @param originallyUrl 返回的图片地址
     */
    @Override
    protected void setOriginData(String picPosition, int position, String originallyUrl) {
        // A position past the list end is ignored, e.g. with 3 items position 3 does nothing;
        // otherwise the existing item is changed in place to the returned network address.
        if (qualificationPicAdapter != null && qualificationPicAdapter.getDa().size() > position) {
            ImageItem imageItem = qualificationPicAdapter.getDa().get(position);
            imageItem.setFromNet(true);
            imageItem.setUri(originallyUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled camera or gallery screen adds nothing.
        if (resultCode != -1) {
            return;
        }
        // Request 0 is a camera shot saved at cameraPath; a null or empty path adds no item.
        if (requestCode == 0 && cameraPath != null && !cameraPath.equals("")) {
            ArrayList<ImageItem> images = new ArrayList<>();
            images.add(ImageItem.builder().uri(cameraPath).fromNet(false).build());
            qualificationPicAdapter.addDa(images);
        }
        // Request 1 returns the chosen file paths under "intent_selected_picture"; each becomes a
        // local (fromNet false) item appended to the grid.
        if (requestCode == 1 && data != null) {
            ArrayList<String> selectedPaths = data.getStringArrayListExtra("intent_selected_picture");
            ArrayList<ImageItem> images = new ArrayList<>();
            for (int i = 0; i < selectedPaths.size(); i++) {
                images.add(ImageItem.builder().uri(selectedPaths.get(i)).fromNet(false).build());
            }

            qualificationPicAdapter.addDa(images);
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Success(int method, JSONObject da) {
        // Only request id 11, the submission posted by closeActivity, is acted on.
        if(method == 11){
            ToastUtils.show("您已提交审核");
            MyApplication.getInstance().removeAct(this);
        }
    }

    @Override
    protected void Failed(int method, int code) {

    }

    @Override
    protected void Exception(int method, String e) {
    }


    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commit) {
            doCommit(view);
        }
    }

    /**
     * Requires a network connection; without one it only shows a toast and leaves the button
     * enabled.
     */
    private void doCommit(View view) {
        //判断网络情况
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        //防重复
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
        //直接提交
        if (qualificationPicAdapter.getDa() == null) {
            closeActivity();
        } else if (loadPic.size() >= qualificationPicAdapter.getDa().size()) {
            showProgress();
            closeActivity();
        } else {
            loadDialog.showDialog();
            showProgress();
            compress(qualificationPicAdapter.getDa());

        }

    }


    @Override
    public void showListDialog(View view) {
        // Asks for the slots left out of ten, e.g. 3 images in the grid requests up to 7 more.
        showList(10 - qualificationPicAdapter.getCount(), view);
    }







    /**
     * Builds one of three maps and posts each with id 11 to coachUserInfo; a null coachAddress,
     * imgs or honourImgs is sent as an empty string, while the other fields are turned into text
     * by concatenation.
     */
    @Override
    public void closeActivity() {
        Log.d("TAGDD","post IMG:"+coachExamineInfo.getHonourImgs()+"status"+coachVerifyStatus);

        //同时 在修改 资质的情况下
        if(coachVerifyStatus == 3&&(qualificationPicAdapter.getDa()==null
        ||qualificationPicAdapter.getDa().size() == 0)){
            okHttpActionHelper = CoachHttpHelper.getInstance();
            HashMap<String, String> map0 = LUtil.getLoginRequestMap(true);
            map0.put("aptitudeImgs", "");
            map0.put("teachTime", coachExamineInfo.getTeachTime()+"");
            map0.put("coachSportType", coachExamineInfo.getCoachSportType()+"");
            if(coachExamineInfo.getCoachAddress() == null){
                map0.put("coachAddress", "");
            }else{
                map0.put("coachAddress", coachExamineInfo.getCoachAddress()+"");
            }
            map0.put("experience", coachExamineInfo.getExperience()+"");
            map0.put("honours", coachExamineInfo.getHonours()+"");
            if(coachExamineInfo.getImgs() == null){
                map0.put("imgs", "");
            }else{
                map0.put("imgs", coachExamineInfo.getImgs() + "");
            }
            if(coachExamineInfo.getHonourImgs() == null){
                map0.put("honourImgs", "");
            }else{
                map0.put("honourImgs", coachExamineInfo.getHonourImgs() + "");

            }
            map0.put("city", coachExamineInfo.getCity() + "");
            map0.put("identityNo", coachExamineInfo.getTcoachUserIdentityVo().getIdentityNo() + "");
            map0.put("identityType", coachExamineInfo.getTcoachUserIdentityVo().getIdentityType() + "");
            map0.put("identityImg", coachExamineInfo.getTcoachUserIdentityVo().getImg() + "");
            map0.put("userName", coachExamineInfo.getTcoachUserIdentityVo().getUserName() + "");

            okHttpActionHelper.post(11, NetAddressUtils.coachUserInfo,
                    map0, this);
            return;
        }


        // Joins loadPic with commas and removes the last character, e.g. ["a","b"] gives "a,b,"
        // then "a,b".
        if (qualificationPicAdapter.getDa() != null && qualificationPicAdapter.getDa().size() != 0) {
            loadDialog.stopDialog();
            StringBuffer sb = new StringBuffer();
            for (String serializable : loadPic) {
                sb.append(serializable + ",");
            }
            sb.delete(sb.length() - 1, sb.length());
            SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);

            //驳回状态下提交图片
            if (coachVerifyStatus == 3) {
                okHttpActionHelper = CoachHttpHelper.getInstance();
                HashMap<String, String> map0 = LUtil.getLoginRequestMap(true);
                map0.put("aptitudeImgs", sb.toString());
                map0.put("teachTime", coachExamineInfo.getTeachTime()+"");
                map0.put("coachSportType", coachExamineInfo.getCoachSportType()+"");
                if(coachExamineInfo.getCoachAddress() == null){
                    map0.put("coachAddress", "");
                }else{
                    map0.put("coachAddress", coachExamineInfo.getCoachAddress()+"");
                }
                map0.put("experience", coachExamineInfo.getExperience()+"");
                map0.put("honours", coachExamineInfo.getHonours() + "");
                if(coachExamineInfo.getImgs() == null){
                    map0.put("imgs", "");
                }else{
                    map0.put("imgs", coachExamineInfo.getImgs() + "");
                }
                map0.put("city", coachExamineInfo.getCity() + "");
                map0.put("identityNo", coachExamineInfo.getTcoachUserIdentityVo().getIdentityNo() + "");
                map0.put("identityType", coachExamineInfo.getTcoachUserIdentityVo().getIdentityType() + "");
                map0.put("identityImg", coachExamineInfo.getTcoachUserIdentityVo().getImg() + "");
                map0.put("userName", coachExamineInfo.getTcoachUserIdentityVo().getUserName() + "");
                if(coachExamineInfo.getHonourImgs() == null){
                    map0.put("honourImgs", "");
                }else{
                    map0.put("honourImgs", coachExamineInfo.getHonourImgs() + "");

                }
                okHttpActionHelper.post(11, NetAddressUtils.coachUserInfo,
                        map0, this);

            } else {
                //非驳回下
                okHttpActionHelper = CoachHttpHelper.getInstance();
                HashMap<String, String> map0 = LUtil.getLoginRequestMap(true);
                map0.put("aptitudeImgs", sb.toString());
                map0.put("teachTime", coachExamineInfo.getTeachTime()+"");
                map0.put("coachSportType", coachExamineInfo.getCoachSportType()+"");
                if(coachExamineInfo.getCoachAddress() == null){
                    map0.put("coachAddress", "");
                }else{
                    map0.put("coachAddress", coachExamineInfo.getCoachAddress()+"");
                }
                map0.put("experience", coachExamineInfo.getExperience()+"");
                map0.put("honours", coachExamineInfo.getHonours() + "");
                if(coachExamineInfo.getImgs() == null){
                    map0.put("imgs", "");
                }else{
                    map0.put("imgs", coachExamineInfo.getImgs() + "");
                }
                map0.put("userName", coachExamineInfo.getUserName() + "");
                map0.put("city", coachExamineInfo.getCity() + "");
                map0.put("identityNo", coachExamineInfo.getIdentityNo() + "");
                map0.put("identityType", coachExamineInfo.getIdentityType() + "");
                map0.put("identityImg", coachExamineInfo.getIdentityImg() + "");
                if(coachExamineInfo.getHonourImgs() == null){
                    map0.put("honourImgs", "");
                }else{
                    map0.put("honourImgs", coachExamineInfo.getHonourImgs() + "");

                }
                okHttpActionHelper.post(11, NetAddressUtils.coachUserInfo,
                        map0, this);

                // Saves the joined addresses under "qualificationImgs" in the "data" preferences;
                // commit writes synchronously and its result is ignored.
                preferences.edit().putString("qualificationImgs", sb.toString()).commit();

            }
        } else {


            // No images and not rejected: aptitudeImgs is empty and identity fields come from the
            // top-level getters.
            okHttpActionHelper = CoachHttpHelper.getInstance();
            HashMap<String, String> map0 = LUtil.getLoginRequestMap(true);
            map0.put("aptitudeImgs", "");
            map0.put("teachTime", coachExamineInfo.getTeachTime()+"");
            map0.put("coachSportType", coachExamineInfo.getCoachSportType()+"");
            if(coachExamineInfo.getCoachAddress() == null){
                map0.put("coachAddress", "");
            }else{
                map0.put("coachAddress", coachExamineInfo.getCoachAddress()+"");
            }
            map0.put("experience", coachExamineInfo.getExperience()+"");
            map0.put("honours", coachExamineInfo.getHonours() + "");
            if(coachExamineInfo.getImgs() == null){
                map0.put("imgs", "");
            }else{
                map0.put("imgs", coachExamineInfo.getImgs() + "");
            }
            map0.put("city", coachExamineInfo.getCity() + "");
            map0.put("identityNo", coachExamineInfo.getIdentityNo() + "");
            map0.put("identityType", coachExamineInfo.getIdentityType() + "");
            map0.put("identityImg", coachExamineInfo.getIdentityImg() + "");
            map0.put("userName", coachExamineInfo.getUserName() + "");
            if(coachExamineInfo.getHonourImgs() == null){
                map0.put("honourImgs", "");
            }else{
                map0.put("honourImgs", coachExamineInfo.getHonourImgs() + "");

            }
            okHttpActionHelper.post(11, NetAddressUtils.coachUserInfo,
                    map0, this);

        }
    }
}
