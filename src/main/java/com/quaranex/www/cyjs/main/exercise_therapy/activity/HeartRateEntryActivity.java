/*
 * Records one heart-rate reading for today and posts it to the server. A RulerWheel lists the
 * strings "40" to "150". selectIndex holds the position in that list and is shared by the wheel's
 * scroll listener and the minus and plus buttons, so all three keep the large tvRecord label in
 * step. initView fills the date label with today's date once. The commit button sends that date
 * and tvRecord's text as a save request with flag 31, and a successful save shows a toast. The
 * toolbar's right button opens HeartRateHistoryActivity.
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

public class HeartRateEntryActivity extends NetWorkBaseActivity {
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
     * Wheel labels, one per beat count from 40 to 150, giving 111 entries; index i holds the value
     * i + 40.
     */
    List<String> data;
    /**
     * Position in data of the current reading. The button guards keep it in 0..110, and onChanged
     * sets it from the wheel.
     */
    int selectIndex;
    @Override
    protected void Success(int reFlag, JSONObject object) {
        // 31 is the flag the commit branch posts with, so only a finished save shows the toast;
        // other flags are ignored.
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
        return R.layout.activity_heart_rate_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"心率录入","历史");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HeartRateEntryActivity.this,HeartRateHistoryActivity.class));
            }
        });
        tvRecord.getPaint().setFakeBoldText(true);
        // The date is fixed when the screen opens, in the device's default time zone, and is later
        // sent as recordTime in this yyyy-MM-dd form.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tvData.setText(formatter.format(date));


        data = new ArrayList<>();
        for ( int i=40;i<151;i++){
            data.add(i+"");
        }
        ruler.setData(data);
        ruler.setDataModel(1);
        ruler.setSelectedValue("80");
        // values start at 40, so index 40 is "80"
        selectIndex=40;
        tvRecord.setText("80");
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {

            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int value) {
                // value is an index into data, so index 45, for example, shows "85".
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
                // At index 0 ("40") the press is ignored instead of stepping below the list.
                if (selectIndex < 1) {
                    return;
                }
                selectIndex--;
                tvRecord.setText(data.get(selectIndex));
                // The wheel is moved by index too, so wheel and label agree; invalidate then
                // redraws it.
                ruler.setSelectedIndex(selectIndex);
                ruler.invalidate();
                break;
            case R.id.tv_imcrease:
                // data.size() - 1 is 110, the index of "150", so the press stops at the top of the
                // list.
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
                // The request starts from the map that LUtil.getLoginRequestMap(true) returns, and
                // the token is then put in explicitly.
                HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                loginRequestMap.put("recordTime",""+tvData.getText().toString());
                // type "2" with the "ecg" key sets this save apart from the height ("1") and
                // temperature ("6") screens, which post to the same medicineSave address; the
                // value sent is the label text, not the index.
                loginRequestMap.put("type","2");
                loginRequestMap.put("token",MyApplication.getInstance().getToken());
                loginRequestMap.put("ecg",""+tvRecord.getText());
                // Flag 31 comes back to Success, where it triggers the toast.
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, loginRequestMap, this);
                break;
        }
    }
}
