/*
 * Exercises the sport circle screens through the driver: a post's page with likes, comment likes,
 * replies and comments, writing a post with a picture, following an author, deleting one's own
 * post, and following back a fan or dropping a follow. Each test logs a user in, launches a
 * screen, runs scripted steps and then counts matching recorded requests with sent, so a tap that
 * must send once can be told apart from one that sends twice.
 */
package com.quaranex.www.cyjs.main.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.sport.activity.MyFansListActivity;
import com.quaranex.www.cyjs.main.sport.activity.MyFollowListActivity;
import com.quaranex.www.cyjs.main.sport.activity.MySportCircleInfoActivity;
import com.quaranex.www.cyjs.main.sport.activity.OtherSportCircleInfoActivity;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleCreateActivity;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleDetailActivity;
import com.quaranex.www.cyjs.main.venue.activity.SelectPictureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The sport circle: a post's page, writing a post, an author's page, my page, fans and follows. */
@RunWith(RobolectricTestRunner.class)
public class SportCircleTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Counts recorded requests that start with the given method and path and contain the fragment;
     * an empty fragment counts every call to that path. Parameters appear as "a=1, b=2", e.g.
     * "content=加油！, dynamicID=501".
     */
    private long sent(String start, String part) {
        return driver.server().requests().stream().filter(r -> r.startsWith(start) && r.contains(part)).count();
    }

    @Test
    public void aPostTakesOneLikeACommentLikeSeenInBothOrdersAReplyAndAComment() {
        driver.launch(SportCircleDetailActivity.class, new Intent().putExtra("dynamicID", 501L));
        // Two taps on the post's like button yield exactly one like request for post 501, and the
        // shown count is 13.
        driver.run("click:ll_post_praise; click:ll_post_praise");
        assertEquals(1, sent("POST /social-api.example/community/like/insertDynamicLike", "dynamicID=501"));
        assertTrue(driver.texts().contains("tv_post_praise_num: 13"));

        // the first comment by time (9001, two likes) is liked, and the list by likes shows it too
        driver.run("click:ll_praise; click:tv_by_praise");
        assertEquals(1, sent("POST /social-api.example/community/like/insertCommentLike", "commentID=9001"));
        // Switching to the by-likes order still shows the liked comment with its count of three,
        // so the local like survives the reordering.
        assertTrue(driver.texts().contains("tv_name: 西湖边的风"));
        assertTrue(driver.texts().contains("tv_praise_num: 3"));

        // Tapping a comment opens a reply box bound to it; the reply request carries that
        // comment's id and its author's user id, and the new reply is listed as "name:text".
        driver.run("click:tv_by_time; click:ll_comment; type:et_reply=谢谢; click:text=发送");
        assertEquals(1, sent("POST /social-api.example/community/reply/insert", "commentID=9001, commentUserID=31, content=谢谢"));
        assertTrue(driver.texts().contains("tv_content: 跑步的小林:好呀"));

        // The post-level comment button opens the same input; sending it empty gives a toast and
        // no request.
        driver.run("click:tv_comment; click:text=发送");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_reply=加油！; click:text=发送");
        assertEquals(1, sent("POST /social-api.example/community/comment/insert", "content=加油！, dynamicID=501"));
        // A sent comment raises the post's shown comment count to 4.
        assertTrue(driver.texts().contains("tv_comment_num: 4"));
    }

    @Test
    public void aPostWithAPictureIsUploadedSentAndTopsTheFeed() throws Exception {
        // The editor is reached from the main tabs; submitting with neither text nor picture is
        // refused and no post request is recorded.
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=消息; click:imgRightBtn; click:tvRightBtn");
        assertEquals("请填写您的想法、心情、故事或选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent("POST /social-api.example/community/dynamic/insert", ""));

        // A small real PNG is written to the cache so the editor has an actual file to read and
        // upload.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "run.png");
        try (FileOutputStream os = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        driver.run("click:itemImg; click:text=相册选择");
        // The album screen is not driven; the test sets its result with the chosen path and
        // finishes it as a pick would, and settle delivers that result to the editor.
        Activity album = driver.current();
        assertEquals(SelectPictureActivity.class, album.getClass());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        album.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(SelectPictureActivity.INTENT_SELECTED_PICTURE, chosen));
        album.finish();
        driver.settle();
        driver.run("type:et_input=晚上去江边跑了五公里; click:tvRightBtn");
        // Upload and post run asynchronously, so the loop polls up to 20 times, 100 ms each, until
        // the editor closes.
        for (int i = 0; i < 20 && driver.current() instanceof SportCircleCreateActivity; i++) {
            driver.step("wait:100");
        }
        // One image PUT whose path ends in "_s.png", then one post request whose images field
        // holds a path under imgs/.
        assertEquals(1, sent("PUT /oss.example/app/imgs/", "_s.png"));
        assertEquals(1, sent("POST /social-api.example/community/dynamic/insert", "content=晚上去江边跑了五公里, images=imgs/"));
        assertEquals(MainActivity.class, driver.current().getClass());
        // The new post is listed above the older one in the feed.
        assertTrue(driver.texts().indexOf("tv_content: 新动态") < driver.texts().indexOf("tv_content: 今天早上西湖边跑了十公里"));
    }

    @Test
    public void theAuthorsPageFollowsAndTheFeedShowsIt() {
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:text=消息; click:ll_head; click:ll_head");
        assertEquals(OtherSportCircleInfoActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_sign: 坚持运动，热爱生活"));
        // After following, two backs return to the feed, where the follow button text for that
        // author is gone.
        driver.run("click:iv_follow; back; back");
        assertEquals(1, sent("POST /social-api.example/community/concern/insert", "concernUserID=21"));
        assertFalse(driver.texts().contains("+  关注"));
    }

    @Test
    public void myPageDeletesAPostOnlyOnceAskedAndConfirmed() {
        driver.launch(MySportCircleInfoActivity.class, new Intent());
        // In the delete dialog the right button leaves the post alone and the left one confirms,
        // so only the second attempt sends a request.
        driver.run("click:iv_del; click:tvRightBtn");
        assertEquals(0, sent("DELETE /social-api.example/community/dynamic/delete", ""));
        driver.run("click:iv_del; click:tvLeftBtn");
        // The delete request names the post by a DynamicID parameter, with a capital D.
        assertEquals(1, sent("DELETE /social-api.example/community/dynamic/delete", "DynamicID=601"));
        assertFalse(driver.texts().contains("第一次参加马拉松"));
        // Picking the first remaining post opens its detail page with its comments.
        driver.step("pick:rv_list=0");
        assertEquals(SportCircleDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_content: 厉害，坚持！"));
    }

    @Test
    public void aFanIsFollowedBackAndAFollowDropped() {
        driver.launch(MyFansListActivity.class, new Intent());
        // Following a fan back sends that fan's user id and removes the follow button from the
        // list.
        driver.run("click:text=关注TA");
        assertEquals(1, sent("POST /social-api.example/community/concern/insert", "concernUserID=23"));
        assertFalse(driver.texts().contains("关注TA"));

        driver.launch(MyFollowListActivity.class, new Intent());
        // Dropping a follow is confirmed by the dialog's left button, after which the user leaves
        // the follow list.
        driver.run("click:text=取消关注; click:tvLeftBtn");
        assertEquals(1, sent("DELETE /social-api.example/community/concern/delete", "concernUserID=22"));
        assertFalse(driver.texts().contains("羽球小李"));
    }
}
