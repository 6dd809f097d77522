/*
 * Robolectric tests for the wallet screens, with the user set directly on MyApplication before
 * each case. Every case launches one screen, drives it with AppDriver scripts, and checks shown
 * texts, toasts, which activity is current and which requests reached the driver's server. Flows
 * that pay end on PaySelect2Activity after the order call.
 */
package com.quaranex.www.cyjs.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.wallet.activity.FundMainActivity;
import com.quaranex.www.cyjs.main.wallet.activity.SaoCodeActivity;
import com.quaranex.www.cyjs.main.wallet.activity.Wallet2Activity;
import com.quaranex.www.cyjs.main.wallet.activity.WalletAccountDetailsActivity;
import com.quaranex.www.cyjs.main.wallet.activity.WalletRuleActivity;
import com.quaranex.www.cyjs.main.wallet.activity.WithdrawSetbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The user's wallet: recharge, account details, withdrawals with their progress, bank cards, paying a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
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

    private boolean sent(String start, String part) {
        // True only if one single request both starts with start and contains part, so the two
        // pieces cannot come from different requests.
        return driver.server().requests().stream().anyMatch(r -> r.startsWith(start) && r.contains(part));
    }

    @Test
    public void aRechargeChecksItsAmountThenCreatesTheOrder() {
        driver.launch(Wallet2Activity.class, new Intent());
        assertTrue(driver.texts().contains("tvPrice: 268.50元"));
        driver.run("click:llUseList");
        assertEquals(WalletAccountDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("transactionAmountTv: +200.00元"));
        driver.run("back; click:tvRightBtn");
        assertEquals(WalletRuleActivity.class, driver.current().getClass());

        driver.run("back; click:llDeposit; click:rechargeTv");
        // The rechargeTv clicks are checked in order: first with no amount, then with 60000, above
        // the 50000 upper limit named by the toast, then with the 100元 preset.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_recharge_amount=60000; click:rechargeTv");
        assertEquals("充值金额范围在1~50000元", ShadowToast.getTextOfLatestToast());
        driver.run("click:text=100元; click:rechargeTv");
        // The comma after 100 keeps a larger amount such as 1000 from matching.
        assertTrue(sent("POST /api.example/order/app/wallet/create", "rechargeAmount=100,"));
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }

    @Test
    public void leavingTheWalletStopsListeningForPayments() {
        driver.launch(Wallet2Activity.class, new Intent());
        driver.step("back");
        // After leaving the wallet no receiver may remain for the PayCode action, so the screen
        // must have unregistered the one it listens with.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("PayCode")).isEmpty());
    }

    @Test
    public void aWithdrawalShowsItsProgressAndANewCardCanTakeOne() {
        driver.launch(FundMainActivity.class, new Intent());
        assertTrue(driver.texts().contains("canCashFund: 1000.00"));
        // Picks the row at position 1 of the withdrawal list, which opens its progress screen.
        driver.run("pick:refreshList=1");
        assertEquals(WithdrawSetbacks.class, driver.current().getClass());
        assertTrue(driver.texts().contains("aboutitemContent: 平台审核中"));

        // Entering 50 with no card chosen must stop at the card toast before any cash request.
        driver.run("back; click:withdrawCommit; type:cashMoney=50; click:withdrawPreviewCommit");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        driver.run("click:addBankCard; type:nameEt=张伟; type:telEt=1380000; click:tvRightBtn");
        // A seven-digit number such as 1380000 is rejected; the next step enters eleven digits.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        driver.run("type:telEt=13800000000; type:bankEt=市分行; type:bankNoEt=6222020200112233445; click:tvRightBtn");
        assertTrue(sent("POST /api.example/userBankCard/add", "bankCardNo=6222020200112233445"));
        // the new card comes back into the list and is picked
        assertTrue(driver.texts().contains("itemText: 招商银行(尾号9999)"));
        driver.run("pick:bankList=2; click:withdrawPreviewCommit");
        // The start fixes the path and the amount, and the part fixes the card id that the picked
        // row stands for.
        assertTrue(sent("POST /api.example/clubCash/applyCash {amount=50,", "userBankCardID=43,"));
        assertEquals(FundMainActivity.class, driver.current().getClass());
    }

    @Test
    public void aScannedCodeIsPaidWithAnAmountAndANote() {
        // The id extra becomes the qrCode sent with the order, as the check below expects.
        driver.launch(SaoCodeActivity.class, new Intent().putExtra("id", "QR-V1"));
        assertTrue(driver.texts().contains("tvName: 市民健身中心"));
        driver.step("click:btnOK");
        // An empty amount is refused before any order call.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        driver.run("type:etPrice=30; type:etMsg=羽毛球场租; click:btnOK");
        assertTrue(sent("POST /api.example/order/venue/taiqian/createOrder", "paymentAmount=30, qrCode=QR-V1"));
        assertEquals(PaySelect2Activity.class, driver.current().getClass());
    }
}
