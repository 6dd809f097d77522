/*
 * Callback from a popup window for a chosen item and for its dismissal.
 */
package com.quaranex.www.cyjs.main.match.iinterface;

public interface IPopupWindow {
    void onItemOnclick(int position,int id,String text);
    void onPopDismiss();
}
