/*
 * Drives the app from a venue's page to a sent order. AppDriver launches activities, taps views by
 * id or text, and picks list rows, and the test reads back toasts, screen texts and the requests
 * its server recorded. Each test starts on venue 101 with a user already set. The assertions count
 * or inspect the recorded requests, which are text in the form "METHOD path {params}", to prove
 * what the order screens sent and in what number.
 */
package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.activity.GymnasiumOrder2Activity;
import com.quaranex.www.cyjs.main.venue.activity.OrderConfirm2Activity;
import com.quaranex.www.cyjs.main.venue.activity.OrderConfirm2TicketActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking a venue's site hours and buying its tickets, from its page up to the order sent. */
@RunWith(RobolectricTestRunner.class)
public class VenueBookingTest {
    private final AppDriver driver;

    public VenueBookingTest() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @Before
    public void openVenueLoggedIn() throws Exception {
        FindVenueTest.loadAppStart();
        // The user is set on the application before the page launches, so the venue page opens
        // with a logged-in user.
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
        driver.launch(VenueDetailActivity.class, new Intent().putExtra("venueID", 101).putExtra("venueName", "西湖文体中心羽毛球馆"));
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Returns a count rather than a boolean so a test can check how many previews were sent.
     * Because the parameters follow the path, a prefix can fix both the endpoint and the leading
     * parameters, such as buyNumber=3 in the ticket test.
     */
    private long sent(String prefix) {
        return driver.server().requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    @Test
    public void aSiteBookingSendsAtMostFourChosenHoursWithTheCoupon() {
        driver.step("click:itemCommit");
        assertEquals(GymnasiumOrder2Activity.class, driver.current().getClass());
        driver.step("click:btnOK");
        assertEquals("请选择场地", ShadowToast.getTextOfLatestToast());

        // The fifth hour is refused with the toast about more than four, so hours 11 to 14 stay
        // chosen. Tapping tv14 again clears it, which leaves three hours totalling 120.00.
        driver.run("click:tv11; click:tv12; click:tv13; click:tv14; click:tv15");
        assertEquals("预订数量不得超过4个", ShadowToast.getTextOfLatestToast());
        driver.step("click:tv14");
        assertTrue(driver.texts().contains("tvTotal: 120.00元"));

        driver.step("click:btnOK");
        assertEquals(OrderConfirm2Activity.class, driver.current().getClass());
        String preview = driver.server().requests().stream()
                .filter(r -> r.startsWith("GET /api.example/order/venue/site/full_court/preview")).findFirst().get();
        // Each chosen hour becomes one indexed siteList entry in the preview query, so a missing
        // index 3 shows the deselection reached the request.
        assertTrue(preview.contains("siteList[0].hour=11") && preview.contains("siteList[2].hour=13"));
        assertFalse(preview.contains("siteList[3]"));

        // Picking the first coupon lowers the total from 120.00 to 60.00. The create request must
        // then begin with that coupon's couponReceiveID and be sent exactly once.
        driver.run("click:llItem; pick:recyclerView=0");
        assertTrue(driver.texts().contains("tvTotal: 60.00元"));
        // Sending takes two taps, btnOK and then tvLeftBtn, and the create request is expected
        // only after both.
        driver.run("click:btnOK; click:tvLeftBtn");
        assertEquals(1, sent("POST /api.example/order/venue/site/full_court/create {couponReceiveID=9001"));
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }

    @Test
    public void aTicketOrderKeepsItsQuantityWithinOneAndTheLimit() {
        // Choosing a ticket by its text and committing leads to the ticket confirmation screen.
        // That screen shows a purchase limit of three.
        driver.run("click:text=羽毛球; click:itemCommit");
        assertEquals(OrderConfirm2TicketActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("buyQuantityTv: (限购3张)"));

        // The counts show that a decrement at the lowest quantity still sends one preview. The
        // three increments then add only two previews, because the third would pass the limit of
        // three and is not sent, which leaves etC at 3.
        driver.step("click:tvDec");
        assertEquals(1, sent("POST /api.example/order/venue/ticket/preview"));
        driver.run("click:tvAdd; click:tvAdd; click:tvAdd");
        assertEquals(3, sent("POST /api.example/order/venue/ticket/preview"));
        assertTrue(driver.texts().contains("etC: 3"));

        // The coupon brings the total to 50.00, and the create request must carry both buyNumber=3
        // and the coupon.
        driver.run("click:llItem; pick:recyclerView=0");
        assertTrue(driver.texts().contains("tvTotal: 50.00元"));
        driver.run("click:btnOK; click:tvLeftBtn");
        assertEquals(1, sent("POST /api.example/order/venue/ticket/create {buyNumber=3, couponReceiveID=9001"));
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }
}
