/*
 * Covers the list of health check records, each record's detail, and the health check web page
 * opened from the mine tab. The user is set by hand in logIn. The medicine token is stored before
 * the list opens, and the detail request must carry it. The web page test reads the URL that the
 * WebView last loaded.
 */
package com.quaranex.www.cyjs.main.healthy_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.healthy_data.activity.HealthyCheckDetailActivity;
import com.quaranex.www.cyjs.main.healthy_data.activity.HealthyCheckListActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Health check data: the records list and its details, and the health check web page of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckDataTest {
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
    public void eachRecordOpensItsDetailWithTheMedicineToken() {
        // the token the app stores before it opens the list
        MyApplication.getInstance().setToken("a1b2c3d4e5");
        driver.launch(HealthyCheckListActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_no: TJ20231108017"));

        // The record at position 1 opens the detail with id=502.
        driver.step("pick:rv_list=1");
        assertEquals(HealthyCheckDetailActivity.class, driver.current().getClass());
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("GET /api.example/medicine/record/detail")
                && r.contains("id=502") && r.contains("token=a1b2c3d4e5")));
        // The detail screen shows the same record number as its list row.
        assertTrue(driver.texts().contains("tv_recode_num: TJ20231108017"));
    }

    @Test
    public void mineTabOpensTheHealthCheckPageForTheUser() {
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=我的; click:ll_healthy");
        // The page is loaded in wv0 of the screen that ll_healthy opened.
        WebView page = driver.current().findViewById(R.id.wv0);
        // The session token and user ID are passed as query parameters of the page URL.
        assertEquals("http://api.healthportal.example/jkb/index.html?sessionToken=c81e728d9d4c2f63&userID=10086",
                Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
