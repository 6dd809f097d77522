/*
 * Records one height value for today and posts it to the server. The RulerWheel holds 301 entries,
 * one per unit from 0 to 300. Only every tenth entry carries text, so the code treats the index
 * itself as the height and never reads the strings back. selectIndex is shared by the scroll
 * listener and the minus and plus buttons, and each of them rewrites tvHeight from it. The commit
 * button posts today's date and tvHeight's text with flag 31, and Success answers that flag with a
 * toast. The toolbar's right button opens HeightHistoryActivity.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;
import com.xk.sanjay.rulberview.RulerWheel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HeightEntryActivity extends NetWorkBaseActivity {
    @BindView(R.id.tv_minue_height)
    TextView tvMinueHeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_imcrease_height)
    TextView tvImcreaseHeight;
    @BindView(R.id.ruler_height)
    RulerWheel rulerHeight;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Current height, which is also the index into the wheel's list because entry i stands for i;
     * kept in 0..300.
     */
    int selectIndex;

    @Override
    protected void Success(int reFlag, JSONObject object) {
        // Only the commit branch posts with flag 31, so this toast follows a finished save.
        if (reFlag==31){
            ToastUtils.show("保存成功");
        }
    }

    @Override
    protected void Failed(int reFlag, int errorType) {

    }

    @Override
    protected void Exception(int reFlag, String error) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_height_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"身高录入","历史");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HeightEntryActivity.this,HeightHistoryActivity.class));
            }
        });
        tvHeight.getPaint().setFakeBoldText(true);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // Today's date in yyyy-MM-dd form, in the default time zone, becomes the recordTime sent
        // on commit.
        tvData.setText(formatter.format(date));

        // one entry per unit from 0 to 300, labelled every 10; the index is the height itself
        List<String> data = new ArrayList<>();
        for (int i=0;i<301;i++){
            // Only multiples of 10 get text, so the wheel shows a label on every tenth tick; for
            // example, index 175 holds "" while index 180 holds "180".
            if (i%10==0){
                data.add(i+"");
            }else {
                data.add("");
            }
        }
        rulerHeight.setData(data);
        rulerHeight.setDataModel(1);
        // "180" is one of the labels, so it can be selected by value; selectIndex is set to the
        // same number to match.
        rulerHeight.setSelectedValue("180");
        tvHeight.setText("180");
        selectIndex=180;
        rulerHeight.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {

            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int val) {
                // val is shown directly because most entries are empty strings; data.get(val)
                // would blank the label at, for example, 183.
                tvHeight.setText((val)+"");
                selectIndex=val;
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {

            }
        });
    }

    @OnClick({R.id.tv_minue_height,R.id.tv_commit,R.id.tv_imcrease_height})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_minue_height:
                // Stops at 0, the first entry.
                if (selectIndex < 1) {
                    return;
                }
                selectIndex--;
                // The label is built from the index, so one press at 180 shows "179".
                tvHeight.setText((selectIndex + ""));
                rulerHeight.setSelectedIndex(selectIndex);
                rulerHeight.invalidate();
                break;
            case R.id.tv_imcrease_height:
                // 300 is the last index of the 301-entry list; if the range built in initView
                // changes, this bound must change with it.
                if (selectIndex >= 300) {
                    return;
                }
                selectIndex++;
                tvHeight.setText((selectIndex + ""));
                rulerHeight.setSelectedIndex(selectIndex);
                rulerHeight.invalidate();
                break;
            case R.id.tv_commit:
                okHttpActionHelper = MainHttpHelper.getInstance();
                // The request starts from the map that LUtil.getLoginRequestMap(true) returns,
                // with the fields below added to it.
                HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                loginRequestMap.put("recordTime",""+tvData.getText().toString());
                // type "1" with the "height" key sets this save apart from the heart-rate ("2")
                // and temperature ("6") screens, which post to the same medicineSave address.
                loginRequestMap.put("type","1");
                loginRequestMap.put("height",tvHeight.getText()+"");
                loginRequestMap.put("token",MyApplication.getInstance().getToken());
                // The response comes back to Success with flag 31.
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, loginRequestMap, this);
               break;
        }
    }
}
