package com.talvatia.bean;

import java.io.Serializable;

/**
 * 请求的实体类
 */
public abstract class BaseRequest implements Serializable {
}
