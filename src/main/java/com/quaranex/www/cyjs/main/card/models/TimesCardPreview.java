/*
 * Plain data holder for a card preview: nine fields set through either constructor or the setters
 * and read back through the getters. No method checks or changes a value; each one only stores or
 * returns a field.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.util.List;

public class TimesCardPreview {
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getApplySportType().
     */
    public void setApplySportType(List<String> applySportType) {
        this.applySportType = applySportType;
    }

    public void setCardExpiryDate(int cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public void setCardID(int cardID) {
        this.cardID = cardID;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUserExpiryMonths(int userExpiryMonths) {
        this.userExpiryMonths = userExpiryMonths;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    private int cardExpiryDate;
    private int cardID;
    private String cardName;
    private int cardType;
    private String description;
    private String img;
    private int userExpiryMonths;
    public TimesCardPreview(){

    }
    /**
     * Parameters follow the field order (dates and ids first, then text, then venue and sport
     * list); a caller that swaps two adjacent int arguments, such as cardExpiryDate and cardID,
     * still compiles.
     */
    public TimesCardPreview(int cardExpiryDate, int cardID, String cardName, int cardType, String description, String img, int userExpiryMonths, String venueName, List<String> applySportType) {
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

    private String venueName;
    private List<String> applySportType;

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

    /**
     * Returns the stored reference, which is null on an instance built with the no-argument
     * constructor until the setter is called.
     */
    public List<String> getApplySportType() {
        return applySportType;
    }
}
