/*
 * Covers the coach verification forms after a SplashActivity launch and a login. The first test
 * presses next with fields missing and checks that the toast names the first empty one. The second
 * starts IdentityAuthenticationActivity with a CoachExamineInfo holding the earlier steps'
 * answers. It fills in name, id number and a single photo, moves on to QualificationActivity and
 * commits. It then checks that the photo was uploaded and that the final POST carries the uploaded
 * path together with every field from the info.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.mime.entity.CoachExamineInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoachAuthenticationActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // grantPermissions returns the driver itself, which allows the chained assignment.
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
        // This login stores the session whose token and user id later appear in request bodies.
        driver.launch(LoginActivity.class, new Intent());
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void nextNamesTheFirstMissingField() {
        driver.launch(CoachAuthenticationActivity.class, new Intent().putExtra("coachVerifyStatus", 0));
        // Submitting with nothing filled in must stop at the teaching-time field.
        driver.run("click:tvRightBtn");
        assertEquals("请输入从教时间", ShadowToast.getTextOfLatestToast());
        // A time and a sport are set and next is pressed, so the next gap reported is the city.
        // The chosen sport's name must now show in its row.
        driver.run("click:ll_time; click:tv_picker_ok; click:ll_sport_type; click:text=篮球; click:tvRightBtn; click:tvRightBtn");
        assertEquals("请输入所在城市", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.texts(), driver.texts().contains("tv_sport_type: 篮球"));
    }

    @Test
    public void identityPhotoIsUploadedAndTheProfileSubmitted() {
        CoachExamineInfo info = new CoachExamineInfo();
        // Seconds since the epoch; the value reaches the request unchanged as teachTime.
        info.setTeachTime(1262275200L);
        info.setCoachSportType("11");
        info.setCity(1495);
        info.setCoachAddress("西湖区体育馆");
        info.setExperience("带过三届青少年篮球队");
        info.setHonours("市青少年联赛冠军教练");
        info.setImgs("imgs/coach_wall_1.jpg");
        driver.launch(IdentityAuthenticationActivity.class, new Intent().putExtra("info", info).putExtra("coachVerifyStatus", 0));
        driver.run("type:et_name=林小跑; click:tvRightBtn");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // Picking a second gallery picture must be refused, because the identity photo allows one
        // image.
        driver.run("type:et_number=330102199001011234; click:iv_img; click:text=相册选择; pick:gv_pictures=0; pick:gv_pictures=1");
        assertEquals("最多选择1张图片", ShadowToast.getTextOfLatestToast());
        driver.run("click:tvRightBtn; click:tvRightBtn");
        assertTrue(driver.current() instanceof QualificationActivity);
        driver.run("click:tv_commit");

        List<String> requests = driver.server().requests();
        // Uploads go out as PUT requests under imgs/. The key is cut from after the host prefix up
        // to the next space. The search starts at index 5 to skip the space after PUT, which sits
        // at index 3.
        String upload = requests.stream().filter(r -> r.startsWith("PUT /oss.example/app/imgs/")).findFirst().get();
        String img = upload.substring("PUT /oss.example/app/".length(), upload.indexOf(' ', 5));
        // Body keys appear in sorted order, so the expected string must keep that order. Aptitude
        // and honour images are empty because none were picked.
        assertTrue(requests.toString(), requests.contains("POST /coach-api.example/coach/userInfo {aptitudeImgs=, city=1495, "
                + "coachAddress=西湖区体育馆, coachSportType=11, experience=带过三届青少年篮球队, honourImgs=, "
                + "honours=市青少年联赛冠军教练, identityImg=" + img + ", identityNo=330102199001011234, identityType=1, "
                + "imgs=imgs/coach_wall_1.jpg, latitude=0.0, longitude=0.0, sessionToken=c81e728d9d4c2f63, "
                + "teachTime=1262275200, userID=10086, userName=林小跑}"));
        assertEquals("您已提交审核", ShadowToast.getTextOfLatestToast());
    }
}
