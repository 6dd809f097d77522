/*
 * Previews the recipient behind a scanned code and creates a transfer order to it. onCreate takes
 * the code from the "id" extra. When a code is present, it posts request 10 to fetch the
 * recipient's image and name. Pressing the button validates the amount and note and posts request
 * 1 with the code. A successful request 1 yields an order number, which is handed to the payment
 * screen before this one closes.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.wallet.info.CodeInfoRet;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class SaoCodeActivity extends NetWorkBaseActivity implements View.OnClickListener {

    ImageView ivHeader;
    TextView tvName;
    EditText etPrice;
    EditText etMsg;
    Button btnOK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The code is read before initView and before the preview request, which sends it as
        // qrCode.
        Bundle exp = getIntent().getExtras();
        if (exp != null && exp.containsKey("id")) {
            code = (String) exp.get("id");
        }

        // The helper must exist before initData posts through it.
        okHttpActionHelper = MainHttpHelper.getInstance();

        initView();
        // Without a code, no preview is fetched and the header image and name stay empty.
        if (!StrUtil.isEmpty(code))
            initData();
    }

    /**
     * Defaults to an empty string, so the isEmpty check and the request maps never receive null
     * when the extra is missing.
     */
    String code = "";

    CodeInfoRet codeInfoRet = new CodeInfoRet();

    @Override
    public Integer setCustomerViewId() {
        return R.layout.saocode;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "转到账户", "");
    }

    @Override
    public void reloadData() {

    }

    void initData() {
        // The preview request passes false to getLoginRequestMap, while the transfer request
        // passes true.
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("qrCode", code);
        okHttpActionHelper.post(10, ParamsUtils.scanScan_qr_code_preview, map, this);
    }

    protected void initView() {
        ivHeader = (ImageView) findViewById(R.id.ivHeader);

        tvName = (TextView) findViewById(R.id.tvName);

        etPrice = (EditText) findViewById(R.id.etPrice);
        etMsg = (EditText) findViewById(R.id.etMsg);
        btnOK = (Button) findViewById(R.id.btnOK);
        // The activity itself handles clicks and dispatches on the view id.
        btnOK.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnOK) {
            String money = etPrice.getText().toString();
            String content = etMsg.getText().toString().trim();
            // Amount is not trimmed; only an empty amount is caught here, and text that is not a
            // number is treated as a wrong amount.
            if (StrUtil.isEmpty(money)) {
                ToastUtils.show("请输入金额");
            } else if (StrUtil.isEmpty(content)) {
                ToastUtils.show("请输入备注");
            } else if (parseAmount(money) <= 0) {
                ToastUtils.show("请输入正确金额");
            } else if (!MyApplication.getInstance().isLogin()) {
                startActivity(new Intent(SaoCodeActivity.this, LoginActivity.class));
            } else {
                showProgress();
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                // The raw text typed by the user is sent, not the parsed float.
                map.put("paymentAmount", money);
                map.put("content", content);
                map.put("qrCode", code);
                okHttpActionHelper.post(1, ParamsUtils.taiqianCreat, map, this);
            }
        }
    }

    /**
     * For example, "12.5" gives 12.5 and passes. A NumberFormatException maps to 0, which the
     * caller's positive check rejects.
     */
    private float parseAmount(String money) {
        try {
            return Float.parseFloat(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setData(JSONObject jo) {
        if (jo == null)
            return;
        // The image path from the response is appended to a fixed base address before loading.
        GlideUtils.loadPic(this, "http://oss.example/app/" + jo.getString("img"), ivHeader);
        tvName.setText(jo.getString("venueName"));
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        switch (requestCode) {
            case 1://转账
                String orderNo = response.getString("infobean");
                // A null order number leaves this screen open and starts nothing.
                if (orderNo != null) {
                    startActivity(new Intent(SaoCodeActivity.this, PaySelect2Activity.class).putExtra("orderNo", orderNo));
                    // This screen is removed once the payment screen has been started.
                    MyApplication.getInstance().removeAct(this);
                }
                break;
            case 10:
                setData(response.getJSONObject("infobean"));
                break;
        }
    }

    @Override
    protected void Exception(int requestCode, String error) {

    }

    @Override
    protected void Failed(int requestCode, int errorId) {

    }
}
