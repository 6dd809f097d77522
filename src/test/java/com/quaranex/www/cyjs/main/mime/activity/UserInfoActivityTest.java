/*
 * Robolectric tests for the profile and health screens, each run after a scripted login. They
 * check that the profile shows the served data, that saving edits uploads a photo and posts one
 * update, that cleared fields go out empty, that back with no change leaves at once, and that
 * health records open a report page.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void profileShowsTheServedDataAndSavesANewPhotoSexAndSports() {
        driver.launch(UserInfoActivity.class, new Intent());
        String texts = driver.texts();
        assertTrue(texts, texts.contains("tvCity: 杭州"));
        assertTrue(texts, texts.contains("tvName: 篮球") && texts.contains("tvName: 游泳"));

        // One script makes every edit, ending with two tvRightBtn clicks; the checks below run
        // only after all of it.
        driver.run("click:llCity; click:text=北京; click:rlHeader; click:tvXC; click:llSex; click:text=女; click:llSport; click:text=足球; click:tvRightBtn;"
                + "click:tvRightBtn");

        List<String> requests = driver.server().requests();
        // findFirst().get() throws if no upload to the image folder was recorded, failing the test
        // there.
        String upload = requests.stream().filter(r -> r.startsWith("PUT /oss.example/app/imgs/")).findFirst().get();
        // Cuts the object key out of the line: it starts after "PUT /oss.example/app/" and stops
        // at the first space from index 5, past the one after PUT, so "PUT
        // /oss.example/app/imgs/a.jpg {…}" gives "imgs/a.jpg".
        String img = upload.substring("PUT /oss.example/app/".length(), upload.indexOf(' ', 5));
        // img must equal that key, tying the saved profile to the photo just uploaded; the other
        // fields carry the picks made above.
        assertTrue(requests.toString(), requests.contains("POST /api.example/user/updatePersonalInfo {birthday=631152000, "
                + "certNo=, cityID=1101, gender=0, img=" + img + ", latitude=0.0, longitude=0.0, sessionToken=c81e728d9d4c2f63, "
                + "signature=每天五公里，风雨无阻, sportTypes=11,21,12, userID=10086, userName=跑步的小林}"));
        assertEquals(img, MyApplication.getInstance().userInfo.img);
        assertEquals("11,21,12", MyApplication.getInstance().userInfo.sportTypes);
    }

    @Test
    public void clearingTheSportsAndTheSignatureSendsThemEmpty() {
        driver.launch(UserInfoActivity.class, new Intent());
        driver.run("type:etMsg=; click:llSport; click:text=篮球; click:text=游泳; click:tvRightBtn; click:tvRightBtn");
        String update = driver.server().requests().stream().filter(r -> r.contains("/user/updatePersonalInfo ")).findFirst().get();
        // The trailing ", " in the match requires both keys to be present with empty values rather
        // than left out.
        assertTrue(update, update.contains("signature=, sportTypes=, "));
    }

    @Test
    public void backWithNothingChangedLeavesWithoutAskingToSave() {
        driver.launch(UserInfoActivity.class, new Intent());
        driver.step("back");
        // If back had stopped to ask about saving, UserInfoActivity would still be current.
        assertFalse(driver.current() instanceof UserInfoActivity);
    }

    @Test
    public void healthRecordsOpenTheUsersReportPages() {
        driver.launch(HealthyActivity.class, new Intent());
        driver.run("click:iv_health_records");
        assertTrue(driver.current() instanceof HealthDetectionActivity);
        assertTrue(driver.texts(), driver.texts().contains("tvTitle: 健康档案"));
        WebView web = driver.current().findViewById(R.id.myWebView);
        // The shadow WebView keeps the last URL loaded; the expected one carries the phone as its
        // query.
        assertEquals("http://health.example/DXW/HealthFiles?phone=13800138000", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
