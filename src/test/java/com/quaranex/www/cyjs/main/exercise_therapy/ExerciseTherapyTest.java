/*
 * Covers the sports medicine entry of the services tab and the health value entry screens. Each
 * test signs in by setting userInfo directly. It then checks the saved values through requested,
 * which matches a request's start and one fragment of its parameters. A signed-out user is sent to
 * login before any medicine token request goes out.
 */
package com.quaranex.www.cyjs.main.exercise_therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.BloodPressureEntryActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.BloodSugarEntryActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.ExerciseThreapyActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.WeightHistoryActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.match.view.wheelview.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recording a health value and seeing its history, from the services tab's sports medicine entry. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTherapyTest {
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        driver = new AppDriver(null, null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void sportsMedicineOpensTheDailyMonitorWhereAWeightIsSavedAndItsHistoryShown() {
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=预约服务; click:text=运动医学");
        assertEquals(ExerciseThreapyActivity.class, driver.current().getClass());
        // The daily monitor shows the latest blood pressure, 128 over 84, once the analysis has
        // loaded.
        assertTrue(driver.texts().contains("收缩压(mmHg):128舒张压(mmHg):84"));
        // The analysis request carries the medicine token, so it is made only after a token is in
        // hand.
        assertTrue(requested("GET /api.example/medicine/analysis", "token=a1b2c3d4e5"));

        driver.run("click:ll_weight; click:tv_imcrease; click:tv_commit");
        // One tap on tv_imcrease, as spelled, gives weight=71 in the save request.
        assertTrue(requested("POST /api.example/medicine/save", "weight=71"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        driver.step("click:text=历史");
        assertEquals(WeightHistoryActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_weight: 69"));
    }

    @Test
    public void sportsMedicineAsksALoggedOutUserToLogIn() {
        // An empty UserInfo counts as signed out for this entry.
        MyApplication.getInstance().userInfo = new UserInfo();
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=预约服务; click:text=运动医学");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // No token is requested for a signed-out user.
        assertTrue(driver.server().requests().stream().noneMatch(r -> r.contains("medicine/token")));
    }

    @Test
    public void bloodPressureIsSavedFromItsRulers() {
        driver.launch(BloodPressureEntryActivity.class, new Intent());
        // 120 over 80 at first
        driver.run("click:tv_minue_diastolic_pressure; click:tv_commit");
        // The trailing ", " makes the match stop at 79, so a longer value that merely begins with
        // 79 would fail.
        assertTrue(requested("POST /api.example/medicine/save", "diastolicPressure=79, "));
    }

    @Test
    public void bloodSugarNeedsAPeriodAndSendsItsCode() {
        driver.launch(BloodSugarEntryActivity.class, new Intent());
        driver.step("click:tv_commit");
        assertEquals("请选择时段", ShadowToast.getTextOfLatestToast());
        // An empty request list also shows that opening this screen sends nothing.
        assertTrue(driver.server().requests().isEmpty());

        driver.step("click:ll_time_period");
        ((WheelView) driver.find("wheel")).setCurrentItem(3);
        driver.run("click:tv_yes; click:tv_commit");
        assertTrue(driver.texts().contains("tv_time_period: 午餐后"));
        // Wheel index 3 shows 午餐后 and sends sugarType=4, one above the index.
        assertTrue(requested("POST /api.example/medicine/save", "sugarType=4"));
    }

    private boolean requested(String start, String part) {
        return driver.server().requests().stream().anyMatch(r -> r.startsWith(start) && r.contains(part));
    }
}
