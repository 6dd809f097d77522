/*
 * Carries a wallet balance and a flag for whether the user has created a league; an unset balance
 * reads as 0.0.
 */
package com.quaranex.www.cyjs.main.wallet.info;

public class SportUserWalletBalanceVoInfo {
    private Double walletBalance;
    private boolean hasCreateLeague; //是否创建联赛

    public Double getWalletBalance() {
        // The conditional promotes the int literal to double, so the boxed result is 0.0 rather
        // than null.
        return walletBalance == null ? 0 : walletBalance;
    }

    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public boolean isHasCreateLeague() {
        return hasCreateLeague;
    }

    public void setHasCreateLeague(boolean hasCreateLeague) {
        this.hasCreateLeague = hasCreateLeague;
    }
}
