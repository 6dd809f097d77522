/*
 * Home screen of the health tree: binds six images from its layout through ButterKnife and sends
 * every tap to onClick, which either passes this activity to the application's removeAct or opens
 * another screen. Three images open screens in this package. The right image and the exercise
 * prescription image both open WebViewGiftActivity with a PassInfo parcel holding needLogin 0, a
 * title and a page address. reloadData and the network callbacks are empty, so the screen makes no
 * requests of its own.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;

/**
 * 健康树首页
 */

public class HealthyMainActivity extends NetWorkBaseActivity{
    /*返回按钮*/
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /*右侧按钮*/
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /*体质检测按钮*/
    @BindView(R.id.iv_healthy_trees_btn_physical_testing)
    ImageView ivHealthyTreesBtnPhysicalTesting;
    /*检测记录按钮*/
    @BindView(R.id.iv_healthy_trees_btn_test_report)
    ImageView ivHealthyTreesBtnTestReport;
    /*健康指导按钮*/
    @BindView(R.id.iv_healthy_trees_btn_health_guidance)
    ImageView ivHealthyTreesBtnHealthGuidance;
    /*运动处方按钮*/
    @BindView(R.id.iv_healthy_trees_btn_exercise_prescription)
    ImageView ivHealthyTreesBtnExercisePrescription;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_healthy_main;
    }

    @Override
    public LToolBar setToolBar() {
        // No toolbar is returned; the layout's own iv_back and iv_right images handle the back and
        // right-side actions in onClick.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base setup is done before views are searched.
        // ButterKnife.bind uses HealthyMainActivity_ViewBinding to fill the six image fields and
        // attach their click listeners, and it throws if any id is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Exception(int code, String message) {

    }

    @Override
    protected void Success(int code, JSONObject json) {

    }

    @Override
    protected void Failed(int code, int errorCode) {

    }

    /**
     * The binding class wires each id in this list to this method, so a new button needs both an
     * id here and a case below. An id with no case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_healthy_trees_btn_physical_testing, R.id.iv_healthy_trees_btn_test_report, R.id.iv_healthy_trees_btn_health_guidance, R.id.iv_healthy_trees_btn_exercise_prescription,R.id.iv_right})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                MyApplication.getInstance().removeAct(this);
                break;
            case R.id.iv_right:
                //说明
                intent = new Intent(this, WebViewGiftActivity.class);
                // putExtras copies the bundle's contents at the moment it runs, so only the second
                // call below carries the PassInfo stored under the key "PassInfo".
                Bundle bun2 = new Bundle();
                intent.putExtras(bun2);
                PassInfo p2 = new PassInfo();
                p2.needLogin = 0;
                p2.title = "说明";
                p2.value = "http://api.example/tree/instruction.html";
                bun2.putParcelable("PassInfo", p2);
                intent.putExtras(bun2);
                // A copy of the intent is started; it keeps the same target class and extras.
                startActivity(new Intent(intent));
                break;
            case R.id.iv_healthy_trees_btn_physical_testing:
                //体质检测
                intent = new Intent(this, HealthyTestingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_healthy_trees_btn_test_report:
                //检测记录
                intent = new Intent(this, PhysicaltestingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_healthy_trees_btn_health_guidance:
                //健康指导
                intent = new Intent(this, HealthyGuideActivity.class);
                startActivity(intent);
                break;
            // Same flow as the right image, with only the title and page address in PassInfo
            // changed.
            case R.id.iv_healthy_trees_btn_exercise_prescription:
                //网页运动处方
                intent = new Intent(this, WebViewGiftActivity.class);
                Bundle bun3 = new Bundle();
                intent.putExtras(bun3);
                PassInfo p3 = new PassInfo();
                p3.needLogin = 0;
                p3.title = "运动处方";
                p3.value = "http://api.example/tree/prescription.html";
                bun3.putParcelable("PassInfo", p3);
                intent.putExtras(bun3);
                startActivity(new Intent(intent));

                break;
        }
    }


}
