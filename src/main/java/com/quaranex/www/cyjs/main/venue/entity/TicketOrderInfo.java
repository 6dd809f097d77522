/*
 * Holds only the order number returned when a ticket order is created.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * The created ticket order, as answered by order/venue/ticket/create; its number goes to payment.
 */
@Getter
@Setter
public class TicketOrderInfo {
    private String orderNo;
}
