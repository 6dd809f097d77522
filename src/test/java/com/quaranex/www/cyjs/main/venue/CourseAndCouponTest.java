/*
 * Covers venue courses from a keyword search to a sent order and the payment screen, a closed
 * course and an empty search, and the user's coupon list with its rules. The driver is built in
 * the constructor, which JUnit runs for each test method, and the login is set before each test.
 */
package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.course.acts.CouponListMine;
import com.quaranex.www.cyjs.main.venue.course.acts.CourseCommentList;
import com.quaranex.www.cyjs.main.venue.course.acts.CourseDetailActivity;
import com.quaranex.www.cyjs.main.venue.course.acts.CourseListActivity;
import com.quaranex.www.cyjs.main.venue.course.acts.CourseMemberActivity;
import com.quaranex.www.cyjs.main.venue.course.acts.CourseOrderPreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Venue courses, from the search list to the order sent, and the user's coupons. */
@RunWith(RobolectricTestRunner.class)
public class CourseAndCouponTest {
    private final AppDriver driver;

    /**
     * JUnit makes a new instance for every test method, so each test still gets its own driver,
     * which stop shuts afterwards.
     */
    public CourseAndCouponTest() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @Before
    public void logIn() {
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void aCourseSignUpChecksThePhoneThenSendsTheOrder() {
        driver.launch(CourseListActivity.class, new Intent().putExtra("keyword", "羽毛球"));
        assertTrue(driver.texts().contains("tvName: 成人羽毛球提高课"));
        // The first course opens its detail page; the members link and the comments link each open
        // a list, and back returns to the detail page.
        driver.step("pick:rv_list=0");
        assertEquals(CourseDetailActivity.class, driver.current().getClass());
        driver.step("click:detailJoinShowAll");
        assertEquals(CourseMemberActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("itemName: 乐乐"));
        driver.run("back; click:text=查看全部评价");
        assertEquals(CourseCommentList.class, driver.current().getClass());
        assertTrue(driver.texts().contains("itemTextContent: 课程安排合理，场地也好。"));

        driver.run("back; click:courseCommit");
        assertEquals(CourseOrderPreview.class, driver.current().getClass());
        // An empty phone number and a short one are refused with separate toasts before any order
        // request.
        driver.run("type:orderPhoneEv=; click:orderCommint");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        driver.run("type:orderPhoneEv=1380000; click:orderCommint");
        assertEquals("你输入的手机号码不合法", ShadowToast.getTextOfLatestToast());

        // Adding one to the quantity and picking the first coupon give the total shown, ¥1740.0.
        driver.run("click:orderNumTypeAdd; click:orderCouponLayout; pick:recyclerView=0");
        assertTrue(driver.texts().contains("orderPrice: ¥1740.0"));
        // The confirm dialog's left button sends the order, whose request carries the coupon id,
        // the phone, quantity 2 and course 401, and then the payment screen opens.
        driver.run("click:orderCommint; click:tvLeftBtn");
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("POST /api.example/order/venue/course/create {couponReceiveID=9001")
                && r.contains("orderTel=13800138000, purchaseQuantity=2") && r.contains("venueCourseID=401")));
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }

    @Test
    public void aClosedCourseOpensNoOrderAndAnEmptySearchSaysSo() {
        driver.launch(CourseListActivity.class, new Intent().putExtra("keyword", "游泳"));
        assertTrue(driver.texts().contains("暂无数据"));
        // Course 402 is closed, so pressing sign-up leaves its detail screen current.
        driver.launch(CourseDetailActivity.class, new Intent().putExtra(CourseDetailActivity._courseId, 402));
        driver.step("click:courseCommit");
        assertEquals(CourseDetailActivity.class, driver.current().getClass());
    }

    @Test
    public void myCouponsShowTheirRules() {
        driver.launch(CouponListMine.class, new Intent());
        assertTrue(driver.texts().contains("itemContent: 课程立减50元"));
        // Picking the second coupon shows the usage rule of that coupon.
        driver.step("pick:rv_list=1");
        assertTrue(driver.texts().contains("tvMessage: 仅限羽毛球场地预订使用。"));
    }
}
