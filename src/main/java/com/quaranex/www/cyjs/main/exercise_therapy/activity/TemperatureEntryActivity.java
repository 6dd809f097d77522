/*
 * Records one body temperature for today and posts it to the server. The RulerWheel lists "35.0"
 * to "42.9" in steps of 0.1. selectIndex is shared by the scroll listener and the minus and plus
 * buttons, and each of them sets tvRecord from data at that index. Today's date fills tvData once,
 * and the commit button posts it with tvRecord's text under flag 31. A successful save shows a
 * toast in Success. The toolbar's right button opens TemperatureHistoryActivity.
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

public class TemperatureEntryActivity extends NetWorkBaseActivity {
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
     * Index into data of the current temperature, kept in 0..79; the index is (temperature - 35) ×
     * 10, so 38.5 sits at 35.
     */
    int selectIndex;
    /**
     * 80 labels, 8 whole degrees times 10 tenths, built as strings so no floating-point rounding
     * enters the values.
     */
    List<String> data;

    @Override
    protected void Success(int reFlag, JSONObject object) {
        // 31 is the flag the commit branch uses, so only a finished save shows the toast.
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
        return R.layout.activity_temperature_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"体温录入","历史");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView reads the views.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TemperatureEntryActivity.this,TemperatureHistoryActivity.class));
            }
        });
        tvRecord.getPaint().setFakeBoldText(true);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // Fixed at screen opening in yyyy-MM-dd form and sent as recordTime.
        tvData.setText(formatter.format(date));
        // values from 35.0 to 42.9 in steps of 0.1
        data = new ArrayList<>();
        for ( int i=35;i<43;i++){
            // Each whole degree starts with its ".0" entry, and the inner loop adds ".1" to ".9",
            // giving ten entries per degree.
            data.add(i+".0");
            for (int f=1;f<10;f++){
                data.add(i+"."+f);
            }
        }
        ruler.setData(data);
        ruler.setDataModel(1);
        ruler.setSelectedValue("37.0");
        // index 20 is "37.0"
        selectIndex=20;
        // The label starts in step with the wheel and with selectIndex.
        tvRecord.setText("37.0");
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {

            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int value) {
                // value is a list index; for example, 25 shows "37.5".
                tvRecord.setText(data.get(value));
                selectIndex=value;
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {

            }
        });
    }

    @OnClick({R.id.tv_minue,R.id.tv_commit,R.id.tv_imcrease})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_minue:
                // At index 0 ("35.0") the press is ignored.
                if (selectIndex < 1) {
                    return;
                }
                selectIndex--;
                tvRecord.setText(data.get(selectIndex));
                // The wheel is moved by index so it matches the label; invalidate redraws it.
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_imcrease:
                // data.size() - 1 is 79, the index of "42.9", so the press stops at the top.
                if (selectIndex >= data.size()-1) {
                    return;
                }
                selectIndex++;
                tvRecord.setText(data.get(selectIndex));
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_commit:
                okHttpActionHelper = MainHttpHelper.getInstance();
                // The request starts from the map that LUtil.getLoginRequestMap(true) returns,
                // with the reading's fields added.
                HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                loginRequestMap.put("recordTime",""+tvData.getText().toString());
                // type "6" with the "temperature" key sets this save apart from the height ("1")
                // and heart-rate ("2") screens, which share the medicineSave address.
                loginRequestMap.put("type","6");
                // The label text is sent as it is shown, for example "37.0", not the index.
                loginRequestMap.put("temperature",""+tvRecord.getText());
                loginRequestMap.put("token",MyApplication.getInstance().getToken());
                // The reply reaches Success with flag 31, which shows the toast.
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, loginRequestMap, this);
                break;
        }
    }
}
