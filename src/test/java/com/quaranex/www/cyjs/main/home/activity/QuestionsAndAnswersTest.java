/*
 * Tests asking and answering questions, with sport types taken from the app/init JSON loaded
 * before each test. Login goes through the login form each time. The asking test checks validation
 * order: a missing sport type fails first, then a title that is too short, and nothing is sent
 * until both pass. The answering test checks that one account is refused and that an answer must
 * be long enough. After an accepted answer, the post must be followed by a fresh fetch of the
 * question detail.
 */
package com.quaranex.www.cyjs.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Asking a question (sport type, title of 5 to 40) and answering one (coaches only, 15 characters up). */
@RunWith(RobolectricTestRunner.class)
public class QuestionsAndAnswersTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
        // the sport types of app/init, as the splash stores and the app loads them
        SettingHelper.setString(SettingHelper.APPINIT, new String(Files.readAllBytes(
                Paths.get("stubs/server/data/api.example/app/init.json")), StandardCharsets.UTF_8));
        SettingHelper.loadAppInit();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Logs in through the form with the given number and a fixed password; called again with
     * another number, it logs in as that account.
     */
    private void login(String tel) {
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=" + tel + "; type:passwordEt=123456; click:loginTv");
    }

    /**
     * Last entry in the server's request log; on an empty log, get(-1) would throw
     * IndexOutOfBoundsException.
     */
    private String lastRequest() {
        List<String> requests = driver.server().requests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void aQuestionIsSentOnlyWithASportTypeAndALongEnoughTitle() {
        login("13800000000");
        Activity ask = driver.launch(AskQuestionActivity.class, new Intent());
        // Requests from this index on are the ones the ask screen sends.
        int before = driver.server().requests().size();
        // A long enough title but no sport type: the sport type check is met first.
        driver.run("type:et_title=三分球投篮总是偏左怎么办; click:tvRightBtn");
        assertEquals("请选择运动类型", ShadowToast.getTextOfLatestToast());
        // With 篮球 picked, the two-character title 投篮 fails the five-character minimum.
        driver.run("click:rlv_content; click:text=篮球; type:et_title=投篮; click:tvRightBtn");
        assertEquals("输入字符不能少于5个汉字", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt may reach the server.
        assertEquals(before, driver.server().requests().size());

        driver.run("type:et_title=三分球投篮总是偏左怎么办; click:tvRightBtn");
        // The first request after the marker must be the insert, carrying sportType=11 for 篮球 and
        // the full title.
        String sent = driver.server().requests().get(before);
        assertTrue(sent, sent.startsWith("POST /guideapi.example/guide/question/insert"));
        assertTrue(sent, sent.contains("sportType=11, sportTypeName=篮球, title=三分球投篮总是偏左怎么办"));
        // Success finishes the ask screen with RESULT_OK for whichever screen opened it.
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }

    @Test
    public void onlyACoachAnswersAndTheAnswerListReloadsAfter() {
        login("13800000000");
        driver.launch(QuestionDetailActivity.class, new Intent().putExtra("questionId", 801L));
        assertTrue(driver.texts().contains("tv_item_title: 初学游泳总是呛水怎么办？"));
        driver.run("click:tv_answer_submit");
        assertEquals("只有指导员才能够回答", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the user on the detail screen.
        assertEquals(QuestionDetailActivity.class, driver.current().getClass());

        // This second account must be one allowed to answer, since the same button now opens the
        // answer form.
        login("13800138001");
        driver.launch(QuestionDetailActivity.class, new Intent().putExtra("questionId", 803L));
        assertTrue(driver.texts().contains("tv_qlist_des: 出手时注意手肘对准篮筐，用食指和中指把球拨出。"));
        // 多练 is two characters, well below the fifteen required, so the toast appears and nothing
        // is posted.
        driver.run("click:tv_answer_submit; type:et_answeer=多练; click:tvRightBtn");
        assertEquals("请输入15字以上的回答", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_answeer=出手时手腕下压，让球带后旋，落点就会更稳。; click:tvRightBtn");
        assertEquals(QuestionDetailActivity.class, driver.current().getClass());
        List<String> requests = driver.server().requests();
        // The insert must be second to last and the detail fetch for question 803 last, so the
        // reload comes after the post.
        assertTrue(requests.get(requests.size() - 2).startsWith("POST /guideapi.example/guide/answer/insert {answer=出手时"));
        assertTrue(lastRequest().startsWith("GET /guideapi.example/guide/question/queryDetail"));
        assertTrue(lastRequest().contains("questionID=803"));
    }
}
