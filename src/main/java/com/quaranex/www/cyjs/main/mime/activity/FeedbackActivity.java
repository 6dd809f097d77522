/*
 * Sends the text typed into the feedback box to the feedback/post endpoint and closes the screen
 * once request code 1 succeeds. initView runs after super.onCreate: it looks up the EditText,
 * assigns okHttpActionHelper and wires the toolbar's submit button. The reply arrives through
 * Success, while Failed and Exception take no action.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

/**类	名： FeedbackActivity<br>
 * 描	述：意见反馈<br>
 */
public class FeedbackActivity extends NetWorkBaseActivity {
    EditText etMes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    @Override
    public Integer setCustomerViewId() {
        return R.layout.feedback;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this,R.mipmap.arrow_back,"意见反馈","提交");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // Request code 1 is the one posted by the submit button, so only that reply shows the
        // toast and finishes the activity.
        if (requestCode == 1) {
            ToastUtils.show("提交成功");
            finish();
        }
    }

    @Override
    protected void Failed(int requestCode, int ErrorCode) {

    }

    @Override
    protected void Exception(int requestCode, String exceptionMsg) {

    }
    protected void initView() {
        etMes = (EditText) findViewById(R.id.feedback_et_mes);
        // Assigned here so the helper is ready before the first submit click.
        okHttpActionHelper= MainHttpHelper.getInstance();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the map returned by LUtil.getLoginRequestMap(true) and adds the raw,
                // untrimmed text under "content".
                HashMap<String, String> obj = LUtil.getLoginRequestMap(true);
                obj.put("content", etMes.getText().toString());
                okHttpActionHelper.post(1, "feedback/post", obj, FeedbackActivity.this);
            }
        });
    }

}
