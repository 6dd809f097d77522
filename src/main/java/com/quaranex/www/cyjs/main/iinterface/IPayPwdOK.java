/*
 * Callback that hands a payment password to the listener on confirm.
 */
package com.quaranex.www.cyjs.main.iinterface;

public interface IPayPwdOK {
    void onOKClick(String pwd);
}
