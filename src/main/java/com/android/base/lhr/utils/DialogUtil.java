/*
 * Wraps one Dialog built from the v_dialog layout and shows or dismisses it only while the context
 * is a FragmentActivity that is not finishing. The constructor builds the dialog once, and
 * showDialog and stopDialog reuse it.
 */
package com.android.base.lhr.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.android.base.lhr.R;

public class DialogUtil {
    Dialog dialog;
    Context mContext;
    boolean canBack = true;

    public DialogUtil(Context cx, boolean canBack) {
        mContext = cx;
        this.canBack = canBack;
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_dialog, null);            //得到加载view
        dialog = new Dialog(mContext, R.style.myDialog);
        dialog.setContentView(view);
        // With canBack false the dialog is not cancelable, so neither the back key nor a touch
        // outside closes it; only stopDialog does.
        if (!this.canBack) {
            dialog.setCancelable(false);// 点击Dialog外部不消失
        }
    }


    public DialogUtil(Context cx) {
        this(cx, true);
    }

    public void setDialogCloseMode() {
    }

    public void showDialog() {

        // Any context that is not a FragmentActivity makes this a no-op, so the dialog never
        // appears.
        if (mContext instanceof FragmentActivity) {
            FragmentActivity act = (FragmentActivity) mContext;
            if (act != null && !act.isFinishing()) {
                // Checking isShowing makes repeated show calls harmless.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    public void stopDialog() {

        if (mContext instanceof FragmentActivity) {
            FragmentActivity act = (FragmentActivity) mContext;
            if (act != null && !act.isFinishing()) {
                // Skipping dismiss while the activity is finishing avoids touching a window that
                // is being torn down.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

}
