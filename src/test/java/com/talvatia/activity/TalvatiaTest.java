/*
 * Sets up JKBConfig on the application with a token and a location, then launches EntryActivity
 * through AppDriver. It records a blood sugar reading through the daily monitor flow. The driver
 * is made inside the test, so it is stopped in finally rather than in an @After method.
 */
package com.talvatia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.talvatia.JKBConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The talvatia module as the services menu opens it: JKBConfig with the medicine token, then EntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class TalvatiaTest {

    @Test
    public void dailyMonitorSavesABloodSugarAndShowsTheAdvice() throws Exception {
        AppDriver driver = new AppDriver(null, null, null);
        try {
            // The token set here reappears as userId in the save request below.
            JKBConfig.init(RuntimeEnvironment.getApplication()).token("a1b2c3d4e5").lon(120.15).lat(30.28);
            driver.launch(EntryActivity.class, new Intent());
            assertTrue(driver.texts().contains("tv_title: 夏季运动如何科学补水"));

            // Picking row 1 of the hour dialog is expected to send bloodSugarType=2.
            driver.run("click:l_health_detection; click:ll_blood_sugar; type:first_et_num=5.6; click:rl_choose_hour;"
                    + " pick:select_dialog_listview=1; click:btn_commit");
            // recordTime is read back from tv_choose_date, so the expected request does not depend
            // on the day the test runs.
            assertTrue(driver.server().requests().contains(
                    "POST /jkb-api.example/daily/save {bloodSugar=5.6, bloodSugarType=2, recordTime="
                            + ((android.widget.TextView) driver.find("tv_choose_date")).getText() + ", type=5, userId=a1b2c3d4e5}"));
            assertTrue(driver.texts().contains("健康建议"));
            // Confirming the advice dialog returns to DailyMonitorActivity.
            driver.step("click:text=确定");
            assertEquals(DailyMonitorActivity.class, driver.current().getClass());
        } finally {
            driver.stop();
        }
    }
}
