/*
 * Shows one owned time-based card: its details, the sport types it applies to, and a Code 128
 * barcode that renews itself. Each network call goes through okHttpActionHelper with a type code,
 * and Success dispatches on that code. Type 1 loads the card detail, type 2 fetches a fresh
 * barcode string, and type 3 asks whether renewal is allowed. The type 1 reply fills info, which
 * refreshCode, the click handler and goToRecharge all read, so they depend on that request having
 * succeeded first. A 60-second timer, first started by setBarCode, drives the barcode refresh
 * loop.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CardUseRangeAdapter;
import com.quaranex.www.cyjs.main.card.models.CardStatus;
import com.quaranex.www.cyjs.main.card.models.MonthsCardDetail;
import com.quaranex.www.cyjs.main.card.utils.BarcodeUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.DictHelper;
import com.quaranex.www.cyjs.main.login.activity.PayPwdActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MonthsCardDetailActivity extends NetWorkBaseActivity{

    @BindView(R.id.cardLogo)
    CircularImage cardLogo;
    @BindView(R.id.cardNoBgLayout)
    LinearLayout cardNoBgLayout;
    @BindView(R.id.barCodeNo)
    TextView barCodeNo;
    @BindView(R.id.barCodeImg)
    ImageView barCodeImg;
    @BindView(R.id.totleBalance)
    TextView totleBalance;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.useRangeList)
    RecyclerView useRangeList;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.remainderInfo)
    TextView remainderInfo;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.cardNoLabel)
    TextView cardNoLabel;

    /**
     * Registered in init and unregistered in onDestroy.
     */
    BaseReceiver receiver;
    private int cardId;

    /**
     * Interval and total are both 60 s, so onTick does nothing and onFinish fires once per start.
     * Each finish requests a new barcode, and a successful reply restarts the timer, giving
     * roughly one refresh a minute.
     */
    CountDownTimer codeTimer = new CountDownTimer(60000, 60000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            refreshCode();
        }
    };
    public static final String ReceiverTag = "YearCardDetailActTag";
    private MonthsCardDetail info;
    /**
     * Barcode bitmap size in pixels, computed once in init from the screen width.
     */
    int width,height;
    CardUseRangeAdapter useRangeAdapter;
    @BindView(R.id.rechargeLayout)
    LinearLayout rechargeLayout;
    @BindView(R.id.toolBar)
    LToolBar toolBar;
    private LMessageAlert messageAlert;
    @BindView(R.id.useInfoLayout)
    LinearLayout useInfoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        messageAlert = new LMessageAlert(this);
        receiver = LUtil.initReceiver(this, ReceiverTag);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(MonthsCardDetailActivity.this);
            }
        });
        // The barcode is 85% of the screen width wide and 22% of that width tall. For example, a
        // 1080 px screen gives 918 × 201, with 201.96 truncated by the int cast.
        width = (int) (MyApplication.getInstance().widthPX * 0.85);
        height = (int) (width*0.22);
        Intent intent = getIntent();
        if(intent != null){
            // Defaults to -1 when no extra is given, and that value is then requested as the card
            // id.
            cardId = intent.getIntExtra("cardId", -1);
        }
        initRecycler();
        initData();
    }

    public void initData() {
        // Requests the sport-type dictionary, which setData reads to map the card's sport-type
        // keys to display names.
        HelpUtils.downDict(DictHelper.sportTypeDict);
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> args = new ArrayList<>();
        args.add("" + cardId);
        // Type 1 request, with the card id as the single path argument; the reply is handled in
        // Success case 1.
        okHttpActionHelper.get(1, ParamsUtils.cardMonthsDetailUser, args, map, this);
    }

    private void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        useRangeList.setLayoutManager(manager);
        useRangeAdapter = new CardUseRangeAdapter(this);
        useRangeList.setAdapter(useRangeAdapter);
    }

    public void refreshCode(){
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> args = new ArrayList<>();
        args.add("" + info.getUserCardNo());
        // Type 2 request, keyed by the user card number rather than the card id. Success case 2
        // redraws the barcode and restarts the timer.
        okHttpActionHelper.get(2, ParamsUtils.cardMonthsBarCode, args, map, this);
    }

    @OnClick({R.id.useExplainLayout, R.id.addressLayout, R.id.phoneLayout, R.id.rechargeLayout, R.id.useInfoLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.useExplainLayout:
                Intent intent = new Intent(this, UseExplainActivity.class);
                intent.putExtra("useExplain", info.getDescription());
                startActivity(intent);
                break;
            case R.id.addressLayout:
                startActivity(new Intent(this, VenueDetailActivity.class).putExtra("venueID", info.getVenueID()));
                break;
            case R.id.phoneLayout:
                LUtil.callPhone(this, info.getVenueTel());
                break;
            case R.id.rechargeLayout:
                doRecharge();
                break;
            case R.id.useInfoLayout:
                startActivity(new Intent(this, MonthsCardUseInfoListActivity.class).putExtra("userCardNo", info.getUserCardNo()));
                break;
        }
    }

    /**
     * 判断能否续费
     */
    private void doRecharge() {
        // The progress indicator shown here is cleared in Failed, Exception or successInit.
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> args = new ArrayList<>();
        args.add(""+info.getUserCardNo());
        okHttpActionHelper.get(3, ParamsUtils.cardMonthsRechargeMsg, args, map, this);
    }

    /**
     * Returns on a null detail before the scroll view is made visible.
     */
    private void setData(MonthsCardDetail info) {
        if(info == null) return;
        scroll.setVisibility(View.VISIBLE);
        this.info = info;
        GlideUtils.loadPic(this, "http://img.example/app/"+info.getImg(), cardLogo);
        toolBar.setTitle(info.getCardName());
        // The cast requires the card-number area's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) cardNoBgLayout.getBackground();
        // Text and background colours come from the status looked up by card type.
        CardStatus status = CardStatus.getCardStatusByType(info.getCardType());
        cardNo.setTextColor(status.textColor);
        cardNo.setText(""+info.getUserCardNo());
        cardNoLabel.setTextColor(status.textColor);
        drawable.setColor(status.bgColor);
        // The balance field and its label are reused for the expiry date: the unit text is hidden
        // and the label is set to a validity caption.
        totleBalance.setText(info.getExpireTime());
        // The first call only starts the refresh timer.
        setBarCode(info.getBarCode(), true);
        phoneTv.setText(this.info.getVenueTel());
        addressText.setText(this.info.getVenueName());
        ArrayList<String> useRangeList = HelpUtils.getDictValuesByKeys(DictHelper.sportTypeDict, info.getApplySportType());
        useRangeAdapter.setNewData(useRangeList);
        unitText.setVisibility(View.GONE);
        remainderInfo.setText("有效期:");
    }

    private void setBarCode(String barCodeContent,boolean isFirst) {
        // On a refresh, where isFirst is false, the timer is cancelled before it starts again, so
        // the 60 s count restarts from now.
        if(isFirst ){
            if(codeTimer != null){
                codeTimer.start();
            }
        }else {
            if(codeTimer != null){
                codeTimer.cancel();
                codeTimer.start();
            }
        }
        // The text is set before encoding, so if encoding throws WriterException the number still
        // shows while the previous image stays.
        barCodeNo.setText(barCodeContent);
        try {
            Bitmap barCodeBitmap = BarcodeUtil.writeCode128(barCodeContent, width, height);
            barCodeImg.setImageBitmap(barCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void Success(int type, JSONObject jsonObject) {
        // Cases 1 and 2 act only on status 200 and otherwise toast the server message when there
        // is one.
        int status = jsonObject.getIntValue("status");
        String message = jsonObject.getString("message");
        switch (type){
            case 1:
                if(status == 200){
                    MonthsCardDetail info = jsonObject.getObject("infobean", MonthsCardDetail.class);
                    setData(info);
                }else {
                    if(message != null) ToastUtils.show(message);
                }
                break;
            case 2:
                if(status == 200){
                    setBarCode(jsonObject.getString("infobean"),false);
                }else {
                    if(message != null) ToastUtils.show(message);
                }
                break;
            case 3:
                // Response 3 does not check status. If infobean, haveKeyWord or rechargeStatus is
                // missing, the server message is shown instead.
                JSONObject data = jsonObject.getJSONObject("infobean");
                if(data == null || data.getInteger("rechargeStatus") == null || data.getInteger("haveKeyWord") == null){
                    if(message != null) ToastUtils.show(message);
                    break;
                }
                Integer rechargeStatus = data.getInteger("rechargeStatus");
                Integer haveKeyWord = data.getInteger("haveKeyWord");
                String msg = data.getString("msg");
                // Order matters: a missing pay password takes priority over any renewal status, so
                // the user is sent to set one even when renewal would be allowed. Renewal status
                // values other than 0, 1 and 2 do nothing.
                if(haveKeyWord == 0){//没有支付密码，提示去设置支付密码
                    if(msg != null) ToastUtils.show(msg);
                    startActivity(new Intent(this, PayPwdActivity.class));
                } else if(rechargeStatus == 0){//禁止续费
                    if(msg != null) ToastUtils.show(msg);
                } else if(rechargeStatus == 1){//直接进入续费页面
                    goToRecharge();
                }else if(rechargeStatus == 2){//提示信息之后进入续费页面
                    // The left button continues to renewal and the right button takes no action.
                    messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示",msg), new LDialogAlert.TwoBtnListener() {
                        @Override
                        public void right() {

                        }
                        @Override
                        public void left() {
                            goToRecharge();
                        }
                    },1);
                }
                break;
        }
    }

    private void goToRecharge() {
        // Passes the card id, user card number and venue id from the loaded detail.
        startActivity(new Intent(this, MonthsCardRechargeActivity.class)
                .putExtra("cardId", info.getCardID())
                .putExtra("userCardNo", info.getUserCardNo())
                .putExtra("venueID", info.getVenueID()));
    }

    @Override
    protected void Failed(int type, int status) {
        stopProgress();
        // A failed barcode refresh restarts the timer, so another attempt follows 60 s later
        // instead of the loop stopping.
        if(type == 2 && codeTimer != null){
            codeTimer.start();
        }
    }

    @Override
    protected void Exception(int status, String message) {
        stopProgress();
        if(status == 2 && codeTimer != null){
            codeTimer.start();
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and nulling the timer keeps a pending onFinish from sending a request after
        // destruction, and the null checks elsewhere rely on this.
        if(codeTimer != null){
            codeTimer.cancel();
            codeTimer = null;
        }
        unregisterReceiver(receiver);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_year_card_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public void successInit(int status) {
        super.successInit(status);
        // Also clears the progress indicator started by doRecharge.
        stopProgress();
    }
}
