/*
 * Subclasses supply setEmpty and setDate and may override setErrorMessage. Retrofit calls either
 * onResponse or onFailure, and each picks exactly one of the three outcomes.
 */
package com.talvatia.net;

import com.hjq.toast.ToastUtils;
import com.talvatia.bean.BaseResponse;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sorts an answer of the health service into one of three outcomes: data (setDate), nothing to
 * show (setEmpty: no data or an empty list) or an error (setErrorMessage: no answer, a failed call
 * or a result other than 1), which by default is shown as a toast.
 */
public abstract class HTCallback<T> implements Callback<BaseResponse<T>> {

    public abstract void setEmpty();

    public abstract void setDate(Response<BaseResponse<T>> response);

    public void setErrorMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();
        // Retrofit leaves body null for codes outside 2xx, so a 502 answer shows a message
        // carrying 502.
        if (body == null) {
            setErrorMessage("服务器繁忙(" + response.code() + ")");
        } else if (body.getResult() != 1) {
            // This check runs before any check on data, so a failing result is reported as an
            // error even when data is filled.
            setErrorMessage(body.getMessage());
        } else if (body.getData() == null
                || body.getData() instanceof Collection && ((Collection<?>) body.getData()).isEmpty()) {
            // Only a Collection counts as empty when it has no items; an object payload or a
            // non-empty list goes to setDate.
            setEmpty();
        } else {
            setDate(response);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        // The message is fixed and the throwable is not shown, including a parse failure raised by
        // HttpHelper's converter.
        setErrorMessage("网络连接失败，请稍后重试");
    }
}
