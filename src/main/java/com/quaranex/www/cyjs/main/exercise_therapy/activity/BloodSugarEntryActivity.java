/*
 * Lets the user record a blood-sugar reading with three inputs. A ruler wheel and minus/plus
 * buttons pick a value from 2 to 14.9 in steps of 0.1. A popup wheel picks the meal-related time
 * period, and commit posts the value and period with today's date to the save endpoint. The ruler
 * listener and the buttons share selectIndex and the list of labels, which keeps the ruler, the
 * large value text and the index in step. onCreate binds the views before initView and initPop
 * because both use bound fields, and the save result arrives through Success under request code
 * 31.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.quaranex.www.cyjs.main.match.view.DateTimePicker2;
import com.quaranex.www.cyjs.main.match.view.wheelview.WheelView;
import com.quaranex.www.cyjs.main.match.view.wheelview.adapter.ArrayWheelAdapter;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;
import com.xk.sanjay.rulberview.RulerWheel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 血糖录入
 */
public class BloodSugarEntryActivity extends NetWorkBaseActivity {

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_minue)
    TextView tvMinue;
    @BindView(R.id.tv_imcrease)
    TextView tvImcrease;
    @BindView(R.id.ruler)
    RulerWheel ruler;
    @BindView(R.id.tv_time_period)
    TextView tvTimePeriod;
    @BindView(R.id.ll_time_period)
    LinearLayout llTimePeriod;
    @BindView(R.id.tv_blood_sugar)
    TextView tvBloodSugar;
    /**
     * Ruler labels built in initView; selectIndex is the position of the shown value in this list,
     * kept between 0 and list.size() - 1.
     */
    List<String> list;
    PopupWindow popTimePeriod;
    int selectIndex;
    DateTimePicker2 dateTimePicker2;
    /**
     * Period labels in the same order as the codes 1 to 7 returned by getSugarType.
     */
    String[] items;


    /**
     * Only request 31, the save posted from onClick, is handled; its response body is not read.
     */
    @Override
    protected void Success(int request, JSONObject obj) {
        switch (request) {
            case 31:
                ToastUtils.show("保存成功");
                break;
        }
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_blood_sugar_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "血糖录入", "历史");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initPop();

    }

    private void initPop() {
        // Opens the blood-sugar history screen from the toolbar's right-hand 历史 action.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BloodSugarEntryActivity.this.startActivity(new Intent(BloodSugarEntryActivity.this, BloodSugarHistoryActivity.class));
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.pop_wheel_select_one_item, null);
        final WheelView wheelView = view.findViewById(R.id.wheel);
        // Index i of this array maps to sugarType code i + 1 in getSugarType, so the two must
        // change together.
        items = new String[7];
        items[0] = "早餐前";
        items[1] = "早餐后";
        items[2] = "午餐前";
        items[3] = "午餐后";
        items[4] = "晚餐前";
        items[5] = "晚餐后";
        items[6] = "睡前";
        // This placeholder also serves as the "nothing chosen yet" marker that the commit check
        // compares against.
        tvTimePeriod.setText("请判断时段");
        wheelView.setViewAdapter(new ArrayWheelAdapter<>(this, items));
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirming copies the wheel's current item into the period text; cancelling
                // leaves the previous choice or the placeholder.
                tvTimePeriod.setText(items[wheelView.getCurrentItem()]);
                popTimePeriod.dismiss();
            }
        });
        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTimePeriod.dismiss();
            }
        });
        popTimePeriod = new PopupWindow(this);
        popTimePeriod.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popTimePeriod.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable, so it does not take focus from the activity; its own confirm
        // and cancel buttons close it.
        popTimePeriod.setBackgroundDrawable(null);
        popTimePeriod.setOutsideTouchable(true);
        popTimePeriod.setContentView(view);
        popTimePeriod.setFocusable(false);
    }

    private void initView() {
        // Sends the right-hand toolbar action to TherapyHistoryActivity; initPop, called after
        // this method, sets the same action again.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BloodSugarEntryActivity.this.startActivity(new Intent(BloodSugarEntryActivity.this, TherapyHistoryActivity.class));

            }
        });
        tvBloodSugar.getPaint().setFakeBoldText(true);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tvData.setText(sdf.format(date));
        {
            // Builds 130 labels, ten per whole number from 2 to 14: first the whole number itself,
            // written without ".0", then its nine tenths, so index = (value - 2) * 10, for example
            // "3.5" sits at 15 and "14.9" at 129.
            list = new ArrayList<>();
            tvBloodSugar.setText("6");
            for (int i = 2; i < 15; i++) {
                list.add("" + i);
                for (int j = 1; j < 10; j++) {
                    list.add(i + "." + j);
                }
            }
            ruler.setData(list);
            ruler.setDataModel(1);
            ruler.setSelectedValue("6");
            // index of "6" in the list: ten entries per whole number starting at 2
            selectIndex = 40;
            ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
                @Override
                public void onScrollingStarted(RulerWheel wheel) {

                }

                @Override
                public void onChanged(RulerWheel wheel, String oldValue, String newValue, int newIndex) {
                    // The ruler reports the new index, which is used to read the label and to
                    // resync selectIndex so the buttons continue from where the user scrolled.
                    tvBloodSugar.setText(list.get(newIndex));
                    selectIndex = newIndex;
                }

                @Override
                public void onScrollingFinished(RulerWheel wheel) {

                }
            });
        }
    }

    @OnClick({R.id.ll_time_period, R.id.tv_minue, R.id.tv_commit, R.id.tv_imcrease})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_minue:
                // Stops at index 0, the label "2"; the ruler is moved by index and redrawn so it
                // matches the text.
                if (selectIndex >= 1) {
                    selectIndex--;
                    tvBloodSugar.setText(list.get(selectIndex));
                    ruler.setSelectedIndex(selectIndex);
                    ruler.invalidate();
                }
                break;
            case R.id.tv_imcrease:
                // Stops at the last index, 129 for the label "14.9".
                if (selectIndex < list.size() - 1) {
                    selectIndex++;
                    tvBloodSugar.setText(list.get(selectIndex));
                    ruler.setSelectedIndex(selectIndex);
                    ruler.invalidate();
                }
                break;
            case R.id.tv_commit:
                // Blocks the save until a period has been chosen in the popup.
                if (tvTimePeriod.getText().toString().equals("请判断时段")) {
                    ToastUtils.show("请选择时段");
                    return;
                }
                okHttpActionHelper = MainHttpHelper.getInstance();
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                // recordTime is the yyyy-MM-dd date set in initView, and bloodSugar is the label
                // text, for example "6" or "6.3".
                map.put("recordTime", "" + tvData.getText().toString());
                map.put("type", "5");
                map.put("bloodSugar", "" + tvBloodSugar.getText());
                map.put("sugarType", getSugarType());
                map.put("token", MyApplication.getInstance().getToken());
                // Request code 31 routes the reply to the matching case in Success.
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, map, this);
                break;
            case R.id.ll_time_period:
                // Opens the period popup just below the toolbar.
                popTimePeriod.showAsDropDown(toolBar);
                break;
        }
    }

    private String getSugarType() {
        switch (tvTimePeriod.getText().toString()) {
            case "早餐前":
                return "1";
            case "早餐后":
                return "2";
            case "午餐前":
                return "3";
            case "午餐后":
                return "4";
            case "晚餐前":
                return "5";
            case "晚餐后":
                return "6";
            case "睡前":
                return "7";
        }
        // Any text not among the seven labels, such as the placeholder, falls back to code 1;
        // commit already rejects the placeholder.
        return "1";
    }

    @Override
    public void reloadData() {

    }

    /**
     * A failed or erroring save shows nothing and leaves the form as it was.
     */
    @Override
    protected void Failed(int request, int level) {

    }

    @Override
    protected void Exception(int request, String exception) {

    }

}
