/*
 * Logs in with a coach account and drives CourseListActivity. The list shows the coach's sport. A
 * new course is filled in field by field through an edit page and published, and deleting a course
 * sends its id and removes its row. Each request is checked as the driver records it: method, host
 * and path, and body.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=13800138001; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void coachPublishesACourseOfHisSportAndDeletesOne() {
        driver.launch(CourseListActivity.class, new Intent());
        assertTrue(driver.texts(), driver.texts().contains("tv_sport_type: 类型:跑步"));

        // Two presses open the add form and submit it empty, so the first missing field, the name,
        // is reported.
        driver.run("click:tvRightBtn; click:tvRightBtn");
        assertEquals("请输入课程名称", ShadowToast.getTextOfLatestToast());
        // Each field row opens a page with the shared et_info box, and tvRightBtn confirms the
        // entry. Row 1 of the sport list is picked for the type.
        driver.run("click:ll_name; type:et_info=少儿跑步训练营; click:tvRightBtn; click:ll_sport_type; pick:rv_list=1; click:tvRightBtn;"
                + "click:ll_price; type:et_info=180; click:tvRightBtn; click:ll_describe; type:et_info=每周两次，提升耐力;"
                + "click:tvRightBtn; click:tvRightBtn");
        // A price typed as 180 is sent as 180.0, and the picked sport row becomes sportType 22.
        assertTrue(driver.server().requests().contains("POST /coach-api.example/coach/course/add {courseDesc=每周两次，提升耐力, "
                + "courseName=少儿跑步训练营, coursePrice=180.0, latitude=0.0, longitude=0.0, sessionToken=eccbc87e4b5ce2fe, "
                + "sportType=22, userID=10087}"));
        assertTrue(driver.texts(), driver.texts().contains("tv_name: 篮球进阶战术课"));

        // tv_del deletes course 501, and its row must then leave the list.
        driver.run("click:tv_del");
        assertTrue(driver.server().requests().contains("DELETE /coach-api.example/coach/course/delete {coachCourseID=501, "
                + "latitude=0.0, longitude=0.0, sessionToken=eccbc87e4b5ce2fe, userID=10087}"));
        assertFalse(driver.texts(), driver.texts().contains("tv_name: 青少年篮球基础班"));
    }
}
