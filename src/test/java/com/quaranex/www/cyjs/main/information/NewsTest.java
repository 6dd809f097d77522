/*
 * Tests the news screens. It covers lists reached from the main screen's tabs and others launched
 * directly, a list row's counts changed by broadcasts, and an article's like, collect, comment,
 * share and comment-reply actions. It also covers a closed article opened by a guest and a video
 * page with its player, likes, comments and related videos. Logging in means setting a user on the
 * application, and sent() looks through the server's request log by prefix.
 */
package com.quaranex.www.cyjs.main.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.information.activity.ArticleCommentActivity;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.HealthyExerciseListActivity;
import com.quaranex.www.cyjs.main.information.activity.ImformationListActivity;
import com.quaranex.www.cyjs.main.information.activity.ImformationListForSinglePicActivity;
import com.quaranex.www.cyjs.main.information.activity.OlympicsListActivity;
import com.quaranex.www.cyjs.main.information.activity.SportCultureListActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoCommentActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.information.fragment.InformationFragment;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/** News lists, reading an article and watching a video, as the home tab and the lists open them. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Sets user 10086 with its session token; requests then carry userID=10086 and that
     * sessionToken, as the video like check shows.
     */
    private void login() {
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    /**
     * Matches by prefix against any entry in the log, so order and trailing parameters are
     * ignored.
     */
    private boolean sent(String request) {
        return driver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }

    @Test
    public void eachNewsListShowsItsGroup() {
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=赛事活动");
        assertTrue(driver.texts().contains("tv_title: 社区羽毛球比赛周末开赛"));
        // The news list is reached through the services tab, and page 1 of its pager must load
        // group 22.
        driver.run("click:text=预约服务; click:text=运动资讯; pick:vp_fragment=1");
        assertTrue(sent("GET /api.example/media/informationList {groupID=22"));
        assertTrue(driver.texts().contains("tv_title: 太极拳进校园活动走进十所中学"));

        // screens no tab reaches yet, with the extras their callers give
        driver.launch(ImformationListActivity.class, new Intent().putExtra("id", 16L).putExtra("name", "室内场馆"));
        assertTrue(driver.texts().contains("tvTitle: 室内场馆"));
        // Only this screen's groupID request is checked, not its texts.
        driver.launch(ImformationListForSinglePicActivity.class, new Intent().putExtra("id", 17L).putExtra("name", "室外场馆"));
        driver.launch(SportCultureListActivity.class, new Intent());
        driver.launch(OlympicsListActivity.class, new Intent());
        driver.launch(HealthyExerciseListActivity.class, new Intent());
        // The trailing comma pins the whole value, so "groupID=16," cannot be met by groupID=160.
        for (String group : new String[] {"16", "17", "4", "8", "7"}) {
            assertTrue(group, sent("GET /api.example/media/informationList {groupID=" + group + ","));
        }
        assertTrue(driver.texts().contains("tv_title: 市民健身中心本周末免费开放"));
    }

    @Test
    public void aListRowFollowsLikesAndCommentsMadeElsewhere() {
        // The row that the broadcasts below target starts at 3 comments.
        driver.launch(ImformationListActivity.class, new Intent().putExtra("id", 14L).putExtra("name", "健身知识"));
        assertTrue(driver.texts().contains("tv_comment_number: 3"));
        // Each broadcast copies this intent and adds its own type: type 3 must raise comments from
        // 3 to 4, and type 6 must make the praise count 11.
        Intent change = new Intent(InformationFragment.INFORMATION_ITEM_CHANGE_TAG).putExtra("informationId", 101L);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(change).putExtra("type", 3));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(change).putExtra("type", 6));
        // The texts are read only after settle.
        driver.settle();
        assertTrue(driver.texts().contains("tv_comment_number: 4"));
        assertTrue(driver.texts().contains("tv_praise_num: 11"));
    }

    @Test
    public void anArticleIsLikedCollectedCommentedAndShared() {
        login();
        driver.launch(ArticleDetailActivity.class, new Intent().putExtra("articleId", 421L));
        assertTrue(driver.texts().contains("tv_read_num: 4300访问"));
        // Two praise taps send a like and then its DELETE; the collect tap sends a favorite.
        driver.run("click:iv_praise; click:iv_praise; click:iv_collect");
        assertTrue(sent("POST /api.example/article/like {articleID=421"));
        assertTrue(sent("DELETE /api.example/article/like {articleID=421"));
        assertTrue(sent("POST /api.example/article/favorite {articleID=421"));

        // Sending an empty reply must give the toast and no comment request.
        driver.run("click:ll_search; click:text=发送");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_reply=报名已完成; click:text=发送");
        assertTrue(sent("POST /api.example/article/comment {articleID=421, commentContent=报名已完成"));

        // Share opens a list dialog; picking item 1 must close it.
        driver.run("click:imgRightBtn");
        assertTrue(driver.texts().contains("text1: 微信朋友圈"));
        driver.run("pick:select_dialog_listview=1");
        assertFalse(driver.texts().contains("text1: 微信朋友圈"));

        // Opens the full comment list, likes comment 9001 and replies to it; the reply must carry
        // the article and assesseeID=11.
        driver.run("click:ll_more_comment; click:ll_praise; click:tv_operation; type:et_reply=同去; click:text=发送");
        assertEquals(ArticleCommentActivity.class, driver.current().getClass());
        assertTrue(sent("POST /api.example/article/comment/like {articleCommentID=9001"));
        assertTrue(sent("POST /api.example/article/comment/reply {articleCommentID=9001, articleID=421, assesseeID=11"));
    }

    @Test
    public void aClosedArticleTakesNoCommentAndAGuestLogsInToLike() {
        driver.launch(ArticleDetailActivity.class, new Intent().putExtra("articleId", 104L));
        // Article 104 is closed to comments, so the comment bar only gives a toast.
        driver.step("click:ll_search");
        assertEquals("该内容暂不允许评论", ShadowToast.getTextOfLatestToast());
        // No user is set, so praise opens login and no like is posted.
        driver.step("click:iv_praise");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertFalse(sent("POST /api.example/article/like"));
    }

    @Test
    public void aVideoShowsCannotPlayHereSwitchesAndTakesComments() {
        login();
        driver.launch(VideoDetailActivity.class, new Intent().putExtra("videoId", 201L));
        assertTrue(driver.texts().contains("tv_play_num: 播放981次"));
        // Robolectric has no media decoder: after the mobile-network notice the player stays preparing
        driver.run("click:start; click:text=Resume");
        // The player, found by id, keeps the address it was given and stays in
        // CURRENT_STATE_PREPARING.
        JCVideoPlayer player = (JCVideoPlayer) driver.find("v_video");
        assertEquals("http://media.example/app/video/v201.mp4", player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);

        driver.run("click:iv_praise; click:iv_comment; type:et_reply=学到了; click:text=发送");
        // Parameters appear in name order in the log, with latitude and longitude at 0.0.
        assertTrue(sent("POST /api.example/video/like {latitude=0.0, longitude=0.0, sessionToken=c81e728d9d4c2f63, userID=10086, videoID=201}"));
        assertTrue(sent("POST /api.example/video/comment {commentContent=学到了"));

        // Related video 0 opens 居家拉伸十分钟, whose ID 202 appears in the comment request below.
        driver.run("pick:rv_more_video=0");
        assertTrue(driver.texts().contains("tv_title: 居家拉伸十分钟"));
        // this one is closed to comments: its full list takes no reply
        driver.run("click:ll_more_comment; click:tv_operation");
        assertEquals(VideoCommentActivity.class, driver.current().getClass());
        // The full list asks for page 1 with 10 per page for video 202.
        assertTrue(sent("GET /api.example/video/comment {latitude=0.0, longitude=0.0, pageNum=1, pageSize=10, sessionToken=c81e728d9d4c2f63, userID=10086, videoID=202}"));
        assertEquals("该内容暂不允许回复", ShadowToast.getTextOfLatestToast());
    }
}
