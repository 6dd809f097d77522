/*
 * Lets the user top up a recharge card they own by choosing one of the amounts offered for it.
 * initOperation reads the card id, card number and venue id from the intent, shows the card
 * number, builds a two-column grid and posts a request tagged 1 for the price options. Tapping an
 * option moves the single focus flag to it, stores it in currRechargeBalance and shows its amount.
 * The confirm button then posts an order request tagged 10 with that option's rechargeID. When
 * that succeeds, the returned order number opens the payment selection screen.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.RechargeCardPriceAdapter;
import com.quaranex.www.cyjs.main.card.models.RechargeCardPrice;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class RechargeCardRechargeActivity extends NetWorkBaseActivity {

    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.moneyList)
    RecyclerView moneyList;
    @BindView(R.id.btnOK)
    TextView btnOK;

    /**
     * All three stay -1 when the intent lacks the extra; cardNo is both displayed and sent with
     * the order, cardId only with the option request.
     */
    int cardNo;
    int cardId;
    int venueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initOperation, which writes to tvNo and toolBar.
        ButterKnife.bind(this);

        initOperation();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_card_recharge;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    RechargeCardPriceAdapter cardPriceAdapter;
    private void initOperation() {
        okHttpActionHelper = MainHttpHelper.getInstance();

        Intent intent = getIntent();
        if (intent != null)
        {
            cardId = intent.getIntExtra("cardId", -1);
            cardNo = intent.getIntExtra("userCardNo", -1);
            venueId = intent.getIntExtra("venueID",-1);
        }

        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MyApplication.getInstance().removeAct(RechargeCardRechargeActivity.this);
            }
        });

        // A missing card number is displayed as "-1".
        tvNo.setText(""+cardNo);



        // The grid and its adapter are set up before loadPayWay, so the tag-1 response always has
        // an adapter to fill.
        initRecycler();
        loadPayWay();
    }

    private void loadPayWay() {

        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("cardID",""+cardId);
        // Tag 1 routes the option list to the first branch of Success.
        okHttpActionHelper.post(1, ParamsUtils.venueRechargeCardUserRecharge_wayList, map, this);
    }

    private void initRecycler() {
        moneyList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        cardPriceAdapter = new RechargeCardPriceAdapter(this);

        cardPriceAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<RechargeCardPrice> data = cardPriceAdapter.getData();
                // Every option is unfocused first, so at most one option is highlighted after the
                // click.
                for (RechargeCardPrice cardPrice : data) {
                    cardPrice.setFocus(false);
                }

                currRechargeBalance = cardPriceAdapter.getItem(i);
                data.get(i).setFocus(true);
                // The price label always reflects the most recently clicked option.
                tvPrice.setText(LUtil.keep2Double(data.get(i).getRechargeAmount())+"元");
                // A full refresh is used because both the previously focused cell and the new one
                // change.
                cardPriceAdapter.notifyDataSetChanged();
            }
        });
        moneyList.setAdapter(cardPriceAdapter);
    }

    /**
     * Null until the user taps an option; onClick refuses to create an order while it is null.
     * Reloading the list in Success does not reset it.
     */
    RechargeCardPrice currRechargeBalance;
    // 1: recharge options loaded, 10: order created
    @Override
    protected void Success(int with, JSONObject jsonObject) {
        // Read for every tag but only shown in the order branch.
        String message = jsonObject.getString("message");

        switch (with)
        {
            case 1:
                // The infobean array is serialised back to text and parsed as a list of
                // RechargeCardPrice.
                String s = jsonObject.getJSONArray("infobean").toJSONString();
                List<RechargeCardPrice> prices = JSON.parseArray(s, RechargeCardPrice.class);

                cardPriceAdapter.setNewData(prices);
                break;
            case 10:
               // The order number comes back as the plain infobean string. If it is null, no
               // payment screen opens, but any message is still shown.
               String orderNo = jsonObject.getString("infobean");
                if (orderNo!=null)
                {
                    startActivity(new Intent(this, PaySelect2Activity.class)
                    .putExtra("orderNo", orderNo));
                }
                if (message!=null)
                ToastUtils.show(message);
                break;
        }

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

    @OnClick(R.id.btnOK)
    public void onClick(View view) {

        if (view.getId() == R.id.btnOK)
        {
            // Guards doCreateOrder, which dereferences currRechargeBalance.
            if (currRechargeBalance==null) {
                ToastUtils.show("请选择付款金额");
                return;
            }

            doCreateOrder();
        }

    }

    private void doCreateOrder() {
        // The order carries venueId, the chosen option's rechargeID and the card number, not
        // cardId; the response arrives as tag 10.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueID",""+venueId);
        map.put("rechargeID",""+currRechargeBalance.getRechargeID());
        map.put("userCardNo",""+cardNo);

        okHttpActionHelper.post(10, ParamsUtils.venueRechargeCardOrderCreate, map, this);
    }
}
