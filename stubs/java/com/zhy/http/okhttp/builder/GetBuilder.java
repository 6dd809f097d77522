// Stand-in for zhy okhttputils' GetBuilder: collects a GET request's address and builds the call.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.request.RequestCall;

/**
 * Only the address is kept; the library's GetBuilder also takes params, headers and a tag.
 */
public class GetBuilder {
    private String mUrl;

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(mUrl).get().build());
    }
}
