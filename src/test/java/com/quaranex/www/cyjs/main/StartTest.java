/*
 * Checks how the app starts under Robolectric through an AppDriver: a test launches an activity
 * and runs scripted steps such as waits, pager picks and clicks. It then asserts on the current
 * activity, on the requests the driver's server recorded and on values kept by SettingHelper. The
 * first two tests begin without the first-launch flag and expect the guide. The third stores the
 * flag and the current version code so the splash stays, and the last opens the main screen
 * directly and checks which texts each tab shows.
 */
package com.quaranex.www.cyjs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.activity.GuideActivity;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The start: splash, the guide on a first launch, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        // grantPermissions returns the driver, so the granted instance is the one every test and
        // stop use.
        driver = new AppDriver(null, null, null).grantPermissions();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheMainScreen() {
        driver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Checked before any wait, so the init call is made while the splash is still opening.
        assertTrue(driver.server().requests().toString().contains("POST /api.example/app/init"));
        driver.run("wait:3000");
        assertEquals(GuideActivity.class, driver.current().getClass());
        // The guide is left from its page at index 3, the fourth, by tapping vImg; the flag then
        // reads 1 instead of the default 0.
        driver.run("pick:vp1=3; click:vImg");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(1, SettingHelper.getInt(SettingHelper.Key_IsFirst, 0));
    }

    @Test
    public void firstLaunchBelowAndroid6ShowsTheGuideToo() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to 22 only for the launch and restored in finally, so a failing
        // launch cannot leave the fake value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            driver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        driver.run("wait:3000");
        assertEquals(GuideActivity.class, driver.current().getClass());
        assertEquals(1, SettingHelper.getInt(SettingHelper.Key_IsFirst, 0));
    }

    @Test
    public void laterLaunchShowsTheSplashWithItsSkipButton() {
        // Flag 1, plus a stored version code equal to the installed one, makes this a repeat
        // launch of the same version.
        SettingHelper.setInt(SettingHelper.Key_IsFirst, 1);
        SettingHelper.setInt(SettingHelper.Key_VersionCode, LUtil.getAppVersionCode(RuntimeEnvironment.getApplication()));
        driver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        driver.run("wait:3000");
        assertEquals(SplashActivity.class, driver.current().getClass());
        assertNotNull(HelpUtils.indexBanner);
        driver.run("click:tv_skip");
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void theBarSwitchesTabs() {
        driver.launch(MainActivity.class, new Intent());
        assertTrue(driver.texts().contains("搜索资讯、场馆、赛事、教练"));
        driver.run("click:text=我的");
        // Texts read as "viewId: text"; the home search hint must be gone once the mine tab shows.
        assertTrue(driver.texts().contains("tv_login: 登录"));
        assertFalse(driver.texts().contains("搜索资讯、场馆、赛事、教练"));
        driver.run("click:text=预约服务");
        assertTrue(driver.texts().contains("tv_name: 健身场馆"));
        driver.run("click:text=消息");
        assertTrue(driver.texts().contains("tvTitle: 运动圈"));
    }
}
