/*
 * Exercises the card screens against a fake server: listing a user's card and coupons and claiming
 * one, previewing and receiving a venue's card, and opening one's own cards. It also recharges
 * each card kind up to payment and opens a collected item. Setup installs a logged-in UserInfo
 * before any launch, and each test then asserts on the joined request log, the latest toast and
 * the current activity.
 */
package com.quaranex.www.cyjs.main.card.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver(null, null, null);
        // The user is set before any screen opens, so screens launched in the tests see user 10086
        // from their first load.
        MyApplication.getInstance().userInfo = new UserInfo(10086, "t");
    }

    @After
    public void stop() {
        driver.stop();
    }

    private String requests() {
        // List.toString joins every recorded request with ", ", so assertions search the whole log
        // at once; the " {" after a path in an expected string pins where the path ends.
        return driver.server().requests().toString();
    }

    @Test
    public void cardCouponsShowTheUsersCardBothCouponListsAndClaimNewOnes() {
        driver.launch(CardCouponsListActivity.class, new Intent());
        String texts = driver.texts();
        assertTrue(texts.contains("tv_card_name: 奥体中心储值卡"));
        assertTrue(texts.contains("tv_all_card: 查看全部（3）"));
        assertTrue(texts.contains("场地满100减20") && texts.contains("课程9折券"));
        driver.step("click:ll_right");
        assertTrue(requests().contains("GET /api.example/cardCoupon/expire {"));
        assertTrue(driver.texts().contains("门票立减10元"));
        // The second coupon of the list is claimed, and its request must start its parameters with
        // couponID=5.
        driver.run("click:iv_get_card; pick:rv_list=1");
        assertTrue(requests().contains("POST /api.example/coupon/applyForCoupon {couponID=5"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVenuesCardIsPreviewedThenReceived() {
        driver.launch(CardListActivity.class, new Intent().putExtra("venueID", 12));
        assertTrue(driver.texts().contains("游泳次卡") && driver.texts().contains("金卡储值卡"));
        // The card at index 1 is a times card, so its preview screen opens.
        driver.step("pick:rv_list=1");
        assertEquals(TimesCardDetailPreviewActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("itemText: 游泳"));
        // Confirming the dialog sends the receive request for card 34, and the user's own card
        // list opens after it.
        driver.run("click:getVipCard; click:text=确定");
        assertTrue(requests().contains("GET /api.example/card/times/receive/34 {"));
        assertEquals(CardListMineActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("瑜伽月卡"));
    }

    @Test
    public void myCardsOpenTheirPagesUseListsAndExplanations() {
        driver.launch(CardListMineActivity.class, new Intent());
        // Index 2 of one's own cards is a months card.
        driver.step("pick:rv_list=2");
        assertEquals(MonthsCardDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("totleBalance: 2024-08-04"));
        driver.step("click:useInfoLayout");
        assertTrue(requests().contains("GET /api.example/card/months/transaction/list {"));
        assertTrue(driver.texts().contains("瑜伽课入场"));
        driver.run("back; click:useExplainLayout");
        assertTrue(driver.texts().contains("有效期内不限次数入场。"));
    }

    @Test
    public void eachCardsRechargeNeedsAnAmountThenPaysTheNewOrder() {
        // Each row holds: the activity's simple name, the cardId extra, extra steps after opening
        // recharge, the toast for confirming with no amount, the moneyList index, the create-order
        // path and the total on the payment screen. For example, the months row opens card 33,
        // confirms a dialog, picks index 1 and expects ¥900.00.
        String[][] cards = {
                {"TimesCardDetailActivity", "32", "", "请选择充值次数", "0", "card/times/order/create", "¥320.00"},
                {"MonthsCardDetailActivity", "33", "; click:text=确定", "请选择付款金额", "1", "card/months/order/create", "¥900.00"},
                {"RechargeCardDetailActivity", "31", "", "请选择付款金额", "1", "venue/rechargeCard/order/create", "¥1000.00"}};
        for (String[] card : cards) {
            try {
                // An unknown class name becomes an AssertionError, so a bad row fails the test
                // rather than being skipped.
                driver.launch(Class.forName("com.quaranex.www.cyjs.main.card.act." + card[0]).asSubclass(android.app.Activity.class),
                        new Intent().putExtra("cardId", Integer.parseInt(card[1])));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            driver.run("click:rechargeLayout" + card[2] + "; click:btnOK");
            assertEquals(card[3], ShadowToast.getTextOfLatestToast());
            // No order may be created while no amount is chosen.
            assertFalse(requests().contains(card[5]));
            driver.run("pick:moneyList=" + card[4] + "; click:btnOK");
            // The path doubles as the failure message, naming the card kind that broke.
            assertTrue(card[5], requests().contains("POST /api.example/" + card[5] + " {"));
            assertEquals(PaySelect2Activity.class, driver.current().getClass());
            assertTrue(card[6], driver.texts().contains("totalAmountTv: " + card[6]));
        }
    }

    @Test
    public void aMonthsCardWithNoRechargeOptionsStillAsksForAnAmount() throws IOException {
        // The driver from setup is stopped before it is replaced, and the @After method then stops
        // the replacement.
        driver.stop();
        driver = new AppDriver(new File("src/test/resources/empty"), null, null);
        driver.launch(MonthsCardRechargeActivity.class, new Intent().putExtra("cardId", 33));
        driver.run("click:btnOK");
        assertEquals("请选择付款金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCollectionOpensWhatWasCollected() {
        driver.launch(CollectionListActivity.class, new Intent());
        assertTrue(driver.texts().contains("夏季游泳防抽筋的五个要点"));
        // The first collected item opens the venue page for venue 12.
        driver.step("pick:rv_list=0");
        assertEquals(VenueDetailActivity.class, driver.current().getClass());
        assertTrue(requests().contains("venueID=12"));
    }
}
