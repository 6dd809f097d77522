/*
 * Builds an OSSClient only from OssConfig's endpoint, credential provider and client
 * configuration. It checks that a put of a small file returns status 200 and shows up in the
 * request log of the StandInServer. That server is started from stubs/server/data, and
 * OkHttpAction.SERVER_PROPERTY is set to the value its start() returns.
 */
package com.quaranex.www.cyjs.main.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.base.lhr.okhttps.OkHttpAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.StandInServer;

/**
 * Picture uploads use the served storage SDK configured by OssConfig; with the stand-in set, the
 * upload must reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class OssConfigTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs/server/data"));
        // The system property gets the value start() returns and stays set for the whole test.
        System.setProperty(OkHttpAction.SERVER_PROPERTY, server.start());
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so later tests do not see it.
        System.clearProperty(OkHttpAction.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void uploadReachesTheStandIn() throws Exception {
        // A three-byte file in a fresh temp directory; only the upload is checked, not the bytes.
        File picture = new File(Files.createTempDirectory("pics").toFile(), "court.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff});
        OSSClient client = new OSSClient(RuntimeEnvironment.getApplication(), OssConfig.getOssEndpoint(),
                OssConfig.getCredentialProvider(), OssConfig.getClientConfiguration());

        // putObject is called directly and its status code is read from the result.
        int status = client.putObject(new PutObjectRequest(OssConfig.getOssBucket(), "app/imgs/court.jpg",
                picture.getPath())).getStatusCode();

        assertEquals(200, status);
        // The log entry for the put carries an empty parameter set, written {}.
        assertTrue(server.requests().toString(), server.requests().contains("PUT /oss.example/app/imgs/court.jpg {}"));
    }
}
