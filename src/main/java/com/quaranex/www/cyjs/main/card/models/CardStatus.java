/*
 * Maps a card type number and a get-status number to display settings: a text colour, a background
 * mipmap resource and a background colour. There are six constants, one for each pairing of type
 * 0, 1 or 2 with status 0 or 1. Callers look a constant up by number, not by name. A lookup that
 * matches nothing falls back to cardStorage.
 */
package com.quaranex.www.cyjs.main.card.models;

import android.graphics.Color;

import com.android.base.lhr.base.utils.ColorUtil;
import com.quaranex.www.cyjs.R;

public enum CardStatus {
    /**
     * The arguments follow the constructor order: cardType, getStatus, textColor, bgRes, bgColor.
     * Color.parseColor runs once, when the enum class is first loaded.
     */
    cardStorage (0,0, ColorUtil._474848, R.mipmap.venues_bg_membership_card_orange_get, Color.parseColor("#DEB887")),
    cardDegree (1,0,ColorUtil._474848, R.mipmap.venues_bg_membership_card_blue_get, Color.parseColor("#DEB887")),
    cardYears(2,0,ColorUtil._474848, R.mipmap.venues_bg_membership_card_green_get, Color.parseColor("#DEB887")),

    cardStorage1 (0,1, ColorUtil._474848, R.mipmap.venues_bg_membership_card_orange_empty, Color.parseColor("#DEB887")),
    cardDegree1 (1,1,ColorUtil._474848, R.mipmap.venues_bg_membership_card_blue_empty, Color.parseColor("#DEB887")),
    cardYears1(2,1,ColorUtil._474848, R.mipmap.venues_bg_membership_card_green_empty, Color.parseColor("#DEB887")),

    ;
    /**
     * These fields are public and not final. Assigning to one changes the shared constant for
     * every user of the enum.
     */
    public Integer textColor;
    public Integer bgRes;
    public Integer cardType;
    public Integer getStatus;
    public Integer bgColor;

    CardStatus(Integer cardType,Integer getStatus,Integer textColor,Integer bgRes,Integer bgColor){
        this.cardType = cardType;
        this.getStatus = getStatus;
        this.textColor = textColor;
        this.bgRes = bgRes;
        this.bgColor = bgColor;
    }

    /**
     * Uses getStatus 0. For example, getCardStatusByType(1) matches (1,0) and returns cardDegree.
     */
    public  static CardStatus getCardStatusByType(Integer cardType){
        return  getCardStatusByType(cardType,0);
    }


    /**
     * Scans the constants in declaration order and returns the first match. An unmatched pair such
     * as (5,0) or (1,2) returns cardStorage. A null argument throws a NullPointerException at
     * intValue().
     */
    public  static CardStatus getCardStatusByType(Integer cardType,Integer getStauts){
        for (CardStatus cardStatus:CardStatus.values()){
            // Comparing intValue() compares the numbers themselves rather than Integer object
            // identity.
            if(cardType.intValue() == cardStatus.cardType.intValue() && getStauts.intValue() == cardStatus.getStatus.intValue() ){
                return cardStatus;
            }
        }
        return cardStorage;
    }
}
