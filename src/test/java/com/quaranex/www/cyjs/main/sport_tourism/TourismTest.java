/*
 * Covers the sport tourism screens through the driver: the main page with weather and a
 * recommended route, the route list with place and label filters, a favourited route's detail page
 * with like, favourite and comment, and the price filter of the route list. Requests are matched
 * by prefix and fragment with sent, or compared in full where the exact parameter set matters.
 */
package com.quaranex.www.cyjs.main.sport_tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismCommentListActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismDetailActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismListActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismMainActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismMoreWayListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sport tourism: the main page, the route lists and their filters, a route's page and its comments. */
@RunWith(RobolectricTestRunner.class)
public class TourismTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        // No user is set here; only the test that likes and comments logs one in.
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    private long sent(String start, String part) {
        return driver.server().requests().stream().filter(r -> r.startsWith(start) && r.contains(part)).count();
    }

    @Test
    public void theMainPageShowsTheWeatherAndTheListFiltersByPlaceAndLabel() {
        driver.launch(TourismMainActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_weather_state: 多云"));
        assertTrue(driver.texts().contains("tv_recommend_title: 千岛湖骑行三日游"));
        // The filter is built step by step, the second city, its second district and the first
        // label, then committed together into one list request.
        driver.run("click:iv_tourism_list; click:ll_city; pick:rv_city=1; pick:rv_district=1; click:ll_type; pick:rv_label=0; click:tv_type_commit");
        assertEquals(TourismListActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tvTitle: 湖州精品路线"));
        // A whole-string match, so the request must carry exactly these parameters, which appear
        // here ordered by name, with paging from page 1.
        assertTrue(driver.server().requests().contains(
                "GET /api.example/tourism/city/list {cityID=1496, districtID=149601, labelIDs=1, pageNum=1, pageSize=10}"));
    }

    @Test
    public void aFavouriteRouteTakesALikeAFavouriteAndAComment() {
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
        driver.launch(MainActivity.class, new Intent());
        // The third favourite is a route, so picking it opens the route detail page with its
        // comments.
        driver.run("click:text=我的; click:ll_collection; pick:rv_list=2");
        assertEquals(TourismDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_content: 路线很棒，风景绝美！"));

        // Route 801 gets one like and one favourite request, and the shown like count becomes 237.
        driver.run("click:ll_like; click:iv_collect");
        assertEquals(1, sent("POST /api.example/tourism/like/801", ""));
        assertEquals(1, sent("POST /api.example/tourism/favorite/801", ""));
        assertTrue(driver.texts().contains("tv_like_num: 237"));

        // Sending an empty comment gives a toast instead of a request.
        driver.run("click:iv_comment; click:text=发送");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_reply=风景很美; click:text=发送");
        assertEquals(1, sent("POST /api.example/tourism/comment/801", "commentContent=风景很美"));

        // The more-comments link opens the route's comment list.
        driver.run("click:ll_more_comment");
        assertEquals(TourismCommentListActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_content: 同感，第二天的路段稍累。"));
    }

    @Test
    public void thePriceFilterRefusesAnUpsideDownRange() {
        driver.launch(TourismMoreWayListActivity.class, new Intent());
        // A minimum of 500 above a maximum of 100 is refused with a toast before any list request
        // is sent.
        driver.run("click:ll_price; type:et_min_price=500; type:et_max_price=100; click:tv_price_commit");
        assertEquals("最高价格需大于等于最低价格", ShadowToast.getTextOfLatestToast());
        // The fragment "Price" matches both minPrice and maxPrice, so zero means neither bound
        // went out.
        assertEquals(0, sent("GET /api.example/tourism/list", "Price"));

        // Only the maximum is retyped while the minimum stays 500, so the range 500 to 800 is sent
        // and one route drops out of the list.
        driver.run("type:et_max_price=800; click:tv_price_commit");
        assertEquals(1, sent("GET /api.example/tourism/list", "maxPrice=800, minPrice=500"));
        assertFalse(driver.texts().contains("莫干山徒步两日游"));
        assertTrue(driver.texts().contains("tv_title: 千岛湖骑行三日游"));
    }
}
