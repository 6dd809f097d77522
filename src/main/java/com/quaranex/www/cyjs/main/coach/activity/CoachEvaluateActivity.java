/*
 * Lets a user rate a coach for an order and submit the rating. onCreate reads the coach photo, the
 * name and the order number from intent extras, binds the views, sets up the character counter and
 * the five-star row, and picks the HTTP helper used later. Taps on the star row set score, three
 * tag images toggle preset phrases, and the anonymous option flips a flag. The commit button sends
 * score, the combined text, the order number and the anonymous flag as request 31. A successful
 * reply to 31 shows a toast and passes the activity to MyApplication.removeAct.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.adapter.EvaluateStarListAdapter;
import com.quaranex.www.cyjs.main.coach.entity.StarInfo;
import com.quaranex.www.cyjs.main.coach.strategy.JudgePlayer;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 教练评价
 */
public class CoachEvaluateActivity extends NetWorkBaseActivity {
    /**
     * Intent extra keys the caller must use for the photo URL, the coach name and the order
     * number; an extra that is left out reads as null.
     */
    public static String COACHPHOTO = "COACHPHOTO";
    public static String COACHNAME = "COACHNAME";
    public static String COACHORDERNO = "COACHORDERNO";
    @BindView(R.id.ed_evaluate)
    EditText edEvaluate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach_type)
    TextView tvCoachType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_star)
    RecyclerView rvStar;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.iv_eva1)
    ImageView ivEva1;
    @BindView(R.id.iv_eva2)
    ImageView ivEva2;
    @BindView(R.id.iv_eva3)
    ImageView ivEva3;
    @BindView(R.id.tv_anonymous)
    TextView tvAnonymous;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    String mainPhoto;
    String name;
    String orderNo;
    /**
     * MAX_NUM caps the comment length.
     */
    private int MAX_NUM = 50;
    /**
     * MAX_STAR is both the number of stars and the grid's column count, which keeps all the stars
     * on one row.
     */
    private int MAX_STAR = 5;
    /**
     * Starts at 5 to match the initial row of five filled stars, so a submission made without
     * tapping a star sends 5.
     */
    private int score = 5;
    EvaluateStarListAdapter evaluateStarListAdapter;
    /**
     * Selection state of the three tag images; getContent turns each true flag into its phrase,
     * and doCommit accepts a submission that has only tags.
     */
    boolean isSeleva1 = false;
    boolean isSeleva2 = false;
    boolean isSeleva3 = false;
    boolean isAnonymous = false;//是否匿名评价

    /**
     * Failed and Exception do nothing, so a failed post leaves the screen unchanged and shows no
     * message.
     */
    @Override
    protected void Failed(int actionId, int httpCode) {
    }

    @Override
    protected void Exception(int actionId, String message) {
    }

    @Override
    protected void Success(int actionId, JSONObject jsonObject) {
        // 31 is the action id that doCommit passes to post, so this branch handles only the
        // evaluation response.
        if (actionId == 31) {
            ToastUtils.show("评价成功");
            MyApplication.getInstance().removeAct(CoachEvaluateActivity.this);
        }
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_coach_evaluate;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "教练评价","");
    }


    @Override
    public void reloadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mainPhoto = getIntent().getStringExtra(COACHPHOTO);
        name = getIntent().getStringExtra(COACHNAME);
        orderNo = getIntent().getStringExtra(COACHORDERNO);
        initView();
        initRv();
        // doCommit reads this helper; clicks can only arrive after onCreate returns, and by then
        // it is set.
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    /**
     * 初始化星级列表
     */
    private void initRv() {
        evaluateStarListAdapter = new EvaluateStarListAdapter(this);
        evaluateStarListAdapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the star at position p sets score to p+1 and rebuilds the list so that
                // stars 0 through p are StarInfo(1) and the rest are StarInfo(2). Tapping the
                // third star (position 2) gives score 3 and the states 1,1,1,2,2.
                score = position + 1;//用户点击的现在的评价分数，最高为五分
                //更新列表
                List<StarInfo> starInfos = new ArrayList<>();
                for (int i = 0; i < MAX_STAR; i++) {
                    if (i <= position) {
                        starInfos.add(new StarInfo(1));
                    } else {
                        starInfos.add(new StarInfo(2));
                    }

                }
                evaluateStarListAdapter.setNewData(starInfos);
                tvEvaluate.setText(new JudgePlayer().getEvaluate(score));
            }
        });

        rvStar.setLayoutManager(new GridLayoutManager(this, MAX_STAR));
        rvStar.setAdapter(evaluateStarListAdapter);
        // The initial row is five StarInfo(1), the same state a tap on the last star produces,
        // matching score's default of 5.
        List<StarInfo> starInfos = new ArrayList<>();
        for (int i = 0; i < MAX_STAR; i++) {
            starInfos.add(new StarInfo(1));
        }
        evaluateStarListAdapter.setNewData(starInfos);
    }

    private void initView() {
        edEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Text beyond MAX_NUM is cut off: pasting up to 53 characters deletes the last 3.
                // The delete fires afterTextChanged again, and that nested call sees 50 characters
                // and only updates the counter.
                if (editable.length() > MAX_NUM) {
                    editable.delete(MAX_NUM, editable.length());
                }

                // The counter shows the characters left over the cap: empty text shows 50/50, and
                // 12 characters show 38/50.
                int maxNum = MAX_NUM - editable.length();
                tvNum.setText(String.valueOf(maxNum)+"/"+MAX_NUM);
            }
        });
        GlideUtils.loadPic(this, mainPhoto, ivHead);
        tvName.setText(name);
    }

    @OnClick({R.id.iv_eva1, R.id.iv_eva2, R.id.iv_eva3, R.id.tv_anonymous, R.id.iv_commit})
    public void onClick(View view) {
        Drawable drawable;
        switch (view.getId()) {
            case R.id.iv_eva1:
                // The image is chosen from the state before the flip: a selected tag goes back to
                // its default image, an unselected one to its selected image, and then the flag is
                // inverted. The third tag uses its pressed image as its selected look.
                ivEva1.setImageResource(isSeleva1?R.mipmap.btn_evaluate_evaluate1_default:R.mipmap.btn_evaluate_evaluate1_selected);
                isSeleva1 = !isSeleva1;
                break;
            case R.id.iv_eva2:
                ivEva2.setImageResource(isSeleva2?R.mipmap.btn_evaluate_evaluate2_default:R.mipmap.btn_evaluate_evaluate2_selected);
                isSeleva2 = !isSeleva2;
                break;
            case R.id.iv_eva3:
                ivEva3.setImageResource(isSeleva3?R.mipmap.btn_evaluate_evaluate3_default:R.mipmap.btn_evaluate_evaluate3_pressed);
                isSeleva3 = !isSeleva3;
                break;
            case R.id.tv_anonymous:
                drawable = getResources().getDrawable(isAnonymous?R.mipmap.btn_evaluate_tick_default:R.mipmap.btn_evaluate_tick_selected);
                isAnonymous = !isAnonymous;
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; with empty bounds the tick would have no size.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvAnonymous.setCompoundDrawables(drawable,null,null,null);
                break;
            case R.id.iv_commit:
                doCommit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交评价
     */
    private void doCommit() {
        // Blocks only when no tag is selected and the text box is empty; a single tag or any typed
        // text is enough to submit.
        if (!isSeleva1 && !isSeleva2 && !isSeleva3 && TextUtils.isEmpty(edEvaluate.getText().toString())) {
            ToastUtils.show("请输入你的评价");
            return;
        }
        String content = getContent();
        // The request starts from LUtil's login request map and adds four string fields. Each
        // value is joined with an empty string, so a null orderNo is sent as the text null and
        // isAnonymous as true or false.
        HashMap map = LUtil.getLoginRequestMap(true);
        map.put("starLevel", "" + score);
        map.put("content", "" + content);
        map.put("orderNo", "" + orderNo);
        map.put("isAnonymous", "" + isAnonymous);
        // Id 31 sends the reply to the matching branch in Success, and this activity is the
        // callback receiver.
        okHttpActionHelper.post(31, NetAddressUtils.orderCoachCourseEvaluate, map, CoachEvaluateActivity.this);
    }

    /**
     * Builds the submitted text: each selected tag's phrase plus a space, in tag order, then the
     * typed text, all trimmed. Tags 1 and 3 with the typed text good give 认真负责 服务态度好 good; tag 2
     * alone gives 有耐心 once the trailing space is trimmed.
     */
    public String getContent() {
        String evaluate="";
        if (isSeleva1) {
            evaluate += "认真负责 ";
        }
        if (isSeleva2) {
            evaluate += "有耐心 ";
        }
        if (isSeleva3) {
            evaluate += "服务态度好 ";
        }
        evaluate += edEvaluate.getText().toString();
        evaluate = evaluate.trim();
        return evaluate;
    }
}
