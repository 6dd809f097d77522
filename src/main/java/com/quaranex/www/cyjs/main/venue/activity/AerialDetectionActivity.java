/*
 * Shows the air quality of one venue (PM2.5, formaldehyde, humidity and temperature) and fetches
 * it again every minute. onCreate binds the views, and initOperation reads the "venueID" extra,
 * sends the first request with code 10 and fills the six-level PM legend. A successful response
 * with code 10 is parsed from "infobean" into an AirQualityVo, and setData colours each block by
 * its grade and restarts a one-shot 60-second timer whose finish sends the request again.
 * Pull-to-refresh cancels that timer and requests at once, and onDestroy cancels it for good.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;
import com.quaranex.www.cyjs.main.venue.adapter.PMQuotaAdapter;
import com.quaranex.www.cyjs.main.venue.entity.AirQualityVo;
import com.quaranex.www.cyjs.main.venue.entity.Ch2oStatus;
import com.quaranex.www.cyjs.main.venue.entity.HumidityStatus;
import com.quaranex.www.cyjs.main.venue.entity.PMQuota;
import com.quaranex.www.cyjs.main.venue.entity.PMStatus;
import com.quaranex.www.cyjs.main.venue.entity.TemperatureStatus;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 空气质量检测页面
 */
public class AerialDetectionActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener  {

    @BindView(R.id.v_toolbar)
    LToolBar vToolbar;
    @BindView(R.id.rv_pm_level_quota)
    RecyclerView rvPmLevelQuota;
    @BindView(R.id.iv_pm_quota_bg)
    ImageView ivPmQuotaBg;
    @BindView(R.id.tv_pm_value)
    TextView tvPmValue;
    @BindView(R.id.tv_pm_unit)
    TextView tvPmUnit;
    @BindView(R.id.tv_pm_unit_label)
    TextView tvPmUnitLabel;
    @BindView(R.id.tv_temperature_value)
    TextView tvTemperatureValue;
    @BindView(R.id.iv_temperature_icon)
    ImageView ivTemperatureIcon;
    @BindView(R.id.tv_temperature_label)
    TextView tvTemperatureLabel;
    @BindView(R.id.tv_humidity_label)
    TextView tvHumidityLabel;
    @BindView(R.id.tv_humidity_value)
    TextView tvHumidityValue;
    @BindView(R.id.tv_humidity_unit)
    TextView tvHumidityUnit;
    @BindView(R.id.tv_ch2o_label)
    TextView tvCh2oLabel;
    @BindView(R.id.tv_ch2o_value)
    TextView tvCh2oValue;
    @BindView(R.id.tv_ch2o_unit)
    TextView tvCh2oUnit;
    PMQuotaAdapter pmQuotaAdapter;
    /**
     * Set from the intent; -1 means the extra was missing, and setup stops there.
     */
    int venueId;
    /**
     * A one-shot countdown; only onFinish does work, and setData restarts it after each render.
     */
    CountDownTimer timer=null;

    @BindView(R.id.sv_container)
    ScrollView svContainer;
    @BindView(R.id.rfl_refresh)
    RefreshLayout rflRefresh;


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_aerial_detection;
    }

    @Override
    public LToolBar setToolBar() {
        // The toolbar used is the bound vToolbar, whose back click is wired in initOperation.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first because initOperation touches bound views.
        ButterKnife.bind(this);
        initOperation();
    }

    private void initOperation() {
        // okHttpActionHelper is inherited; refreshData sends its requests through it.
        okHttpActionHelper= MainHttpHelper.getInstance();

        // The interval equals the total, so the timer is only a 60-second delay; onTick is left
        // empty.
        timer = new CountDownTimer(60000, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                refreshData();
            }
        };

        Intent intent = getIntent();

        if(intent!=null){
            // When the intent is null, venueId keeps its default 0 rather than -1, so the page
            // still requests data for venue 0.
            venueId=intent.getIntExtra("venueID",-1);
        }

        if(venueId == -1){
            // Leaves before progress, the request, the legend and the listeners are set up, so the
            // page stays empty and the back button has no handler.
            return;
        }

        showProgress();

        refreshData();

        initPMQuota();

        vToolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back hands this activity to MyApplication.removeAct instead of calling finish
                // here.
                MyApplication.getInstance().removeAct(AerialDetectionActivity.this);
            }
        });

        rflRefresh.setOnRefreshListener(this);
    }

    /**
     * 获取数据
     */
    private void refreshData(){
        List<String> params = new ArrayList();
        params.add(venueId + "");
        // Code 10 must match the check in Success; the venue id goes as the single path parameter.
        okHttpActionHelper.get(10, ParamsUtils.venueAirQuality, params, this);
    }

    /**
     * 初始化空气质量图例列表
     */
    private void initPMQuota(){
        rvPmLevelQuota.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPmLevelQuota.addItemDecoration(new VerticalItemDe(this,0,8));
        pmQuotaAdapter = new PMQuotaAdapter(this);
        rvPmLevelQuota.setAdapter(pmQuotaAdapter);
        // Six fixed legend rows, levels 0 to 5, independent of the response.
        pmQuotaAdapter.setNewData(initPmData());
    }

    //初始化pm图例数据
    private List<PMQuota> initPmData(){
        // Only the level is set on each entry; the adapter works out what to show from it.
        List<PMQuota> list = new ArrayList<>();
        list.add(PMQuota.builder().level(0).build());
        list.add(PMQuota.builder().level(1).build());
        list.add(PMQuota.builder().level(2).build());
        list.add(PMQuota.builder().level(3).build());
        list.add(PMQuota.builder().level(4).build());
        list.add(PMQuota.builder().level(5).build());
        return list;
    }

    //更改甲醛
    private void doChangeCh2o(Integer level,Double value){
        Ch2oStatus status = Ch2oStatus.getStatusByLevel(level);
        // The label background is cast to GradientDrawable, so the layout must give it a shape
        // drawable or this throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) tvCh2oLabel.getBackground();
        // One colour chosen by grade tints the badge, the unit and the value.
        drawable.setColor(getResources().getColor(status.getColorRes()));
        tvCh2oUnit.setTextColor(getResources().getColor(status.getColorRes()));
        tvCh2oValue.setTextColor(getResources().getColor(status.getColorRes()));
        tvCh2oValue.setText(Util.keep2Double(value) + "");
        tvCh2oLabel.setText(status.getLabel());
    }

    //更改湿度
    private void doChangeHumidity(Integer level,Double value){
        // Same pattern as formaldehyde: the grade picks a status that gives the badge colour and
        // label text.
        HumidityStatus status = HumidityStatus.getStatusByLevel(level);
        GradientDrawable drawable = (GradientDrawable) tvHumidityLabel.getBackground();
        drawable.setColor(getResources().getColor(status.getColorRes()));
        tvHumidityUnit.setTextColor(getResources().getColor(status.getColorRes()));
        tvHumidityValue.setTextColor(getResources().getColor(status.getColorRes()));
        tvHumidityValue.setText(LUtil.keep2Double(value) + "");
        tvHumidityLabel.setText(status.getLabel());
    }

    //更改温度
    private void doChangeTemperature(Integer level,Double value){
        // Unlike the other blocks, the status is chosen from both the grade and the measured
        // value.
        TemperatureStatus status = TemperatureStatus.getTemperatureStatusByLevel(level, value);
        tvTemperatureLabel.setText(status.getLabel());
        tvTemperatureValue.setText(LUtil.keep2Double(value) + "℃");
        ivTemperatureIcon.setImageResource(status.getIconRes());
    }

    //更改PM2.5
    private void doChangePM25(Integer level,Double value){
        // The PM grade picks the text colour, the background image and the label at once.
        PMStatus pmStatus = PMStatus.getPmStatusByLevel(level);
        tvPmUnitLabel.setTextColor(getResources().getColor(pmStatus.getColorRes()));
        tvPmUnit.setTextColor(getResources().getColor(pmStatus.getColorRes()));
        tvPmValue.setTextColor(getResources().getColor(pmStatus.getColorRes()));
        ivPmQuotaBg.setImageResource(pmStatus.getIconRes());
        tvPmUnitLabel.setText(pmStatus.getLabel());
        tvPmValue.setText(LUtil.keep2Double(value));
    }

    @Override
    protected void Success(int requestCode, JSONObject jsonObject) {
        // Responses for any other code are ignored.
        if(requestCode == 10){
            // A missing "infobean" gives null and leaves the views as they were, and the timer is
            // not restarted.
            AirQualityVo vo = jsonObject.getObject("infobean", AirQualityVo.class);
            if(vo != null){
                setData(vo);
            }
        }
    }

    //把数据渲染进去
    private void setData(AirQualityVo vo){
        if(vo != null){
            // The container is shown only once data has arrived.
            svContainer.setVisibility(View.VISIBLE);
        }
        //设置PM2.5
        doChangePM25(vo.getPm25Grade(),vo.getPm25());
        //设置甲醛
        doChangeCh2o(vo.getCh2oGrade(),vo.getCh20());
        //设置湿度
        doChangeHumidity(vo.getHumidityGrade(),vo.getHumidity());
        //设置温度
        doChangeTemperature(vo.getTemperatureGrade(),vo.getTemperature());
        if(timer != null){
            // Cancel then start makes the next automatic fetch happen 60 seconds after this
            // render, whatever state the timer was in.
            timer.cancel();
            timer.start();
        }
    }

    /**
     * Nothing here restarts the timer, so automatic refreshing pauses until a successful
     * pull-to-refresh.
     */
    @Override
    protected void Failed(int requestCode, int resultCode) {

    }

    @Override
    protected void Exception(int requestCode, String exception) {

    }

    @Override
    public void successInit(int requestCode) {
        // Clears both the first-load progress and the pull-to-refresh spinner.
        stopProgress();
        rflRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer != null){
            // Cancelling stops onFinish from sending a request after the activity is gone.
            timer.cancel();
            timer= null;
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void onRefresh() {
        // Cancelled so a pending finish cannot send a second request; setData restarts the timer
        // when the answer arrives.
        if(timer != null){
            timer.cancel();
        }
        refreshData();
    }
}
