/*
 * Shows the withdrawal screen: a list of bank cards and the card selected for payout. The card
 * list is filled from entries built in initdata. A bank request with code 11 decides, in Success,
 * what the bank row shows and whether tapping it opens the bank list. Tapping a card copies a
 * string into tvNumber, a long press asks to confirm deletion, and the toolbar's right button
 * opens the card binding screen.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.adapter.CardListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.adapter.CardListItemClickListener;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCardInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class WalletDeposit extends NetWorkBaseActivity {

  @BindView(R.id.rv_card)
  RecyclerView rvCard;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.ll_bank)
  LinearLayout llBank;
  @BindView(R.id.btn_ok)
  Button btnOk;
  /**
   * Backs the card adapter and is filled only by initdata.
   */
  ArrayList<BankCardInfo> data = new ArrayList();

  @Override
  public Integer setCustomerViewId() {
    return R.layout.activity_deposit;
  }

  @Override
  public LToolBar setToolBar() {
    LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "提现", "绑定卡");
    toolBar.setRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(WalletDeposit.this, BindCardActivity.class));
      }
    });
    return toolBar;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be bound before initdata, which touches rvCard and later tvNumber.
    ButterKnife.bind(this);
    initdata();
  }

  private void initdata() {
    // The list shows only these three locally built entries; the bank request below does not
    // change it.
    data.add(new BankCardInfo().builder().bank("建设").bankLogo("img").endNumber("1111").userBankCardID(12).build());
    data.add(new BankCardInfo().builder().bank("工商").bankLogo("img").endNumber("2222").userBankCardID(12).build());
    data.add(new BankCardInfo().builder().bank("阿里").bankLogo("img").endNumber("3333").userBankCardID(12).build());
    CardListAdapter adapter = new CardListAdapter(this, R.layout.item_card_list, data);
    adapter.addMyOnClickListener(new CardListItemClickListener() {
      @Override
      public void onItemCardListClick(String num) {
        // Shows the string the adapter passes for the tapped card.
        tvNumber.setText(num);
      }

      @Override
      public void onCardListLongClick(String num) {
        ToastUtils.show(num);
        // Choosing 否 passes a null listener, so the dialog just closes.
        new AlertDialog.Builder(WalletDeposit.this).setTitle("确认删除？")
            .setPositiveButton("是", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                ToastUtils.show("delete");
              }
            }).setNegativeButton("否", null).show();

      }
    });
    rvCard.setLayoutManager(new LinearLayoutManager(this));
    rvCard.setAdapter(adapter);
    okHttpActionHelper = CoachHttpHelper.getInstance();
    HashMap<String, String> param = LUtil.getLoginRequestMap(true);
    // Code 11 is the only request this screen sends, and Success matches on it.
    okHttpActionHelper.get(11, NetAddressUtils.bank, param, this);
  }

  @OnClick({R.id.btn_ok, R.id.ll_bank})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ok:
        ToastUtils.show("确定提现");
        break;
      case R.id.ll_bank:
        // Only reached before the bank response arrives, because Success then replaces or removes
        // this row's click listener.
        break;
    }
  }

  @Override
  public void reloadData() {

  }

  @Override
  protected void Success(int requestCode, JSONObject jo) {
    if (requestCode == 11) {
      JSONObject infobean = jo.getJSONObject("infobean");
      String bank = infobean.getString("bank");
      // isEmpty covers both a missing bank key (null) and an empty string, and either one means no
      // card is bound.
      if (TextUtils.isEmpty(bank)) {
        tvName.setText("未绑定银行卡");
        tvNumber.setText("请先绑定银行卡");
        // Replaces the listener bound through onClick, so from now on a tap opens the bank list.
        llBank.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            startActivity(new Intent(WalletDeposit.this, BankListActivity.class));
          }
        });
      } else {
        tvName.setText(jo.getJSONObject("infobean").getString("bank"));
        tvNumber.setText(jo.getJSONObject("infobean").getString("bank"));
        // With a bank present, the row's listener is removed, so taps do nothing, including the
        // onClick case above.
        llBank.setOnClickListener(null);
      }
    }
  }

  @Override
  protected void Exception(int requestCode, String erroy) {

  }

  @Override
  protected void Failed(int requestCode, int erroy) {

  }
}
