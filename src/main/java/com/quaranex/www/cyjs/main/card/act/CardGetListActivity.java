/*
 * Lists coupons the user can claim, one page at a time. Tapping a row posts a claim for that
 * coupon's couponID under request code 31. When that reply succeeds, a toast confirms it and
 * initData reloads the list, so the view updates after the claim. Replies for the list itself go
 * through the superclass's Success.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CardGetCouponsAdapter;
import com.quaranex.www.cyjs.main.card.models.CardGetCouponsInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CardGetListActivity extends RefreshListActivity<CardGetCouponsInfo> {
    @Override
    protected HashMap<String, String> getRequestMap() {
        // Same paging map as the coupon list: the login fields plus the inherited pageIndex and
        // pageSize.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new CardGetCouponsAdapter(this);
        adapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The row is read from the adapter's data by the clicked position, so it follows
                // whatever page data the adapter holds at tap time.
                CardGetCouponsInfo info = ((CardGetCouponsAdapter) baseQuickAdapter)
                        .getData().get(position);
                HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
                requestMap.put("couponID", info.getCouponID() + "");
                // Code 31 keeps the claim reply apart from the list request codes that the
                // superclass handles.
                okHttpActionHelper.post(31, NetAddressUtils.couponApplyForCoupon, requestMap, CardGetListActivity.this);
            }
        });
        initAdapter(5, 10);
        initData();
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // The superclass call runs first for every code; only code 31 then shows the toast and
        // reloads.
        super.Success(requestCode, result);
        if (requestCode == 31) {
            ToastUtils.show("领取成功");
            initData();
        }
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        // Every list load and reload on this screen uses this one endpoint, since nothing here
        // changes servlet.
        servlet = NetAddressUtils.couponueryAllCouponList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "领取优惠券", "");
    }
}
