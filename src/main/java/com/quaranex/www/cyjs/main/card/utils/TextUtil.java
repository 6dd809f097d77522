/*
 * One shared key for order numbers, so senders and readers match.
 */
package com.quaranex.www.cyjs.main.card.utils;

/**
 * intent/bundle/url用到的key
 */
public class TextUtil {
    public static final String OrderNo = "orderNo";
}
