/*
 * Lets the user pick a recharge amount for a months card and create an order for it. The card id,
 * user card number and venue id come from the intent, and the card number is shown at once. Price
 * options are loaded with request code 1 into a two-column grid. Tapping an option makes it the
 * only focused item and stores it in currRechargeBalance. btnOK needs a selection, then posts an
 * order with request code 10, and a returned order number opens PaySelect2Activity. stopProgress
 * runs in successInit, after the base class handling.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.MonthsCardPriceAdapter;
import com.quaranex.www.cyjs.main.card.models.MonthsCardPrice;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthsCardRechargeActivity extends NetWorkBaseActivity {
    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnOK)
    TextView btnOK;
    @BindView(R.id.moneyList)
    RecyclerView moneyList;
    @BindView(R.id.llName)
    LinearLayout llName;


    int venueId;
    int cardNo;
    int cardId;
    MonthsCardPriceAdapter cardPriceAdapter;
    /**
     * Null until the user taps an option, and btnOK refuses to create an order while it is null.
     */
    MonthsCardPrice currRechargeBalance;//当前选择的充值金额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initOperation();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_card_recharge;
    }

    private void initOperation() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // All three extras default to -1, so a missing userCardNo makes tvNo show "-1".
            cardId = intent.getIntExtra("cardId", -1);
            cardNo = intent.getIntExtra("userCardNo", -1);
            venueId = intent.getIntExtra("venueID", -1);//场馆ID
        }
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(MonthsCardRechargeActivity.this);
            }
        });
        tvNo.setText(cardNo + "");
        initRecycler();
        loadPayWay();
    }

    private void loadPayWay() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        list.add(cardId + "");
        // The card id is sent as a positional list argument, and request code 1 sends the reply to
        // Success case 1.
        okHttpActionHelper.get(1, ParamsUtils.cardMonthsRechargeWay, list, map, this);
    }

    private void initRecycler() {
        // The price options are laid out in two columns.
        moneyList.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        cardPriceAdapter = new MonthsCardPriceAdapter(this);
        cardPriceAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MonthsCardPrice> recharges = cardPriceAdapter.getData();
                //已经选择的改变选择
                for (MonthsCardPrice recharge : recharges) {
                    recharge.setFocus(false);
                }
                currRechargeBalance = cardPriceAdapter.getItem(position);
                recharges.get(position).setFocus(true);
                // The price label shows the selected option's selling price formatted by
                // LUtil.keep2Double, followed by "元".
                tvPrice.setText(LUtil.keep2Double(recharges.get(position).getSellingPrice()) + "元");
                // A full refresh redraws both the old and the new selection, because more than one
                // row can change.
                cardPriceAdapter.notifyDataSetChanged();
            }
        });
        moneyList.setAdapter(cardPriceAdapter);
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
        // The server message is read before the switch but is shown only in the order branch.
        String msg = response.getString("message");
        switch (requestCode) {
            case 1:
                JSONArray array = response.getJSONArray("infobean");
                // The infobean array is re-serialized and parsed into typed price objects; a
                // missing array leaves the list empty.
                if (array != null) {
                    List<MonthsCardPrice> prices = JSON.parseArray(array.toJSONString(), MonthsCardPrice.class);
                    cardPriceAdapter.setNewData(prices);
                }
                break;
            case 10:  //生成订单
                // infobean holds the order number as a string; if it is null no payment screen
                // opens, but the message toast still shows.
                String orderNo = response.getString("infobean");
                if (orderNo != null) {
                    startActivity(new Intent(this, PaySelect2Activity.class)
                            .putExtra("orderNo", orderNo)
                    );
                }
                if (msg != null) ToastUtils.show(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Runs after the base class handling of each successful reply.
        stopProgress();
    }

    @Override
    protected void Exception(int requestCode, String response) {

    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }


    @OnClick({R.id.btnOK})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK://生成订单
                // Stops here without a request until an amount has been chosen.
                if (currRechargeBalance == null) {
                    ToastUtils.show("请选择付款金额");
                    return;
                }
                doCreateOrder();
                break;
        }
    }



    private void doCreateOrder() {
        HashMap<String, String> map1 = LUtil.getLoginRequestMap(true);
        map1.put("venueID", venueId + "");
        // The order carries the selected option's rechargeID together with the venue id and card
        // number from the intent, each -1 if the extra was missing.
        map1.put("rechargeID", currRechargeBalance.getRechargeID() + "");//充值金额ID
        map1.put("userCardNo", cardNo + "");
        okHttpActionHelper.post(10, ParamsUtils.cardMonthsOrderCreate, map1, this);
    }
}
