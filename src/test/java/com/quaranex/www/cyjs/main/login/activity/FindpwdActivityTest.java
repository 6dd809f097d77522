/*
 * Drives the forgotten-password flow under Robolectric through a scripted AppDriver: from the
 * login screen to the picture-code screen, then the texted code and a new password, and back to
 * login. setUp launches the splash screen before each test so the app's start-up runs first, and
 * tearDown stops the driver. The assertions read the current activity, the screen texts, the
 * latest toast and the requests the driver's server recorded.
 */
package com.quaranex.www.cyjs.main.login.activity;

import static org.junit.Assert.assertEquals;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindpwdActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // A new driver is built for every test and stopped in tearDown, so no test reuses
        // another's driver.
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void resetsThePasswordAfterThePictureCode() {
        driver.launch(LoginActivity.class, new Intent());
        // A script is a semicolon-separated list of steps such as click:id and type:id=text, run
        // in order on the current screen.
        driver.run("click:forgetPwdTv; type:phoneEt=13900000450; click:tvGetValcode");
        assertTrue(driver.current() instanceof SecurityCodeActivity);
        // The picture-code screen must already show an image before any code is typed.
        assertNotNull(((ImageView) driver.current().findViewById(R.id.securityCodeIv)).getDrawable());

        // a wrong picture code brings a new picture and clears the field
        driver.run("type:securityCodeEt=3815; click:confirmTv");
        assertTrue(driver.current() instanceof SecurityCodeActivity);
        assertTrue(driver.texts(), driver.texts().contains("securityCodeEt: (hint) 图片验证码"));

        // The request check below proves that 8531 is the code sent with the SMS request, unlike
        // the 3815 typed before.
        driver.run("type:securityCodeEt=8531; click:confirmTv");
        assertTrue(driver.texts(), driver.texts().contains("tvGetValcodeTime: "));
        // A five-character password stops at the length toast.
        driver.run("type:valcodeEt=1234; type:passwordEt=12345; click:confirmTv");
        assertEquals("密码长度不少于6个字符!", ShadowToast.getTextOfLatestToast());
        // Six characters get through; the reset request carries the pwd value shown below, not the
        // typed digits.
        driver.run("type:passwordEt=654321; click:confirmTv");

        // Both requests are matched as whole strings, so any change in a field's value or in the
        // set of fields fails the test.
        List<String> requests = driver.server().requests();
        assertTrue(requests.toString(), requests.contains(
                "POST /api.example/user/getSmsVerifyCodeForResetPwd {securityCode=8531, smsType=0, tel=13900000450}"));
        assertTrue(requests.toString(), requests.contains(
                "POST /api.example/user/resetPWD {pwd=c33367701511b4f6020ec61ded352059, smsVerifyCode=1234, tel=13900000450}"));
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // back on the login screen, with the phone just reset filled in
        assertTrue(driver.current() instanceof LoginActivity);
        assertTrue(driver.texts(), driver.texts().contains("phoneEt: 13900000450"));
    }
}
