/*
 * Signs in through the real start and login screens, then tests the feedback flow. The flow is:
 * the list with a reply, a submit refused for empty text, and a submit with a type, a label and
 * two album pictures. It ends with rating an answer. The names of the uploaded pictures are read
 * from the recorded PUT requests and must appear, joined by commas, in the insert request.
 */
package com.quaranex.www.cyjs.main.feedback.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FeedbackCreateActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        driver.launch(LoginActivity.class, new Intent());
        // This phone number signs in as user 10086 with the session the later requests carry.
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void feedbackWithTwoPicturesIsUploadedAndAnAnswerRated() {
        driver.launch(MySuggestList.class, new Intent());
        assertTrue(driver.texts(), driver.texts().contains("tv_reply: 已联系场馆更换灯管，感谢您的建议！"));

        // The first tap opens the form, and the second submits it empty, which gives the toast.
        driver.run("click:tvRightBtn; click:tvRightBtn");
        assertEquals("请输入您的问题和建议", ShadowToast.getTextOfLatestToast());
        // Type index 1 sends feedbackType=2 and label index 4 sends label=5, in each case one
        // above the index.
        driver.run("type:et_input=球馆晚上灯光太暗; pick:rv_type=1; pick:rv_label=4; click:itemImg; click:text=相册选择;"
                + "pick:gv_pictures=0; pick:gv_pictures=2; click:tvRightBtn; click:tvRightBtn");

        List<String> requests = driver.server().requests();
        // The path runs from after "PUT /oss.example/app/" up to the first space after index 5,
        // which is the gap before the parameters. For example, "PUT /oss.example/app/imgs/a.jpg
        // {…}" gives "imgs/a.jpg".
        List<String> imgs = requests.stream().filter(r -> r.startsWith("PUT /oss.example/app/imgs/"))
                .map(r -> r.substring("PUT /oss.example/app/".length(), r.indexOf(' ', 5))).collect(Collectors.toList());
        // The two pictures picked give exactly two uploads.
        assertEquals(2, imgs.size());
        // The names must appear in upload order, because they are compared as one joined string.
        assertTrue(requests.toString(), requests.contains("POST /api.example/feedbackLife/insert {feedbackContent=球馆晚上灯光太暗, "
                + "feedbackType=2, imgs=" + String.join(",", imgs) + ", label=5, latitude=0.0, longitude=0.0, "
                + "sessionToken=c81e728d9d4c2f63, userID=10086}"));

        driver.run("click:tv_evaluate; click:ll_eva3; click:tv_commit");
        // Choosing ll_eva3 sends satisfaction=3 for the answer with feedbackID 302.
        assertTrue(requests.toString(), driver.server().requests().contains("POST /api.example/feedbackLife/comment "
                + "{commentContent=12, feedbackID=302, latitude=0.0, longitude=0.0, satisfaction=3, "
                + "sessionToken=c81e728d9d4c2f63, userID=10086}"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }
}
