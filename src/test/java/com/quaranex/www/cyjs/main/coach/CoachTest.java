/*
 * Runs the coach flows against a fake server: filtering the coach list, keyword search, a coach's
 * page with its certification and evaluation screens and lesson booking, and sending a rating.
 * Each test launches a screen through the driver, scripts taps and typing, and compares the
 * recorded request strings. The expected strings list their parameters sorted by key, so names,
 * values and which parameters are present are all checked. The user set in setup supplies the
 * userID and sessionToken that the rating request carries.
 */
package com.quaranex.www.cyjs.main.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.coach.activity.CoachAuthActivity;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.coach.activity.CoachEvaluateActivity;
import com.quaranex.www.cyjs.main.coach.activity.CoachEvaluateLIstActivity;
import com.quaranex.www.cyjs.main.coach.activity.CoachListActivity;
import com.quaranex.www.cyjs.main.home.activity.MainSearchActivity;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coaches: the list and its filters, search, a coach's page, booking a lesson and rating one. */
@RunWith(RobolectricTestRunner.class)
public class CoachTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** The last coach list request. */
    private String last() {
        // Filters the log down to coach list requests and keeps the last by reducing each pair to
        // its second; get throws NoSuchElementException when none was made, which fails the test.
        return driver.server().requests().stream().filter(r -> r.contains("coach/list")).reduce((a, b) -> b).get();
    }

    @Test
    public void theCoachListFiltersByLevelSexAndSportType() {
        // from the start, which loads the sport types the filter offers
        driver.grantPermissions().launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Replays a first launch past the splash and the guide's page at index 3, then opens the
        // services tab and its coach booking, taps iv_pop_close after a short wait and opens the
        // full list.
        driver.run("wait:3000; pick:vp1=3; click:vImg; click:text=预约服务; click:text=预约教练; wait:300;"
                + " click:iv_pop_close; click:tv_seeall");
        assertEquals(CoachListActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_name: 陈晨"));
        driver.run("click:ll_level; click:text=五星");
        // Choosing 五星 sends level=4 with page 1, and the first coach leaves the list.
        assertEquals("GET /api.example/coach/list {level=4, pageNum=1, pageSize=10}", last());
        assertFalse(driver.texts().contains("tv_name: 陈晨"));
        driver.run("click:ll_sex; click:text=女; click:ll_sport_type; click:text=游泳");
        // Filters add up: level stays 4 while sex=0 and sportType=21 join it.
        assertEquals("GET /api.example/coach/list {level=4, pageNum=1, pageSize=10, sex=0, sportType=21}", last());
        // "不限" drops a filter from the request
        driver.run("click:ll_level; click:text=不限; click:ll_sex; click:text=不限");
        assertEquals("GET /api.example/coach/list {pageNum=1, pageSize=10, sportType=21}", last());
        assertTrue(driver.texts().contains("tv_level: 不限"));
    }

    @Test
    public void searchFindsCoachesByKeyword() {
        driver.launch(MainSearchActivity.class, new Intent().putExtra(MainSearchActivity.MENU_POSITION, 3));
        driver.step("enter:et_search");
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_search=游泳; enter:et_search");
        // The search also carries cityID=1495, although the test never picks a city.
        assertTrue(driver.server().requests().contains("GET /api.example/coach/list {cityID=1495, keyword=游泳, pageNum=1, pageSize=10}"));
        driver.run("pick:rv_list=1");
        assertEquals(CoachDetailActivity.class, driver.current().getClass());
        // Picking the result at index 1 must open coach 502; findFirst takes the earliest detail
        // request.
        assertEquals("GET /api.example/coach/detail {coachID=502}", driver.server().requests().stream()
                .filter(r -> r.contains("coach/detail")).findFirst().get());
    }

    @Test
    public void aCoachPageShowsLessonsEvaluationsAndAuthAndBooksALesson() {
        driver.launch(CoachDetailActivity.class, new Intent().putExtra("coachId", 501));
        assertTrue(driver.texts().contains("tv_name: 游泳入门"));
        assertTrue(driver.texts().contains("tv_eva_num: 评价（2）"));
        driver.step("click:ll_auth");
        assertEquals(CoachAuthActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_msg: 此教练已完成1项认证"));
        // back returns to the coach page before the full evaluation list is opened.
        driver.run("back; click:tv_eva_more");
        assertEquals(CoachEvaluateLIstActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_eva: 课程安排合理，效果明显"));

        // After the first lesson is picked and tv_add tapped, the total reads 300.00元, and the
        // order later sends purchaseQuantity=2 for course 701.
        driver.run("back; pick:rv_lesson=0; click:tv_add");
        assertTrue(driver.texts().contains("tv_total: 300.00元"));
        // An empty phone stops commit at the contact toast.
        driver.run("type:et_phone=; click:tv_commit");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_phone=13900000001; click:tv_commit");
        // The body's start is pinned up to coachCourseID=701 and its comma; quantity and phone may
        // sit anywhere after it.
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith(
                "POST /api.example/order/coach/course/create {coachCourseID=701,") && r.contains("purchaseQuantity=2")
                && r.contains("userTel=13900000001")));
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }

    @Test
    public void aRatingSendsItsStarsAndChosenWords() {
        driver.launch(CoachEvaluateActivity.class, new Intent().putExtra(CoachEvaluateActivity.COACHNAME, "王教练")
                .putExtra(CoachEvaluateActivity.COACHORDERNO, "K240509004"));
        driver.step("click:iv_commit");
        assertEquals("请输入你的评价", ShadowToast.getTextOfLatestToast());
        // The star at index 2 is sent as starLevel=3, one above the index. Tapping iv_eva3 twice
        // leaves its phrase out, so the content is one phrase, a space and the typed words, and
        // tv_anonymous sends isAnonymous=true.
        driver.run("pick:rv_star=2; click:iv_eva1; click:iv_eva3; click:iv_eva3; type:ed_evaluate=动作讲解很细; click:tv_anonymous");
        // Three stars label the rating 一般.
        assertTrue(driver.texts().contains("tv_evaluate: 一般"));
        assertTrue(driver.texts().contains("tv_num: 44/50"));
        driver.step("click:iv_commit");
        // current() is null once the rating screen closes after commit.
        assertNull(driver.current());
        assertTrue(driver.server().requests().contains("POST /api.example/order/coach/course/evaluate {content=认真负责 动作讲解很细, "
                + "isAnonymous=true, latitude=0.0, longitude=0.0, orderNo=K240509004, sessionToken=c81e728d9d4c2f63, starLevel=3, userID=10086}"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }
}
