/*
 * Shows one discounted shared-site offer and drives its purchase through one response callback
 * that serves three requests. onCreate reads the offer id and calls loadData, and Success passes
 * that reply to setData, which fills the screen and stores detail. The buy button calls buy, and
 * its reply opens the confirm dialog. Confirming posts the order, and that reply opens payment.
 * Tapping another offer in the lower list swaps shareSiteId and reloads this same screen rather
 * than opening a new one.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.adapter.ShareSiteAdapter;
import com.quaranex.www.cyjs.main.venue.entity.ShareSiteDetailVo;
import com.quaranex.www.cyjs.main.venue.entity.ShareSitePreviewVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.HashMap;

/**
 * A shared (idle) site offered at a discount: its detail (request 1), the venue's other offers,
 * and buying it: preview (request 2), confirm, create the order (request 3), then payment.
 * Started with the offer's id as the long extra "shareSiteId".
 */
public class ShareSiteDetailActivity extends NetWorkBaseActivity {

    ImageView ivImg;
    TextView tvTitle, tvPrice, tvTime, tvNum, tvDate, tvVenueName, tvVenueAddress, tvTel, tvRefund,
            tvUseRule, tvReminder, tvBuy;
    LinearLayout llOther;
    RecyclerView rvOther;
    ShareSiteAdapter otherAdapter;

    /**
     * Id of the offer to load. -1 means the intent carried none, and then nothing is requested. It
     * is replaced when a row of the other-offers list is tapped.
     */
    long shareSiteId;
    /**
     * The last detail answered by request 1. It stays null until the first reply, so the phone and
     * buy buttons do nothing before then.
     */
    ShareSiteDetailVo detail;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_share_site_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "场地共享", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any request is made, because loadData, buy and confirm all send through this
        // helper.
        okHttpActionHelper = MainHttpHelper.getInstance();
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvVenueName = (TextView) findViewById(R.id.tv_venue_name);
        tvVenueAddress = (TextView) findViewById(R.id.tv_venue_address);
        tvTel = (TextView) findViewById(R.id.tv_tel);
        tvRefund = (TextView) findViewById(R.id.tv_refund);
        tvUseRule = (TextView) findViewById(R.id.tv_use_rule);
        tvReminder = (TextView) findViewById(R.id.tv_reminder);
        tvBuy = (TextView) findViewById(R.id.tv_buy);
        llOther = (LinearLayout) findViewById(R.id.ll_other);
        rvOther = (RecyclerView) findViewById(R.id.rv_other);

        rvOther.setLayoutManager(new LinearLayoutManager(this));
        otherAdapter = new ShareSiteAdapter(this);
        rvOther.setAdapter(otherAdapter);
        otherAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changes the offer in place. detail still holds the old offer until the reply
                // arrives, and buy uses detail's id, not shareSiteId, so a buy tap in between acts
                // on the offer still shown.
                shareSiteId = otherAdapter.getItem(position).getIdleID();
                loadData();
            }
        });
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the detail has loaded, or when the offer has no phone
                // number.
                if (detail != null && detail.getTel() != null) {
                    LUtil.callPhone(ShareSiteDetailActivity.this, detail.getTel());
                }
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });

        // -1 is the default when the extra is missing, which matches the check below.
        shareSiteId = getIntent().getLongExtra("shareSiteId", -1);
        if (shareSiteId != -1) {
            loadData();
        }
    }

    private void loadData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("idleID", shareSiteId + "");
        // Request code 1 routes the reply to setData through Success.
        okHttpActionHelper.get(1, ParamsUtils.venueIdleDetail, map, this);
    }

    /**
     * Buying needs a login and an offer with tickets left; the preview then shows the amount.
     */
    private void buy() {
        // Nothing can be bought until request 1 has answered.
        if (detail == null) {
            return;
        }
        // When not logged in, this opens login and stops. The purchase is not resumed here, so the
        // user must tap buy again.
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // A null remaining count is treated as available, and only zero or less counts as sold
        // out. setData uses the same rule for the button text.
        if (detail.getLeftNum() != null && detail.getLeftNum() <= 0) {
            ToastUtils.show("已售罄");
            return;
        }
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("idleID", detail.getIdleID() + "");
        // Request code 2 routes the preview to confirm.
        okHttpActionHelper.get(2, ParamsUtils.venueIdleOrderPreview, map, this);
    }

    private void confirm(final ShareSitePreviewVo preview) {
        // The amount shown comes from the server's preview, not from detail.
        String message = preview.getVenueName() + " " + preview.getTitle() + "\n优惠时段:" + preview.getPreferentialHour()
                + "\n合计:￥" + LUtil.keep2Double(preview.getTotalAmount()) + "，确认购买？";
        // The dialog is anchored to tvBuy. left is the button that posts the order; right does
        // nothing here.
        messageAlert.showDialog(tvBuy, LMessageAlert.showMessage("温馨提示", message), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
                showProgress();
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put("idleID", preview.getIdleID() + "");
                // A missing phone number is sent as an empty string rather than a null value.
                map.put("userTel", preview.getUserTel() == null ? "" : preview.getUserTel());
                // Unlike the two reads, this is a POST. Request code 3 hands the reply to payment.
                okHttpActionHelper.post(3, ParamsUtils.venueIdleOrderCreate, map, ShareSiteDetailActivity.this);
            }

            @Override
            public void right() {
            }
        }, 0);
    }

    private void setData(ShareSiteDetailVo vo) {
        // Stored first, so buy and the phone button act on the offer now on screen.
        detail = vo;
        // Falls back to the venue's picture when the offer has none. Either path is appended to a
        // fixed prefix.
        GlideUtils.loadPic(this, "http://cdn.example/app/" + (vo.getImg() != null ? vo.getImg() : vo.getVenueImg()), ivImg);
        tvTitle.setText(vo.getTitle());
        tvPrice.setText("￥" + LUtil.keep2Double(vo.getPrice()));
        tvTime.setText("优惠时段:" + vo.getPreferentialHour());
        // Shows sold, left and total counts. For example, 3 sold of 10 gives 已售3  剩余7/10.
        tvNum.setText("已售" + vo.getSaleNum() + "  剩余" + vo.getLeftNum() + "/" + vo.getTotalNum());
        // The validity line is set only when both timestamps exist. Otherwise it keeps whatever
        // text it had before.
        if (vo.getStartTime() != null && vo.getEndTime() != null) {
            tvDate.setText("有效期:" + StrUtil.getTimeStrByTimestamp(vo.getStartTime(), "yyyy-MM-dd") + " 至 " + StrUtil.getTimeStrByTimestamp(vo.getEndTime(), "yyyy-MM-dd"));
        }
        tvVenueName.setText(vo.getVenueName());
        tvVenueAddress.setText(vo.getVenueAddress());
        tvTel.setText("联系电话:" + vo.getTel());
        // Only the value 1 means refundable. Null or any other value shows that refunds are not
        // supported.
        tvRefund.setText(vo.getRefundAble() != null && vo.getRefundAble() == 1 ? "支持退款" : "不支持退款");
        tvUseRule.setText(vo.getUseRule());
        tvReminder.setText(vo.getReminder());
        boolean soldOut = vo.getLeftNum() != null && vo.getLeftNum() <= 0;
        tvBuy.setText(soldOut ? "已售罄" : "立即购买");
        // The other-offers section is hidden when that list is null or empty.
        if (vo.getTVenueIdleListVos() != null && vo.getTVenueIdleListVos().size() > 0) {
            llOther.setVisibility(View.VISIBLE);
            otherAdapter.setNewData(vo.getTVenueIdleListVos());
        } else {
            llOther.setVisibility(View.GONE);
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject object) {
        switch (requestCode) {
            case 1:
                // The payload is under "infobean". If it is missing, the screen is left unchanged.
                ShareSiteDetailVo vo = object.getObject("infobean", ShareSiteDetailVo.class);
                if (vo != null) {
                    setData(vo);
                }
                break;
            case 2:
                ShareSitePreviewVo preview = object.getObject("infobean", ShareSitePreviewVo.class);
                if (preview != null) {
                    confirm(preview);
                }
                break;
            case 3:
                // The order number is the infobean string itself, as for site orders.
                Intent intent = new Intent(this, PaySelect2Activity.class);
                intent.putExtra("orderNo", object.getString("infobean"));
                startActivity(intent);
                break;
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
        // Retries with the current shareSiteId, so after another offer has been tapped, this
        // reloads that offer.
        loadData();
    }
}
