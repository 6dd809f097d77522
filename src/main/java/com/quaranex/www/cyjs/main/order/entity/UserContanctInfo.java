/*
 * One person signed up on an activity order: name, ID number and phone.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 活动订单的报名人
 */
@Getter
@Setter
public class UserContanctInfo {
    String userName;
    String idCardNo;
    String tel;
}
