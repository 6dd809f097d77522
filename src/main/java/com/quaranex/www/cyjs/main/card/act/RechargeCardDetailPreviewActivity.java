/*
 * Shows a preview of a venue's recharge card and lets the user claim it. On creation the views are
 * bound, the venue and card ids are read from the launching intent, a four-column grid for the
 * usage-range labels is set up, and a GET request tagged 1 fetches the card detail. When that
 * request succeeds, setData fills the card face, range labels, validity text and description.
 * Tapping the claim button asks for confirmation and then posts a request tagged 10. When that
 * succeeds, this screen is removed, two broadcasts go out and the user's card list opens. The
 * request tag is the only link between each call and its branch in Success.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.quaranex.www.cyjs.main.card.models.RechargeCardPreview;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeCardDetailPreviewActivity extends NetWorkBaseActivity {

    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.cardInfo)
    LinearLayout cardInfo;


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
    @BindView(R.id.useRange)
    RecyclerView useRange;
    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;
    @BindView(R.id.expiryText)
    TextView expiryText;
    @BindView(R.id.cardUseInfo)
    TextView cardUseInfo;

    /**
     * Created in initRecycler and refilled by setData, so initRecycler must run before any detail
     * response can arrive.
     */
    CardUseRangeAdapter useRangeAdapter;
    /**
     * Both ids stay 0 when the intent lacks the extra; venueId is sent only with the detail
     * request, cardId with both the detail and the claim request.
     */
    int venueId;
    int cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before init, because init immediately uses toolBar and useRange.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_card_detail_preview;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    /**
     * Created in init; onClick rebuilds it if it is somehow null before showing the confirmation
     * dialog.
     */
    LMessageAlert alert;

    private void init() {
        // The helper is assigned here, before initData and getVipCard issue requests through it;
        // this activity is passed as the callback, so results come back to Success.
        okHttpActionHelper = MainHttpHelper.getInstance();
        alert = new LMessageAlert(this);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation goes through the application's removeAct rather than calling
                // finish directly.
                MyApplication.getInstance().removeAct(RechargeCardDetailPreviewActivity.this);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            venueId = intent.getIntExtra("venueID", 0);
            cardId = intent.getIntExtra("cardId", 0);
        }

        // Order matters: the adapter must exist before initData starts the request whose result
        // setData pushes into it.
        initRecycler();
        initData();


    }

    private void initData() {
        // Fetches the BalanceApplyRangeDict dictionary that setData later reads to map the card's
        // range keys to display labels.
        HelpUtils.downDict("BalanceApplyRangeDict");

        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // Ids are sent as decimal strings, for example cardId 7 becomes "7"; a missing extra is
        // sent as "0".
        map.put("venueID", "" + venueId);
        map.put("cardID", "" + cardId);
        // Tag 1 routes the response to the first branch of Success.
        okHttpActionHelper.get(1, ParamsUtils.venueRechargeCardDetail, map, this);
    }

    private void initRecycler() {
        useRange.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        useRangeAdapter = new CardUseRangeAdapter(this);
        useRange.setAdapter(useRangeAdapter);
    }

    // 1: card detail loaded, 10: card received
    @Override
    protected void Success(int with, JSONObject jsonObject) {
        switch (with) {
            case 1:
                // The infobean object is converted to a RechargeCardPreview; setData ignores a
                // null result.
                setData(jsonObject.getObject("infobean", RechargeCardPreview.class));
                break;
            case 10:
                // Order after a claim: drop this screen, notify listeners of IF_Finish and
                // IF_OrderListRefresh, then open the user's card list with flag 1.
                MyApplication.getInstance().removeAct(this);
                sendBroadcast(new Intent("IF_Finish"));
                sendBroadcast(new Intent("IF_OrderListRefresh"));
                GoToMyCard();
                break;
        }
    }

    private void GoToMyCard() {
        startActivity(new Intent(this, CardListMineActivity.class).putExtra("flag", 1));
    }

    private void setData(RechargeCardPreview infobean) {
        // With no bean, nothing is filled in and scroll keeps its layout-defined visibility.
        if (infobean == null) return;
        scroll.setVisibility(View.VISIBLE);
        GlideUtils.loadPic(this, "http://cdn.example/app/" + infobean.getImg(), itemImage);
        itemContent.setText(infobean.getVenueName());
        itemContent2.setText(infobean.getCardName());

        // The card type selects a CardStatus whose background drawable and text colour style the
        // card face.
        CardStatus status = CardStatus.getCardStatusByType(infobean.getCardType());
        itemBg.setImageResource(status.bgRes);
        itemContent2.setTextColor(status.textColor);

        // The card number and expiry block is always hidden in this preview, whatever the card
        // data.
        cardInfo.setVisibility(View.GONE);
        // Translates the card's range keys through the downloaded dictionary into the label list
        // shown in the grid.
        ArrayList<String> values = HelpUtils.getDictValuesByKeys("BalanceApplyRangeDict", infobean.getBalanceApplyRange());

        useRangeAdapter.setNewData(values);

        // An expiry of -1 means unlimited and shows a fixed text; any other value is shown as a
        // month count, for example 12 becomes "12个月".
        if (infobean.getUserExpiryDate() == -1) {
            expiryText.setText("永久有效");
        } else {
            expiryText.setText(infobean.getUserExpiryDate() + "个月");
        }

        cardUseInfo.setText(infobean.getDescription());
        toolBar.setTitle(infobean.getCardName());
    }

    @Override
    protected void Failed(int with, int errorCode) {

    }

    @Override
    protected void Exception(int with, String msg) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void successInit(int flag) {
        super.successInit(flag);
        // Clears the progress indicator that getVipCard shows before it posts the claim request.
        stopProgress();
    }

    @OnClick(R.id.getVipCard)
    public void onClick(View view) {

        if (view.getId() == R.id.getVipCard) {

            if (alert == null) {
                alert = new LMessageAlert(this);
            }

            // The left button confirms and triggers getVipCard; the right button only dismisses.
            // The final 1 is passed through to LMessageAlert unchanged.
            alert.showDialog(view, LMessageAlert.showMessage("温馨提示", "确定领取该会员卡吗?"), new LDialogAlert.TwoBtnListener() {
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
        // When offline, a toast is shown and no request is made; otherwise progress is shown and
        // only cardId is posted, under tag 10.
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
        } else {
            showProgress();
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            map.put("cardID", "" + cardId);
            okHttpActionHelper.post(10, ParamsUtils.venueRechargeCardUserReceive, map, this);
        }
    }
}
