/*
 * Receives WeChat payment results. onCreate and onNewIntent both pass the incoming intent to a
 * WXPayUtil, which dispatches it back to onResp on this activity. A successful payment sends three
 * broadcasts and opens the order list. A failed payment shows a toast instead. In both cases the
 * activity is passed to MyApplication.removeAct.
 */
package com.quaranex.www.cyjs.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.order.activity.OrderListActivity;
import com.quaranex.www.cyjs.wxpay.WXPayUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	WXPayUtil wxPayUtil;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        needSetVew=false;
		super.onCreate(savedInstanceState);
		wxPayUtil=new WXPayUtil(this);
        wxPayUtil.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest payment
        // result, not the one that launched the activity.
        setIntent(intent);
        wxPayUtil.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only payment responses are acted on; any other response type is ignored.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				MyApplication.getInstance().removeAct(this);
                sendBroadcast(new Intent("IF_Finish"));
                sendBroadcast(new Intent("IF_OrderListRefresh"));
                sendBroadcast(new Intent("IF_Deposit_Suc"));
				startActivity(new Intent(this, OrderListActivity.class));
			} else {
				ToastUtils.show("支付失败");
				MyApplication.getInstance().removeAct(this);
			}
		}
	}

	@Override
	public Integer setCustomerViewId() {
		return null;
	}

	@Override
	public LToolBar setToolBar() {
		return null;
	}
}
