/*
 * Lets the user write an answer to the question named by the questionID intent extra. The
 * toolbar's right button checks the answer length; if it passes, initData posts request 21 with
 * the login map, questionID and answer text. Success for 21 sets RESULT_OK and passes the activity
 * to removeAct. Failed and Exception leave the screen as it is.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

import java.util.HashMap;

public class AnswerQuestionActivity extends NetWorkBaseActivity {


    @BindView(R.id.et_answeer)
    EditText etAnsweer;
    /**
     * Read in onCreate and sent with every submit; it is null if the extra is absent.
     */
    private String questionID;


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_answer_question;
    }

    @Override
    public LToolBar setToolBar() {
        // The right toolbar item is the submit button that onCreate wires up.
        return new LToolBar(this, R.mipmap.arrow_back, "回答", "提交");
    }

    @Override
    protected void Success(int what, JSONObject object) {
        switch (what) {
            case 21:
                // An empty Intent is enough here, because the caller only receives RESULT_OK.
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
        questionID = getIntent().getStringExtra("questionID");
    }



    /**
     * Called only after validation passes, it reads the text at submit time, so each tap sends the
     * current answer.
     */
    private void initData() {
        okHttpActionHelper = SocialGuideHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("questionID", questionID);
        map.put("answer", etAnsweer.getText().toString());
        okHttpActionHelper.post(21, ParamsUtils.POST_ANSWER_ADD, map, this);
    }

    private View.OnClickListener getToolbarRightListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etAnsweer.getText()==null){
                    Toast.makeText(AnswerQuestionActivity.this,"回答不能为空",Toast.LENGTH_LONG).show();
                    return;
                }
                // Length counts characters: 14 characters are rejected, 15 to 1000 pass, and 1001
                // are rejected. Only the first failing check shows its toast.
                if (etAnsweer.getText().length()<15){
                    Toast.makeText(AnswerQuestionActivity.this,"请输入15字以上的回答",Toast.LENGTH_LONG).show();
                    return;
                }
                if (etAnsweer.getText().length()>1000){
                    Toast.makeText(AnswerQuestionActivity.this,"回答不能多于1000字",Toast.LENGTH_LONG).show();
                    return;
                }
                initData();
            }
        };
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
