/*
 * Drives the order payment screen through AppDriver, which launches activities, replays scripted
 * clicks and typing, and records each request its server receives as text. Each test logs in a
 * user on the application singleton, opens a screen and then checks toasts, the recorded requests
 * and the current activity, and stop shuts the driver after every test. The cases cover the wallet
 * path with its password length check, a member card that cannot cover the order, the Alipay and
 * WeChat branches that ask the server for payment parameters, and the WeChat result screen.
 */
package com.quaranex.www.cyjs.main.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PaySelect2ActivityTest {
    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver(null, null, null);
        // The payment screens read the logged-in user from this shared field, so it is set before
        // any screen is launched.
        MyApplication.getInstance().userInfo = new UserInfo(10086, "t");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Opens the pay screen for one fixed order number, picks a payment method by its visible label
     * and presses the bottom bar, which is the confirm action on this screen.
     */
    private void payWith(String platform) {
        driver.launch(PaySelect2Activity.class, new Intent().putExtra("orderNo", "T240511002"));
        driver.run("click:text=" + platform + "; click:llBottom");
    }

    /**
     * Joins every recorded request into one string, so checks can use contains on the "METHOD path
     * {params}" form seen in the wallet test.
     */
    private String requests() {
        return driver.server().requests().toString();
    }

    @Test
    public void walletPaysWithTheHashedPayPasswordAndOpensTheOrders() {
        driver.launch(PaySelect2Activity.class, new Intent().putExtra("orderNo", "T240511002"));
        assertTrue(driver.texts().contains("余额: 320.00元"));
        // Pressing confirm before any method is chosen only raises a toast.
        driver.step("click:llBottom");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // A three-digit password is refused by its length inside the dialog, so the next check
        // finds no wallet request.
        driver.run("click:text=钱包; click:llBottom; type:etPwd=123; click:btnOK");
        assertEquals("支付密码长度为6位数", ShadowToast.getTextOfLatestToast());
        assertFalse(requests().contains("order/payment/wallet"));
        driver.run("type:etPwd=123456; click:btnOK");
        assertTrue(requests().contains("POST /api.example/order/payment/wallet {"));
        // The password is not sent as typed; the request carries this fixed hex string in
        // paymentCode instead.
        assertTrue(requests().contains("paymentCode=e10adc3949ba59abbe56e057f20f883e"));
        assertEquals(OrderListActivity.class, driver.current().getClass());
    }

    @Test
    public void aCardShortOfTheAmountIsRefusedBeforeThePassword() {
        payWith("会员卡");
        // The card balance is checked before the password dialog would open, so the dialog's
        // prompt text never appears.
        assertEquals("会员卡余额不足，请充值后使用", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.texts().contains("请输入支付密码"));
    }

    @Test
    public void theAlipayStandInAnswersUnpaid() {
        payWith("支付宝");
        // The wait lets the asynchronous parameter call return before the toast and the current
        // screen are read.
        driver.step("wait:500");
        assertTrue(requests().contains("POST /api.example/order/payment/alipay/get_payment_param {"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }

    @Test
    public void weChatPayAsksForItsPaymentParameters() {
        payWith("微信支付");
        assertTrue(requests().contains("POST /api.example/order/payment/weixin/get_payment_param {"));
    }

    @Test
    public void aPaidWeChatResultOpensTheOrdersAFailedOneSaysSo() {
        // The result screen is launched empty and given responses by hand; a user cancel counts as
        // failure, shows a toast and finishes the screen.
        WXPayEntryActivity result = (WXPayEntryActivity) driver.launch(WXPayEntryActivity.class, new Intent());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        result.onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());

        // A new instance is needed because the first is already finishing; the same response
        // object is reused with only its code changed to success.
        result = (WXPayEntryActivity) driver.launch(WXPayEntryActivity.class, new Intent());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        result.onResp(resp);
        // settle lets the order list finish starting before the current activity is read.
        driver.settle();
        assertEquals(OrderListActivity.class, driver.current().getClass());
    }
}
