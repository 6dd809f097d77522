package com.quaranex.www.cyjs.main.home.util;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.android.base.lhr.okhttps.OkHttpAction;

/**
 * 图片上传的存储服务：bucket、服务地址(可由 OkHttpAction 的设置指到本机替身服务)与请求签名
 */
public class OssConfig {
    public static String getOssBucket() {
        return "app-images";
    }

    public static String getOssEndpoint() {
        return OkHttpAction.resolve("http://oss.example");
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
