/*
 * Covers login and logout as the app shows them: a login request built from the typed phone and
 * password, the mine tab of the main screen filled from the signed-in user, and logout through
 * settings clearing that user. A second test serves a user-centre reply with status 1100 so that
 * opening the mine tab by itself ends the session. A third checks that an empty phone sends
 * nothing and that a wrong password is cleared. setUp runs the splash screen first, except where a
 * test replaces the driver.
 */
package com.quaranex.www.cyjs.main.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void loginShowsTheUserOnTheMineTabAndLogoutClearsIt() {
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");
        // deviceToken goes out empty and pwd carries the value shown rather than the typed 123456.
        assertTrue(driver.server().requests().contains("POST /api.example/user/login "
                + "{deviceToken=, deviceType=0, pwd=e10adc3949ba59abbe56e057f20f883e, tel=13800000000}"));

        driver.launch(MainActivity.class, new Intent());
        // The tab is found by its visible label rather than by an id.
        driver.run("click:text=我的");
        assertTrue(driver.texts(), driver.texts().contains("tv_nick: 跑步的小林"));
        assertTrue(driver.texts(), driver.texts().contains("tv_fans: 36"));

        // Settings, then logout, then tvLeftBtn, the tap after which the logout request goes out.
        driver.run("click:iv_setting; click:tv_logout; click:tvLeftBtn");
        // sessionToken and userID were never typed, so they come from the login above; they are
        // the same pair MatchJobsTest sets as its user, and location is sent as 0.0.
        assertTrue(driver.server().requests().contains("POST /api.example/user/logout "
                + "{latitude=0.0, longitude=0.0, sessionToken=c81e728d9d4c2f63, userID=10086}"));
        assertFalse(MyApplication.getInstance().isLogin());
        // The stored user info is read back with an empty default, so a removed key and a cleared
        // value both give "".
        assertEquals("", SettingHelper.getString(LoginHelper.Key_UserInfo, ""));
        assertTrue(driver.texts(), driver.texts().contains("tv_login: 登录"));
        // With no user shown, the fans count falls back to 0.
        assertTrue(driver.texts(), driver.texts().contains("tv_fans: 0"));
    }

    @Test
    public void anExpiredSessionOnTheMineTabLogsOut() throws Exception {
        // The driver from setUp is stopped because this test builds its own over a data folder.
        driver.stop();
        File data = Files.createTempDirectory("expired").toFile();
        // The file sits at the user/center request path inside the data folder; its 1100 status is
        // the reply this test expects to end the session.
        File center = new File(data, "api.example/user/center.json");
        center.getParentFile().mkdirs();
        Files.write(center.toPath(), "{\"status\":1100,\"message\":\"登录已失效\"}".getBytes(StandardCharsets.UTF_8));
        // Unlike setUp, no splash screen is launched here; the test goes straight to login.
        driver = new AppDriver(data, null, null).grantPermissions();
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");

        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=我的");
        // Nobody taps logout in this test, so this request proves that the 1100 reply alone logged
        // the user out.
        assertTrue(driver.server().requests().contains("POST /api.example/user/logout "
                + "{latitude=0.0, longitude=0.0, sessionToken=c81e728d9d4c2f63, userID=10086}"));
        assertFalse(MyApplication.getInstance().isLogin());
        assertTrue(driver.texts(), driver.texts().contains("tv_login: 登录"));
    }

    @Test
    public void anEmptyPhoneSendsNothingAndAWrongPasswordIsCleared() {
        driver.launch(LoginActivity.class, new Intent());
        // Only the password is typed, so the login must stop at the phone toast.
        driver.run("type:passwordEt=123456; click:loginTv");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The whole request list is searched, so no login request of any kind may have gone out.
        assertFalse(driver.server().requests().toString().contains("user/login"));

        // Only the phone is typed now; the password from the step before is left in its field, and
        // this number's login ends in the wrong-credentials toast.
        driver.run("type:phoneEt=13900000300; click:loginTv");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The field shows its hint again, so the app emptied it after the failed login.
        assertTrue(driver.texts(), driver.texts().contains("passwordEt: (hint) 请输入密码"));
        assertFalse(MyApplication.getInstance().isLogin());
    }
}
