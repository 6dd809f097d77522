/*
 * Drives OrderListActivity with a fixed user and checks how order rows route, filter and act. Each
 * test calls start, optionally with a temporary folder whose files replace the served replies for
 * matching paths, so a test can serve its own order list or detail. The tests cover five things:
 * one detail page per order kind across two list pages, the unpaid tab's request, dropping rows of
 * unknown type or status, cancelling through either the zero-order or the cancel call, and a paid
 * recharge losing its pay button.
 */
package com.quaranex.www.cyjs.main.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.card.act.RechargeDetailActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    /**
     * A fresh folder for each test. Files under it are keyed by host and path, as in
     * api.example/order/list.json.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppDriver driver;

    /**
     * Sets userInfo directly instead of logging in, so requests carry user 10086 with no login
     * call. It is set before launch so the activity already finds a user.
     */
    private void start(File dataDir) throws IOException {
        driver = new AppDriver(dataDir, null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10086, "t");
        driver.launch(OrderListActivity.class, new Intent());
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void eachRowOpensItsKindsPageAndEachTabAsksForItsOrders() throws IOException {
        start(null);
        // Each pair gives the page a row must open and an order number that page must show, listed
        // in the list's row order.
        String[][] pages = {{"SiteOrderDetailActivity", "S240512001"}, {"TicketOrderDetailActivity", "T240511002"},
                {"CourseOrderDetailActivity", "C240510003"}, {"TicketOrderDetailActivity", "T240501012"},
                {"CoachOrderDetailActivity", "K240509004"}, {"ConfirmOrderActivity", "A240508005"},
                {"FreeTicketOrderDetailActivity", "F240507006"}, {"MatchOrderDetailActivity", "M240506007"},
                {"TimesCardRechargeDetailActivity", "N240505008"}, {"RechargeDetailActivity", "W240503010"},
                {"MonthsCardRechargeDetailActivity", "Y240504009"}, {"VenueCardDetailActivity", "V240502011"}};
        for (int i = 0; i < pages.length; i++) {
            // Rows 0 to 9 make up the first page, so the rows at i = 10 and i = 11 need row 10
            // picked and a short wait first.
            if (i >= 10) {
                // the second page comes in when the list is scrolled to its end
                driver.run("pick:order_rv=10; wait:100");
            }
            // step performs one action and lets it settle. back then returns to the list for the
            // next row.
            driver.step("pick:order_rv=" + i);
            assertEquals(pages[i][0], driver.current().getClass().getSimpleName());
            assertTrue(pages[i][1], driver.texts().contains(pages[i][1]));
            driver.step("back");
        }
        // The unpaid tab must ask for orderStatusType=1 starting at page 1.
        driver.step("click:orderNoPayLayout");
        assertTrue(driver.server().requests().toString().contains("orderStatusType=1, pageNum=1"));
        assertTrue(driver.texts().contains("全民健身杯组委会"));
    }

    @Test
    public void rowsOfUnknownKindOrStatusAreLeftOut() throws IOException {
        // Three rows are served. Type 99 and status 8 match no known kind or status, so only X3
        // may show.
        File list = new File(data.getRoot(), "api.example/order/list.json");
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), ("{\"status\":200,\"infobean\":["
                + "{\"orderNo\":\"X1\",\"orderType\":99,\"orderStatus\":0,\"sellerName\":\"未知商家\",\"totalAmount\":1},"
                + "{\"orderNo\":\"X2\",\"orderType\":11,\"orderStatus\":8,\"sellerName\":\"未知状态\",\"totalAmount\":1},"
                + "{\"orderNo\":\"X3\",\"orderType\":11,\"orderStatus\":0,\"sellerName\":\"市游泳馆\",\"totalAmount\":1}]}")
                .getBytes(StandardCharsets.UTF_8));
        start(data.getRoot());
        String texts = driver.texts();
        assertTrue(texts.contains("市游泳馆"));
        assertFalse(texts.contains("未知商家"));
        assertFalse(texts.contains("未知状态"));
    }

    @Test
    public void aFreeRegistrationIsCancelledByTheZeroOrderCallAnUnpaidOrderByCancel() throws IOException {
        start(null);
        // Row 5 is the free registration A240508005. Its cancel must go to the zero-order PUT with
        // the order number in the path.
        clickInRow(5, R.id.order_item_bn_away);
        driver.step("click:text=确认");
        assertTrue(driver.server().requests().toString().contains("PUT /api.example/order/zero/A240508005 {"));
        // Row 1 is the unpaid ticket T240511002. Its cancel must POST to order/cancel with orderNo
        // in the body.
        clickInRow(1, R.id.order_item_bn_away);
        driver.step("click:text=确认");
        assertTrue(driver.server().requests().toString().contains("POST /api.example/order/cancel {"));
        assertTrue(driver.server().requests().toString().contains("orderNo=T240511002"));
    }

    @Test
    public void aRechargeOrderPaidFromItsPageNoLongerOffersToPayOnReturn() throws IOException {
        // the wallet recharge order is unpaid until the payment below; then the stand-in's answer (paid) applies
        File unpaid = new File(data.getRoot(), "api.example/order/app/wallet/detail.json");
        unpaid.getParentFile().mkdirs();
        // orderStatus 0 and paymentStatus 0 make the detail page offer the pay button.
        Files.write(unpaid.toPath(), ("{\"status\":200,\"infobean\":{\"orderNo\":\"W240503010\",\"sellerName\":\"钱包充值\","
                + "\"orderDesc\":\"钱包充值200元\",\"createTime\":1714710600,\"paymentType\":2,\"totalAmount\":200,"
                + "\"orderStatus\":0,\"paymentStatus\":0}}").getBytes(StandardCharsets.UTF_8));
        start(data.getRoot());
        // Row 9 is the wallet recharge. It is paid by wallet, with the password typed and
        // confirmed.
        driver.run("pick:order_rv=9; click:text=付款; click:text=钱包; click:llBottom; type:etPwd=123456; click:btnOK");
        // The file must be removed before back, so the page shown on return gets the paid reply
        // and drops the pay button.
        Files.delete(unpaid.toPath());
        driver.step("back");
        assertEquals(RechargeDetailActivity.class, driver.current().getClass());
        assertFalse(driver.texts().contains("付款"));
    }

    /**
     * Scrolls to the row, then forces measure and layout so the holder for that position exists
     * before findViewHolderForAdapterPosition is asked for it. settle then lets the click's dialog
     * and work run.
     */
    private void clickInRow(int position, int buttonId) {
        RecyclerView rv = (RecyclerView) driver.find("order_rv");
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
        driver.settle();
    }
}
