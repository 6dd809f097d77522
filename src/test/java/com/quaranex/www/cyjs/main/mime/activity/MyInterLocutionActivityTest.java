/*
 * Robolectric test that signs a user in before each case, then drives the social guide screens
 * with AppDriver scripts. It checks visible texts, toasts and the request lines the driver's
 * server recorded for the answers list, the empty-keyword refresh and keyword searches.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyInterLocutionActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=13800138001; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void coachSeesAnswersAndSearchesThemAndTheSquare() {
        driver.launch(SocialGuideActivity.class, new Intent());
        driver.run("click:iv_answer");
        // Passing driver.texts() as the message prints every visible "id: text" pair when the
        // check fails.
        assertTrue(driver.texts(), driver.texts().contains("tv_qus: 膝盖有旧伤还能做深蹲吗？"));

        driver.run("click:tvRightBtn");
        // a pull before any keyword asks for one and stops turning
        SwipeRefreshLayout pull = (SwipeRefreshLayout) driver.find("srl_refresh");
        // The spinner is turned on by hand so that the later isRefreshing check proves onRefresh
        // turned it off; without this the check would pass trivially.
        pull.setRefreshing(true);
        ((SearchQAActivity) driver.current()).onRefresh();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(pull.isRefreshing());

        driver.run("type:et_key=篮球; enter:et_key");
        // The expected line pins the keyword, the first page of ten, and the userID and
        // sessionToken of the account signed in by setUp.
        assertTrue(driver.server().requests().toString(), driver.server().requests().contains("GET /coach-api.example/"
                + "guideQuestion/coachList {keyWords=篮球, latitude=0.0, longitude=0.0, pageNum=1, pageSize=10, "
                + "sessionToken=eccbc87e4b5ce2fe, userID=10087}"));
        assertTrue(driver.texts(), driver.texts().contains("tv_qus: 篮球投篮总是偏左怎么纠正？"));

        // After going back, tv_search_all opens the square search, whose request the next check
        // expects under a different base path than the one above.
        driver.run("back; click:tv_search_all; type:et_key=游泳; enter:et_key");
        assertTrue(driver.server().requests().toString(), driver.server().requests().contains("GET /guideapi.example/"
                + "guideQuestion/coachList {keyWords=游泳, latitude=0.0, longitude=0.0, pageNum=1, pageSize=10, "
                + "sessionToken=eccbc87e4b5ce2fe, userID=10087}"));
        assertTrue(driver.texts(), driver.texts().contains("tv_qus: 自由泳打腿怎么练才不累？"));
    }
}
