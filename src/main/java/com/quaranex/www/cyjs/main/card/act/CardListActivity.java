/*
 * Lists the membership cards of one venue, whose id arrives in the "venueID" intent extra, and
 * opens a detail screen for a tapped card. The inherited refresh-list flow fetches the list.
 * beforeCreate sets the endpoint, the empty-state image and text, and the HTTP helper. afterCreate
 * builds the adapter and calls initData. The base class then reads the query map from
 * getRequestMap and the path arguments from getUrls, and venueId is the shared state that both of
 * them read.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CardListAdapter;
import com.quaranex.www.cyjs.main.card.models.Card;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CardListActivity extends RefreshListActivity<Card>{

    /**
     * Stays -1 when the extra is missing, and that value is then sent to the server as "-1".
     */
    public int venueId = -1;

    @Override
    public void beforeCreate() {
        servlet = ParamsUtils.card;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
        Intent intent = getIntent();
        if(intent != null){
            venueId = intent.getIntExtra("venueID", -1);
        }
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
        toolBar.setTitle("会员卡");
        initData();
    }

    /**查看会员卡详情*/
    private void doCardDetail(int position) {
        // The network check runs before the item is read, so with no connection only a toast is
        // shown and no screen opens.
        if(!LUtil.isNetworkConnected(this)){
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        Card card = (Card) adapter.getItem(position);
        // A receive status of 0 opens a preview screen that also gets the card's venue id. Any
        // other status opens the detail screen with the card id only. Card types other than 0, 1
        // and 2 match no case, so nothing opens.
        if(card.getReceiveStatus() == 0){
            switch (card.getCardType()){
                case 0:
                    startActivity(new Intent(this, RechargeCardDetailPreviewActivity.class).putExtra("cardId", card.getCardID())
                                  .putExtra("venueID",card.getVenueID()));
                    break;
                case 1:
                    startActivity(new Intent(this, TimesCardDetailPreviewActivity.class).putExtra("cardId", card.getCardID())
                                 .putExtra("venueID",card.getVenueID()));
                    break;
                case 2:
                    startActivity(new Intent(this, MonthsCardDetailPreviewActivity.class).putExtra("cardId", card.getCardID())
                                  .putExtra("venueID",card.getVenueID()));
                    break;
            }
        }else {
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

    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // Adds the venue id as a string, so venueId 12 gives "venueID" -> "12".
        map.put("venueID", ""+venueId);
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        ArrayList<String> urls = new ArrayList<>();
        // The venue id also goes out as the single path argument, so venueId 12 yields ["12"].
        urls.add(""+venueId);
        return urls;
    }
}
