/*
 * Holds a shorter card summary than MonthsCardDetail: the shared name, type, image, venue and
 * sport-type fields, plus two int duration values. It is built by the positional constructor or
 * the no-argument constructor with setters. Nothing here validates or computes a value.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.util.List;

import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class MonthsCardPreview {
    /**
     * This is an int, while MonthsCardDetail keeps its expiry values as strings. Any code moving
     * data between the two models must convert.
     */
    private int     cardExpiryDate;
    private int     cardID;
    private String  cardName;
    private int     cardType;
    private String  description;
    private String  img;
    private int     userExpiryMonths;
    private String  venueName;
    /**
     * The list is kept and handed out by reference. It is not copied.
     */
    private List<String> applySportType;

    /**
     * The arguments are positional. Reordering the parameters breaks every caller that passes
     * same-typed values.
     */
    public MonthsCardPreview(int cardExpiryDate, int cardID, String cardName, int cardType, String description, String img, int userExpiryMonths, String venueName, List<String> applySportType) {
        this.cardExpiryDate = cardExpiryDate;
        this.cardID = cardID;
        this.cardName = cardName;
        this.cardType = cardType;
        this.description = description;
        this.img = img;
        this.userExpiryMonths = userExpiryMonths;
        this.venueName = venueName;
        this.applySportType = applySportType;
    }

    public int getCardExpiryDate() {
        return cardExpiryDate;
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

    public String getImg() {
        return img;
    }

    public int getUserExpiryMonths() {
        return userExpiryMonths;
    }

    public String getVenueName() {
        return venueName;
    }

    public List<String> getApplySportType() {
        return applySportType;
    }
}
