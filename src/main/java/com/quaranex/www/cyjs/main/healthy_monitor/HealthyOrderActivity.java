/*
 * Drives a single booking screen for a physical test. On start it asks the server for the user's
 * current reservation, then either shows that booking read-only with a cancel option or resets an
 * empty form. The form is filled in a fixed order: date first, then a venue from
 * HealAdressActivity, then a time slot from HealTimeActivity, plus sex and birthday. Changing an
 * earlier choice clears the later ones. Every network call goes through okHttpActionHelper with
 * this activity as callback, and the integer request code passed with each call selects the branch
 * taken in Success: 1 QR code, 2 detail, 3 add, 4 delete. Adding or deleting a reservation
 * triggers a fresh detail fetch, which redraws the screen.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.bigkoo.pickerview.TimePickerView;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 体检预约
 */
public class HealthyOrderActivity extends NetWorkBaseActivity {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.time_start)
    TextView mTimeStart;
    @BindView(R.id.time_end)
    ImageView mTimeEnd;
    @BindView(R.id.ll_time)
    RelativeLayout mLlTime;
    @BindView(R.id.address_start)
    TextView mAddressStart;
    @BindView(R.id.address_end)
    ImageView mAddressEnd;
    @BindView(R.id.ll_address)
    RelativeLayout mLlAddress;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.date_start)
    TextView mDateStart;
    @BindView(R.id.date_end)
    ImageView mDateEnd;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    RelativeLayout mLlDate;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.sex_start)
    TextView mSexStart;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.ll_time2)
    RelativeLayout mLlTime2;
    @BindView(R.id.set_ll)
    LinearLayout mSetLl;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_del)
    TextView mTvDel;
    @BindView(R.id.time2_start)
    TextView mTime2Start;


    /**
     * Birthday wheel picker, rebuilt by initTimePicker on each tap of the birthday row before
     * show() is called.
     */
    private TimePickerView pvTime;
    /**
     * Chosen visit date as yyyy-MM-dd, built from monthTime and dayTime in the date dialog
     * listener; the same text goes into mTvTime, which is what order() actually sends.
     */
    private String planTime = "";
    private String monthTime = "";
    private String dayTime = "";
    private String nowTime;
    /**
     * Venue name and id returned from HealAdressActivity; an empty addressId blocks the slot row
     * and fails checked().
     */
    private String address = "";
    private String addressId = "";
    /**
     * Sex code chosen in the radio group: "0" for rb1, "1" for rb2, empty when nothing is checked.
     */
    private String sex = "";
    private Gson mGson;
    /**
     * Id of the existing reservation, parsed from the detail response; toDel sends it, so it only
     * holds a real booking after a detail fetch that found one.
     */
    private int reservationId;
    /**
     * Time slot string from HealTimeActivity, sent as the "time" parameter; the date listener
     * clears it, and so does a new venue.
     */
    private String addressTime = "";


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_heal_order;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "体测预约", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The helper must be assigned before toGetOrder, which uses it at once.
        okHttpActionHelper = HealTestHttp.getInstance();
        mGson = new Gson();
        toGetOrder();
        // Keeps sex in step with the radio group; clearCheck in toSetView2 reports an id of -1,
        // which falls to the default branch and empties sex.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        sex = "0";
                        break;
                    case R.id.rb2:
                        sex = "1";
                        break;
                    default:
                        sex = "";
                        break;
                }
            }
        });
    }


    /**
     * 获取当前预约
     */
    private void toGetOrder() {
        HashMap<String, String> params = new HashMap<>();
        MyApplication myApplication = MyApplication.getInstance();
        // When the user is not logged in, the request goes out with no applicant id.
        if (myApplication.isLogin())
            params.put("applicantID", myApplication.userInfo.userid + "");
        okHttpActionHelper.get(2, "reservation/detail", params, this);
    }

    /**
     * 预约
     */
    private void order() {
        HashMap<String, String> params = new HashMap<>();
        MyApplication myApplication = MyApplication.getInstance();
        // Only a logged-in user gets a filled parameter map; otherwise an empty map is posted.
        if (myApplication.isLogin()) {
            params.put("applicantID", myApplication.userInfo.userid + "");
            params.put("reservationName", "体检预约");
            params.put("venueID", addressId);
            params.put("sex", sex);
            // The visit date is sent as the displayed yyyy-MM-dd text, while the birthday is
            // converted to a timestamp parsed with the same pattern.
            params.put("date", mTvTime.getText().toString());
            params.put("birthday", StrUtil.getTimestamp(mTvDate.getText().toString(), "yyyy-MM-dd") + "");
            params.put("time", addressTime);
        }
        okHttpActionHelper.post(3, "reservation/add", params, this);
    }

    /**
     * 获取二维码
     */

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        MyApplication myApplication = MyApplication.getInstance();
        if (myApplication.isLogin())
            params.put("userId", myApplication.userInfo.userid + "");
        okHttpActionHelper.get(1, "inspection/getQrCodeInfo", params, this);

    }

    @Override
    protected void Success(int requestCode, JSONObject data) {
        switch (requestCode) {
            case 1:
                // Case 1: the QR content string is handed to HealthQrCodeActivity under the key
                // "code".
                String str = data.getString("infobean");
                Intent intent = new Intent(this, HealthQrCodeActivity.class);
                intent.putExtra("code", str);
                startActivity(intent);
                break;
            case 2:
                // Case 2: no infobean or no reservation id means the user has no booking, so the
                // editable form is shown; otherwise the id is kept for cancelling and the booking
                // is shown read-only.
                HealOrderDetailBean bean = mGson.fromJson(data.toString(), HealOrderDetailBean.class);
                if (bean.getInfobean() == null || bean.getInfobean().getReservationID() == null) {
                    toSetView2();
                } else {
                    reservationId = Integer.parseInt(bean.getInfobean().getReservationID().toString());
                    toSetView(bean.getInfobean());
                }
                break;
            // Cases 3 and 4 (add and delete) refetch the detail, so the screen switches between
            // its booked and unbooked states.
            case 3:
                toGetOrder();
                break;
            case 4:
                toGetOrder();
                break;
        }
    }

    /**
     * Read-only mode: disables the input rows and the order button, turns the prompts into plain
     * labels, shows the block holding the cancel button and fills the values from the server bean.
     */
    private void toSetView(HealOrderDetailBean.InfobeanBean infobeanBean) {
        mTimeStart.setText("预约日期:");
        mLlAddress.setClickable(false);
        mLlTime.setClickable(false);
        mLlDate.setClickable(false);
        mRg.setClickable(false);
        mRb1.setClickable(false);
        mRb2.setClickable(false);
        mAddressStart.setText("预约地点:");
        mSexStart.setText("性别:");
        mTvOrder.setText("已预约");
        mTvOrder.setClickable(false);
        mSetLl.setVisibility(View.VISIBLE);

        mTvTime.setText(StrUtil.getTimeStr(infobeanBean.getApplicantDate()));
        mTvAddress.setText(infobeanBean.getVenueName());
        // The birthday is multiplied by 1000 before formatting; the applicant date is passed
        // unchanged.
        mTvDate.setText(StrUtil.getTimeStr(infobeanBean.getBirthday() * 1000L));
        // Any sex value other than 0 checks rb2.
        if (infobeanBean.getSex() == 0)
            mRb1.setChecked(true);
        else
            mRb2.setChecked(true);
        mLlTime2.setClickable(false);
        mTime2Start.setText("预约时间段:");
        mTvTime2.setText(StrUtil.getTimeStr2(infobeanBean.getBeginTime()) + "--" + StrUtil.getTimeStr2(infobeanBean.getEndTime()));


    }

    /**
     * Editable mode: re-enables the inputs, restores the prompt labels, hides the cancel block and
     * clears the shown values along with sex and addressId, so a cancelled booking does not leave
     * old choices for order().
     */
    private void toSetView2() {
        mTimeStart.setText("请选择预约日期:");
        mLlAddress.setClickable(true);
        mLlTime.setClickable(true);
        mLlDate.setClickable(true);
        mRg.setClickable(true);
        mRb1.setClickable(true);
        mRb2.setClickable(true);
        mRg.clearCheck();
        mAddressStart.setText("请选择预约地点:");
        mSexStart.setText("请选择性别:");
        mTvOrder.setText("预约");
        mTvOrder.setClickable(true);
        mSetLl.setVisibility(View.GONE);

        mTvDate.setText("");
        mTvAddress.setText("");
        mTvTime.setText("");
        sex = "";
        addressId = "";
        mLlTime2.setClickable(true);
        mTime2Start.setText("请选择预约时间段:");
        mTvTime2.setText("");
    }

    private void toShowTimePicker() {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added, and values below 9 (the first nine
                // months) get a leading zero; for example monthOfYear 2 and day 5 give "-03-05".
                if (monthOfYear < 9)
                    monthTime = "0" + (monthOfYear + 1);
                else
                    monthTime = monthOfYear + 1 + "";
                if (dayOfMonth < 10)
                    dayTime = "0" + dayOfMonth;
                else
                    dayTime = dayOfMonth + "";
                planTime = year + "-" + monthTime + "-" + dayTime;
                mTvTime.setText(planTime);
                // Venue and slot depend on the date, so a new date discards both.
                addressId = "";
                address = "";
                mTvAddress.setText("");
                addressTime = "";
                mTvTime2.setText("");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Setting the minimum to now keeps past days from being picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    protected void Failed(int requestCode, int code) {

    }

    @Override
    protected void Exception(int requestCode, String e) {

    }

    @OnClick({R.id.ll_time, R.id.ll_address, R.id.ll_date, R.id.tv_look, R.id.tv_order,R.id.ll_time2,R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                toShowTimePicker();
                break;
            case R.id.ll_address:
                // The venue list is queried per date, so a date is required first.
                if(mTvTime.getText().toString().trim().isEmpty()){
                    Toast.makeText(this,"请先选择第一栏体测日期",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent aIntent = new Intent(this, HealAdressActivity.class);
                aIntent.putExtra("date", mTvTime.getText().toString().trim());
                // 0x100 marks the venue result in onActivityResult.
                startActivityForResult(aIntent, 0x100);
                break;
            case R.id.ll_date:
                initTimePicker();
                pvTime.show();
                break;
            case R.id.tv_look:
                initData();
                break;
            case R.id.tv_order:
                if (checked()) {
                    order();
                }
                break;
            case R.id.tv_del:
                toDel();
                break;
            case R.id.ll_time2:
                // Slots are queried per venue and date, so both are passed on.
                if(addressId.isEmpty()){
                    Toast.makeText(this,"请先选择第二栏体测地点",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent n2Intent = new Intent(this, HealTimeActivity.class);
                n2Intent.putExtra("addressId",addressId);
                n2Intent.putExtra("date", mTvTime.getText().toString().trim());
                // 0x200 marks the slot result in onActivityResult.
                startActivityForResult(n2Intent, 0x200);
                break;
        }
    }

    /**
     * Checks the five values in a fixed order and stops at the first missing one with a toast;
     * order() runs only when this returns true.
     */
    private boolean checked() {
        if (TextUtils.isEmpty(addressId)) {
            Toast.makeText(this, "请选择地点", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(sex)) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mTvTime.getText().toString())) {
            Toast.makeText(this, "请选择预约时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mTvDate.getText().toString())) {
            Toast.makeText(this, "请选择生日", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mTvTime2.getText().toString())) {
            Toast.makeText(this, "请选择预约时间段", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Deletion goes out as a GET carrying the stored reservationId; when the user is not logged in
     * the map is empty.
     */
    private void toDel() {
        HashMap<String, String> params = new HashMap<>();
        if (MyApplication.getInstance().isLogin()) {
            params.put("reservationID", "" + reservationId);
        }
        okHttpActionHelper.get(4, "reservation/delete", params, this);
    }

    /**
     * Builds a year-month-day wheel picker for the birthday: the boolean array turns off hour,
     * minute and second, the first selection comes from calendar, and the chosen date is written
     * to mTvDate as yyyy-MM-dd.
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        calendar.set(1980, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                mTvDate.setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }

    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every choice as it was.
        if (resultCode == RESULT_OK) {
            if(requestCode==0x100) {
                address = data.getStringExtra("address");
                addressId = data.getStringExtra("addressId");
                // A new venue makes the chosen slot invalid, so the slot is cleared; with an empty
                // name the shown venue stays, although addressId is still replaced.
                if (!address.isEmpty()) {
                    mTvAddress.setText(address);
                    addressTime = "";
                    mTvTime2.setText("");
                }
            }else if(requestCode==0x200){
                addressTime = data.getStringExtra("addresstime");
                if(!addressTime.isEmpty()){
                    mTvTime2.setText(addressTime);
                }
            }
        }
    }
}
