/*
 * Supplies the object-storage settings that upload code builds its client from. These are a fixed
 * bucket and endpoint, and a client configuration that routes through the server named in a system
 * property when one is set. The last is a credential provider whose signer always returns the same
 * fixed header.
 */
package com.quaranex.www.cyjs.main.home.util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.android.base.lhr.okhttps.OkHttpAction;

import java.net.URI;

/**
 * 图片上传的存储服务：bucket、服务地址、客户端设置与请求签名。
 * 设置了 OkHttpAction 的替身服务时，上传经由它转发(SDK 只取服务地址的主机，不认其中的路径)
 */
public class OssConfig {
    public static String getOssBucket() {
        return "app-images";
    }

    public static String getOssEndpoint() {
        return "http://oss.example";
    }

    public static ClientConfiguration getClientConfiguration() {
        ClientConfiguration conf = new ClientConfiguration();
        String server = System.getProperty(OkHttpAction.SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // Only the host and port are taken; a server string without a port makes URI.getPort
            // return -1.
            URI uri = URI.create(server);
            conf.setProxyHost(uri.getHost());
            conf.setProxyPort(uri.getPort());
        }
        return conf;
    }

    /**
     * 应用里没有存储服务的密钥：请求不带签名，由服务端按应用放行
     */
    public static OSSCredentialProvider getCredentialProvider() {
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return "OSS anonymous:";
            }
        };
    }
}
