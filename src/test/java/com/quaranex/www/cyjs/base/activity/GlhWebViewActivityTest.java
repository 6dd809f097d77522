/*
 * The test logs in through the login screen, opens the points web page, and checks that its URL
 * carries the session values. It then calls the page's JavaScript bridge to open the scanner. A
 * generated QR frame is shown through CameraManager, and the test expects the scanner to close,
 * the server to receive the decoded text, and a toast.
 */
package com.quaranex.www.cyjs.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.QRCode.MipcaActivityCapture;
import com.quaranex.www.cyjs.main.QRCode.camera.CameraManager;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The points page: the user's address, and its scan button whose decoded code is sent to scan/qr_code. */
@RunWith(RobolectricTestRunner.class)
public class GlhWebViewActivityTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        // The shown frame is shared camera state, so clearing it keeps one test's code from being
        // decoded in the next.
        CameraManager.get().show(null);
        driver.stop();
    }

    /** A QR code of text as the camera's luminance frame: black modules 0, white 255. */
    private static CameraManager.Frame qrFrame(String text) throws Exception {
        // The requested size is kept, so the matrix is 240 by 240 and get(x, y) is true for a dark
        // cell.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] data = new byte[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Pixels are laid out row-major: (3, 2) lands at 2 * 240 + 3 = 483, matching the
                // width and height given to Frame.
                data[y * 240 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return new CameraManager.Frame(data, 240, 240);
    }

    @Test
    public void thePageScansACodeAndSendsIt() throws Exception {
        driver.launch(LoginActivity.class, new Intent());
        // The page is opened only after login, and its URL is then expected to carry the session
        // token and user id.
        driver.run("type:phoneEt=13800000000; type:passwordEt=123456; click:loginTv");
        driver.launch(GlhWebViewActivity.class, new Intent());
        WebView page = (WebView) driver.current().findViewById(R.id.base_wv);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("common_integral?sessionToken=c81e728d9d4c2f63&userID=10086"));

        // the page's scan button calls window.android.AndroidScan()
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method scan = bridge.getClass().getMethod("AndroidScan");
        // setAccessible lets the reflective call go through even when the bridge's own class is
        // not public.
        scan.setAccessible(true);
        scan.invoke(bridge);
        // settle() lets the scanner activity finish starting before the current screen is checked.
        driver.settle();
        assertEquals(MipcaActivityCapture.class, driver.current().getClass());
        // With no frame shown, waiting must leave the scanner open, since there is nothing to
        // decode.
        driver.run("wait:400");
        assertEquals(MipcaActivityCapture.class, driver.current().getClass());

        CameraManager.get().show(qrFrame("GIFT-2024-0817"));
        driver.run("wait:400");
        assertEquals(GlhWebViewActivity.class, driver.current().getClass());
        String requests = driver.server().requests().toString();
        // The pattern needs qrCode inside the POST body's braces with no closing brace before it.
        assertTrue(requests, requests.matches(".*POST /api.example/scan/qr_code \\{[^}]*qrCode=GIFT-2024-0817.*"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
