/*
 * Tests the wallet screens of a signed-in user: setting a six-digit pay password with a texted
 * code, and showing the pay code as text and as a QR image. setUp starts the app through the
 * splash screen and then logs in through the login screen, so every wallet request below carries
 * the session fields. Checks read toasts, screen texts and the requests the driver's server
 * recorded.
 */
package com.quaranex.www.cyjs.main.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayPwdActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        driver.launch(LoginActivity.class, new Intent());
        // Logging in once here gives both tests the session token and user id the wallet requests
        // send.
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void setsASixDigitPayPasswordWithTheTextedCode() {
        driver.launch(PayPwdActivity.class, new Intent());
        // A five-digit pay password is refused locally, before any reset request.
        driver.run("click:tvGetValcode; type:etPwd=12345; type:etValcode=5678; click:btnOK");
        assertEquals("支付密码长度为6位数", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.server().requests().toString().contains("resetWalletPwd"));

        // Only the password is typed again; the code 5678 from the step before stays in its field.
        driver.run("type:etPwd=123456; click:btnOK");
        // tel is not the number typed at login, so the app takes it from the user's data rather
        // than from the login form.
        assertTrue(driver.server().requests().contains("POST /api.example/user/getSmsVerifyCodeForResetWalletPwd {latitude=0.0, "
                + "longitude=0.0, sessionToken=c81e728d9d4c2f63, smsType=0, tel=13800138000, userID=10086}"));
        // pwdWallet is the same string the login request sends for 123456, and smsVerifyCode is
        // the 5678 kept from the first try.
        assertTrue(driver.server().requests().contains("POST /api.example/user/resetWalletPwd {latitude=0.0, longitude=0.0, "
                + "pwdWallet=e10adc3949ba59abbe56e057f20f883e, sessionToken=c81e728d9d4c2f63, smsVerifyCode=5678, "
                + "tel=13800138000, userID=10086}"));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payCodeShowsTheServedCodeAsTextAndQrCode() {
        driver.launch(PayCodeActivity.class, new Intent());
        // The served code is shown as text, and the QR image view must hold a drawable.
        assertTrue(driver.texts(), driver.texts().contains("payCodeTv: 286401938475620193"));
        assertNotNull(((ImageView) driver.current().findViewById(R.id.payErCodeIv)).getDrawable());
        // A refresh asks for the code again, so two qrcode requests are expected: one on opening
        // and one on refresh.
        driver.run("click:refreshLayout");
        assertEquals(2, driver.server().requests().stream().filter(r -> r.startsWith("POST /api.example/wallet/qrcode")).count());
    }
}
