/*
 * Tests the home news tabs on the main screen, which is launched before each test. The recommended
 * tab must load with cityID=1495. Its banner must open the web page screen with the banner's title
 * and a versioned address. A list row must open the article with its ID, and the small points icon
 * must send a guest to login. The other tabs must open their information groups by ID, going back
 * to the main screen between steps.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.ImformationListActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home news tabs: the recommended list under its banner, the topics, fitness and venue tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendFragmentTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        driver.launch(MainActivity.class, new Intent());
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theBannerOpensItsPageAndAnItemItsArticle() {
        // The first load happened at launch in start, so its request is already in the log.
        assertTrue(driver.server().requests().toString().contains("GET /api.example/media/informationMain {cityID=1495}"));
        assertTrue(driver.texts().contains("tv_title: 夏季运动防暑指南，这几点一定要注意"));
        driver.run("click:cpp_banner");
        assertEquals(WebViewGiftActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tvTitle: 全民健身月活动"));
        WebView page = (WebView) driver.current().findViewById(R.id.base_wv);
        // Only the start of the address is fixed; the version value after it is not checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://app.example/h5/fitness-month.html?version="));

        // back returns to the main screen before row 1 of the list is picked.
        driver.run("back; pick:rv_list=1");
        assertEquals(ArticleDetailActivity.class, driver.current().getClass());
        // The article ID travels as a long extra named articleId.
        assertEquals(401L, driver.current().getIntent().getLongExtra("articleId", 0));
        // No user is set in this test, so the points icon leads to login.
        driver.run("back; click:iv_small_integral");
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    @Test
    public void theOtherTabsOpenTheirInformationGroups() {
        // Each pick on rv_menu switches the tab; the id extra of the opened screen names the
        // information group.
        driver.run("pick:rv_menu=1; pick:rv_list=1");
        assertEquals(ImformationListActivity.class, driver.current().getClass());
        assertEquals(19L, driver.current().getIntent().getLongExtra("id", 0));
        assertTrue(driver.texts().contains("tvTitle: 健身故事"));
        // Tab 3's sport entry opens group 15.
        driver.run("back; pick:rv_menu=3; click:rl_sport");
        assertEquals(15L, driver.current().getIntent().getLongExtra("id", 0));
        driver.run("back; pick:rv_menu=4; click:rl_outside");
        assertEquals(17L, driver.current().getIntent().getLongExtra("id", 0));
        // The outdoor entry's group 17 must also be the groupID the opened list requests.
        assertTrue(driver.server().requests().toString().contains("GET /api.example/media/informationList {groupID=17"));
    }
}
