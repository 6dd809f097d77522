/*
 * onCreate fills the ruler with labels 70 to 100, selects 98 and shows today's date. selectIndex
 * follows the ruler in two ways: the scroll listener copies the ruler's index, and the minus and
 * plus buttons move it by one within 0..30. Commit posts the value and date as displayed, with
 * type "3", under request code 31. Success answers that code with a toast; Failed and Exception
 * show nothing.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
 * 血氧录入: one blood-oxygen reading (%), picked on a ruler from 70 to 100 and posted with today's
 * date. Shares its layout with the heart-rate screen.
 */
public class BloodOxygenEntryActivity extends NetWorkBaseActivity implements View.OnClickListener {
    TextView tvRecord;
    RulerWheel ruler;
    TextView tvData;
    /** Labels "70" to "100"; index i holds the value i + 70. */
    List<String> data;
    /**
     * The index into data of the current reading, kept in step with the ruler and tvRecord; 28
     * means 98.
     */
    int selectIndex;

    @Override
    protected void Success(int reFlag, JSONObject object) {
        if (reFlag == 31) {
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
        return R.layout.activity_heart_rate_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "血氧录入", "历史");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvRecord = (TextView) findViewById(R.id.tv_record);
        ruler = (RulerWheel) findViewById(R.id.ruler);
        tvData = (TextView) findViewById(R.id.tv_data);
        findViewById(R.id.tv_minue).setOnClickListener(this);
        findViewById(R.id.tv_imcrease).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        // The toolbar's right-hand "历史" entry opens the blood-oxygen history screen.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BloodOxygenEntryActivity.this, BloodOxygenHistoryActivity.class));
            }
        });
        tvRecord.getPaint().setFakeBoldText(true);
        // The date is formatted once, at creation; this displayed text is what commit later sends
        // as recordTime.
        tvData.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
        data = new ArrayList<>();
        // The loop includes both ends, giving 31 labels, indices 0 to 30.
        for (int i = 70; i <= 100; i++) {
            data.add(i + "");
        }
        ruler.setData(data);
        ruler.setDataModel(1);
        // The ruler is positioned by label, but selectIndex is set by arithmetic. Both must refer
        // to the same entry, 98 - 70 = 28, or the buttons would start stepping from the wrong
        // place.
        ruler.setSelectedValue("98");
        selectIndex = 98 - 70;
        tvRecord.setText("98");
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {
            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int value) {
                // The last argument is the new index into data, not the reading itself.
                tvRecord.setText(data.get(value));
                selectIndex = value;
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_minue:
                // Stops at index 0 (reading 70); a press there changes nothing.
                if (selectIndex < 1) {
                    return;
                }
                selectIndex--;
                tvRecord.setText(data.get(selectIndex));
                // The ruler is moved to match the buttons, and invalidate makes it redraw at the
                // new index.
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_imcrease:
                // Stops at the last index, 30 (reading 100).
                if (selectIndex >= data.size() - 1) {
                    return;
                }
                selectIndex++;
                tvRecord.setText(data.get(selectIndex));
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_commit:
                // The helper is assigned at commit time rather than in onCreate.
                okHttpActionHelper = MainHttpHelper.getInstance();
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put("recordTime", tvData.getText().toString());
                map.put("type", "3");
                map.put("token", MyApplication.getInstance().getToken());
                // The value sent is tvRecord's text; it equals data.get(selectIndex) as long as
                // both are updated together, as every path above does.
                map.put("bloodOxygen", "" + tvRecord.getText());
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, map, this);
                break;
        }
    }
}
