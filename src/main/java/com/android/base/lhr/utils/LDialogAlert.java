/*
 * Base for dialog helpers holding the context and the dialog last created; subclasses assign both,
 * and dismiss acts on whatever dialog the field holds at that moment.
 */
package com.android.base.lhr.utils;

import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;

/**
 * 对话框基类：持有上下文与当前对话框，两个按钮的回调为 TwoBtnListener
 */
public class LDialogAlert {
    protected Context mContext;
    public AlertDialog dialog;

    public interface TwoBtnListener {
        void left();

        void right();
    }

    public void dismiss() {
        // Does nothing when no dialog was built or it is already hidden, so button handlers can
        // call it unconditionally.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 输入框对话框的文字：标题、预填内容、提示
     */
    public static HashMap<String, String> editMessage(String title, String message, String hint) {
        HashMap<String, String> textMap = new HashMap<>();
        textMap.put("title", title);
        textMap.put("message", message);
        textMap.put("hint", hint);
        return textMap;
    }
}
