/*
 * Shows a preview of a months card, taking the venue and card ids from the launching intent, and
 * lets the user claim it. onCreate binds the views, then init sets up the toolbar and the grid
 * adapter and calls initData, which sends a GET with request code 1. Success dispatches on the
 * request code: code 1 fills the screen through setData, and code 10, the claim response, closes
 * this screen, broadcasts two refresh intents and opens the user's card list. A claim starts from
 * the getVipCard button, goes through a confirmation dialog, and ends in getVipCard's request.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CardUseRangeAdapter;
import com.quaranex.www.cyjs.main.card.models.CardStatus;
import com.quaranex.www.cyjs.main.card.models.MonthsCardPreview;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.DictHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MonthsCardDetailPreviewActivity extends NetWorkBaseActivity {
    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.item_bg)
    ImageView itemBg;
    @BindView(R.id.itemImage)
    ImageView itemImage;
    @BindView(R.id.itemContent)
    TextView itemContent;
    @BindView(R.id.itemContent2)
    TextView itemContent2;
    @BindView(R.id.itemCardNo)
    TextView itemCardNo;
    @BindView(R.id.itemCardExpiry)
    TextView itemCardExpiry;
    @BindView(R.id.cardInfo)
    LinearLayout cardInfo;
    @BindView(R.id.useRange)
    RecyclerView useRange;
    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;
    @BindView(R.id.expiryText)
    TextView expiryText;
    @BindView(R.id.cardUseInfo)
    TextView cardUseInfo;
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Shows the card's applicable sport-type names in a four-column grid.
     */
    CardUseRangeAdapter useRangeAdapter;
    /**
     * Created in init; onClick creates it again if it is null.
     */
    LMessageAlert alert;
    /**
     * Both ids default to 0 when the intent lacks the extra, and both are sent to the server as
     * decimal strings.
     */
    int venueId;
    int cardId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads bound fields such as toolBar and useRange, so binding must happen before it
        // runs.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_card_detail_preview;
    }

    private void init() {
        // The request helper must be assigned before initData sends its request.
        okHttpActionHelper = MainHttpHelper.getInstance();
        alert = new LMessageAlert(this);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button hands this activity to the application's removeAct instead of
                // calling finish directly.
                MyApplication.getInstance().removeAct(MonthsCardDetailPreviewActivity.this);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // The extra keys differ in case: "venueID" for the venue, "cardId" for the card.
            venueId = intent.getIntExtra("venueID", 0);
            cardId = intent.getIntExtra("cardId", 0);
        }
        // The adapter is created before the request goes out, so it already exists when Success
        // case 1 calls setNewData.
        initRecycler();
        initData();
    }

    private void initData() {
        // setData later turns applySportType keys into display values through this same
        // sportTypeDict.
        HelpUtils.downDict(DictHelper.sportTypeDict);
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueID", venueId + "");
        map.put("cardID", "" + cardId);
        // Request code 1 sends the reply to Success case 1.
        okHttpActionHelper.get(1, ParamsUtils.cardMonthsDetail, map, this);

    }

    private void initRecycler() {
        useRange.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        useRangeAdapter = new CardUseRangeAdapter(this);
        useRange.setAdapter(useRangeAdapter);
    }


    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        switch (requestCode) {
            case 1:
                // Maps the "infobean" object to MonthsCardPreview; if it is missing the result is
                // null, and setData ignores a null.
                MonthsCardPreview preview = response.getObject("infobean", MonthsCardPreview.class);
                setData(preview);
                break;
            case 10:
                // After a successful claim, this screen is removed, "IF_Finish" and
                // "IF_OrderListRefresh" are broadcast, and CardListMineActivity is opened with
                // flag 1.
                MyApplication.getInstance().removeAct(this);
                sendBroadcast(new Intent("IF_Finish"));
                sendBroadcast(new Intent("IF_OrderListRefresh"));
                GoToMyCard();
                break;
            default:
                break;
        }
    }

    private void GoToMyCard() {
        startActivity(new Intent(this, CardListMineActivity.class).putExtra("flag", 1));
    }

    private void setData(MonthsCardPreview preview) {
        // Returning early leaves scroll with its layout visibility, because it is made visible
        // only after data arrives.
        if (preview == null) return;

        scroll.setVisibility(View.VISIBLE);
        GlideUtils.loadPic(this, "http://images.example/app/" + preview.getImg(), itemImage);
        itemContent.setText(preview.getVenueName());
        itemContent2.setText(preview.getCardName());
        // The card type string is parsed to an int to pick a CardStatus, which supplies both the
        // background resource and the title text colour.
        CardStatus status = CardStatus.getCardStatusByType(Integer.valueOf(preview.getCardType()));
        itemBg.setImageResource(status.bgRes);//背景图片
        itemContent2.setTextColor(status.textColor);
        // cardInfo is hidden, and no card number or expiry is filled in; expiryText gets fixed
        // text instead of a date.
        cardInfo.setVisibility(View.GONE);
        ArrayList<String> daList = HelpUtils.getDictValuesByKeys(DictHelper.sportTypeDict, preview.getApplySportType());//可用类型
        useRangeAdapter.setNewData(daList);
        expiryText.setText("充值后获得");
        cardUseInfo.setText(preview.getDescription());//月卡描述
        toolBar.setTitle(preview.getCardName());
    }

    @Override
    protected void Exception(int requestCode, String response) {

    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }

    @OnClick({R.id.getVipCard})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getVipCard:
                // Recreated on demand so the dialog still works if alert was never set.
                if (alert == null) alert = new LMessageAlert(this);
                alert.showDialog(v, LMessageAlert.showMessage("温馨提示", "确定领取该会员卡吗?"), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // Only the left button sends the claim; the right button just closes the
                        // dialog without a request.
                        getVipCard();
                    }

                    @Override
                    public void right() {
                    }
                }, 1);
                break;
        }
    }

    private void getVipCard() {
        //get请求
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        list.add(cardId + "");
        // The card id goes in a positional list argument here, unlike initData, which puts it in
        // the query map; request code 10 sends the reply to the claim branch of Success.
        okHttpActionHelper.get(10, ParamsUtils.cardMonthsReceive, list, map, this);
    }
}
