/*
 * Dialog base that shows the given layout with the given theme and stays open when the user taps
 * outside it.
 */
package com.quaranex.www.cyjs.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseUpVisionDialog extends Dialog {

    private int res;

    public BaseUpVisionDialog(Context context, int style, int res) {
        super(context,style);
        setContentView(res);
        this.res=res;
        setCanceledOnTouchOutside(false);
    }

}
