/*
 * Walks a full registration from the login screen: phone with SMS code and password, a profile
 * with name, gender and photo, then hobbies and a city. It checks the SMS, register, photo upload,
 * profile and position requests that the server recorded. Setup grants permissions and opens the
 * splash before the test runs.
 */
package com.quaranex.www.cyjs.main.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.main.home.activity.SplashActivity;
import com.quaranex.www.cyjs.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterOneActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null, null, null).grantPermissions();
        // the app's start loads the dictionaries (app/init)
        driver.launch(SplashActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void registersWithCodePasswordProfilePhotoHobbiesAndCity() {
        // Kept as a reference for the isFinishing check at the end.
        Activity login = driver.launch(LoginActivity.class, new Intent());
        driver.run("click:registerTv; type:phoneEt=13700137000; click:tvGetValcode; type:valcodeEt=1234; type:passwordEt=123456;"
                + "click:nextTv; type:usernameEt=新用户小周; click:llFeMale; click:llHeader; click:tvXJ; click:nextTv");
        // Confirming with no hobby picked is refused.
        driver.run("click:confirmTv");
        assertEquals("请选择运动爱好!", ShadowToast.getTextOfLatestToast());
        // Hobbies at indexes 0 and 1 go out as sportTypes=4,3, and the confirmed city 北京 goes out
        // as cityID=1101.
        driver.run("pick:recyclerView_horizontal=0; pick:recyclerView_horizontal=1;"
                + "click:changeCityLayout; click:text=北京; click:trueTv;"
                // a city picked and then cancelled is not sent
                + "click:changeCityLayout; click:text=杭州; click:cancelTv; click:confirmTv");

        List<String> requests = driver.server().requests();
        assertTrue(requests.toString(), requests.contains("GET /api.example/user/sms_verify_code {smsType=0, tel=13700137000}"));
        assertTrue(requests.toString(), requests.contains("POST /api.example/user/register {IMEI=11111, deviceToken=, "
                + "deviceType=0, introducer=, pwd=e10adc3949ba59abbe56e057f20f883e, smsVerifyCode=1234, tel=13700137000}"));
        // The object key is cut from the PUT line, from just after the fixed prefix to the first
        // space at or after index 5. That skips the space after PUT and ends at the path. For
        // example, "PUT /oss.example/app/imgs/a.jpg ..." yields imgs/a.jpg, which must reappear as
        // img in the profile request.
        String upload = requests.stream().filter(r -> r.startsWith("PUT /oss.example/app/imgs/")).findFirst().get();
        String img = upload.substring("PUT /oss.example/app/".length(), upload.indexOf(' ', 5));
        // userID 10120 and this sessionToken are never set by the test; they arrive from the
        // server side of registration.
        assertTrue(requests.toString(), requests.contains("POST /api.example/user/saveBaseInfo {birthday=20190101, certNo=, "
                + "gender=0, img=" + img + ", latitude=0.0, longitude=0.0, sessionToken=a87ff679a2f3e71d, userID=10120, userName=新用户小周}"));
        assertTrue(requests.toString(), requests.contains("POST /api.example/user/savePositionInfo {cityID=1101, latitude=0.0, "
                + "longitude=0.0, lontitude=0.0, sessionToken=a87ff679a2f3e71d, sportTypes=4,3, userID=10120}"));
        assertEquals("新用户小周", MyApplication.getInstance().userInfo.username);
        // registering closes the login screen
        assertTrue(login.isFinishing());
    }
}
