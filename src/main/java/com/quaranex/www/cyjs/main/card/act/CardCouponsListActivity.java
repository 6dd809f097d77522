/*
 * Shows the user's coupons as a paged list under a header with two tabs, usable and expired, plus
 * links to claim coupons and to all cards, and a summary of one membership card. beforeCreate
 * picks the helper and the usable-coupon endpoint. afterCreate builds the adapter and header, asks
 * for the card summary under request code 31, and loads the first page. Each tab click changes the
 * shared servlet and the adapter's useable flag, then reloads. Success turns codes 1 and 2 into
 * list pages and code 31 into the header card.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CardCouponsAdapter;
import com.quaranex.www.cyjs.main.card.models.CardCouponsInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.lisenter.CardCouponClickListener;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardCouponsListActivity extends RefreshListActivity<CardCouponsInfo> {

    /**
     * These views all live in the header layout, so afterCreate looks each one up on layout rather
     * than in the activity's own content view.
     */
    TextView tvLeft;
    TextView tvRight;
    View vLeft;
    View vRight;
    ImageView ivGetCrad;
    LinearLayout llLeft;
    LinearLayout llRight;
    ImageView ivCardBg;
    TextView tvCardTime;
    CircularImage ivShopIcon;
    TextView tvCardName;
    TextView tvCardNo;
    LinearLayout llCardInfo;
    TextView tvShopName;
    /**
     * Root of the header_card_coupons layout, given to the adapter as its header.
     */
    View layout;
    LayoutInflater inflat;
    TextView tvAllCard;
    RelativeLayout itemLayout;

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_card_coupons_refresh;
    }

    @Override
    public void afterCreate() {
        // The adapter field has the base type, so the cast is needed to reach addItemClickListener
        // and, later, setUseable.
        adapter = new CardCouponsAdapter(this);
        ((CardCouponsAdapter) adapter).addItemClickListener(new CardCouponClickListener() {
            @Override
            public void onItemClick(CardCouponsInfo cardCouponsInfo) {
                // Shows the tapped coupon's rule text under the title 使用规则; both button callbacks
                // are empty, so the dialog only displays the rule.
                messageAlert.showDialog(null, LMessageAlert.showMessage("使用规则", cardCouponsInfo.getRule()), new LDialogAlert.TwoBtnListener() {

                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {

                    }
                }, 0, true, 3, null);
            }
        });
        // The header is inflated with a null parent, so it gets no layout params from a parent at
        // inflation time.
        layout = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.header_card_coupons, null);
        tvLeft = layout.findViewById(R.id.tv_left);
        tvAllCard = layout.findViewById(R.id.tv_all_card);
        tvAllCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardCouponsListActivity.this, CardListMineActivity.class));
            }
        });
        tvRight = layout.findViewById(R.id.tv_right);
        vLeft = layout.findViewById(R.id.v_left);
        vRight = layout.findViewById(R.id.v_right);
        ivGetCrad = layout.findViewById(R.id.iv_get_card);
        ivGetCrad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardCouponsListActivity.this, CardGetListActivity.class));
            }
        });
        llLeft = layout.findViewById(R.id.ll_left);
        llRight = layout.findViewById(R.id.ll_right);
        // Left tab: the servlet must change before initData, or the reload would still hit the
        // previous endpoint; the indicator, bold text and main colour move to the left label.
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servlet = NetAddressUtils.cardCouponCoupons;
                ((CardCouponsAdapter) adapter).setUseable(true);
                vLeft.setVisibility(View.VISIBLE);
                vRight.setVisibility(View.INVISIBLE);
                tvLeft.getPaint().setFakeBoldText(true);
                tvLeft.setTextColor(getResources().getColor(R.color.maincolor));
                tvRight.getPaint().setFakeBoldText(false);
                tvRight.setTextColor(getResources().getColor(R.color._9e9e9e));
                initData();
            }
        });
        // Right tab mirrors the left one with the expired-coupon endpoint, setUseable(false) and
        // the highlight moved to the right label.
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servlet = NetAddressUtils.cardCouponExpire;
                ((CardCouponsAdapter) adapter).setUseable(false);
                vLeft.setVisibility(View.INVISIBLE);
                vRight.setVisibility(View.VISIBLE);
                tvLeft.getPaint().setFakeBoldText(false);
                tvLeft.setTextColor(getResources().getColor(R.color._9e9e9e));
                tvRight.getPaint().setFakeBoldText(true);
                tvRight.setTextColor(getResources().getColor(R.color.maincolor));
                initData();
            }
        });
        ivCardBg = layout.findViewById(R.id.iv_card_bg);
        tvCardTime = layout.findViewById(R.id.tv_card_time);
        ivShopIcon = layout.findViewById(R.id.iv_shop_icon);
        tvCardName = layout.findViewById(R.id.tv_card_name);
        tvCardNo = layout.findViewById(R.id.tv_card_no);
        tvCardName = layout.findViewById(R.id.tv_card_name);
        llCardInfo = layout.findViewById(R.id.ll_card_info);
        tvShopName = layout.findViewById(R.id.tv_shop_name);
        itemLayout = layout.findViewById(R.id.itemLayout);
        // The card block stays hidden until the code-31 response carries a cardID; with no card
        // the header shows only the tabs and links.
        itemLayout.setVisibility(View.GONE);

        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        // The user id is appended to the path, so userInfo must already be set; the reply comes
        // back to Success as request code 31.
        okHttpActionHelper.get(31, NetAddressUtils.cardCouponCard + "/" + MyApplication.getInstance().userInfo.userid, requestMap, this);
        llContainer.setBackgroundColor(Color.parseColor("#ffffff"));
        // Clearing headers first means the header appears only once even if this runs again on the
        // same adapter.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(layout);
        initAdapter(0, 10);
        initData();
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        List<CardCouponsInfo> list;
        JSONArray jsonArray;
        switch (requestCode) {
            case 1:
                jsonArray = result.getJSONArray("infobean");
                if (jsonArray != null) {
                    // The generic superclass is RefreshListActivity<CardCouponsInfo>, so type
                    // argument 0 is the CardCouponsInfo class that fastjson parses each element
                    // into.
                    Type type = this.getClass().getGenericSuperclass();
                    type = ((ParameterizedType) type).getActualTypeArguments()[0];
                    list = JSON.parseArray(jsonArray.toJSONString(), (Class<CardCouponsInfo>) type);
                    if (list != null && list.size() > 0) {
                        // A short page means no more pages: with pageSize 10, 7 items set hasData
                        // to false and 10 items set it to true; both branches replace the list.
                        if (list.size() < pageSize) {
                            showCustomerView(srlOccupy, refresh, true);
                            hasData = false;
                            adapter.setNewData(list);
                        } else {
                            showCustomerView(srlOccupy, refresh, true);
                            hasData = true;
                            adapter.setNewData(list);
                        }
                    } else {
                        //空数据
                        adapter.setNewData(null);
                        hasData = false;
                    }
                    // Reached on every non-null array in code 1, including an empty one, so
                    // closeLoad runs whether or not items arrived.
                    adapter.closeLoad(null, hasData, true);
                } else {
                    hasData = false;
                    adapter.closeLoad(null, hasData, true);
                }
                break;
            case 2:
                // Code 2 hands the parsed page to closeLoad with the list instead of calling
                // setNewData, and the same page-size rule sets hasData.
                jsonArray = result.getJSONArray("infobean");
                if (jsonArray != null) {
                    Type type = this.getClass().getGenericSuperclass();
                    type = ((ParameterizedType) type).getActualTypeArguments()[0];
                    list = JSON.parseArray(jsonArray.toJSONString(), (Class<CardCouponsInfo>) type);
                    if (list.size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.closeLoad(list, hasData);
                } else {
                    hasData = false;
                    adapter.loadMoreEnd();
                }
                break;
        }

        // Runs for every request code, 31 included.
        refresh.setVisibility(View.VISIBLE);
        if (requestCode == 31) {
            // Either guard returning leaves itemLayout hidden and the header values unchanged.
            if (result.getJSONObject("infobean") == null) {
                return;
            }
            if (result.getJSONObject("infobean").getInteger("cardID") == null) {
                return;
            }
            itemLayout.setVisibility(View.VISIBLE);
            // cardType picks the background: 0 the value-card image, 1 the times-card image, 2 the
            // long-bag image; any other value keeps the layout's default.
            final Integer cardType = result.getJSONObject("infobean").getInteger("cardType");

            /*
             *                 单据类型 卡类型（0:金额卡 1:次记卡 2：长包卡）
             *
             *
             * */
            if (cardType == 0) {
                ivCardBg.setImageResource(R.mipmap.membership_card_bg_value_card);
            } else if (cardType == 1) {
                ivCardBg.setImageResource(R.mipmap.membership_card_bg_time_card);

            } else if (cardType == 2) {
                ivCardBg.setImageResource(R.mipmap.membership_card_bg_long_bag_card);
            }

            //区别单据
            final Integer cardID = result.getJSONObject("infobean").getInteger("cardID");
            // The click opens the detail screen that matches cardType and passes cardID as
            // "cardId"; for any other cardType the click does nothing.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cardType is unboxed here and in the checks above, so a response with cardID
                    // but no cardType would throw.
                    switch (cardType) {
                        case 0:
                            startActivity(new Intent(CardCouponsListActivity.this, RechargeCardDetailActivity.class).putExtra("cardId", cardID));
                            break;
                        case 1:
                            startActivity(new Intent(CardCouponsListActivity.this, TimesCardDetailActivity.class).putExtra("cardId", cardID));
                            break;
                        case 2:
                            startActivity(new Intent(CardCouponsListActivity.this, MonthsCardDetailActivity.class).putExtra("cardId", cardID));
                            break;
                    }
                }
            });
            // The shop icon is loaded from the card's "img" URL.
            GlideUtils.loadPic(this, result.getJSONObject("infobean").getString("img"), ivShopIcon);
            // fastjson getInteger gives null for a missing key, so cardNum 3 shows 查看全部（3） and a
            // missing cardNum shows null inside the brackets.
            tvAllCard.setText("查看全部（" + result.getJSONObject("infobean").getInteger("cardNum") + "）");
            tvCardName.setText(result.getJSONObject("infobean").getString("cardName"));
            // getLong behaves the same way, so a missing userCardNo is shown as "No: null".
            tvCardNo.setText("No: " + result.getJSONObject("infobean").getLong("userCardNo"));
            tvCardTime.setText("有效期：" + result.getJSONObject("infobean").getString("expireTime"));
            tvShopName.setText(result.getJSONObject("infobean").getString("venueName"));
        }
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        // The starting endpoint is the usable-coupon list, matching the left tab, which is the one
        // highlighted at start.
        servlet = NetAddressUtils.cardCouponCoupons;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "卡券", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
