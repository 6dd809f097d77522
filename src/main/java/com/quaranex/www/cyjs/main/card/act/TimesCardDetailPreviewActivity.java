/*
 * Screen for an unclaimed times card. onCreate binds views by id, reads venueID and cardId from
 * the intent, and calls initData, which fetches the preview as request 1. Success fills the card
 * face, sport-type grid, expiry and description from the "infobean" object. The claim button asks
 * for confirmation, then sends request 10; when that succeeds the screen is removed, an IF_Finish
 * broadcast goes out, and the user's card list opens. Failures and exceptions are ignored, and
 * reloadData repeats the preview fetch.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CardUseRangeAdapter;
import com.quaranex.www.cyjs.main.card.models.CardStatus;
import com.quaranex.www.cyjs.main.card.models.TimesCardPreview;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.DictHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 未领取的次卡：卡面、可用项目、有效期与说明，可领取；1 取预览，10 领取
 */
public class TimesCardDetailPreviewActivity extends NetWorkBaseActivity implements View.OnClickListener {
    LToolBar toolBar;
    ImageView itemBg;
    ImageView itemImage;
    TextView itemContent;
    TextView itemContent2;
    LinearLayout cardInfo;
    RecyclerView useRange;
    TextView expiryText;
    TextView cardUseInfo;
    ScrollView scroll;

    CardUseRangeAdapter useRangeAdapter;
    LMessageAlert alert;
    /**
     * Both default to 0 when the intent lacks them; venueId goes only with the preview request,
     * while cardId goes with both the preview and the claim.
     */
    int venueId;
    int cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar = findViewById(R.id.toolBar);
        itemBg = findViewById(R.id.item_bg);
        itemImage = findViewById(R.id.itemImage);
        itemContent = findViewById(R.id.itemContent);
        itemContent2 = findViewById(R.id.itemContent2);
        cardInfo = findViewById(R.id.cardInfo);
        useRange = findViewById(R.id.useRange);
        expiryText = findViewById(R.id.expiryText);
        cardUseInfo = findViewById(R.id.cardUseInfo);
        scroll = findViewById(R.id.scroll);
        findViewById(R.id.getVipCard).setOnClickListener(this);
        okHttpActionHelper = MainHttpHelper.getInstance();
        alert = new LMessageAlert(this);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through MyApplication.removeAct rather than onBackPressed.
                MyApplication.getInstance().removeAct(TimesCardDetailPreviewActivity.this);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            venueId = intent.getIntExtra("venueID", 0);
            cardId = intent.getIntExtra("cardId", 0);
        }
        // Four sport types per row.
        useRange.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        useRangeAdapter = new CardUseRangeAdapter(this);
        useRange.setAdapter(useRangeAdapter);
        initData();
    }

    private void initData() {
        // The sport-type dictionary is requested alongside the preview because setData later maps
        // the card's sport types through it.
        HelpUtils.downDict(DictHelper.sportTypeDict);
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueID", venueId + "");
        map.put("cardID", cardId + "");
        // Request code 1 routes the reply to the first branch of Success.
        okHttpActionHelper.get(1, ParamsUtils.cardTimesDetail, map, this);
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        switch (requestCode) {
            case 1:
                // A missing infobean gives null, which setData ignores, leaving the screen as it
                // was.
                setData(response.getObject("infobean", TimesCardPreview.class));
                break;
            case 10:    //领取成功，去我的会员卡
                MyApplication.getInstance().removeAct(this);
                // Any receiver registered for the IF_Finish action is notified before the card
                // list opens.
                sendBroadcast(new Intent("IF_Finish"));
                startActivity(new Intent(this, CardListMineActivity.class).putExtra(CardListMineActivity.FLAG, 1));
                break;
        }
    }

    private void setData(TimesCardPreview preview) {
        if (preview == null) {
            return;
        }
        // Made visible only once a non-null preview arrives.
        scroll.setVisibility(View.VISIBLE);
        GlideUtils.loadPic(this, "http://images.example/app/" + preview.getImg(), itemImage);
        itemContent.setText(preview.getVenueName());
        itemContent2.setText(preview.getCardName());
        // The card type selects both the background image and the colour of the card name.
        CardStatus status = CardStatus.getCardStatusByType(preview.getCardType());
        itemBg.setImageResource(status.bgRes);
        itemContent2.setTextColor(status.textColor);
        cardInfo.setVisibility(View.GONE);
        // The card's sport-type keys are turned into display names through the dictionary fetched
        // in initData.
        ArrayList<String> useList = HelpUtils.getDictValuesByKeys(DictHelper.sportTypeDict, preview.getApplySportType());
        useRangeAdapter.setNewData(useList);
        // -1 个月表示领取后永久有效
        expiryText.setText(preview.getUserExpiryMonths() == -1 ? "永久有效" : preview.getUserExpiryMonths() + "个月");
        cardUseInfo.setText(preview.getDescription());
        toolBar.setTitle(preview.getCardName());
    }

    @Override
    public void onClick(View v) {
        // Only the claim button is registered with this listener.
        if (v.getId() == R.id.getVipCard) {
            alert.showDialog(v, LMessageAlert.showMessage("温馨提示", "确定领取该会员卡吗?"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    getVipCard();
                }

                @Override
                public void right() {
                }
            }, 1);
        }
    }

    private void getVipCard() {
        // Checked before showProgress, so an offline tap shows a toast and no spinner.
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        // For the claim, the card id goes in the list argument rather than the map.
        list.add(cardId + "");
        okHttpActionHelper.get(10, ParamsUtils.cardTimesReceive, list, map, this);
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    public void reloadData() {
        initData();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_card_detail_preview;
    }

    @Override
    public LToolBar setToolBar() {
        // Returns null; the toolBar from the layout, bound in onCreate, is used instead.
        return null;
    }
}
