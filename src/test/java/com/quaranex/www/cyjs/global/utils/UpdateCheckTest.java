/*
 * The update prompt is covered two ways. start() builds a driver and writes app/init data with a
 * chosen version into settings before the main screen launches, while the third test answers one
 * request with status 505. A download is checked by comparing the written file with the apk in the
 * stubs data, once downloaded() has polled until the file reaches that apk's length. Each test
 * owns one driver that stop() ends, so start() or the test body has to create it first.
 */
package com.quaranex.www.cyjs.global.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** The update check: a newer version in app/init at start, or a 505 answer; the apk comes from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppDriver driver;

    @Before
    public void forgetFileProviderRoots() {
        // FileProvider keeps the folders of the first context it served; each test has its own
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private static byte[] standInApk() throws Exception {
        // The apk is read again on each call, and downloaded() calls this on every turn of its
        // loop.
        return Files.readAllBytes(Paths.get("stubs/server/data/api.example/download/cyjs.apk"));
    }

    /** The download runs on its own thread: lets the app's clock move until the file is whole. */
    private byte[] downloaded(File file) throws Exception {
        // There are at most 50 waits of 100 ms of app time, about five seconds, and the loop ends
        // early once the file is as long as the apk. If it never gets there, whatever was written
        // is compared and the assertion fails.
        for (int i = 0; i < 50 && file.length() < standInApk().length; i++) {
            driver.run("wait:100");
        }
        return Files.readAllBytes(file.toPath());
    }

    /** The start data of app/init with the given version, as the splash stores it and the app loads it. */
    private void start(int version) throws Exception {
        // A new driver is made on every call, so a test that calls start() twice has to stop the
        // first driver itself.
        driver = new AppDriver(null, null, null);
        JSONObject init = JSON.parseObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/api.example/app/init.json")), StandardCharsets.UTF_8));
        // Only the version number changes; the rest of the answer stays as in the stubs file.
        init.getJSONObject("infobean").getJSONObject("appVersion").put("appVersion", version);
        SettingHelper.setString(SettingHelper.APPINIT, init.toJSONString());
        // loadAppInit reads back what was just stored, so the app sees the chosen version without
        // running the splash.
        SettingHelper.loadAppInit();
    }

    @Test
    public void aNewerVersionAtStartDownloadsTheApkAndTheSameVersionAsksNothing() throws Exception {
        // With version 1 no upgrade button is expected, while version 2 below is expected to bring
        // up the dialog.
        start(1);
        driver.launch(MainActivity.class, new Intent());
        assertFalse(driver.texts().contains("立即升级"));
        // The first driver is stopped here because start(2) replaces the field, and @After then
        // stops only the second.
        driver.stop();

        start(2);
        Activity main = driver.launch(MainActivity.class, new Intent());
        assertTrue(driver.texts().contains("tv_msg: 1. 首页改版 2. 修复已知问题"));
        driver.run("click:versionchecklib_version_dialog_commit");
        // The apk is expected in the activity's cache folder under the name cyjs.apk.
        assertArrayEquals(standInApk(), downloaded(new File(main.getCacheDir(), "cyjs.apk")));
        assertTrue(driver.server().requests().toString().contains("GET /api.example/download/cyjs.apk"));
    }

    @Test
    public void aMandatoryNewerVersionOffersNoWayToPutItOff() throws Exception {
        start(2);
        // isForce is put on the loaded HelpUtils.appVersion map after start(), not into the stored
        // init text.
        HelpUtils.appVersion.put("isForce", 1);
        driver.launch(MainActivity.class, new Intent());
        assertTrue(driver.texts().contains("versionchecklib_version_dialog_commit: 立即升级"));
        assertFalse(driver.texts().contains("以后再说"));
    }

    @Test
    public void aForcedUpdateAnswerOffersTheDownload() throws Exception {
        // The 505 answer goes under the guide request's path in the temporary folder, which the
        // driver reads ahead of the default data.
        File answer = new File(data.getRoot(), "api.example/coach/guideTop.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"status\":505,\"message\":\"请更新到最新版本\",\"infobean\":{\"title\":\"发现新版本\","
                + "\"content\":\"请更新后使用\",\"appName\":\"cyjs.apk\",\"url\":\"https://api.example/download/cyjs.apk\","
                + "\"fileLength\":\"1096\"}}").getBytes(StandardCharsets.UTF_8));
        driver = new AppDriver(data.getRoot(), null, null);
        Activity guide = driver.launch(SocialGuideActivity.class, new Intent());
        driver.run("click:text=马上更新");
        // Here the cache folder comes from LUtil.getCacheDir rather than from the activity's own
        // cache directory.
        assertArrayEquals(standInApk(), downloaded(new File(LUtil.getCacheDir(guide), "cyjs.apk")));
        assertTrue(driver.server().requests().toString().contains("GET /api.example/download/cyjs.apk"));
    }
}
