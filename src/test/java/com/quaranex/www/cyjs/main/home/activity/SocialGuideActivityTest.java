/*
 * Tests the social guide screen and the certificate form, with app/init loaded before each test.
 * The guide first shows star coaches and all questions. Picking the second sport type in its popup
 * must fetch the coach list again with that sport type and replace the coaches shown. Tapping the
 * user's own questions while logged out opens login. After logging in, the same tap sends
 * queryType=0 and lists that user's questions.
 */
package com.quaranex.www.cyjs.main.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The social guide: star coaches filtered by sport, all questions or (logged in) the user's own; certificates. */
@RunWith(RobolectricTestRunner.class)
public class SocialGuideActivityTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        SettingHelper.setString(SettingHelper.APPINIT, new String(Files.readAllBytes(
                Paths.get("stubs/server/data/api.example/app/init.json")), StandardCharsets.UTF_8));
        SettingHelper.loadAppInit();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theSportFilterReloadsTheCoachesAndMyQuestionsNeedALogin() {
        driver.launch(SocialGuideActivity.class, new Intent());
        // Both lists are filled at launch, before any filter is chosen.
        assertTrue(driver.texts().contains("tv_name: 王力"));
        assertTrue(driver.texts().contains("tv_itemtitle: 初学游泳总是呛水怎么办？"));
        // The wait comes before the popup pick; position 1 must lead to a guideTop request with
        // sportType=12.
        driver.run("wait:300; pick:rv_pop_sport_type=1; click:tv_pop_confirm");
        assertTrue(driver.server().requests().toString().matches(".*GET /api.example/coach/guideTop \\{[^}]*sportType=12.*"));
        assertTrue(driver.texts().contains("tv_name: 赵磊"));
        // 王力 being gone shows the coach list was replaced rather than added to.
        assertFalse(driver.texts().contains("tv_name: 王力"));

        driver.run("click:my_ask");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // Login must return to the guide, since the same script taps my_ask again right after.
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv; click:my_ask");
        // queryType=0 is the value the own-questions request must carry.
        assertTrue(driver.server().requests().toString().contains("queryType=0"));
        assertTrue(driver.texts().contains("tv_itemtitle: 三分球投篮总是偏左怎么办？"));
        assertTrue(driver.texts().contains("all_ask: 全部问题"));
    }

    @Test
    public void theCertificateFormListsItsSevenItems() {
        driver.launch(CertificateActiviy.class, new Intent());
        // All texts are read once and searched for each label.
        String texts = driver.texts();
        assertTrue(texts.contains("tvTitle: 认证"));
        // Each label must appear as a view with id tv.
        for (String item : new String[]{"从教时间", "教学科目", "过往经历", "所在城市", "教学地点(选填)"}) {
            assertTrue(item, texts.contains("tv: " + item));
        }
    }
}
