/*
 * Details of a times card with Lombok accessors; its numeric fields are primitive int, so an unset
 * value reads as 0, never null.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class TimesCardDetail {
    private String barCode;
    private int cardID;
    private String cardName;
    private int cardTimes;
    private int cardType;
    private String description;
    private String expireTime;
    private String img;
    private int userCardNo;
    private int userCardStatus;
    private int venueID;
    private String venueName;
    private String venueTel;
    /**
     * Declared as a List, so any List implementation can be set here.
     */
    private List<String> applySportType;
}
