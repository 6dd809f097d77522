/*
 * Drives the main screen through the mine tab into the health tree. It checks that the test report
 * leads to the physical testing detail screen showing the overall rating. It then goes back to the
 * tree and checks that the exercise prescription button opens the web page screen, with the
 * prescription address in its PassInfo extra.
 */
package com.quaranex.www.cyjs.main.healthy_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.healthy_tree.activity.PhysicalTestingDetailActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health tree, opened from the mine tab: its report and its web pages. */
@RunWith(RobolectricTestRunner.class)
public class HealthTreeTest {

    @Test
    public void mineTabOpensTheTreeItsReportAndItsPrescriptionPage() throws Exception {
        AppDriver driver = new AppDriver(null, null, null);
        try {
            // The user is put on the application before launch, so the screens find one logged in
            // without going through the login form.
            MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
            driver.launch(MainActivity.class, new Intent());
            // The steps run in order: mine tab, tree, report button, then iv_click on the report,
            // which must end on the detail screen.
            driver.run("click:text=我的; click:iv_healthy_tree; click:iv_healthy_trees_btn_test_report; click:iv_click");
            assertEquals(PhysicalTestingDetailActivity.class, driver.current().getClass());
            assertTrue(driver.texts().contains("综合评级：良好"));

            // Two backs undo the detail and report steps, so the next click lands on the tree's
            // own prescription button.
            driver.run("back; back; click:iv_healthy_trees_btn_exercise_prescription");
            assertEquals(WebViewGiftActivity.class, driver.current().getClass());
            PassInfo page = driver.current().getIntent().getParcelableExtra("PassInfo");
            assertEquals("http://api.example/tree/prescription.html", page.value);
        } finally {
            // Being in finally, the stop still happens when an assertion above fails.
            driver.stop();
        }
    }
}
