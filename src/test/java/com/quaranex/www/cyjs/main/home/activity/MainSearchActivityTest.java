/*
 * Tests the home search screen. A blank keyword shows a toast and sends nothing. A real keyword
 * sends a request to each of the article, venue, match and coach lists, and the test then reads
 * their results tab by tab.
 */
package com.quaranex.www.cyjs.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search from home: one keyword goes to the article, venue, match and coach lists; the tabs show each. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchActivityTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void aKeywordSearchesEveryTabAndABlankOneOnlyAsksForIt() {
        driver.launch(MainSearchActivity.class, new Intent());
        // Request count before any search, used as a marker so later checks only see what the
        // search itself sent.
        int before = driver.server().requests().size();
        // Two spaces count as blank: the toast asks for a keyword and the request count must not
        // move.
        driver.run("type:et_search=  ; enter:et_search");
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, driver.server().requests().size());

        driver.run("type:et_search=篮球; enter:et_search");
        // Only the requests after the marker are joined into one string for the pattern checks.
        String requests = driver.server().requests().subList(before, driver.server().requests().size()).toString();
        for (String path : new String[]{"article", "venue/list", "game", "coach/list"}) {
            // Each pattern needs a GET for that path with keyword=篮球 somewhere inside its braces.
            assertTrue(path + " in " + requests, requests.matches(".*GET /api.example/" + path + " \\{[^}]*keyword=篮球.*"));
        }
        assertTrue(driver.texts().contains("tv_title: 市民健身中心本周末免费开放"));
        // Tab 1 must show the venue list and tab 3 the coach list, judged by the texts checked
        // after each pick.
        driver.run("pick:rv_menu=1");
        assertTrue(driver.texts().contains("tv_venue_name: 城北体育公园篮球场"));
        driver.run("pick:rv_menu=3");
        assertTrue(driver.texts().contains("tv_name: 刘芳"));
    }
}
