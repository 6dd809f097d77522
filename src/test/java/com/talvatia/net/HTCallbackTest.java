/*
 * Checks how HTCallback routes a Retrofit response to its data, empty or error callback. sort
 * parses a BaseResponse with Gson, wraps it in a successful Response and hands it to onResponse
 * with a null call, so the tests rely on HTCallback not touching the call. Outcome records the
 * chosen branch as a string.
 */
package com.talvatia.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvatia.bean.BaseResponse;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class HTCallbackTest {
    /** Records which outcome the callback chose. */
    static class Outcome extends HTCallback<List<String>> {
        /**
         * Each callback overwrites this field, so it holds only the latest outcome. The last test
         * reuses one Outcome for two calls.
         */
        String got;

        @Override
        public void setEmpty() {
            got = "empty";
        }

        @Override
        public void setDate(Response<BaseResponse<List<String>>> response) {
            got = "data " + response.body().getData();
        }

        @Override
        public void setErrorMessage(String message) {
            got = "error " + message;
        }
    }

    private static String sort(String json) {
        // The TypeToken keeps the List<String> type, so data parses as strings and prints as, for
        // example, [a, b].
        BaseResponse<List<String>> body = new Gson().fromJson(json, new TypeToken<BaseResponse<List<String>>>() {
        }.getType());
        Outcome outcome = new Outcome();
        outcome.onResponse(null, Response.success(body));
        return outcome.got;
    }

    @Test
    public void dataGoesToSetDate() {
        assertEquals("data [a, b]", sort("{\"result\":1,\"data\":[\"a\",\"b\"]}"));
    }

    @Test
    public void anEmptyListOrNoDataIsEmpty() {
        // Both an empty array and a missing data field go to setEmpty.
        assertEquals("empty", sort("{\"result\":1,\"data\":[]}"));
        assertEquals("empty", sort("{\"result\":1}"));
    }

    @Test
    public void anotherResultShowsTheServiceMessage() {
        // result 0 gives the service message even though data is present, so the result decides
        // before the data does.
        assertEquals("error 用户不存在", sort("{\"result\":0,\"message\":\"用户不存在\",\"data\":[\"a\"]}"));
    }

    @Test
    public void noBodyOrNoAnswerIsAnError() throws IOException {
        Outcome outcome = new Outcome();
        // Retrofit gives an error Response no body(), so the "{}" is never read. The message
        // carries the HTTP status instead, here 500.
        outcome.onResponse(null, Response.<BaseResponse<List<String>>>error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}")));
        assertEquals("error 服务器繁忙(500)", outcome.got);
        // A failed call gives a fixed network message, not the exception's own text.
        outcome.onFailure(null, new IOException("refused"));
        assertEquals("error 网络连接失败，请稍后重试", outcome.got);
    }
}
