/*
 * Lombok getter and setter model for one membership card in a list; boxed types let fields absent
 * from the response stay null.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员卡列表的一张卡。cardType：0 储值卡，1 次卡，2 月卡；receiveStatus：0 未领取，1 已领取
 */
@Getter
@Setter
public class Card {
    Integer cardID;
    String cardName;
    Integer cardType;
    String img;
    Integer venueID;
    String venueName;
    Integer receiveStatus;
    Long userCardNo;        //领取后才有
    String expireTime;      //有效期，按显示的样子给出
}
