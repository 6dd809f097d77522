/*
 * Lets the user pick one of four satisfaction ratings for a feedback item and submit it to the
 * server. Tapping a row calls changeStatus, which records the rating in evaluation and highlights
 * that row's icon and label. Tapping the commit view builds a request from the login map, the
 * "feedbackID" intent extra and the rating, and posts it with action code 31. The network base
 * class reports back through Success, Failed or Exception. A 31 success shows a toast and passes
 * this activity to removeAct.
 */
package com.quaranex.www.cyjs.main.feedback.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class EvaluateFeedbackActivity extends NetWorkBaseActivity {

    @BindView(R.id.iv_eva1)
    ImageView ivEva1;
    @BindView(R.id.tv_eva1)
    TextView tvEva1;
    @BindView(R.id.ll_eva1)
    LinearLayout llEva1;
    @BindView(R.id.iv_eva2)
    ImageView ivEva2;
    @BindView(R.id.tv_eva2)
    TextView tvEva2;
    @BindView(R.id.ll_eva2)
    LinearLayout llEva2;
    @BindView(R.id.iv_eva3)
    ImageView ivEva3;
    @BindView(R.id.tv_eva3)
    TextView tvEva3;
    @BindView(R.id.ll_eva3)
    LinearLayout llEva3;
    @BindView(R.id.iv_eva4)
    ImageView ivEva4;
    @BindView(R.id.tv_eva4)
    TextView tvEva4;
    @BindView(R.id.ll_eva4)
    LinearLayout llEva4;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Rating codes sent as "satisfaction"; each one maps to exactly one of the four rows in
     * changeStatus.
     */
    private static final int EVALUTION_GREAT=1;
    private static final int EVALUTION_SATISFATION=2;
    private static final int EVALUTION_GENERAL=3;
    private static final int EVALUTION_NOT=4;

    /**
     * Starts at 1, so submitting without tapping any row sends a satisfaction of 1.
     */
    private int evaluation=EVALUTION_GREAT;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_evaluate_feedback;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "评价", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ButterKnife.bind has already given tv_commit a debounced listener; this call replaces
        // it, so this is the handler that runs on a tap.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper is fetched and stored in the inherited field on every tap, just
                // before the post that uses it.
                okHttpActionHelper = MainHttpHelper.getInstance();
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                // Appending "" turns a missing extra into the literal text "null" rather than a
                // null map value.
                map.put("feedbackID", getIntent().getStringExtra("feedbackID") + "");
                map.put("commentContent", "12");
                map.put("satisfaction", evaluation + "");
                // 31 tags this request so Success can tell its reply apart from other actions.
                okHttpActionHelper.post(31, NetAddressUtils.feedbackLifeComment, map, EvaluateFeedbackActivity.this);
            }
        });
    }

    @Override
    protected void Exception(int actionName, String message) {

    }

    @Override
    protected void Failed(int actionName, int code) {

    }

    @Override
    protected void Success(int actionName, JSONObject jsonObject) {
        // Only the submit reply, tagged 31, is handled; any other action code is ignored.
        if (actionName == 31) {
            ToastUtils.show("评论成功");
            MyApplication.getInstance().removeAct(this);
        }
    }

    @Override
    public void reloadData() {

    }

    /**
     * Resets all four rows to the unselected icon and the dark text colour, then highlights only
     * the chosen row. For example, changeStatus(3) leaves rows 1, 2 and 4 unselected and gives row
     * 3 the general icon and the main colour.
     */
    private void changeStatus(int index) {
        evaluation = index;
        ivEva1.setImageResource(R.mipmap.evaluation_btn_great_satisfaction_unsel);
        ivEva2.setImageResource(R.mipmap.evaluation_btn_satisfaction_unsel);
        ivEva3.setImageResource(R.mipmap.evaluation_btn_general_unsel);
        ivEva4.setImageResource(R.mipmap.evaluation_btn_not_satisfied_with_unsel);
        tvEva1.setTextColor(Color.parseColor("#1d1d26"));
        tvEva2.setTextColor(Color.parseColor("#1d1d26"));
        tvEva3.setTextColor(Color.parseColor("#1d1d26"));
        tvEva4.setTextColor( Color.parseColor("#1d1d26"));
        // An index outside 1–4 is still stored, but every row stays unselected.
        switch (index) {
            case EVALUTION_GREAT:
                ivEva1.setImageResource(R.mipmap.evaluation_btn_great_satisfaction);
                tvEva1.setTextColor(LColorUtil.mainColor);
                break;
            case EVALUTION_SATISFATION:
                ivEva2.setImageResource(R.mipmap.evaluation_btn_satisfaction);
                tvEva2.setTextColor(LColorUtil.mainColor);
                break;
            case EVALUTION_GENERAL:
                ivEva3.setImageResource(R.mipmap.evaluation_btn_general);
                tvEva3.setTextColor(LColorUtil.mainColor);
                break;
            case EVALUTION_NOT:
                ivEva4.setImageResource(R.mipmap.evaluation_btn_not_satisfied_with);
                tvEva4.setTextColor(LColorUtil.mainColor);
                break;
        }
    }

    @OnClick({R.id.ll_eva1, R.id.ll_eva2, R.id.ll_eva3, R.id.ll_eva4,R.id.tv_commit})
    public void onClick(View view) {
        // tv_commit is listed in the annotation but has no case here, so a tap routed to this
        // method does nothing.
        switch (view.getId()) {
            case R.id.ll_eva1:
                changeStatus(EVALUTION_GREAT);
                break;
            case R.id.ll_eva2:
                changeStatus(EVALUTION_SATISFATION);
                break;
            case R.id.ll_eva3:
                changeStatus(EVALUTION_GENERAL);
                break;
            case R.id.ll_eva4:
                changeStatus(EVALUTION_NOT);
                break;

        }
    }
}
