/*
 * Tests the health-check booking screens: the order form's checks up to the reservation request, a
 * booked test's code page and cancellation, and opening a report. There is no @Before method; each
 * test calls start first, passing null or a data directory for the booked state. The @After stop
 * needs that call to have set driver.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Health monitor orders from the services tab: booking a test, a booked test's code, the reports. */
@RunWith(RobolectricTestRunner.class)
public class HealthMonitorTest {
    private AppDriver driver;

    private void start(File data) throws Exception {
        // The data directory goes to AppDriver as its first argument, and the user is set after
        // the driver is built.
        driver = new AppDriver(data, null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void bookingAsksForEachFieldThenSendsTheReservation() throws Exception {
        start(null);
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=预约服务; click:text=体测预约; click:tv_order");
        assertEquals(HealthyOrderActivity.class, driver.current().getClass());
        assertEquals("请选择地点", ShadowToast.getTextOfLatestToast());
        driver.step("click:ll_address");
        // The address list refuses to open before a date is chosen.
        assertEquals("请先选择第一栏体测日期", ShadowToast.getTextOfLatestToast());

        // OK accepts the date dialog as it stands, after which the address list opens.
        driver.run("click:ll_time; click:text=OK; click:ll_address");
        // a full venue is labelled full, as the list refuses it
        assertTrue(driver.texts().contains("status: 当日预约已满(30/30)"));
        // The venue at index 1 is the full one, and picking it is refused.
        driver.step("pick:lv=1");
        assertEquals("当前场馆当日无法预约，请选择其他场馆", ShadowToast.getTextOfLatestToast());
        // Picks the first venue and first slot, accepts the birthday dialog, checks rb1 and
        // submits; the request must name venue 11, the 09:00-10:00 slot and sex=0.
        driver.run("pick:lv=0; click:ll_time2; pick:lv=0; click:ll_date; click:text=确定; click:rb1; click:tv_order");
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("POST /heal-api.example/reservation/add")
                && r.contains("birthday=315532800") && r.contains("sex=0") && r.contains("time=09:00-10:00") && r.contains("venueID=11")));
    }

    @Test
    public void aBookedTestShowsItsCodeAndCanBeCancelled() throws Exception {
        start(new File("src/test/resources/health/booked"));
        driver.launch(HealthyOrderActivity.class, new Intent());
        // The booked data fills the slot and marks the order as booked when the screen opens.
        assertTrue(driver.texts().contains("tv_time2: 09:00:00--10:00:00"));
        assertTrue(driver.texts().contains("tv_order: 已预约"));

        driver.step("click:tv_look");
        assertEquals(HealthQrCodeActivity.class, driver.current().getClass());
        // The casts require the code view to hold a BitmapDrawable, and the bitmap inside it must
        // exist.
        assertNotNull(((BitmapDrawable) ((ImageView) driver.find("payErCodeIv")).getDrawable()).getBitmap());
        driver.run("back; click:tv_del");
        // Cancel sends the delete for reservation 501 from the booked data.
        assertTrue(driver.server().requests().contains("GET /heal-api.example/reservation/delete {reservationID=501}"));
    }

    @Test
    public void eachReportOpensItsDetail() throws Exception {
        start(null);
        driver.launch(HealListActivity.class, new Intent());
        // The report at index 1 opens the detail for inspection 1002.
        driver.step("pick:lv=1");
        assertEquals(HealDetailActivity.class, driver.current().getClass());
        assertTrue(driver.server().requests().contains("GET /heal-api.example/inspection/detail {inspectionID=1002}"));
        assertTrue(driver.texts().contains("姓名: 张明"));
    }
}
