/*
 * Callback for showing pictures from a grid, given the view that was clicked.
 */
package com.quaranex.www.cyjs.main.match.iinterface;

import android.view.View;

public interface GridPicInterface {
    /**弹出圖片顯示
     */
    void showListDialog(View v);
}
