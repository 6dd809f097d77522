/*
 * Club screens are followed against data under the club host, with a user set on the application.
 * The path runs from the services tab into activities and a club, then a sign-up that is checked
 * before it is sent, an activity already applied for, and a pending sign-up. sent() looks in the
 * request log for one entry that starts with a method and path and contains a given part of its
 * parameters. The last test calls the form's static check directly, without a screen.
 */
package com.quaranex.www.cyjs.main.club.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Clubs: the activity and club lists, a club's page, signing up for an activity, a sign-up under review. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        // The signed-in user is set directly because the login screen is not used here.
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    @After
    public void stop() {
        driver.stop();
    }

    private boolean sent(String start, String part) {
        // Each request is tested on its own, so start and part must match in the same entry; an
        // empty part matches any request to that path.
        return driver.server().requests().stream().anyMatch(r -> r.startsWith(start) && r.contains(part));
    }

    @Test
    public void theServicesTabOpensActivitiesThenAClubsPage() {
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=预约服务; click:text=热门活动");
        assertEquals(ClubMainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_title: 钱塘江夜跑10公里"));

        // tv_league switches to the club list, and its second row is club 2.
        driver.run("click:tv_league; pick:rv_list=1");
        assertEquals(ClubDetailActivity.class, driver.current().getClass());
        assertTrue(sent("GET /club.example/clubActivity/clubActivityListByClubID", "clubID=2"));
        assertTrue(driver.texts().contains("tv_name: 马拉松"));
        assertTrue(driver.texts().contains("tv_time: 05月10日 11:00 - 05月10日 13:00"));
    }

    @Test
    public void signingUpChecksTheFormThenSendsIt() {
        driver.launch(ClubActivityDetailActivity.class, new Intent().putExtra(ClubActivityDetailActivity.ACTIVITYID, "11"));
        // tv_commmit on the activity page opens the form and tv_commit on the form submits it; a
        // count of 0 must be refused.
        driver.run("click:tv_commmit; type:et_name=张三; type:et_num=0; click:tv_commit");
        assertEquals("请输入报名人数", ShadowToast.getTextOfLatestToast());
        // With an empty part this is true for any apply request, so nothing at all may have been
        // sent yet.
        assertFalse(sent("POST /club.example/clubActivity/applyActivity", ""));

        driver.run("type:et_num=2; type:et_phone=13800000000; click:tv_commit");
        // The name typed in the first attempt is kept; only the count and phone are typed now.
        assertTrue(sent("POST /club.example/clubActivity/applyActivity", "activityID=11, applyNum=2, contactsName=张三"));
        // After sending, the screen is back on the activity page.
        assertEquals(ClubActivityDetailActivity.class, driver.current().getClass());
    }

    @Test
    public void anActivityAlreadySignedUpForShowsItsReviewAndOpensNoForm() {
        driver.launch(ClubActivityDetailActivity.class, new Intent().putExtra(ClubActivityDetailActivity.ACTIVITYID, "13"));
        // Activity 13's button shows the review state instead of the sign-up label.
        assertTrue(driver.texts().contains("tv_commmit: 待审核"));
        driver.step("click:tv_commmit");
        // Clicking leaves the same page current, so no form opens.
        assertEquals(ClubActivityDetailActivity.class, driver.current().getClass());
    }

    @Test
    public void aPendingSignUpOpensItsReview() {
        driver.launch(MyActivityListActivity.class, new Intent());
        driver.step("pick:rv_list=1");
        assertEquals(ClubMyActivityAuditActivity.class, driver.current().getClass());
        assertTrue(sent("GET /club.example/clubActivity/applyActivityDetails", "activityMemberID=7002"));
        assertTrue(driver.texts().contains("tv_name: 王小明"));
    }

    @Test
    public void theSignUpFormNamesTheFirstWrongField() {
        // Fields are checked in the order name, count, phone, and the first failing one's message
        // is returned; null means all are valid.
        assertEquals("请输入联系人", ClubActivitySignActivity.check("", "2", "13800000000"));
        assertEquals("请输入报名人数", ClubActivitySignActivity.check("张三", "12345", "13800000000"));
        assertEquals("请输入正确的手机号", ClubActivitySignActivity.check("张三", "2", "1380000"));
        assertNull(ClubActivitySignActivity.check("张三", "2", "13800000000"));
    }
}
