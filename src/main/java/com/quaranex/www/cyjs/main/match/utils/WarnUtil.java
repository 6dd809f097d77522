/*
 * Shows a confirmation dialog with the given message; the positive button runs the supplied
 * listener, while the negative button has no listener and only closes the dialog.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class WarnUtil {
    public static void Warn(Context activity, String content, DialogInterface.OnClickListener yes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(content).setPositiveButton("确定", yes).setNegativeButton("取消",  null);
        builder.create().show();
    }
}
