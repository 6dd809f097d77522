/*
 * Single-method callback for when the first pop-up list item is clicked.
 */
package com.quaranex.www.cyjs.main.iinterface;

public interface IPopListItem1 {
    void onItem1Click();
}
