/*
 * Covers the screens a signed-in coach uses: accepting orders, withdrawing from the wallet, and
 * adding, editing and binding bank cards. COACH is the common tail of every coach request in key
 * order. Tests build an exact expected request by inserting extra keys at their sorted place with
 * replace. One test swaps in a driver backed by a temporary folder, then writes a response file
 * mid-test so that a reload sees new values.
 */
package com.quaranex.www.cyjs.main.coach_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.coach_manage.activity.BankCardEditActivity;
import com.quaranex.www.cyjs.main.coach_manage.activity.BankListActivity;
import com.quaranex.www.cyjs.main.coach_manage.activity.BindCardActivity;
import com.quaranex.www.cyjs.main.coach_manage.activity.OrderInfoActivity;
import com.quaranex.www.cyjs.main.coach_manage.activity.WalletDeposit;
import com.quaranex.www.cyjs.main.coach_manage.activity.WalletDetailListActivity;
import com.quaranex.www.cyjs.main.coach_manage.activity.WalletMainActivity;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.mime.activity.SocialGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A coach's own pages: orders, the wallet and its withdrawals, bank cards. */
@RunWith(RobolectricTestRunner.class)
public class CoachManageTest {
    /**
     * Example: replacing "userID" with "userBankCardID=42, userID" gives the tail
     * "…sessionToken=…, userBankCardID=42, userID=10087", which keeps the keys in the order the
     * recorded requests use.
     */
    private static final String COACH = "latitude=0.0, longitude=0.0, sessionToken=eccbc87e4b5ce2fe, userID=10087";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10087, "eccbc87e4b5ce2fe");
    }

    @After
    public void stop() {
        driver.stop();
    }

    private boolean sent(String request) {
        // An exact match, including key order, so callers must build the full expected string.
        return driver.server().requests().contains(request);
    }

    @Test
    public void ordersOpenByTabAndAreAccepted() {
        driver.launch(SocialGuideActivity.class, new Intent());
        driver.run("click:iv_order; pick:rv_list=0");
        assertEquals(OrderInfoActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_status: 预约中"));
        driver.step("click:btn_ok");
        // orderNo is inserted just before sessionToken because it sorts between longitude and
        // sessionToken.
        assertTrue(sent("POST /coach-api.example/coach/course/order/accept {" + COACH.replace("sessionToken", "orderNo=CO20240420001, sessionToken") + "}"));
        assertEquals("已接单", ShadowToast.getTextOfLatestToast());

        driver.run("back; click:text=退款单; pick:rv_list=0");
        assertTrue(driver.texts().contains("tv_payment_status: 退款处理中"));
        // Refund orders open without the accept button.
        assertFalse(driver.texts().contains("btn_ok: 接单"));
    }

    @Test
    public void aWithdrawalChecksTheAmountAndTheCard() {
        driver.launch(WalletMainActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_withdrawals_balance: 1000.00"));
        // The checks run in a fixed order: first the amount is required, then it must be within
        // the 1000.00 available, then a card must be chosen.
        driver.run("click:tv_deposit; click:withdrawPreviewCommit");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        driver.run("type:cashMoney=5000; click:withdrawPreviewCommit");
        assertEquals("可提现金额不足,请重新输入", ShadowToast.getTextOfLatestToast());
        driver.run("type:cashMoney=100; click:withdrawPreviewCommit");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        driver.run("pick:bankList=1; click:withdrawPreviewCommit");
        // Picking bank card row 1 sends userBankCardID=42, and once the withdrawal succeeds the
        // screen returns to the wallet.
        assertTrue(sent("POST /coach-api.example/cash/record {amount=100, " + COACH.replace("userID", "userBankCardID=42, userID") + "}"));
        assertEquals(WalletMainActivity.class, driver.current().getClass());
    }

    @Test
    public void theBalanceIsReloadedOnReturnFromAWithdrawal() throws Exception {
        // The driver made in start is stopped so it can be replaced by one backed by the temporary
        // folder. userInfo is then set again for the new driver.
        driver.stop();
        driver = new AppDriver(data.getRoot(), null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10087, "eccbc87e4b5ce2fe");
        driver.launch(WalletMainActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_withdrawals_balance: 1000.00"));
        // once the withdrawal is recorded, the wallet answers with what is left
        File wallet = new File(data.newFolder("coach-api.example"), "wallet.json");
        Files.write(wallet.toPath(), "{\"status\":200,\"message\":\"\",\"infobean\":{\"walletBalance\":\"1150.00\",\"extractableAmount\":\"900.00\"}}"
                .getBytes(StandardCharsets.UTF_8));
        driver.run("click:tv_deposit; type:cashMoney=100; pick:bankList=1; click:withdrawPreviewCommit");
        assertEquals(WalletMainActivity.class, driver.current().getClass());
        // extractableAmount shows in tv_withdrawals_balance and walletBalance in tv_balance, so
        // the two values land in different views.
        assertTrue(driver.texts().contains("tv_withdrawals_balance: 900.00"));
        assertTrue(driver.texts().contains("tv_balance: 1150.00"));
    }

    @Test
    public void bankCardsAreAddedEditedAndBound() {
        driver.launch(BankCardEditActivity.class, new Intent().putExtra("isUpdate", false));
        driver.step("click:tvRightBtn");
        // With every field empty, the name is the first one reported.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        driver.run("type:nameEt=张伟; type:bankEt=市分行; type:bankNoEt=6222020200112233445; type:bankBeLoneEt=工商银行; click:tvRightBtn");
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("POST /coach-api.example/bank/add {bank=市分行, "
                + "bankCardNo=6222020200112233445") && r.contains("ownedBank=工商银行")));

        BankCard card = new BankCard();
        card.setUserBankCardID(41);
        // The extra key is spelled bankCark, so the card reaches the edit screen under that key.
        driver.launch(BankCardEditActivity.class, new Intent().putExtra("isUpdate", true).putExtra("bankCark", card));
        // In update mode the screen first loads the card by its userBankCardID before any save.
        assertTrue(sent("GET /coach-api.example/bank {" + COACH.replace("userID", "userBankCardID=41, userID") + "}"));
        driver.step("click:tvRightBtn");
        // The update goes out as a PATCH carrying the same card ID.
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("PATCH /coach-api.example/bank/update")
                && r.contains("userBankCardID=41")));

        driver.launch(BindCardActivity.class, new Intent());
        driver.step("click:btnOK");
        // The bind screen checks the card number first.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        driver.run("type:ed_number=6222020200112233445; type:ed_name=张伟; type:ed_bank=市分行; click:btnOK");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachedWalletScreensStillShowTheirData() {
        driver.launch(WalletDetailListActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_name: 提现到建设银行"));
        driver.launch(WalletDeposit.class, new Intent());
        assertTrue(sent("GET /coach-api.example/bank {" + COACH + "}"));
        driver.launch(BankListActivity.class, new Intent());
        assertTrue(driver.texts().contains("tvTitle: 选择提现"));
    }
}
