/*
 * Holds one bank card record as a mutable bean: Lombok generates setters, a no-argument
 * constructor, an all-arguments constructor and a builder, while the getters are written by hand.
 * The all-arguments constructor and the builder take values in field declaration order. The class
 * implements Serializable, so instances can go through Java serialization.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BankCard implements Serializable {


    private Integer userBankCardID;
    private Integer userID;
    private String tel;
    private String name;
    private String bank;
    private String bankCardNo;
    private Integer bankCardNature;
    private Integer viewOrder;
    private Long createTime;
    private Integer isDel;
    private String bankLogo;
    /**
     * Package-private rather than private; Lombok drops the is prefix for a boolean field, so its
     * setter is setSelected, which pairs with the isSelected getter below.
     */
    boolean  isSelected;
    private String  endNumber;


    public Integer getUserBankCardID() {
        return userBankCardID;
    }

    public Integer getUserID() {
        return userID;
    }

    public String getTel() {
        return tel;
    }

    public String getName() {
        return name;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public Integer getBankCardNature() {
        return bankCardNature;
    }

    public Integer getViewOrder() {
        return viewOrder;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getEndNumber() {
        return endNumber;
    }


}
