/*
 * Lists the logged-in user's own coupons, built on RefreshListActivity, which provides the adapter
 * field, the request fields and the empty-list text. Setup is split between two hooks.
 * beforeCreate sets the dialog, the empty text, the HTTP helper, the endpoint and needNext.
 * afterCreate builds the adapter, wires taps and starts loading with initData. Tapping a coupon
 * opens a message dialog that shows the coupon's usage rule.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.course.adapter.CouponListAdapter;
import com.quaranex.www.cyjs.main.venue.course.models.Coupon;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CouponListMine extends RefreshListActivity<Coupon> {

    LMessageAlert messageAlert;

    @Override
    public void afterCreate() {
        adapter = new CouponListAdapter(this);
        initAdapter(8, 10);
        ((CouponListAdapter) adapter).setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Coupon coupon = (Coupon) adapter.getItem(position);
                // The dialog shows the tapped coupon's rule text. Neither button callback does
                // anything further here.
                messageAlert.showDialog(view, LMessageAlert.showMessage("使用规则", coupon
                                .getRule()),
                        new LDialogAlert.TwoBtnListener() {
                            @Override
                            public void left() {

                            }

                            @Override
                            public void right() {

                            }
                        }, 0, true, 3, null);
            }
        });
        initData();
    }

    @Override
    public void beforeCreate() {
        // messageAlert is created in this hook so it already exists when the tap listener set in
        // afterCreate first uses it.
        messageAlert = new LMessageAlert(this);
        emptyString = "暂无优惠券";
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.couponQueryMyCoupon;
        needNext = false;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Every load sends the login parameter map from LUtil.getLoginRequestMap(true) as its
        // parameters.
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的优惠券", "");
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
