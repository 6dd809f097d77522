/*
 * Shows one card's detail for the "cardId" intent extra: logo, number, colours by card type,
 * remaining count, barcode, venue contact, expiry and a grid of usable sport types. onCreate binds
 * the views, then init sets up the alert, receiver, back handler, barcode size and grid, and
 * requests the detail under id 1. Success dispatches by request id. Id 1 fills the screen and
 * starts a one-minute timer. When the timer finishes it requests a fresh barcode under id 2, which
 * redraws the code and restarts the timer. Id 3 answers the recharge check. Every failure path of
 * id 2 restarts the timer so the refresh keeps cycling, and onDestroy stops it.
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
import com.quaranex.www.cyjs.main.card.models.TimesCardDetail;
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

public class TimesCardDetailActivity extends NetWorkBaseActivity {
    @BindView(R.id.cardLogo)
    CircularImage cardLogo;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.cardNoLabel)
    TextView cardNoLabel;
    @BindView(R.id.cardNoBgLayout)
    LinearLayout cardNoBgLayout;
    @BindView(R.id.barCodeImg)
    ImageView barCodeImg;
    @BindView(R.id.barCodeNo)
    TextView barCodeNo;
    @BindView(R.id.totleBalance)
    TextView totleBalance;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.remainderInfo)
    TextView remainderInfo;
    @BindView(R.id.useRangeList)
    RecyclerView useRangeList;
    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.useInfoLayout)
    LinearLayout useInfoLayout;
    @BindView(R.id.rechargeLayout)
    LinearLayout rechargeLayout;
    @BindView(R.id.expiryText)
    TextView expiryText;
    /**
     * Shows the sport type names built in setData in a three-column grid.
     */
    CardUseRangeAdapter useRangeAdapter;
    /**
     * Defaults to -1 when the extra is absent, and is still sent as the path segment of the detail
     * request.
     */
    private int cardId;
    /**
     * Barcode bitmap size in pixels: 85% of the screen width, with a height of 22% of that. For
     * example, 1080 gives a width of 918 and a height of (int)201.96, which is 201.
     */
    int width;
    int height;
    /**
     * Set only by setData. The click handlers, refreshCode and goToRecharge read it, so they rely
     * on a detail response having already arrived.
     */
    private TimesCardDetail info;
    LMessageAlert messageAlert;

    /**
     * The tick interval equals the whole duration, so onTick does nothing useful and onFinish
     * fires once per start. Each refresh path must start the timer again.
     */
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 60 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            refreshCode();
        }
    };
    /**
     * The tag passed to LUtil.initReceiver. The resulting receiver is unregistered in onDestroy.
     */
    public static final String ReceiverTag = "PassCardDetailActTag";
    BaseReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before init, because init uses toolBar and useRangeList.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        messageAlert = new LMessageAlert(this);
        okHttpActionHelper = MainHttpHelper.getInstance();
        receiver = LUtil.initReceiver(TimesCardDetailActivity.this, ReceiverTag);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(TimesCardDetailActivity.this);
            }
        });
        // The screen width is read from the application object, and the height is derived from the
        // truncated width.
        width = (int) (MyApplication.getInstance().widthPX * 0.85);
        height = (int) (width * 0.22);
        Intent intent = getIntent();
        if (intent != null) {
            cardId = intent.getIntExtra("cardId", -1);
        }
        initRecycler();
        initData();
    }

    public void initData() {
        // Requests the sport type dictionary that setData uses to turn the card's sport type keys
        // into names.
        HelpUtils.downDict(DictHelper.sportTypeDict);
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        list.add(cardId + "");
        // The card id is sent as a one-element path list under request id 1.
        okHttpActionHelper.get(1, ParamsUtils.cardTimesDetailUser, list, map, this);
    }

    private void initRecycler() {
        GridLayoutManager mCardListLayoutManager =
                new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        useRangeList.setLayoutManager(mCardListLayoutManager);
        useRangeAdapter = new CardUseRangeAdapter(this);
        useRangeList.setAdapter(useRangeAdapter);
    }

    public void refreshCode() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        // Id 2 sends the card number as the path. Its reply is handled in case 2 of Success, and
        // its failures in onActionSuccess, Failed and Exception.
        list.add(info.getUserCardNo() + "");
        okHttpActionHelper.get(2, ParamsUtils.cardTimesBarCode, list, map, this);
    }

    /**
     * Each of these targets except rechargeLayout reads a field of info, so the detail must have
     * loaded first.
     */
    @OnClick({R.id.phoneLayout, R.id.rechargeLayout, R.id.useExplainLayout, R.id.useInfoLayout, R.id.addressLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addressLayout:
                startActivity(new Intent(TimesCardDetailActivity.this, VenueDetailActivity.class)
                        .putExtra("venueID", info.getVenueID()));
                break;
            case R.id.phoneLayout:
                LUtil.callPhone(this, info.getVenueTel());
                break;
            case R.id.rechargeLayout:
                doRecharge();
                break;
            case R.id.useInfoLayout:
                startActivity(new Intent(TimesCardDetailActivity.this, TimesCardUseInfoListActivity.class)
                        .putExtra("userCardNo", info.getUserCardNo()));
                break;
            case R.id.useExplainLayout:
                Intent intent = new Intent(this, UseExplainActivity.class);
                intent.putExtra("useExplain", info.getDescription());
                startActivity(intent);
                break;
        }
    }

    private void doRecharge() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        list.add(info.getUserCardNo() + "");
        // Id 3 asks whether this card can be recharged, and the answer is handled in case 3 of
        // Success.
        okHttpActionHelper.get(3, ParamsUtils.cardTimesRechargeMsg, list, map, this);
    }

    private void setData(TimesCardDetail info) {
        if (info == null) {
            return;
        }
        scroll.setVisibility(View.VISIBLE);
        this.info = info;
        GlideUtils.loadPic(this, "http://oss.example/app/" + info.getImg(), cardLogo);
        toolBar.setTitle(info.getCardName());
        // The cast requires the layout background of cardNoBgLayout to be a GradientDrawable,
        // otherwise it throws ClassCastException. The drawable's colour is then replaced in place.
        GradientDrawable bgDrawable = (GradientDrawable) cardNoBgLayout.getBackground();
        // The card type chooses the colour values applied as raw colours to the number, its label
        // and the background.
        final CardStatus status = CardStatus.getCardStatusByType(info.getCardType());
        cardNo.setTextColor(status.textColor);
        cardNo.setText(info.getUserCardNo() + "");
        cardNoLabel.setTextColor(status.textColor);
        bgDrawable.setColor(status.bgColor);
        totleBalance.setText(info.getCardTimes() + "");
        // The first draw passes isInit true, which starts the one-minute refresh timer.
        setBarCode(info.getBarCode(), true);
        phoneTv.setText(info.getVenueTel());
        expiryText.setText(info.getExpireTime());
        addressText.setText(this.info.getVenueName());
        // The apply-sport-type keys are mapped to display names through the downloaded dictionary.
        ArrayList<String> useList = HelpUtils.getDictValuesByKeys(DictHelper.sportTypeDict, info.getApplySportType());
        useRangeAdapter.setNewData(useList);
        unitText.setVisibility(View.VISIBLE);
        remainderInfo.setText("可用次数:");
    }

    /**
     * The timer is (re)started before drawing. When isInit is false, the pending countdown is
     * cancelled first so the next refresh comes a full minute after this one. The number text is
     * always updated, but if Code 128 encoding throws WriterException the previous image stays.
     */
    private void setBarCode(String barCode, boolean isInit) {
        if (isInit) {//初始化数据，设定一分钟刷新，否则继续刷新
            if (codeTimer != null) {
                codeTimer.start();
            }
        } else {
            if (codeTimer != null) {
                codeTimer.cancel();//取消定时器，重设定时刷新
                codeTimer.start();
            }
        }
        barCodeNo.setText(barCode);
        try {
            Bitmap con = BarcodeUtil.writeCode128(barCode, width, height);
            barCodeImg.setImageBitmap(con);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void Success(int id, JSONObject data) {
        // The status and message are read once for all cases, and a non-200 reply on ids 1 and 2
        // shows the message as a toast.
        int status = data.getIntValue("status");
        String message = data.getString("message");
        switch (id) {
            case 1:
                if (status == 200) {
                    TimesCardDetail detail = data.getObject("infobean", TimesCardDetail.class);
                    setData(detail);
                } else {
                    if (message != null) {
                        ToastUtils.show(message);
                    }

                }
                break;
            case 2:
                if (status == 200) {
                    // The new barcode arrives as a plain string in "infobean".
                    String codeStr = data.getString("infobean");
                    setBarCode(codeStr, false);
                } else {
                    if (message != null) {
                        ToastUtils.show(message);
                    }

                }
                break;
            case 3:
                JSONObject jsonObject = data.getJSONObject("infobean");
                // A non-200 status, a missing "infobean" or a missing field shows the server
                // message instead.
                if (status != 200 || jsonObject == null) {
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                    break;
                }
                Integer rechargeStatus = jsonObject.getInteger("rechargeStatus");//充值状态  1 可以充值，0不可充值
                Integer haveKeyWord = jsonObject.getInteger("haveKeyWord");//是否有钱包密码
                String msg = jsonObject.getString("msg");
                if (rechargeStatus == null || haveKeyWord == null) {
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                    break;
                }
                // The checks run in a fixed order. A missing wallet password (haveKeyWord 0) leads
                // to the password screen whatever rechargeStatus is. After that, status 0 shows
                // msg, 1 opens recharge, and 2 asks first. Any other value does nothing.
                if (haveKeyWord == 0) {
                    if (msg != null) {
                        ToastUtils.show(msg);
                    }
                    Intent intent = new Intent(TimesCardDetailActivity.this, PayPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                if (rechargeStatus == 0) {
                    if (msg != null) {
                        ToastUtils.show(msg);
                    }
                    return;
                }
                if (rechargeStatus == 1) {
                    goToRecharge();
                    return;
                }
                if (rechargeStatus == 2) {
                    // The dialog body is msg. The left button continues to recharge, and the right
                    // button only closes it.
                    messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", msg), new LDialogAlert.TwoBtnListener() {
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
            default:
                break;
        }
    }

    private void goToRecharge() {
        // Passes the card id, user card number and venue id taken from the loaded detail.
        startActivity(new Intent(TimesCardDetailActivity.this, TimesCardRechargeActivity.class)
                .putExtra("cardId", info.getCardID()).putExtra("userCardNo", info.getUserCardNo()).putExtra("venueID", info.getVenueID()));
    }

    /**
     * Only a status of 200 reaches Success, so a barcode refresh answered with another status
     * restarts the timer here.
     */
    @Override
    public void onActionSuccess(int id, String data) {
        super.onActionSuccess(id, data);
        // The raw reply is parsed a second time after the base handling. A non-200 barcode reply
        // restarts the timer so a refresh is tried again a minute later.
        if (id == 2 && JSONObject.parseObject(data).getIntValue("status") != 200 && codeTimer != null) {
            codeTimer.start();
        }
    }

    @Override
    protected void Failed(int id, int errorCode) {
        // A failed barcode request also restarts the one-minute wait, so retries keep going while
        // the screen is open.
        if (id == 2 && codeTimer != null) {
            codeTimer.start();
        }
    }

    @Override
    protected void Exception(int id, String exceptionInfo) {
        if (id == 2 && codeTimer != null) {
            codeTimer.start();
        }
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_pass_card_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // No toolbar is built here, and the screen uses the toolBar bound from its own layout.
        return null;
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from calling refreshCode. Nulling the field makes
        // the null checks in the failure callbacks skip restarting the timer when late responses
        // arrive.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        // Pairs with the registration done by LUtil.initReceiver in init.
        unregisterReceiver(receiver);
    }

}
