/*
 * Tests the services tab on the main screen. After the tab loads its entries from
 * more/service/list, each entry is tapped in turn, going back between them. One opens the social
 * guide and one a web page with its own title and address. One that needs an account sends a guest
 * to login, and one not yet available shows a message.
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
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The services tab: entries from more/service/list, each opening what its type code names. */
@RunWith(RobolectricTestRunner.class)
public class MoreServiceManagarFragmentTest {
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
    public void eachEntryOpensItsScreenALoginOneAsksForLoginAndAnUnopenedOneSaysSo() {
        driver.launch(MainActivity.class, new Intent());
        // The tab must be open, and its list fetched, before any entry text can be clicked.
        driver.run("click:text=预约服务");
        assertTrue(driver.server().requests().toString().contains("GET /api.example/more/service/list"));

        driver.run("click:text=预约教练");
        assertEquals(SocialGuideActivity.class, driver.current().getClass());
        driver.run("back; click:text=运动地图");
        assertEquals(WebViewGiftActivity.class, driver.current().getClass());
        WebView page = (WebView) driver.current().findViewById(R.id.base_wv);
        // Unlike the start-only check in other tests, this address is compared in full.
        assertEquals("http://app.example/h5/sport-map.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(driver.texts().contains("tvTitle: 运动地图"));
        // No user is set, so this entry must open login.
        driver.run("back; click:text=健康档案");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // This entry's message is read from the view tvMessage.
        driver.run("back; click:text=运动康复");
        assertTrue(driver.texts().contains("tvMessage: 功能正在努力规划中..."));
    }
}
