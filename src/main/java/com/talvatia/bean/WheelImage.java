/*
 * A Gson-filled holder that has only a Lombok getter for path.
 */
package com.talvatia.bean;

import lombok.Getter;

/**
 * One banner image; path is a full URL or one relative to HttpHelper.baseFileUrl.
 */
@Getter
public class WheelImage {
    private String path;
}
