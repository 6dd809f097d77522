/*
 * Walks the message flow through AppDriver. Without a session, the message icon on MainActivity
 * leads to login. After signing in, the same icon opens MessageListActivity, which shows each
 * group's latest line. Picking a group opens its own list and requests that notify type, and an
 * item in another group opens VideoDetailActivity carrying the item's videoId.
 */
package com.quaranex.www.cyjs.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.message.activity.DynamicMessageListActivity;
import com.quaranex.www.cyjs.main.message.activity.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages from home: the three groups with their latest line, each group's list, an information message's page. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        // All three constructor arguments are null. OrderListActivityTest passes a folder as the
        // first one to serve its own replies.
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theGroupsOpenTheirListsAfterALogin() {
        driver.launch(MainActivity.class, new Intent());
        driver.run("click:iv_message");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // The first click landed on LoginActivity. This script logs in and clicks the icon again,
        // which now reaches the list.
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv; click:iv_message");
        assertEquals(MessageListActivity.class, driver.current().getClass());
        String texts = driver.texts();
        assertTrue(texts.contains("tv_content: 您的场馆预订已确认，请按时到场"));
        assertTrue(texts.contains("tv_content: 李娜赞了你的动态"));
        assertTrue(texts.contains("tv_content: 全民健身日活动报名开始"));

        // Row 1 opens the dynamic group, and its request must carry notifyType=1.
        driver.run("pick:rv_list=1");
        assertEquals(DynamicMessageListActivity.class, driver.current().getClass());
        assertTrue(driver.server().requests().toString().contains("notifyType=1"));
        assertTrue(driver.texts().contains("tv_content: 张伟评论了你的动态：一起跑步吧"));
        // back returns to the group list. The first item of row 2's list is an information
        // message, and its page receives videoId 201.
        driver.run("back; pick:rv_list=2; pick:rv_list=1");
        assertEquals(VideoDetailActivity.class, driver.current().getClass());
        assertEquals(201L, driver.current().getIntent().getLongExtra("videoId", 0));
    }
}
