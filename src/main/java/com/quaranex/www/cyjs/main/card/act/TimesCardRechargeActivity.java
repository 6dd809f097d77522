/*
 * Recharge screen for a times card. ButterKnife binds the views, the intent supplies cardId,
 * userCardNo and venueID, and request 1 loads the recharge tiers into a two-column grid. Tapping a
 * tier makes it the only focused one and shows its price. btnOK then posts request 10 to create an
 * order, and a returned order number opens the payment screen. currRechargeTimes carries the
 * choice from the grid to the button, and reloadData fetches the tiers again.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.TimesCardPriceAdapter;
import com.quaranex.www.cyjs.main.card.models.TimesCardPrice;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 次卡充值：选一档充值次数，生成订单后去支付
 */
public class TimesCardRechargeActivity extends NetWorkBaseActivity {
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
     * Each defaults to -1 when the intent lacks the extra; cardNo is shown as is, so a missing
     * card number reads "-1".
     */
    int cardId;
    int cardNo;
    int venueId;
    TimesCardPriceAdapter cardPriceAdapter;
    TimesCardPrice currRechargeTimes;   //当前选择的充值档位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before toolBar and tvNo are used below, since this is where ButterKnife fills
        // them.
        ButterKnife.bind(this);
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            cardId = intent.getIntExtra("cardId", -1);
            cardNo = intent.getIntExtra("userCardNo", -1);
            venueId = intent.getIntExtra("venueID", -1);
        }
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(TimesCardRechargeActivity.this);
            }
        });
        tvNo.setText(cardNo + "");
        initRecycler();
        loadRechargeWay();
    }

    private void loadRechargeWay() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        ArrayList<String> list = new ArrayList<>();
        // For the tier request, cardId goes in the list argument rather than the map.
        list.add(cardId + "");
        okHttpActionHelper.get(1, ParamsUtils.cardTimesRechargeWay, list, map, this);
    }

    private void initRecycler() {
        moneyList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        cardPriceAdapter = new TimesCardPriceAdapter(this);
        cardPriceAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Focus is cleared on every tier before the tapped one is set, so exactly one tier
                // is highlighted; tapping position 2 after 0 turns 0 off and 2 on.
                List<TimesCardPrice> prices = cardPriceAdapter.getData();
                for (TimesCardPrice price : prices) {
                    price.setFocus(false);
                }
                currRechargeTimes = prices.get(position);
                currRechargeTimes.setFocus(true);
                tvPrice.setText(LUtil.keep2Double(currRechargeTimes.getSellingPrice()) + "元");
                // A full refresh, so every cell redraws its focus state.
                cardPriceAdapter.notifyDataSetChanged();
            }
        });
        moneyList.setAdapter(cardPriceAdapter);
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        // Read before the switch, but only the order branch shows it.
        String msg = response.getString("message");
        switch (requestCode) {
            case 1:
                JSONArray array = response.getJSONArray("infobean");
                // A missing array keeps the previous tiers; a present one replaces them,
                // round-tripping through JSON text to get typed TimesCardPrice objects.
                if (array != null) {
                    cardPriceAdapter.setNewData(JSON.parseArray(array.toJSONString(), TimesCardPrice.class));
                }
                break;
            case 10:  //生成订单
                String orderNo = response.getString("infobean");
                // Without an order number the payment screen does not open, but the server message
                // is still shown.
                if (orderNo != null) {
                    startActivity(new Intent(this, PaySelect2Activity.class).putExtra("orderNo", orderNo));
                }
                if (msg != null) {
                    ToastUtils.show(msg);
                }
                break;
        }
    }

    @OnClick({R.id.btnOK})
    public void onClick(View v) {
        if (v.getId() == R.id.btnOK) {
            // Blocks a tap before any tier is chosen, including while the tiers are still loading.
            if (currRechargeTimes == null) {
                ToastUtils.show("请选择充值次数");
                return;
            }
            showProgress();
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            // The order is made from the venue, the chosen tier's rechargeID and the card number,
            // and is sent by POST rather than GET.
            map.put("venueID", venueId + "");
            map.put("rechargeID", currRechargeTimes.getRechargeID() + "");
            map.put("userCardNo", cardNo + "");
            okHttpActionHelper.post(10, ParamsUtils.cardTimesOrderCreate, map, this);
        }
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    public void reloadData() {
        loadRechargeWay();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_card_recharge;
    }

    @Override
    public LToolBar setToolBar() {
        // Returns null; the toolBar bound by ButterKnife is used instead.
        return null;
    }
}
