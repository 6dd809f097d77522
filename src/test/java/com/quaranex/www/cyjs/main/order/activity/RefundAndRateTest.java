/*
 * Robolectric tests for refunding and rating orders, with the signed-in user set straight on
 * MyApplication instead of going through login. Each case launches one screen with an order number
 * (and for ratings an order type). It then checks the toast shown when a required field is empty,
 * the request sent once it is filled, and the screen that follows.
 */
package com.quaranex.www.cyjs.main.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.StrictMode;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RefundAndRateTest {
    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver(null, null, null);
        // Screens read the user from the application, so it is set before any launch; no
        // permissions are granted here.
        MyApplication.getInstance().userInfo = new UserInfo(10086, "t");
    }

    @After
    public void stop() {
        driver.stop();
    }

    private String requests() {
        // All recorded requests are joined into one string, so contains checks match a part
        // anywhere in any request.
        return driver.server().requests().toString();
    }

    @Test
    public void aRefundNeedsAReasonThenShowsItsProgress() {
        driver.launch(ApplyRefundsActivity.class, new Intent().putExtra("orderNo", "S240512001"));
        assertTrue(driver.texts().contains("refundAmountTv: ¥155.00"));
        driver.step("click:refundSubmitBtn");
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        // The "{" after the path matches only a refund request line, so this proves nothing was
        // sent while the reason was empty.
        assertFalse(requests().contains("/order/refund {"));
        driver.run("type:refundReasonEt=临时有事; click:refundSubmitBtn");
        assertTrue(requests().contains("refundReason=临时有事"));
        // A successful submit must have moved on to the refund progress screen, which shows the
        // venue and the pending status.
        assertEquals(RefundDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("refundNameTv: 奥体中心羽毛球馆"));
        assertTrue(driver.texts().contains("退款申请已提交，等待商家审核"));
    }

    @Test
    public void aRatingNeedsWordsThenGoesToItsKindsCommentCall() {
        driver.launch(RateSiteActivity.class, new Intent().putExtra("orderNo", "T240501012").putExtra("orderType", 11));
        driver.step("click:tvRightBtn");
        assertEquals("请填写评价文字或选择图片", ShadowToast.getTextOfLatestToast());
        driver.run("type:rate_et_message=水很干净; click:tvRightBtn");
        // For order type 11 the comment goes to the venue ticket call.
        assertTrue(requests().contains("POST /api.example/order/venue/ticket/comment {"));
        assertTrue(requests().contains("commentContent=水很干净"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoFromTheCameraGoesWithTheRating() {
        // as the phone does for an app that targets 7.0 or later: a file:// Uri handed to another app throws
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        try {
            driver.launch(RateSiteActivity.class, new Intent().putExtra("orderNo", "T240501012").putExtra("orderType", 11));
            driver.run("click:itemImg; click:text=拍照; type:rate_et_message=水很干净; click:tvRightBtn");
        } finally {
            // StrictMode settings are static for the process, so they are reset in finally to keep
            // this case from leaking into later tests even when it fails.
            ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
        }
        assertTrue(requests(), requests().contains("PUT /oss.example/app/imgs/"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderKindThatTakesNoRatingClosesTheScreen() {
        driver.launch(RateSiteActivity.class, new Intent().putExtra("orderNo", "F240507006").putExtra("orderType", 18));
        assertEquals("该场地不能评价", ShadowToast.getTextOfLatestToast());
        // A null current activity means the rating screen finished itself right at launch.
        assertNull("the screen closed", driver.current());
    }
}
