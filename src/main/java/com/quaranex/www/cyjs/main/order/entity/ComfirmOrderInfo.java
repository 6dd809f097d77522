package com.quaranex.www.cyjs.main.order.entity;

/**
 * 活动订单确认页的一项；确认页只建了这类对象的空列表，没有读写它的字段
 */
public class ComfirmOrderInfo {
}
