/*
 * Walks from the sport town list through a province filter to one town's detail page and its live
 * room, checking the list and detail requests, the banner and the mobile data warning shown before
 * a live stream opens.
 */
package com.quaranex.www.cyjs.main.sport_town;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.sport_town.activity.SportTownMainListActivity;
import com.quaranex.www.cyjs.main.sport_town.activity.TownDetailActivity;
import com.quaranex.www.cyjs.main.venue.activity.DirectSeedingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sport towns: a province's towns, a town's banner, videos and live rooms. */
@RunWith(RobolectricTestRunner.class)
public class SportTownTest {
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
    public void aProvincesTownOpensWithItsBannerAndLiveRoom() {
        driver.launch(SportTownMainListActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_name: 柯桥酷玩小镇"));
        // Picking the second province reloads page 1 of the town list for that province's id.
        driver.run("pick:rv_province=1");
        assertTrue(driver.server().requests().contains("GET /api.example/sportTown/townList {pageNum=1, pageSize=10, provinceID=32}"));
        assertTrue(driver.texts().contains("tv_name: 太仓天镜湖运动小镇"));

        // The first town of the filtered list opens its detail page, which requests that town by
        // id.
        driver.run("pick:rv_list=0");
        assertEquals(TownDetailActivity.class, driver.current().getClass());
        assertTrue(driver.server().requests().contains("GET /api.example/sportTown/townDetail {townID=4}"));
        assertTrue(driver.texts().contains("tv_town_name: 溧水永和运动小镇"));
        // The banner counter shows the first of two images.
        assertTrue(driver.texts().contains(": 1/2"));

        // off wifi a live room asks before it spends mobile data
        driver.run("click:ll_video_info_menu; pick:rv_video_list=0");
        assertTrue(driver.texts().contains("直播将消耗您的数据流量,是否继续播放？"));
        // In this dialog the left button continues, and the live screen receives the stream
        // address in its url extra.
        driver.run("click:tvLeftBtn");
        assertEquals(DirectSeedingActivity.class, driver.current().getClass());
        assertEquals("http://media.example/app/live/town4.m3u8", driver.current().getIntent().getStringExtra("url"));
    }
}
