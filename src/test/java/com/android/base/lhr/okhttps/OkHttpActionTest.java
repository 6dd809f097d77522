/*
 * Each test writes a small file tree into a temporary directory served by StandInServer. It points
 * OkHttpAction at that server through the SERVER_PROPERTY system property, then sends one request
 * with OkHttpActionHelper.request. await pumps the main looper until the listener has answered.
 * The test then compares the server's request log, formatted as "METHOD /host/path {params}", with
 * the lines in heard.
 */
package com.android.base.lhr.okhttps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import server.StandInServer;

/**
 * The HTTP action: query or form parameters by method, path variables as segments, the server
 * setting, and each outcome reported on the main thread with the action id.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpActionTest {
    private StandInServer server;
    /**
     * Each listener callback appends one line here. Callbacks arrive through the main looper, so
     * they only land while await idles it.
     */
    private final List<String> heard = new ArrayList<>();
    private final OnActionListener listener = new OnActionListener() {
        @Override
        public void onActionSuccess(int type, String message) {
            // The success line records whether the callback ran on the main looper, which the GET
            // test expects to be true.
            heard.add(type + " ok " + message.trim() + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onActionFailed(int type, int errorCode) {
            heard.add(type + " failed " + errorCode);
        }

        @Override
        public void onActionException(int type, String message) {
            heard.add(type + " exception");
        }
    };

    @Before
    public void start() throws Exception {
        File data = Files.createTempDirectory("data").toFile();
        new File(data, "api.example/user").mkdirs();
        // The server answers a path from the file with the same segments plus ".json", so GET
        // /api.example/user/7 returns this body.
        Files.write(new File(data, "api.example/user/7.json").toPath(), "{\"status\":200}".getBytes());
        server = new StandInServer(data);
        // start() returns the address, and the action reads it from this property.
        System.setProperty(OkHttpAction.SERVER_PROPERTY, server.start());
    }

    @After
    public void stop() {
        server.stop();
        // The property is cleared so a later test in the same JVM does not send to a stopped
        // server.
        System.clearProperty(OkHttpAction.SERVER_PROPERTY);
    }

    @Test
    public void getSendsQueryAndPathVariablesAndAnswersOnTheMainThread() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        OkHttpActionHelper.request(OkHttpActionHelper.GET, 5, "https://api.example/", "user",
                Arrays.asList("7"), params, listener);
        await(1);
        // The path variable "7" becomes a segment after "user", and the GET parameters show as
        // {pageNum=1}.
        assertEquals("GET /api.example/user/7 {pageNum=1}", server.requests().get(0));
        assertEquals("5 ok {\"status\":200} main=true", heard.get(0));
    }

    @Test
    public void postSendsAFormAndAMissingAnswerFails() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", "13800000000");
        OkHttpActionHelper.request(OkHttpActionHelper.POST, 9, "https://api.example/", "user/login", null, params, listener);
        await(1);
        assertEquals("POST /api.example/user/login {tel=13800000000}", server.requests().get(0));
        // No file exists for user/login, so the server answers 404, and the action reports it
        // through onActionFailed with that code.
        assertEquals("9 failed 404", heard.get(0));
    }

    @Test
    public void anUnreachableServerIsAnException() throws Exception {
        // With the server already stopped, the connection itself fails, so onActionException is
        // called rather than onActionFailed.
        server.stop();
        OkHttpActionHelper.request(OkHttpActionHelper.PUT, 3, "https://api.example/", "user", null, null, listener);
        await(1);
        assertTrue(heard.get(0).startsWith("3 exception"));
    }

    /**
     * Polls at most 100 times at 50 ms, about 5 s, and idles the main looper each time so posted
     * callbacks run. It returns early once heard holds the given number of answers. On a timeout
     * it returns quietly, and the test's heard.get(0) then throws.
     */
    private void await(int answers) throws InterruptedException {
        for (int i = 0; i < 100 && heard.size() < answers; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
