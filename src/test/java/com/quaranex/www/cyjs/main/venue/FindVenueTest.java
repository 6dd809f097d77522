/*
 * Covers finding a venue on the map and in the list: the map's sport type and outdoor filter with
 * its list view, and the venue list filtered by sport type, district and order. The list test
 * first loads the app start data from a JSON file under stubs/server, which supplies the sport
 * types and cities the list's filters use.
 */
package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueList2Activity;
import com.quaranex.www.cyjs.main.venue.activity.VenueListPopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Finding a venue: the map's cards and filters, the venue list with its filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class FindVenueTest {
    private final AppDriver driver;

    public FindVenueTest() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * True if any recorded request starts with the text; a prefix lets a check stop before
     * parameters it does not care about.
     */
    private boolean sent(String request) {
        return driver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }

    /** The sport types and cities the splash screen keeps from the app's start answer. */
    static void loadAppStart() throws Exception {
        // Stores the file's text under the APPINIT setting and then loadAppInit reads it back; the
        // path is relative to the directory the tests run in.
        SettingHelper.setString(SettingHelper.APPINIT, new String(Files.readAllBytes(
                Paths.get("stubs/server/data/api.example/app/init.json")), StandardCharsets.UTF_8));
        SettingHelper.loadAppInit();
    }

    @Test
    public void theMapFiltersItsCardsBySportTypeAndListsTheVenues() {
        driver.launch(MapVenueActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_venue_name: 西湖文体中心羽毛球馆"));

        // Choosing outdoor venues and basketball sends sportType=11 and venueStyle=2 in the map
        // request, and the filter label then counts one active filter.
        driver.run("click:tv_venue_outside; click:tv_select; click:text=篮球; click:tv_affirm");
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("GET /api.example/venue/mapList")
                && r.contains("sportType=11") && r.contains("venueStyle=2")));
        assertTrue(driver.texts().contains("tv_venue_name: 城北体育公园篮球场"));
        assertTrue(driver.texts().contains("tv_city: 筛选(1)"));

        // The right title button opens the list view of the map's venues.
        driver.step("click:tvRightBtn");
        assertEquals(VenueListPopActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_venue_name: 【游泳】滨江游泳健身馆"));
    }

    @Test
    public void theVenueListFiltersBySportTypeDistrictAndOrder() throws Exception {
        loadAppStart();
        driver.launch(VenueList2Activity.class, new Intent());
        assertTrue(driver.texts().contains("tv_title: 羽毛球场午间特惠"));

        driver.run("click:ll_sport_type; click:text=羽毛球");
        // Badminton is sent as sportType 13 together with the city and district codes from the
        // loaded start data.
        assertTrue(sent("GET /api.example/venue/list {cityID=1488, districtCode=1495, pageNum=1, pageSize=10, sportType=13}"));
        assertTrue(driver.texts().contains("tv_sport_type: 羽毛球"));

        driver.run("click:ll_city; click:text=西湖区");
        // Choosing a district narrows districtCode and drops the basketball venue from the list.
        assertTrue(sent("GET /api.example/venue/list {cityID=1488, districtCode=149503"));
        assertFalse(driver.texts().contains("城北体育公园篮球场"));

        // A second tap on the same district sends districtCode 1495 again, and sorting by rating
        // adds sortBy=1 and puts the swimming venue above the basketball one.
        driver.run("click:ll_city; click:text=西湖区; click:ll_intelligent; click:text=评分高低");
        assertTrue(sent("GET /api.example/venue/list {cityID=1488, districtCode=1495, pageNum=1, pageSize=10, sortBy=1"));
        String texts = driver.texts();
        assertTrue(texts.indexOf("滨江游泳健身馆") < texts.indexOf("【篮球】城北体育公园篮球场"));
    }
}
