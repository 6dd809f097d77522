/*
 * Lists the signed-in user's own cards with no venue filter and opens the matching detail screen
 * on tap. It uses the same refresh-list base as the venue list: beforeCreate configures the
 * endpoint and empty state, and afterCreate builds the adapter and loads data. The "flag" extra
 * decides where back navigation goes. Both the toolbar back button and the hardware back key
 * remove this activity from the app's activity list and, when a flag was passed, relaunch
 * MainActivity with "sel_type" 3.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.card.adapters.CardListAdapter;
import com.quaranex.www.cyjs.main.card.models.Card;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CardListMineActivity extends RefreshListActivity<Card> {

    public static final String receiver_tag = "CardListMineTag";
    public static final String FLAG = "flag";
    /**
     * -1 means no flag was passed; any other value makes back navigation reopen MainActivity.
     */
    public int flag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
       // Reading the extra after super.onCreate is enough, because flag is only read in the back
       // handlers, which run after creation.
       if(intent != null){
           flag = intent.getIntExtra(FLAG, -1);
       }
    }

    @Override
    public void beforeCreate() {
        servlet = ParamsUtils.card;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
        needNext = false;
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    public void afterCreate() {
        adapter = new CardListAdapter(this);
        initAdapter(10, 1);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                doCardDetail(position);
            }
        });
        toolBar.setTitle("我的会员卡");
        initData();
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same back logic as onKeyDown, so a change to one should be matched in the other.
                MyApplication.getInstance().removeAct(CardListMineActivity.this);
                if(flag != -1){
                    Intent intent = new Intent(CardListMineActivity.this, MainActivity.class);
                    intent.putExtra("sel_type", 3);
                    startActivity(intent);
                }

            }
        });

    }

    private void doCardDetail(int position) {
        if(!LUtil.isNetworkConnected(this)){
            ToastUtils.show("网络异常");
            return;
        }
        Card card = (Card) adapter.getItem(position);
        // Unlike the venue list, receive status is not checked: each card opens its full detail
        // screen by type, and types other than 0, 1 and 2 open nothing.
        switch (card.getCardType()){
            case 0:
                startActivity(new Intent(this, RechargeCardDetailActivity.class).putExtra("cardId", card.getCardID()));
                break;
            case 1:
                startActivity(new Intent(this, TimesCardDetailActivity.class).putExtra("cardId", card.getCardID()));
                break;
            case 2:
                startActivity(new Intent(this, MonthsCardDetailActivity.class).putExtra("cardId", card.getCardID()));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down of a press is handled, and repeats from a held key fall
                // through to the default handling. Returning true keeps the system from running
                // its own back action as well.
                if (event.getRepeatCount() == 0) {
                    MyApplication.getInstance().removeAct(this);
                    if(flag != -1){
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("sel_type", 3);
                        startActivity(intent);
                    }
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Only the login parameters are sent, with no venue id added.
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    protected ArrayList<String> getUrls() {
        // No path arguments, unlike the venue list, which passes its venue id.
        return null;
    }
}
