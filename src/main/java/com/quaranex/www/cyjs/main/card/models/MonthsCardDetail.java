/*
 * Holds the full record of one card as plain data for display. Unlike the coupon and price models
 * there is no builder. An object comes either from the 14-argument constructor, in positional
 * order, or from the Lombok no-argument constructor followed by setters. No value is checked,
 * parsed or derived here.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.util.List;

import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class MonthsCardDetail {
    private String      barCode;
    private int         cardID;
    private String      cardName;
    private int         cardType;
    private String      description;
    /**
     * Both expiry fields are kept as raw strings. Nothing parses them, so their format is whatever
     * the supplier sent.
     */
    private String      expireTime;
    private String      img;
    private String      userCardExpireDate;
    /**
     * Under the no-argument constructor these int fields read 0 until set.
     */
    private int         userCardNo;
    private int         userCardStatus;
    private int         venueID;
    private String      venueName;
    private String      venueTel;
    /**
     * The list is stored and returned by reference. Changes made through getApplySportType()
     * change this object's state, and it may be null if it was never set.
     */
    private List<String> applySportType;

    /**
     * The arguments are positional, and several neighbours share the type String (for example
     * description, expireTime, img, userCardExpireDate). Swapping two of them compiles without
     * error and silently stores the wrong values.
     */
    public MonthsCardDetail(String barCode, int cardID, String cardName, int cardType, String description, String expireTime, String img, String userCardExpireDate, int userCardNo, int userCardStatus, int venueID, String venueName, String venueTel, List<String> applySportType) {
        this.barCode = barCode;
        this.cardID = cardID;
        this.cardName = cardName;
        this.cardType = cardType;
        this.description = description;
        this.expireTime = expireTime;
        this.img = img;
        this.userCardExpireDate = userCardExpireDate;
        this.userCardNo = userCardNo;
        this.userCardStatus = userCardStatus;
        this.venueID = venueID;
        this.venueName = venueName;
        this.venueTel = venueTel;
        this.applySportType = applySportType;
    }

    public String getBarCode() {
        return barCode;
    }

    public int getCardID() {
        return cardID;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getImg() {
        return img;
    }

    public String getUserCardExpireDate() {
        return userCardExpireDate;
    }

    public int getUserCardNo() {
        return userCardNo;
    }

    public int getUserCardStatus() {
        return userCardStatus;
    }

    public int getVenueID() {
        return venueID;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueTel() {
        return venueTel;
    }

    public List<String> getApplySportType() {
        return applySportType;
    }
}
