/*
 * A data holder filled only from parsed JSON: Lombok adds getters and there are no setters.
 */
package com.talvatia.bean;

import lombok.Getter;

/**
 * One health article. Lists carry everything but content; the detail carries content (HTML) too.
 * Also posted on the EventBus once an article has been read, so lists showing read counts reload.
 */
@Getter
public class HealthInfo {
    private long id;
    private String title;
    private String summary;
    /** Cover image, a full URL or one relative to HttpHelper.baseFileUrl. */
    private String imgPath;
    private int readCount;
    /**
     * Shown as sent: HealthInfoAdapter puts this string into the row without parsing or formatting
     * it.
     */
    private String createTime;
    private String content;
}
