/*
 * Shows one recharge card owned by the user and lets them recharge it or open related screens.
 * init binds the views, reads cardId and posts request type 1; Success routes each reply by type,
 * where type 1 fills the screen, type 2 swaps in a new barcode and type 3 decides whether
 * recharging may go ahead. Once setData has run, the shared info field backs every click handler
 * and later request. A one-minute CountDownTimer keeps the barcode fresh by calling refreshCode
 * each time it finishes.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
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
import com.quaranex.www.cyjs.main.card.models.RechargeCardDetail;
import com.quaranex.www.cyjs.main.card.utils.BarcodeUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.PayPwdActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description :卡券 卡详情
 */
public class RechargeCardDetailActivity extends NetWorkBaseActivity {
    /**
     * Tag handed to LUtil.initReceiver in init; the receiver it returns is unregistered in
     * onDestroy.
     */
    public final static String ReceiverTag="CardDetailActTag";
    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.cardLogo)
    CircularImage cardLogo;
    @BindView(R.id.cardNoLabel)
    TextView cardNoLabel;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.cardNoBgLayout)
    LinearLayout cardNoBgLayout;
    @BindView(R.id.useRangeList)
    RecyclerView useRangeList;
    @BindView(R.id.rechargeLayout)
    LinearLayout rechargeLayout;
    @BindView(R.id.useInfoLayout)
    LinearLayout useInfoLayout;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.barCodeImg)
    ImageView barCodeImg;
    @BindView(R.id.barCodeNo)
    TextView barCodeNo;
    @BindView(R.id.totleBalance)
    TextView totleBalance;
    @BindView(R.id.cardBalance)
    TextView cardBalance;
    @BindView(R.id.givenBalance)
    TextView givenBalance;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.expiryText)
    TextView expiryText;
    @BindView(R.id.addressText)
    TextView addressText;

    /**
     * Null until the first type 1 reply with status 200 reaches setData; onClick, refreshCode,
     * doRecharge and goToRecharge all read it.
     */
    private RechargeCardDetail info;
    private LMessageAlert messageAlert;
    BaseReceiver receiver;

    private int cardId;

    /**
     * Barcode bitmap size in pixels, set once in init from the screen width.
     */
    int width;
    int height;

    /**
     * Interval and total are both 60 seconds, so onTick has no work and only onFinish matters.
     * Each finish fires one type 2 request, and that request's reply or failure starts the timer
     * again, which repeats the refresh every minute.
     */
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 60 * 1000) {
        //计时结束
        @Override
        public void onFinish() {
            refreshCode();
        }

        //计时过程中不做处理
        @Override
        public void onTick(long arg0) {
        }
    };

    CardUseRangeAdapter useRangeAdapter;
    /**
     * Returns null; the screen's own toolbar comes from the layout and is bound into toolBar.
     */
    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_card_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because init calls methods on toolBar and useRangeList, which stay
        // null until bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        messageAlert = new LMessageAlert(this);
        receiver= LUtil.initReceiver(this,ReceiverTag);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back button: closes the screen through the application's activity list.
                MyApplication.getInstance().removeAct(RechargeCardDetailActivity.this);
            }
        });
        // Example: widthPX 1080 gives width (int)(918.0) = 918 and height (int)(201.96) = 201, so
        // the barcode is a wide, short strip.
        width = (int) (MyApplication.getInstance().widthPX * 0.85);
        height = (int) (width * 0.22);
        Intent it = getIntent();
        if (it != null) {
            // Falls back to -1 when the extra is missing; that value is still sent as cardID in
            // initData.
            cardId = it.getIntExtra("cardId", -1);
        }
        initRecycler();
        initData();
    }

    @Override
    public void reloadData() {

    }

    public void initData() {
        // Asks for the range dictionary that setData later reads with getDictValuesByKeys to fill
        // the use-range grid.
        HelpUtils.downDict("BalanceApplyRangeDict");
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("cardID", "" + cardId);
        // Request type 1; Success hands the "infobean" object to setData.
        okHttpActionHelper.post(1, ParamsUtils.venueRechargeCardDetailUser, map, this);
    }

    private void initRecycler() {
        // Three columns, so range labels wrap onto a new row after every third item.
        useRangeList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        useRangeAdapter = new CardUseRangeAdapter(this);
        useRangeList.setAdapter(useRangeAdapter);
    }

    //刷新条形码
    public void refreshCode() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // Request type 2, keyed by the card number from info; the reply's "infobean" string is the
        // new barcode text.
        map.put("userCardNo", "" + info.getUserCardNo());
        okHttpActionHelper.post(2, ParamsUtils.venueRechargeCardUserBarcode, map, this);
    }
    /**
     * The five clickable rows all route here; every branch except rechargeLayout reads info to
     * build its Intent or call.
     */
    @OnClick({R.id.addressLayout,
            R.id.phoneLayout,
            R.id.useInfoLayout,
            R.id.useExplainLayout,
            R.id.rechargeLayout})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.addressLayout:
                startActivity(new Intent(this, VenueDetailActivity.class)
                .putExtra("venueID",info.getVenueID()));
                break;
            case R.id.phoneLayout:
                LUtil.callPhone(this,info.getVenueTel());
                break;
            case R.id.rechargeLayout:
                doRecharge();
                break;
            case R.id.useInfoLayout:
                startActivity(new Intent(this, RechargeCardUseInfoListActivity.class)
                .putExtra("userCardNo",info.getUserCardNo()));
                break;
            case R.id.useExplainLayout:
                Intent it=new Intent(this,UseExplainActivity.class);
                it.putExtra("useExplain",info.getDescription());
                startActivity(it);
                break;
        }
    }

    private void doRecharge() {
        // The progress indicator stays up until the type 3 reply or failure arrives; Failed and
        // Exception stop it for failures.
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("userCardNo", "" + info.getUserCardNo());
        okHttpActionHelper.post(3, ParamsUtils.venueRechargeCardRechargeMsg, map, this);
    }


    private void setData(RechargeCardDetail detail) {
        if (detail == null) {
            return;
        }
        scroll.setVisibility(View.VISIBLE);
        info = detail;
        // The card image path from the detail is appended to a fixed image host.
        GlideUtils.loadPic(this, "http://images.example/app/"+info.getImg(), cardLogo);
        toolBar.setTitle(info.getCardName());
        // Colors the existing rounded background in place instead of replacing it, so the layout's
        // shape and corners are kept.
        GradientDrawable shape = (GradientDrawable) cardNoBgLayout.getBackground();
        CardStatus status = CardStatus.getCardStatusByType(info.getCardType());
        cardNo.setTextColor(status.textColor);
        cardNo.setText("" + info.getUserCardNo());
        cardNoLabel.setTextColor(status.textColor);
        shape.setColor(status.bgColor);
        // Missing balances become 0 before the sum below, since adding two null Double values
        // would throw on unboxing. Example: card 50 and given null gives total 50.00.
        if (info.getCardBalance()==null){
            info.setCardBalance(0d);
        }
        if (info.getGivenBalance()==null){
            info.setGivenBalance(0d);
        }
        cardBalance.setText(LUtil.keep2Double(info.getCardBalance()) + "元");
        givenBalance.setText(LUtil.keep2Double(info.getGivenBalance()) + "元");
        totleBalance.setText(LUtil.keep2Double(info.getCardBalance()+info.getGivenBalance()));
        // init = true only starts the countdown; the first barcode comes straight from the detail
        // reply.
        setBarCode(info.getBarCode(), true);
        phoneTv.setText(info.getVenueTel());
        expiryText.setText(info.getExpireTime());
        addressText.setText(this.info.getVenueName());
        ArrayList<String> list= HelpUtils.getDictValuesByKeys("BalanceApplyRangeDict",info.getBalanceApplyRange());
        useRangeAdapter.setNewData(list);
    }

    /**
     * On a refresh (init false) the timer is cancelled before restarting so a new reply always
     * gives a full 60 seconds. If encoding throws, the text below is still shown but the image
     * keeps its previous bitmap.
     */
    private void setBarCode(String barCode, boolean init) {
        if (init) {
            if (codeTimer != null) {
                codeTimer.start();
            }
        } else {
            if (codeTimer != null) {
                codeTimer.cancel();
                codeTimer.start();
            }
        }

        barCodeNo.setText(barCode);
        try {
            barCodeImg.setImageBitmap(BarcodeUtil.writeCode128(barCode, width, height));
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void Failed(int type, int code) {
        stopProgress();
        // A failed barcode refresh restarts the countdown, so another attempt is made a minute
        // later instead of the barcode going stale.
        if (type == 2 && codeTimer != null) {
            codeTimer.start();
        }
    }

    @Override
    protected void Success(int type, JSONObject result) {
        // status 200 marks success for types 1 and 2; otherwise the server message is toasted if
        // present. Type 3 ignores status and only checks that "infobean" exists.
        int status = result.getIntValue("status");
        String message = result.getString("message");
        switch (type) {
            case 1:
                if (status == 200) {
                    setData(result.getObject("infobean", RechargeCardDetail.class));
                } else {
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                }
                break;
            case 2:
                if (status == 200) {
                    setBarCode(result.getString("infobean"), false);
                } else {
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                }
                break;
            case 3:
                JSONObject infoBean = result.getJSONObject("infobean");
                if (infoBean == null) {
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                    break;
                }
                Integer rechargeStatus = infoBean.getInteger("rechargeStatus");
//        0    不可充值
//        1    能充值
                Integer haveKeyWord = infoBean.getInteger("haveKeyWord");
//        0    是没设密码
//        1    是设置过密码
                String msg = infoBean.getString("msg");

                // A user with no payment password is sent to PayPwdActivity and the recharge check
                // stops here, whatever rechargeStatus says.
                if (haveKeyWord == 0) {
                    if (msg != null) {
                        ToastUtils.show(msg);
                    }
                    startActivity(new Intent(this, PayPwdActivity.class));
                    return;
                }
                // rechargeStatus 2 means recharging is possible after confirmation: msg is shown
                // in a two-button dialog, the left button continues to recharge and the right one
                // closes it.
                if (rechargeStatus == 0) {
                    if (msg != null) {
                        ToastUtils.show(msg);
                    }

                } else if (rechargeStatus == 1) {
                    goToRecharge();
                } else if (rechargeStatus == 2) {
                    messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", msg),
                            new LDialogAlert.TwoBtnListener() {
                                @Override
                                public void left() {
                                    goToRecharge();
                                }

                                @Override
                                public void right() {

                                }
                            }, 1);
                }
                break;
        }

    }

    /**
     * Passes card id, card number and venue id from the loaded detail to the recharge screen.
     */
    private void goToRecharge() {
        startActivity(new Intent(this,RechargeCardRechargeActivity.class)
                .putExtra("cardId",info.getCardID())
                .putExtra("userCardNo",info.getUserCardNo())
                .putExtra("venueID",info.getVenueID()));
    }

    @Override
    public void successInit(int type) {
        super.successInit(type);
        // Stops the progress indicator, matching the calls in Failed and Exception.
        stopProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
            // Setting the field to null lets the null checks in setBarCode, Failed and Exception
            // skip the timer once the screen is gone.
            codeTimer = null;
        }
        unregisterReceiver(receiver);
    }

    @Override
    protected void Exception(int type, String message) {
        stopProgress();
        // Same handling as Failed: a type 2 error restarts the countdown so the barcode refresh is
        // tried again.
        if (type == 2 && codeTimer != null) {
            codeTimer.start();
        }
    }
}
