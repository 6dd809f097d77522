/*
 * Shows the refund status of one order, identified by the "orderNo" intent extra. onCreate binds
 * the views, reads the extra and prepares the adapter and list layout. Each onResume posts a
 * request under code 1. Success hides the progress indicator after a short delay, fills the
 * seller, amount, estimated arrival time, refund method and creation time, and loads the refund
 * process steps into the list. The apply button shows only for refund statuses 2 and 4, and it
 * opens ApplyRefundsActivity for the same order.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.adapter.RefundDetailsAdapter;
import com.quaranex.www.cyjs.main.order.entity.RefundDetailsInfo;

import java.util.HashMap;

public class RefundDetailsActivity extends NetWorkBaseActivity {


    @BindView(R.id.refundIvHeader)
    CircularImage refundIvHeader;
    @BindView(R.id.refundNameTv)
    TextView refundNameTv;
    @BindView(R.id.refundPriceTv)
    TextView refundPriceTv;
    @BindView(R.id.refundTimeTv)
    TextView refundTimeTv;
    @BindView(R.id.refundRvProess)
    RecyclerView refundRvProess;
    @BindView(R.id.refundApplyBtn)
    TextView refundApplyBtn;
    @BindView(R.id.refundWayTv)
    TextView refundWayTv;
    @BindView(R.id.refundCreateTimeTv)
    TextView refundCreateTimeTv;
    /**
     * Created once in initView, but attached to the RecyclerView only when a response arrives, so
     * the list stays empty until then.
     */
    RefundDetailsAdapter adapter;

    String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.refund_details;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "退款详情", "");
    }


    @Override
    public void reloadData() {


    }

    private void getData() {
        // The helper is fetched again on each call instead of being kept in a field.
        MainHttpHelper okHttpActionHelper = MainHttpHelper.getInstance();
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Request code 1 matches the only case handled in Success.
        okHttpActionHelper.post(1, "order/refund/detail", map, this);

    }


    protected void initView() {
        adapter = new RefundDetailsAdapter(getBaseContext());
        // A vertical, non-reversed layout, so the process steps read from top to bottom.
        refundRvProess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume means that returning from another screen reloads the refund
        // status and the button visibility.
        getData();
    }


    @Override
    protected void Success(int what, JSONObject json) {
        // The progress indicator is hidden 500 ms after any response that reaches Success,
        // whatever its request code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopProgress();
            }
        }, 500);
        switch (what) {
            case 1:
                // The "infobean" object is written back to a JSON string and parsed into
                // RefundDetailsInfo.
                RefundDetailsInfo refundDetailsInfo = JSON.parseObject(json.getJSONObject("infobean").toJSONString(), RefundDetailsInfo.class);
                refundNameTv.setText(refundDetailsInfo.getSellerName());
                // The empty-string concatenation turns the amount into text, so an amount of 12.5
                // shows as "+12.5".
                refundPriceTv.setText("+" + refundDetailsInfo.getRefundAmount() + "");
                String processTime=LUtil.getTime(refundDetailsInfo.getEstimateRefundTime(), "yyyy-MM-dd HH:mm");
                // The message is built from three font-tagged fragments, so only the estimated
                // time is drawn in the second colour.
                String str1="<font color='#1d1d26'>退款申请已经提交，审核通过后，预计</font>";
                String str2="<font color='#1d9df4'>"+processTime+"</font>";
                String str3="<font color='#1d1d26'>之前到账</font>";
                refundTimeTv.setText(Html.fromHtml(str1+str2+str3));
                refundWayTv.setText(PayUtil.getPayStatus(refundDetailsInfo.getRefundWay()));
                refundCreateTimeTv.setText(LUtil.getTime(refundDetailsInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
                GlideUtils.loadPic(this, "http://static.example/app/" + refundDetailsInfo.getSellerPhoto(), refundIvHeader);
                // setNewData replaces the whole list on each refresh, and setting the adapter
                // again each time is harmless because it is the same instance.
                adapter.setNewData(refundDetailsInfo.getRefundProcesses());
                refundRvProess.setAdapter(adapter);
                // Statuses 2 and 4 show the button, and every other status hides it and frees its
                // space.
                if (refundDetailsInfo.getRefundStatus() == 2 || refundDetailsInfo.getRefundStatus() == 4) {
                    refundApplyBtn.setVisibility(View.VISIBLE);
                } else {
                    refundApplyBtn.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Failures and exceptions leave the screen as it was.
     */
    @Override
    protected void Failed(int what, int errorType) {

    }

    @Override
    protected void Exception(int what, String exception) {

    }

    @OnClick(R.id.refundApplyBtn)
    public void onClick() {
        Intent intent = new Intent(this, ApplyRefundsActivity.class);
        // Passes the orderNo from the launching intent, not the one in the response.
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        // Runs after startActivity, so the next screen is already requested when this activity is
        // handed to removeAct.
        MyApplication.getInstance().removeAct(this);
    }
}
