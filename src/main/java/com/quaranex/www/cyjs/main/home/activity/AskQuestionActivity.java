/*
 * Builds a new question from a sport type, a title and a description. Tapping the content area
 * opens CategoryChooseActivity for a result, and onActivityResult stores the chosen type's id and
 * text and shows the text. The toolbar's right button runs initData, which checks the choice and
 * the lengths, then posts request 33 with the login map and the four fields. Success for 33 sets
 * RESULT_OK and passes the activity to removeAct.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.home.SocialGuideHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.mime.activity.CategoryChooseActivity;

import java.util.HashMap;

public class AskQuestionActivity extends NetWorkBaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_ask_tag)
    TextView tvAskTag;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_ask_sporttype)
    TextView tvAskSporttype;
    @BindView(R.id.rlv_content)
    RelativeLayout rlvContent;
    /**
     * Holds the last chosen sport type; typeid and text are copied from it and sent as sportType
     * and sportTypeName.
     */
    BaseCategory.ChildrenBean currSportType;
    private String typeid;
    private String text;
    /**
     * The request code that onActivityResult matches to recognise the chooser's reply.
     */
    public static final int REQUEST_SPORT_TYPE = 10;


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_ask;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "提问", "提交");
    }

    @Override
    protected void Success(int what, JSONObject object) {
        switch (what) {
            case 33:
                setResult(Activity.RESULT_OK, new Intent());
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolBar.setRightClickListener(getToolbarRightListener());
        // The activity itself listens only to the content area, while the toolbar uses its own
        // listener.
        rlvContent.setOnClickListener(this);
        // initData tests for this blank label to demand a sport type before submit.
        tvAskSporttype.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser, another request code, missing data or a missing data extra all keep
        // the previous choice.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SPORT_TYPE&& data!=null) {
            BaseCategory.ChildrenBean info = (BaseCategory.ChildrenBean) data.getSerializableExtra("data");
            if (info!=null) {
                currSportType = info;
                typeid=currSportType.getId();
                text = currSportType.getText();
                // The hint tag is hidden and the chosen name is shown in its place.
                tvAskTag.setVisibility(View.GONE);
                tvAskSporttype.setVisibility(View.VISIBLE);
                tvAskSporttype.setText(text);
            }
        }
    }

    public void initData() {
        // The checks run in order and stop at the first failure, showing only that toast. Lengths
        // count characters: a 4-character title fails, 5 to 40 pass, and 41 fail. The description
        // may be empty but not longer than 1000.
        if (tvAskSporttype.getText().equals("")){
            Toast.makeText(AskQuestionActivity.this,"请选择运动类型",Toast.LENGTH_LONG).show();
            return;}
        if (etDes.length()>1000){
            Toast.makeText(AskQuestionActivity.this,"描述不能多余1000字",Toast.LENGTH_LONG).show();
            return;}
        if (etTitle.length()<5){
            Toast.makeText(AskQuestionActivity.this,"输入字符不能少于5个汉字",Toast.LENGTH_LONG).show();
            return;}
        if (etTitle.length()>40){
            Toast.makeText(AskQuestionActivity.this,"输入汉字不能多余40个字",Toast.LENGTH_LONG).show();
            return;}
        okHttpActionHelper = SocialGuideHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("sportType", typeid);
        map.put("sportTypeName", text);
        map.put("title", etTitle.getText().toString());
        map.put("desc", etDes.getText().toString());
        okHttpActionHelper.post(33, ParamsUtils.POST_QUESTION_INSERT, map, this);
    }

    private View.OnClickListener getToolbarRightListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        };
    }


    @Override
    public void onClick(View v) {
        //页面跳转
        Intent intent = new Intent(this, CategoryChooseActivity.class);
        // selectMode 1 goes to the chooser unchanged, and its reply arrives in onActivityResult
        // under REQUEST_SPORT_TYPE.
        intent.putExtra("selectMode", 1);
        startActivityForResult(intent, REQUEST_SPORT_TYPE);

    }

    @Override
    protected void Failed(int what, int code) {

    }

    @Override
    protected void Exception(int what, String error) {

    }

    @Override
    public void reloadData() {

    }
}
