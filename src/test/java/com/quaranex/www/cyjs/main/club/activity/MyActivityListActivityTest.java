/*
 * Checks the list of activities a signed-in member has joined, and checks that cancelling one
 * works end to end. Each test first opens the start screen, which loads the app's dictionaries. It
 * then signs in through the login screen, so later requests carry the session from the login
 * answer rather than one set by hand. The cancel test asserts three things: the exact cancel
 * request, the confirmation toast, and that the list was fetched a second time.
 */
package com.quaranex.www.cyjs.main.club.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
public class MyActivityListActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        driver.launch(LoginActivity.class, new Intent());
        // The login answer sets the session that the cancel request must echo: user 10087 and its
        // sessionToken.
        driver.run("type:phoneEt=13800138001; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listsSignedUpActivitiesAndCancelsOne() {
        driver.launch(MyActivityListActivity.class, new Intent());
        String texts = driver.texts();
        // The full screen text is passed as the assertion message, so a failure prints everything
        // that was on screen.
        assertTrue(texts, texts.contains("tv_title: 周末环湖骑行") && texts.contains("tv_status: 未审核"));

        // tv_cancel asks for confirmation, and tvLeftBtn is the button that goes ahead with it;
        // only after that is the cancel request sent.
        driver.run("click:tv_cancel; click:tvLeftBtn");
        // The parameters in the recorded request are in key order, so the expected string must
        // list them the same way to match exactly.
        assertTrue(driver.server().requests().contains("POST /club.example/clubActivity/cancelApply {activityID=601, "
                + "activityMemberID=7001, latitude=0.0, longitude=0.0, sessionToken=eccbc87e4b5ce2fe, userID=10087}"));
        assertEquals("已取消报名", ShadowToast.getTextOfLatestToast());
        // A count of two means one fetch when the screen opened and one more after the cancel; a
        // missing reload would leave the count at 1.
        assertEquals(2, driver.server().requests().stream().filter(r -> r.startsWith("GET /club.example/clubActivity/myActivityList")).count());
    }
}
