/*
 * Lets the user pick a waist value from 50 to 200 on a ruler wheel or with the minus and plus
 * buttons, then posts it with today's date. The list data and the index selectIndex are shared
 * state: the wheel's scroll listener and both buttons move selectIndex and copy data at that index
 * into tvRecord. Commit sends tvRecord's text under request code 31, and Success shows a toast
 * only when that code comes back. The toolbar's right-hand text opens the waist history screen.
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

/**
 * Describe: 腰围录入
 */
public class WaistEntryActivity extends NetWorkBaseActivity {
    @BindView(R.id.tv_minue)
    TextView tvMinue;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_imcrease)
    TextView tvImcrease;
    @BindView(R.id.ruler)
    RulerWheel ruler;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Ruler labels stored as strings. Index i holds the value 50 + i, giving 151 entries from "50"
     * to "200".
     */
    List<String> data;
    /**
     * Position in data of the value currently shown, kept in step by the wheel listener and the
     * buttons.
     */
    int selectIndex;

    @Override
    protected void Success(int requestCode, JSONObject data) {
        // 31 is the code the commit request is posted with, so only the save response triggers the
        // toast.
        if (requestCode == 31) {
            ToastUtils.show("保存成功");
        }
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_waist_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "腰围录入", "历史");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WaistEntryActivity.this, WaistHistoryActivity.class));
            }
        });
        tvRecord.getPaint().setFakeBoldText(true);
        // tvData holds the record day as text in yyyy-MM-dd form, and commit sends this string as
        // recordTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tvData.setText(sdf.format(date));
        data = new ArrayList<>();
        // Fills values 50 through 200 inclusive, because the upper bound 201 is exclusive.
        for (int i = 50; i < 201; i++) {
            data.add(i + "");
        }
        ruler.setData(data);
        ruler.setDataModel(1);
        //选中相关数据
        ruler.setSelectedValue("100");
        tvRecord.setText("100");
        // Set by hand to match the preselected value: "100" sits at index 100 - 50 = 50.
        selectIndex = 50;
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel ruler) {

            }

            @Override
            public void onChanged(RulerWheel ruler, String newValue, String oldValue, int middlePosition) {
                // middlePosition is used directly as an index into data. This keeps tvRecord and
                // selectIndex following the wheel, so the buttons step on from wherever scrolling
                // stopped.
                tvRecord.setText(data.get(middlePosition));
                selectIndex = middlePosition;

            }

            @Override
            public void onScrollingFinished(RulerWheel ruler) {

            }
        });
    }

    @OnClick({R.id.tv_minue, R.id.tv_imcrease, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_minue:
                // Stops at index 0, the value "50". A further click is ignored.
                if (selectIndex < 1) return;
                selectIndex--;
                tvRecord.setText(data.get(selectIndex));
                // The wheel is moved to the new index and redrawn so it matches the label.
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_imcrease:
                // Stops at the last index, 150, which is "200".
                if (selectIndex >= data.size() - 1) return;
                selectIndex++;
                tvRecord.setText(data.get(selectIndex));
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_commit:
                //保存腰围
                okHttpActionHelper = MainHttpHelper.getInstance();
                // Request fields start from the map that LUtil.getLoginRequestMap(true) returns.
                // Date, type, value and token are added on top.
                HashMap<String, String> map2 = LUtil.getLoginRequestMap(true);
                map2.put("recordTime", tvData.getText().toString() + "");
                map2.put("type", 7 + "");
                // The value sent is the label text, which each handler sets from data at
                // selectIndex.
                map2.put("waistCircum", tvRecord.getText() + "");
                map2.put("token", MyApplication.getInstance().getToken());
                // Request code 31 is what Success checks for to confirm the save.
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, map2, this);
                break;
        }
    }

    @Override
    protected void Failed(int requestCode, int status) {
    }

    @Override
    protected void Exception(int requestCode, String status) {
    }

    @Override
    public void reloadData() {

    }
}
