/*
 * Tests the city picker, with the app/init JSON stored and loaded before each test as start data.
 * The picker is launched twice. The first time, tapping a listed city must finish it with
 * RESULT_OK and that city in the result intent. The second time, tapping the current city must
 * finish it with RESULT_CANCELED.
 */
package com.quaranex.www.cyjs.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The city picker (opened for result 15): hot cities from the start data, the current city on top. */
@RunWith(RobolectricTestRunner.class)
public class CityListInAllActivityTest {
    /**
     * One driver per test, made in start and stopped in stop.
     */
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        // what the splash stores from app/init and the app loads at start
        SettingHelper.setString(SettingHelper.APPINIT, new String(Files.readAllBytes(
                Paths.get("stubs/server/data/api.example/app/init.json")), StandardCharsets.UTF_8));
        // Runs after the setString above, so the load reads the file contents just stored.
        SettingHelper.loadAppInit();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void aPickedCityGoesBackAndTheCurrentCityClosesWithoutOne() {
        Activity list = driver.launch(CityListInAllActivity.class, new Intent());
        // Before any pick, the current city shown on top is 杭州.
        assertTrue(driver.texts().contains("tv_selelted_city: 杭州"));
        driver.run("click:text=北京");
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked city comes back as a serializable CityLevel under EXTRA_CITY, and 北京 must
        // carry ID 1101.
        CityLevel city = (CityLevel) shadowOf(list).getResultIntent().getSerializableExtra(CityListInAllActivity.EXTRA_CITY);
        assertEquals(1101, city.getCityID());

        // A second launch gives a fresh picker, whose result is checked on its own.
        list = driver.launch(CityListInAllActivity.class, new Intent());
        // Tapping the current city rather than a listed one tests the path that returns no city.
        driver.run("click:tv_selelted_city");
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
    }
}
