/*
 * Carries four fields that BankCard also has, under the same names, with Lombok setters,
 * constructors and builder; the package-private fields are read through the hand-written getters.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BankCardInfo {

    String bank;
    String bankLogo;
    String  endNumber;
    Integer userBankCardID;

    public String getBank() {
        return bank;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getEndNumber() {
        return endNumber;
    }

    public Integer getUserBankCardID() {
        return userBankCardID;
    }

}
