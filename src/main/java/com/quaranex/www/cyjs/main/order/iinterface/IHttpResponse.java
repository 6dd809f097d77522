package com.quaranex.www.cyjs.main.order.iinterface;

/**
 * 异步请求回调
 */

public interface IHttpResponse {


    /**
     * 请求结果回调
     *
     * @param obj 数据类型
     */
    void notify(Object obj);

}
